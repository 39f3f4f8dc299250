/*
 * Unchecked exception that carries the absent FeatureInfo; its message is "Missing " followed by
 * that feature's string form.
 */
package app.collage.api;

import features.FeatureInfo;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final FeatureInfo feature;

    public MissingFeatureException(FeatureInfo feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.feature;
    }
}
