/*
 * Messages posted to it run on the main thread. handleMessage is not overridden, so only posted
 * Runnables do any work.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the main looper; the index tells instances apart and handles nothing itself. */
public final class DefaultHandler extends Handler {
    public final int index;

    public DefaultHandler(int index) {
        super(Looper.getMainLooper());
        this.index = index;
    }
}
