/*
 * Holds two static int arrays shared across the app; both start null.
 */
package app.callbacks;

public abstract class CachedIds {

    public static int[] pictureIds;
    public static int[] thumbnailIds;

}
