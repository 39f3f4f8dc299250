// Stand-in for the Google Play services telemetry feature constants.
package capabilities;

import features.FeatureInfo;

public final class TelemetryFeatures {
    public static final FeatureInfo telemetryFeature = new FeatureInfo("CLIENT_TELEMETRY", 1L);
    public static final FeatureInfo[] allFeatures = {telemetryFeature};
}
