/*
 * Binds to the client telemetry service of Google Play services and describes it to the
 * ServiceClient base class. The base class receives the fixed id 270 together with the connection
 * callbacks. The overrides supply the service descriptor, start action, minimum version, feature
 * list and an extra-arguments bundle. The options passed in decide whether that bundle carries an
 * api name.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import capabilities.TelemetryFeatures;

import features.FeatureInfo;

import remote.ConnectionCallbacks;
import remote.ConnectionFailedListener;

import services.ClientSettings;
import services.ServiceClient;
import services.TelemetryOptions;

/** Connection to the client telemetry service. */
public final class TelemetryServiceClient extends ServiceClient {

    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions options,
                                  ConnectionCallbacks connectionCallbacks,
                                  ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings,
                connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives null. Otherwise an in-process interface is reused if it already is a
        // TelemetryServiceProxy; any other result, including null, gets a new proxy over the
        // binder.
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface(
                "com.google.android.gms.common.internal.service.IClientTelemetryService");
        return (local instanceof TelemetryServiceProxy) ? (TelemetryServiceProxy) local
                : new TelemetryServiceProxy(iBinder,
                "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final FeatureInfo[] getFeatures() {
        return TelemetryFeatures.allFeatures;
    }

    @Override
    public final Bundle buildExtraArgs() {
        Bundle bundle = new Bundle();
        String api = options.apiName;
        // The "api" entry is omitted when apiName is null, so the bundle can be empty.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
