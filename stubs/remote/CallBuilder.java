// Stand-in for the Google Play services remote call builder (TaskApiCall.Builder); the built call
// is the builder itself.
package remote;

import android.os.RemoteException;

import features.FeatureInfo;
import services.ServiceClient;
import tasks.TaskHandle;

public final class CallBuilder {
    public FeatureInfo[] features;
    public boolean autoResolve;
    public Action action;

    /**
     * This never checks the action; the real builder rejects a call that has none set.
     */
    public CallBuilder build() {
        return this;
    }

    /** The work of a call, run on the connected service client (RemoteCall). */
    public interface Action {
        void accept(ServiceClient client, TaskHandle task) throws RemoteException;
    }
}
