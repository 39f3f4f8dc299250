/*
 * Static state shared by the save, the ad holder and the fallback. endFlow is the one place here
 * that closes the ad dialog and opens the saved picture.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

/**
 * State of the interstitial flow that follows a save.
 */
public final class SaveAdFlow {

    /** The pending action of the last save, run once when the ad flow ends. */
    public static InterstitialAdManager pendingAction;
    /** The "Showing Ads..." dialog. */
    public static Dialog adDialog;
    /** The activity that saved. */
    public static Activity savingActivity;
    /** The interstitial holder, InterstitialAdManager.instance. */
    public static InterstitialAdManager interstitial;

    /**
     * Ends the flow as a dismissed ad does: closes the dialog if it shows, then runs the pending
     * action once.
     */
    public static void endFlow(Activity host) {
        if (adDialog != null && adDialog.isShowing()) {
            adDialog.dismiss();
        }
        if (pendingAction != null) {
            pendingAction.openSavedPicture();
            // Cleared after the call, so a repeated endFlow does not open the picture a second
            // time.
            pendingAction = null;
        }
    }
}
