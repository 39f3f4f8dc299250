/*
 * Keeps one AppOpenManager per application in a static field, created lazily from an activity.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.app.Activity;

/**
 * The splash's start of app-open ads.
 */
public final class AppOpenStarter {

    /** The one AppOpenManager of the application. */
    public static AppOpenManager manager;

    /** Creates the application's AppOpenManager, once per application. */
    public static void start(Activity activity) {
        // A new manager is made when the activity belongs to a different Application object; the
        // old one stays registered with its own application.
        if (manager == null || manager.application != activity.getApplication()) {
            manager = new AppOpenManager(activity.getApplication());
        }
    }
}
