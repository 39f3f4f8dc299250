package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.va;

/**
 * Binder proxy for IClientTelemetryService, created in
 * TelemetryServiceClient.createServiceInterface.
 */
public final class TelemetryServiceProxy extends va {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i2) {
        super(iBinder, str, i2);
    }
}
