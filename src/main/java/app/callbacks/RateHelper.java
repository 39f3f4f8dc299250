/*
 * Shared rate-prompt state. The dialog's star bar sets rating, and setRemindDate stores a remind
 * time in private preferences through apply(), which writes asynchronously.
 */
package app.callbacks;

import android.content.Context;

/**
 * State of the rate prompt: the stars chosen and the remind date in SP_RATE_LIBRARY.
 */
public final class RateHelper {

    /** The stars chosen in the rate dialog. */
    public static float rating;

    public static void setRemindDate(Context context, long date) {
        context.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit().putLong("SP_KEY_REMIND_DATE", date).apply();
    }
}
