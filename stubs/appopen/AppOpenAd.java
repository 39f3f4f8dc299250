// Stand-in for the ad SDK's app-open ad (an ad service is not rebuilt here): like FullScreenAd,
// every load answers "no ad" on the main looper.
package appopen;

import android.content.Context;

import adload.LoadRequest;
import interstitial.FullScreenAd;
import loading.LoadCallback;

public final class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        failLoad(callback);
    }
}
