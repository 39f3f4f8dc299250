/*
 * Static fields carry the state that the screens pass to each other instead of through Intents.
 * Each screen reads and replaces them, so the last writer wins. isConnected asks the
 * ConnectivityManager about the active network.
 */
package com.collage.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared between the screens: the picture being edited, the picked status line and the
 * category grid's theme.
 */
public final class Utility {

    /** The picture shown in the editor; the effects screen works on it and replaces it. */
    public static Bitmap sourceBitmap;
    /** The editor's capture, cropped to its content, that ImageSaveTask saves. */
    public static Bitmap croppedBitmap;
    public static String openMode;
    /** The status line picked in HindiStatus_SubCatagry. */
    public static String status;
    /** "0" or "1" gives the category grid its adapter and click handler. */
    public static String appTheme = "0";

    /** True when the active network is connected. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
