/*
 * Keeps the last ad the loader reports in ad, where it stays until InterstitialAdManager.show()
 * takes it and clears the field.
 */
package adflow;

import android.app.Activity;

import interstitial.FullScreenAd;

import loading.LoadCallback;

/**
 * Load listener of the interstitial holder: keeps the loaded ad until it is shown.
 */
public final class InterstitialFlowListener extends LoadCallback {

    public final Activity host;
    public FullScreenAd ad;

    public InterstitialFlowListener(Activity host) {
        this.host = host;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The loaded object is cast, so anything but a FullScreenAd throws ClassCastException.
        ad = (FullScreenAd) obj;
    }
}
