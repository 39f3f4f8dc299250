/*
 * Computed once when the class loads, so callers must check for null before unboxing.
 */
package exceptions;

import android.os.Build;

/** The device's API level, null when unknown (0). */
public final class SdkVersion {
    public static final Integer value = Build.VERSION.SDK_INT > 0 ? Integer.valueOf(Build.VERSION.SDK_INT) : null;
}
