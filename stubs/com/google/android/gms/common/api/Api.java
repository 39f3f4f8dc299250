// Stand-in for the Google Play services API descriptor (Api): the library and its service run in
// another app and can't be had here.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import api.ApiOptions;
import keys.ApiKey;
import remote.ConnectionCallbacks;
import remote.ConnectionFailedListener;
import services.ClientSettings;
import services.ServiceClient;

public final class Api {
    public final String name;
    public final AbstractClientBuilder builder;
    public final ApiKey key;

    public Api(String name, AbstractClientBuilder builder, ApiKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Builds the service client of an API. */
    public abstract static class AbstractClientBuilder {
        public abstract ServiceClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                  ApiOptions options, ConnectionCallbacks callbacks,
                                                  ConnectionFailedListener listener);
    }
}
