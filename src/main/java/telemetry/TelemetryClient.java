/*
 * Client-side API for sending data to the client telemetry service. The static Api descriptor is
 * built once, from a new key and a client builder. sendTelemetry wraps the data in an
 * IndexedAction inside a call that requires the telemetry feature and does not auto-resolve. It
 * then runs the call through execute with argument 2 and returns its TaskHandle.
 */
package telemetry;

import android.content.Context;

import actions.IndexedAction;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;

import capabilities.TelemetryFeatures;

import com.google.android.gms.common.api.Api;

import features.FeatureInfo;

import keys.ApiKey;

import remote.CallBuilder;

import services.TelemetryData;

import tasks.TaskHandle;

/** Client for the ClientTelemetry API. */
public final class TelemetryClient extends ApiClient {
    public static final Api API;

    static {
        ApiKey clientKey = new ApiKey();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
        API = new Api("ClientTelemetry.API",
                clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, Api api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }

    /** Sends telemetry data. */
    public final TaskHandle sendTelemetry(TelemetryData telemetryData) {
        CallBuilder taskApiCall = new CallBuilder();
        // The call lists telemetryFeature as its only required feature.
        taskApiCall.features = new FeatureInfo[]{TelemetryFeatures.telemetryFeature};
        taskApiCall.autoResolve = false;
        taskApiCall.action = new IndexedAction(22, telemetryData);
        return execute(2, taskApiCall.build());
    }
}
