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
        int i = Activity_Splash.state;
        activity.getClass();
        try {
            // Offline, the ad is skipped and the splash proceeds at once. Online, proceeding is
            // left to the ad callbacks.
            if (Utility.isConnected(activity.getApplicationContext())) {
                builders.RequestBuilder builder2 = new builders.RequestBuilder(19);
                adload.LoadRequest adRequest2 = new adload.LoadRequest(builder2);
                FullScreenAd.load(activity, activity.getString(R.string.interstital_ad_id), adRequest2, new SplashInterstitialListener(activity, 0));
            } else {
                activity.proceed();
            }
        } catch (Exception e) {
            // Failures are rethrown unchecked, so the two calls after the try are skipped.
            throw new RuntimeException(e);
        }
        // These run after the ad request has started or the splash has already proceeded.
        AppOpenStarter.start(activity);
        startup.SdkStarter.start(activity);
    }
}
