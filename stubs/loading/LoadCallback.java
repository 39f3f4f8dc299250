// Stand-in for the ad SDK's load callback (an ad service is not rebuilt here).
package loading;

import adload.LoadError;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
