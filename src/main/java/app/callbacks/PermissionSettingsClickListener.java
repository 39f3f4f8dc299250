/*
 * Click listener for the two buttons of a permission dialog on ActPermission. Action 0 only
 * dismisses the dialog. Any other action dismisses it, opens the system app details page for this
 * package, then posts IndexedRunnable 4 to the UI thread.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import runnables.IndexedRunnable;

import photo.pe.shayari.likhne.wala.app.free.ActPermission;

public final class PermissionSettingsClickListener implements View.OnClickListener {

    public final ActPermission activity;
    public final Dialog dialog;
    public final int action;

    public PermissionSettingsClickListener(ActPermission activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                /*
                 * Close the dialog
                 */
                dialog.dismiss();
                break;
            default:
                /*
                 * Close the dialog
                 * Start Application info screen
                 */
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI has the form package:<this app's package name>, which tells the
                // settings screen which app to show.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                this.activity.startActivity(intent);
                try {
                    // Any exception thrown while posting the runnable is ignored; by this point
                    // the settings screen has already been started.
                    activity.runOnUiThread(new IndexedRunnable(4, this));
                } catch (Exception ignored) {}
                break;
        }
    }
}
