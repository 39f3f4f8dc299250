package telemetry;

import android.os.IBinder;

import remote.BaseProxy;

/**
 * Binder proxy for IClientTelemetryService, created in
 * TelemetryServiceClient.createServiceInterface.
 */
public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i2) {
        super(iBinder, str, i2);
    }
}
