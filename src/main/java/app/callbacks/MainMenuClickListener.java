/*
 * Click listener for the main launcher menu; the action fixed at construction picks what happens.
 * Actions 0 to 2 start another screen and finish the launcher, and action 0 also sets
 * Utility.openMode first. Actions 3 and 4 build a confirm dialog on the launcher's alertBuilder
 * field. Each of its buttons gets a listener holding this menu listener, through which it reaches
 * the activity. Any other action shows ThemedDialog with the primary colour.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.collage.creationlibrary.MyPhotos;
import com.collage.sticker.Utility;

import photo.pe.shayari.likhne.wala.app.free.ActivityMain_Launcher;
import photo.pe.shayari.likhne.wala.app.free.PrivacyPolicy;
import photo.pe.shayari.likhne.wala.app.free.R;
import photo.pe.shayari.likhne.wala.app.free.TextLibTestActivity;

/**
 * The menu item click listener.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * The launcher activity; the share and more-apps dialog listeners also reach it through this
     * object.
     */
    public final ActivityMain_Launcher activity;
    /**
     * Values 0 to 4 have their own case; every other value shows the themed dialog.
     */
    public final int action;

    public MainMenuClickListener(ActivityMain_Launcher activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                /*
                 * Start TextLibTest Activity
                 * Finish current activity
                 */
                Utility.openMode = "1";
                activity.startActivity(new Intent(activity, TextLibTestActivity.class));
                activity.finish();
                break;
            case 1:
                /*
                 * Start MyPhotos Activity
                 * Finish current activity
                 */
                activity.startActivity(new Intent(activity, MyPhotos.class));
                activity.finish();
                break;
            case 2:
                /*
                 * Start PrivacyPolicy
                 * Finish current activity
                 */
                activity.startActivity(new Intent(activity, PrivacyPolicy.class));
                activity.finish();
                break;
            case 3:
                try {
                    // The new builder replaces any earlier one stored on the activity.
                    // ShareAppClickListener action 0 sends the share intent, and action 1
                    // dismisses the dialog.
                    activity.alertBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogDanger);
                    activity.alertBuilder.setMessage("Share Application to Friend & Family");
                    activity.alertBuilder.setCancelable(true);
                    activity.alertBuilder.setPositiveButton("Share", new ShareAppClickListener(this, 0));
                    activity.alertBuilder.setNegativeButton("Cancel", new ShareAppClickListener(this, 1));
                    // Both button text colours are changed right after show. Any exception thrown
                    // while building, showing or colouring the dialog is caught and ignored.
                    AlertDialog where = activity.alertBuilder.create();
                    where.show();
                    where.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorUIChange));
                    where.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.colorUIChange));
                } catch (Exception e1) {
                }
                break;
            case 4:
                try {
                    // Same dialog pattern as action 3, but with MoreAppsClickListener: its action
                    // 0 opens the store search and action 1 dismisses the dialog.
                    activity.alertBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogDanger);
                    activity.alertBuilder.setMessage("View Our More Apps in Google Play");
                    activity.alertBuilder.setCancelable(true);
                    activity.alertBuilder.setPositiveButton("Google Play", new MoreAppsClickListener(this, 0));
                    activity.alertBuilder.setNegativeButton("Cancel", new MoreAppsClickListener(this, 1));
                    AlertDialog where = activity.alertBuilder.create();
                    where.show();
                    where.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorUIChange));
                    where.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.colorUIChange));
                } catch (Exception e1) {
                }
                break;
            default:
                try {
                    // Any failure while showing the themed dialog is ignored.
                    ThemedDialog.show(activity, activity.getResources().getColor(R.color.colorPrimary));
                } catch (Exception ignored) { /* Ignore. */
                }
                break;
        }
    }
}
