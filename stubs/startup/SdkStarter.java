// Stand-in for the ad SDK's start (an ad service is not rebuilt here): nothing to start.
package startup;

import android.content.Context;

public final class SdkStarter {
    /**
     * This does nothing; the real start initializes the ad SDK.
     */
    public static void start(Context context) {
    }
}
