/*
 * Full-screen callback shared by three ad flows. The type number given at construction decides how
 * target is cast and what each event does. For splash types 0 and 1, closing the ad continues the
 * splash activity. On a failure to show, type 0 loads a fresh interstitial with a type-1 listener,
 * giving one retry, while type 1 continues. Types 2 to 4 close SaveAdFlow's static dialog and run
 * its pending action once, or end the flow through SaveAdFlow.endFlow. Other types set
 * AppOpenManager's static isShowingAd flag and call fetchAd after dismissal.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;

import adflow.InterstitialFlowListener;

import app.ads.SaveAdFlow;

import fullscreen.FullScreenCallback;

import interstitial.FullScreenAd;

import photo.pe.shayari.likhne.wala.app.free.AppOpenManager;
import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * The Full Screen Content Callback listener.
 */
public final class InterstitialAdCallback extends FullScreenCallback {

    /**
     * type selects the owner. 0 and 1 are the splash listener's first load and retry. 2 to 4 use
     * the static fields pendingAction and adDialog of SaveAdFlow. Any other type is
     * AppOpenManager.
     */
    public final int type;
    /**
     * Cast to SplashInterstitialListener for types 0 and 1, and to AppOpenManager for the default
     * type. It is cast to InterstitialFlowListener only when types 2 and 3 fail to show; types 2
     * to 4 never read it otherwise.
     */
    public final Object target;

    public InterstitialAdCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdDismissed() {
        switch (type) {
            // Types 0 and 1 behave the same on dismissal.
            case 0:
                final SplashInterstitialListener splashListener = (SplashInterstitialListener) target;
                splashListener.activity.proceed();
                break;
            case 1:
                final SplashInterstitialListener retryListener = (SplashInterstitialListener) target;
                retryListener.activity.proceed();
                break;
            case 2:
                Log.d("interstitialAd==>", "The ad was dismissed.");
                // adDialog is closed only if it is still showing. openSavedPicture() is then called
                // once on pendingAction, which is cleared so a later callback cannot call it again.
                Dialog dialog = SaveAdFlow.adDialog;
                if (dialog != null && dialog.isShowing()) {
                    SaveAdFlow.adDialog.dismiss();
                }
                if (SaveAdFlow.pendingAction != null) {
                    SaveAdFlow.pendingAction.openSavedPicture();
                    SaveAdFlow.pendingAction = null;
                    break;
                }
                break;
            case 3:
                Log.d("interstitialAd==>", "The ad was dismissed.");
                Dialog dialog2 = SaveAdFlow.adDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    SaveAdFlow.adDialog.dismiss();
                }
                if (SaveAdFlow.pendingAction != null) {
                    SaveAdFlow.pendingAction.openSavedPicture();
                    SaveAdFlow.pendingAction = null;
                    break;
                }
                break;
            case 4:
                Log.d("interstitialAd==>", "The ad was dismissed.");
                Dialog dialog3 = SaveAdFlow.adDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    SaveAdFlow.adDialog.dismiss();
                }
                if (SaveAdFlow.pendingAction != null) {
                    SaveAdFlow.pendingAction.openSavedPicture();
                    SaveAdFlow.pendingAction = null;
                    break;
                }
                break;
            default:
                // The manager's reference to the dismissed ad is dropped and isShowingAd is reset
                // before fetchAd is called.
                AppOpenManager manager = (AppOpenManager) target;
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                manager.fetchAd();
        }
    }

    @Override
    public final void onAdFailedToShow() {
        // The default type has no case here, so a failure to show leaves appOpenAd and isShowingAd
        // unchanged.
        switch (type) {
            case 0:
                final SplashInterstitialListener failedListener = (SplashInterstitialListener) target;
                // Type 0 retries with a fresh load, set up like the first one. The new listener
                // has type 1, so a second failure calls proceed instead of loading again.
                adload.LoadRequest adRequest = new adload.LoadRequest(new builders.RequestBuilder(19));
                FullScreenAd.load(failedListener.activity, failedListener.activity.getString(R.string.interstital_ad_id), adRequest, new SplashInterstitialListener(failedListener.activity, 1));
                break;
            case 1:
                final SplashInterstitialListener retryListener = (SplashInterstitialListener) target;
                retryListener.activity.proceed();
                break;
            case 2:
                Log.d("interstitialAd==>", "The ad failed to show.");
                // Types 2 and 3 pass the flow's host to SaveAdFlow.endFlow. Type 4 only cleans up,
                // as on dismissal.
                SaveAdFlow.endFlow(((InterstitialFlowListener) target).host);
                break;
            case 3:
                Log.d("interstitialAd==>", "The ad failed to show.");
                SaveAdFlow.endFlow(((InterstitialFlowListener) target).host);
                break;
            case 4:
                Log.d("interstitialAd==>", "The ad failed to show.");
                Dialog dialog = SaveAdFlow.adDialog;
                if (dialog != null && dialog.isShowing()) {
                    SaveAdFlow.adDialog.dismiss();
                }
                if (SaveAdFlow.pendingAction != null) {
                    SaveAdFlow.pendingAction.openSavedPicture();
                    SaveAdFlow.pendingAction = null;
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAdShown() {
        // Only the default type records that an ad is on screen. Splash types ignore this event,
        // and types 2 to 4 only log it.
        switch (type) {
            case 0:
            case 1:
                break;
            case 2:
                Log.d("interstitialAd==>", "The ad was shown.");
                break;
            case 3:
                Log.d("interstitialAd==>", "The ad was shown.");
                break;
            case 4:
                Log.d("interstitialAd==>", "The ad was shown.");
                break;
            default:
                // Set here and cleared in onAdDismissed, so the flag is true from when an app-open
                // ad is shown until it is dismissed.
                AppOpenManager.isShowingAd = true;
        }
    }
}
