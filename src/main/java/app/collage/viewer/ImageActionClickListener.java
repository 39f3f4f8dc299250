/*
 * Handles the large image viewer's action buttons, chosen by mode. Mode 0 asks whether to set the
 * image as wallpaper and passes the dialog buttons to WallpaperClickListener. Mode 1 asks whether
 * to delete it and passes the buttons to DeleteConfirmListener. Any other mode shares the file at
 * imagePath through a chooser. Each dialog listener keeps a reference back to this object and
 * reaches the activity and its imagePath through it.
 */
package app.collage.viewer;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.collage.creationlibrary.LargeImageActivity;

import java.io.File;

import photo.pe.shayari.likhne.wala.app.free.R;

public final class ImageActionClickListener implements View.OnClickListener {
    public final int mode;
    public final LargeImageActivity activity;
    public ImageActionClickListener(LargeImageActivity activity, int m) {
        mode = m;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // OK gets WallpaperClickListener mode 1, which sets the wallpaper; Cancel gets
                // mode 0, which does nothing.
                new AlertDialog.Builder(activity)
                    .setTitle("Confirmation Message..")
                    .setMessage("Want to Set As Wallpaper?")
                    .setPositiveButton(android.R.string.ok, new WallpaperClickListener(this, 1))
                    .setNegativeButton(android.R.string.cancel, new WallpaperClickListener(this, 0))
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
                break;
            case 1:
                try {
                    // The builder is stored on the activity, and any exception while building or
                    // showing this dialog is swallowed by the empty catch.
                    activity.dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogDanger);
                    activity.dialogBuilder.setMessage("Are you sure want to delete this image?");
                    activity.dialogBuilder.setCancelable(true);
                    // Yes maps to DeleteConfirmListener mode 0, which deletes; No maps to mode 1,
                    // which has no action.
                    activity.dialogBuilder.setPositiveButton("Yes", new DeleteConfirmListener(this, 0));
                    activity.dialogBuilder.setNegativeButton("No", new DeleteConfirmListener(this, 1));
                    activity.dialogBuilder.create().show();
                } catch (Exception e) {}
                break;
            default:
                try {
                    File file = new File(activity.imagePath);
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The Uri comes from LargeImageActivity.getFileUri and travels as the
                    // EXTRA_STREAM extra, with the app name and store link as text.
                    Uri uri = LargeImageActivity.getFileUri(activity.getApplicationContext(), file);
                    sendIntent.setType("image/*");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, " Created By : " +
                            activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" +
                            activity.getPackageName());
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The intent that is started is a chooser titled "Share image using" that
                    // wraps sendIntent.
                    Intent intent2 = Intent.createChooser(sendIntent, "Share image using");
                    // setFlags replaces any flags already on the chooser intent, then addFlags
                    // adds write, so both read and write grants end up set.
                    intent2.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent2.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    activity.startActivity(intent2);
                }catch (Exception e) {
                    // Failures while building or starting the share are only logged;
                    // String.valueOf turns a null message into the text "null".
                    Log.i("Exception", String.valueOf(e.getMessage()));
                }
        }
    }
}
