package com.bumptech.glide;

import android.app.Activity;

import photo.pe.shayari.likhne.wala.app.free.AppOpenManager;

/**
 * Project code in Glide's package: the splash's start of app-open ads.
 */
public final class e_2 {

    /** The one AppOpenManager of the application. */
    public static AppOpenManager manager;

    /** Creates the application's AppOpenManager, once per application. */
    public static void a(Activity activity) {
        if (manager == null || manager.application != activity.getApplication()) {
            manager = new AppOpenManager(activity.getApplication());
        }
    }
}
