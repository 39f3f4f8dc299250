// Stand-in for the Google Play services API client (GoogleApi): binds the API's service straight
// from the caller's context and runs one call per bind; the real library and service can't be had.
package api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

import remote.CallBuilder;
import services.ClientSettings;
import services.ServiceClient;
import tasks.TaskHandle;

public class ApiClient {
    public final Context context;
    public final Api api;
    public final ApiOptions options;
    public final ApiSettings settings;

    public ApiClient(Context context, Api api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs the call on the bound service; method (read/write kind) is not used here. */
    public final TaskHandle execute(int method, CallBuilder call) {
        TaskHandle task = new TaskHandle();
        ServiceClient client = api.builder.buildClient(context, Looper.getMainLooper(), new ClientSettings(),
                options, null, null);
        Intent intent = new Intent(client.getStartServiceAction()).setPackage("com.google.android.gms");
        // If the bind fails or never connects, the task stays incomplete here; the real client
        // fails it with an ApiException.
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                client.service = client.createServiceInterface(binder);
                try {
                    call.action.accept(client, task);
                } catch (RemoteException e) {
                    task.setException(e);
                }
                context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        return task;
    }
}
