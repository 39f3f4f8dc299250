/*
 * Dialog button listener for the share prompt; it reaches the launcher through the menu listener
 * that built the dialog. Action 0 sends a plain-text ACTION_SEND whose text is the app name
 * followed by its Google Play page URL, built from the package name. Other actions dismiss the
 * dialog.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * The share button click listener.
 */
public final class ShareAppClickListener implements DialogInterface.OnClickListener {

    public final MainMenuClickListener menu;
    public final int action;

    public ShareAppClickListener(MainMenuClickListener menu, int action) {
        this.action = action;
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                /*
                 * Share the app's store link as plain text
                 */
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, "Get free : " + menu.activity.getString(R.string.app_name) + " at here : https://play.google.com/store/apps/details?id=" + menu.activity.getPackageName());
                    intent.setType("text/plain");
                    menu.activity.startActivity(intent);
                } catch (Exception ignored) { /* Ignore. */ }
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
