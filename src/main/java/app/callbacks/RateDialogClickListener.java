/*
 * Handles the rating dialog's click. It first turns off further rating prompts, then opens the
 * Play Store listing if the stored rating reaches the threshold, or else shows the message. The
 * dialog is dismissed afterwards.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import photo.pe.shayari.likhne.wala.app.free.ActivityMain_Launcher;

public final class RateDialogClickListener implements View.OnClickListener {


    public final Activity activity;
    public final int minRating;
    public final String message;
    public final Dialog dialog;

    public RateDialogClickListener(ActivityMain_Launcher activity, String message, Dialog dialog) {

        this.activity = activity;
        // Fixed at 4, so only a RateHelper.rating of at least 4 opens the store.
        this.minRating = 4;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // Stop asking for a rating.
        SharedPreferences settings = this.activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("SP_KEY_RATE_APP", false);
        // apply writes asynchronously; the flag is set to false whichever branch follows.
        editor.apply();

        RateHelper.setRemindDate(this.activity, -1L);

        int i = this.minRating;
        // An out-of-range threshold falls back to 1; with minRating fixed at 4, this never
        // happens.
        if (i < 1 || i > 5)
            i = 1;
        if (RateHelper.rating >= i) {
            Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no app handles market: links, startActivity throws ActivityNotFoundException and
            // a toast is shown instead.
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException ae) {
                Toast.makeText(this.activity, " unable to find google play app", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
        }
        // Reached on both branches, including after the store-not-found toast.
        this.dialog.dismiss();
    }

}
