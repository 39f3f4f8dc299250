// Stand-in for the Google Play services telemetry logging options (TelemetryLoggingOptions).
package services;

import api.ApiOptions;

public final class TelemetryOptions implements ApiOptions {
    public final String apiName;

    public TelemetryOptions(String apiName) {
        this.apiName = apiName;
    }
}
