// Stand-in for the Google Play services API descriptor (Api) under its obfuscated name: the
// library and its service run in another app and can't be had here.
package androidx.activity.result;

import android.content.Context;
import android.os.Looper;

import api.ApiOptions;
import keys.ApiKey;
import remote.ConnectionCallbacks;
import remote.ConnectionFailedListener;
import services.ClientSettings;
import services.ServiceClient;

public final class d_2 {
    public final String name;
    public final ClientBuilder builder;
    public final ApiKey key;

    public d_2(String name, ClientBuilder builder, ApiKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Builds the service client of an API (Api.AbstractClientBuilder). */
    public abstract static class ClientBuilder {
        public abstract ServiceClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                  ApiOptions options, ConnectionCallbacks callbacks,
                                                  ConnectionFailedListener listener);
    }
}
