/*
 * Factory the API machinery calls to create the telemetry service client from context, looper,
 * settings and connection callbacks.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import api.ApiOptions;

import remote.ConnectionCallbacks;
import remote.ConnectionFailedListener;

import services.ClientSettings;
import services.ServiceClient;
import services.TelemetryOptions;

/** Builds the service client of an API; index 0 (TelemetryClient.API) is the only one in use. */
public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    /**
     * Stored but never read by buildClient, so every instance builds the same client.
     */
    public final int index;

    public TelemetryClientBuilder(int index) {
        this.index = index;
    }

    /**
     * The options are cast to TelemetryOptions, so options of any other type throw
     * ClassCastException.
     */
    @Override
    public final ServiceClient buildClient(Context context, Looper looper, ClientSettings settings, ApiOptions options,
                                           ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        // Index 0: the telemetry service client, configured by the client's TelemetryOptions.
        return new TelemetryServiceClient(context, looper, settings, (TelemetryOptions) options, callbacks, listener);
    }
}
