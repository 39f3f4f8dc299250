// Stand-in for the ad SDK's interstitial ad. There is no ad server here: every load answers
// "no ad" through onAdFailedToLoad, posted on the main looper, so no ad is ever shown.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.LoadError;
import adload.LoadRequest;
import fullscreen.FullScreenCallback;
import loading.LoadCallback;

public class FullScreenAd {
    public FullScreenCallback callback;

    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        failLoad(callback);
    }

    /** Answers "no ad" to the callback on the main looper. */
    public static void failLoad(LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadError(3, "No ad to show")));
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdFailedToShow();
        }
    }

    public void setFullScreenCallback(FullScreenCallback callback) {
        this.callback = callback;
    }
}
