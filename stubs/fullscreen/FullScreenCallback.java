// Stand-in for the ad SDK's full screen content callback (an ad service is not rebuilt here).
package fullscreen;

public abstract class FullScreenCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdShown() {
    }
}
