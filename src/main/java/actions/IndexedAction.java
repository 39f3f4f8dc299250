/*
 * Sends the TelemetryData argument to the telemetry service through its binder and completes the
 * task with null. accept writes the proxy's interface token and the argument into a pooled Parcel,
 * transacts without a reply Parcel, and recycles the data in finally, even when transact throws.
 */
package actions;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import remote.CallBuilder;

import services.ServiceClient;
import services.TelemetryData;

import tasks.TaskHandle;

import telemetry.TelemetryServiceProxy;

/**
 * A remote call chosen by index; index 22 (TelemetryClient.sendTelemetry, the only one in use)
 * logs its TelemetryData argument to the telemetry service.
 */
public final class IndexedAction implements CallBuilder.Action {
    public final int index;
    public final Object argument;

    public IndexedAction(int index, Object argument) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final void accept(ServiceClient client, TaskHandle task) throws RemoteException {
        TelemetryServiceProxy proxy = (TelemetryServiceProxy) client.service;
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(proxy.descriptor);
            data.writeTypedObject((TelemetryData) argument, 0);
            // Transaction 1 of IClientTelemetryService, one-way: no reply is awaited.
            proxy.asBinder().transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
        // Reached only when transact returns; a RemoteException propagates to the caller and
        // leaves the task without a result.
        task.setResult(null);
    }
}
