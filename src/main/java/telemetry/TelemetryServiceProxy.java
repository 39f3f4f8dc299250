/*
 * Binder proxy for the telemetry service; it passes the binder, descriptor and kind straight to
 * BaseProxy.
 */
package telemetry;

import android.os.IBinder;

import remote.BaseProxy;

public final class TelemetryServiceProxy extends BaseProxy {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
