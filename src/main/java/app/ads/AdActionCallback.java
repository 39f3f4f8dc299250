/*
 * Runs a fallback picked by index. InterstitialAdManager.show() calls it when no ad is loaded, so
 * the save flow still closes its dialog and opens the saved picture.
 */
package app.ads;

import android.app.Activity;

/**
 * What runs when no interstitial can be shown; index 3 (target: the editor) ends the save's ad
 * flow.
 */
public final class AdActionCallback implements Runnable {

    public final int index;
    public final Object target;

    public AdActionCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 3:
                SaveAdFlow.endFlow((Activity) target);
                break;
        }
    }
}
