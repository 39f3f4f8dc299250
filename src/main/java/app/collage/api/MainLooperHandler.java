/*
 * Pairs a DefaultHandler with a Looper; MAIN is one shared instance built on the main thread's
 * looper.
 */
package app.collage.api;

import android.os.Looper;

import app.handlers.DefaultHandler;

public final class MainLooperHandler {

    public static final MainLooperHandler MAIN = new MainLooperHandler(new DefaultHandler(0), Looper.getMainLooper());
    public final DefaultHandler handler;

    public MainLooperHandler(DefaultHandler handler, Looper looper) {
        this.handler = handler;
    }
}
