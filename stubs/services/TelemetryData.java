// Stand-in for the Google Play services telemetry record (TelemetryData), kept to its config version.
package services;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryData implements Parcelable {
    public final int version;

    public TelemetryData(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writes only the version; the real record also parcels a list of method invocations.
        dest.writeInt(version);
    }

    public static final Creator<TelemetryData> CREATOR = new Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel source) {
            return new TelemetryData(source.readInt());
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };
}
