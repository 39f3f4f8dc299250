/*
 * Serves the interstitial path after a save in two forms. The pending-action form keeps an
 * activity and the saved path until SaveAdFlow.endFlow calls openSavedPicture. The holder form
 * starts a load as soon as it is built, and its listener stores the ad that show() later takes.
 * Because show() clears listener.ad, a second call without a new load runs the fallback.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import adflow.InterstitialFlowListener;

import adload.LoadRequest;

import app.callbacks.InterstitialAdCallback;

import builders.RequestBuilder;

import com.collage.creationlibrary.LargeImageActivity;

import interstitial.FullScreenAd;

import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * Two roles: built with a path, the pending action of a save (openSavedPicture()); built
 * with the activity alone, the interstitial holder kept in instance, which loads an ad at once.
 */
public final class InterstitialAdManager {

    /** The one interstitial holder. */
    public static InterstitialAdManager instance;

    public Activity activity;
    public String path;
    public final int kind;
    /** The holder's load listener, which keeps the loaded ad; null for a pending action. */
    public final InterstitialFlowListener listener;

    public InterstitialAdManager(Activity activity, String path, int kind) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
        this.listener = null;
    }

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
        this.kind = 0;
        this.listener = new InterstitialFlowListener(activity);
        // The load is asynchronous; until the listener receives the ad, show() takes the fallback
        // path.
        FullScreenAd.load(activity, activity.getString(R.string.interstital_ad_id),
                new LoadRequest(new RequestBuilder(19)), listener);
    }

    /** Opens the saved picture in LargeImageActivity. */
    public final void openSavedPicture() {
        Intent intent = new Intent(activity, LargeImageActivity.class);
        intent.putExtra("iimage", path);
        activity.startActivity(intent);
    }

    /** Drops the pending action. */
    public final void destroy() {
        activity = null;
        path = null;
    }

    /**
     * Shows the loaded ad, whose end finishes the flow; with no ad loaded the callback runs at
     * once. An ad is shown only once.
     */
    public final void show(AdActionCallback callback) {
        // listener is null in the pending-action form, so show() must only be called on the
        // holder.
        FullScreenAd ad = listener.ad;
        if (ad != null) {
            // Cleared before showing, so the same ad is never shown twice, even if show() runs
            // again before it closes.
            listener.ad = null;
            ad.setFullScreenCallback(new InterstitialAdCallback(3, listener));
            ad.show(activity);
        } else {
            callback.run();
        }
    }
}
