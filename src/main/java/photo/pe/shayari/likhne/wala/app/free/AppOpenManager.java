/*
 * Shows an app-open ad whenever any activity of the registered application starts. The constructor
 * registers the object for lifecycle callbacks. onActivityStarted either shows the stored ad with
 * an InterstitialAdCallback set on it, or starts a load whose result goes to an AppOpenAdListener
 * for this manager. The static isShowingAd flag is shared by every instance.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.callbacks.AppOpenAdListener;
import app.callbacks.InterstitialAdCallback;

import appopen.AppOpenAd;

/**
 * App-open ads: each time an activity of the app starts, shows the loaded ad if none is showing,
 * else fetches one.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public static final String AD_UNIT_ID = "app-open-ad-unit";

    /**
     * Static, so it is one flag for the whole process; it is read before each show.
     */
    public static boolean isShowingAd;

    public final Application application;
    /**
     * Null until a load result is stored here; while it is null, each activity start fetches
     * instead of showing.
     */
    public AppOpenAd appOpenAd;
    /** When appOpenAd was stored, in epoch milliseconds. */
    public long loadTime;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering in the constructor means creating an instance is enough to start the
        // callbacks; a second instance would register a second set.
        application.registerActivityLifecycleCallbacks(this);
    }

    public final void fetchAd() {
        AppOpenAd.load(application, AD_UNIT_ID, new adload.LoadRequest(new builders.RequestBuilder(19)), new AppOpenAdListener(this));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Showing needs both no ad on screen and a stored ad; this method does not clear appOpenAd
        // after showing it.
        if (!isShowingAd && appOpenAd != null) {
            appOpenAd.setFullScreenCallback(new InterstitialAdCallback(5, this));
            appOpenAd.show(activity);
        } else {
            // Also runs while an ad is showing, so an activity start during a show requests
            // another ad.
            fetchAd();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}
}
