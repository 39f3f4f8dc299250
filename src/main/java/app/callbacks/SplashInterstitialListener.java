/*
 * Load callback for the splash interstitial, with type 0 for the first attempt and type 1 for the
 * single retry. A loaded ad is shown at once and given an InterstitialAdCallback of the same type.
 * A failed first load starts one more load with a type-1 listener, and a failed retry continues
 * the splash.
 */
package app.callbacks;

import adload.LoadError;

import interstitial.FullScreenAd;

import loading.LoadCallback;

import photo.pe.shayari.likhne.wala.app.free.Activity_Splash;
import photo.pe.shayari.likhne.wala.app.free.R;

public final class SplashInterstitialListener extends LoadCallback {

    public final Activity_Splash activity;
    public final int type;

    /**
     * The listener to handling ads
     */
    public SplashInterstitialListener(Activity_Splash activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Shows the loaded ad and attaches its full screen callback.
     */
    public final void showLoadedAd(FullScreenAd ad) {
        switch (type) {
            case 0:
                // The callback is attached after show, and each type maps to the callback of the
                // same type. Only type 0 can therefore trigger a reload when showing fails.
                ad.show(activity);
                ad.setFullScreenCallback(new InterstitialAdCallback(0, this));
                break;
            default:
                ad.show(activity);
                ad.setFullScreenCallback(new InterstitialAdCallback(1, this));
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        showLoadedAd((FullScreenAd) obj);
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        switch (type) {
            case 0:
                adload.LoadRequest adRequest = new adload.LoadRequest(new builders.RequestBuilder(19));
                FullScreenAd.load(activity, activity.getString(R.string.interstital_ad_id), adRequest, new SplashInterstitialListener(activity, 1));
                break;
            default:
                activity.proceed();
        }
    }
}
