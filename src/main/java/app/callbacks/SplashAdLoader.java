/*
 * Starts the splash screen's ad flow. With a network connection it loads an interstitial with a
 * type-0 listener; otherwise it continues the splash immediately. In both cases it then calls
 * AppOpenStarter.start and SdkStarter.start with the activity.
 */
package app.callbacks;

import com.collage.sticker.Utility;

import interstitial.FullScreenAd;

import photo.pe.shayari.likhne.wala.app.free.Activity_Splash;
import photo.pe.shayari.likhne.wala.app.free.AppOpenStarter;
import photo.pe.shayari.likhne.wala.app.free.R;

public final class SplashAdLoader {

    public final Activity_Splash activity;

    public SplashAdLoader(Activity_Splash activity) {
        this.activity = activity;
    }

    /**
     * Load advertisements.
     */
    public final void loadAds() {
        try {
            if (Utility.isConnected(activity.getApplicationContext())) {
                adload.LoadRequest adRequest = new adload.LoadRequest(new builders.RequestBuilder(19));
                FullScreenAd.load(activity, activity.getString(R.string.interstital_ad_id), adRequest, new SplashInterstitialListener(activity, 0));
            } else {
                activity.proceed();
            }
        } catch (Exception e) {
            // Any exception here is rethrown unchecked, so the two start calls below are skipped.
            throw new RuntimeException(e);
        }
        AppOpenStarter.start(activity);
        startup.SdkStarter.start(activity);
    }
}
