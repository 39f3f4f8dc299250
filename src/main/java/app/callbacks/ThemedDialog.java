/*
 * Builds and shows a new rate dialog on each call, without a title bar. Star changes go straight
 * to RateHelper.rating. The submit button gets a RateDialogClickListener holding the activity, the
 * message text read from the layout and the dialog itself.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import photo.pe.shayari.likhne.wala.app.free.ActivityMain_Launcher;
import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * The rate dialog: stars, a short message and a submit button, its title and button in a colour.
 */
public final class ThemedDialog {

    public static void show(ActivityMain_Launcher activity, int color) {
        Dialog dialog = new Dialog(activity);
        // Requested before setContentView, because a window feature must be set before content is
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.start_dialog_rate);
        ((TextView) dialog.findViewById(R.id.start_rate_title)).setTextColor(color);
        ((RatingBar) dialog.findViewById(R.id.start_rate_stars)).setOnRatingBarChangeListener((bar, stars, fromUser) -> RateHelper.rating = stars);
        String message = ((TextView) dialog.findViewById(R.id.start_rate_message)).getText().toString();
        Button submit = dialog.findViewById(R.id.start_rate_submit);
        submit.setTextColor(color);
        submit.setOnClickListener(new RateDialogClickListener(activity, message, dialog));
        dialog.show();
    }
}
