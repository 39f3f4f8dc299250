/*
 * Dialog button listener for the more-apps prompt; it reaches the launcher through the menu
 * listener that created it. Action 0 opens a Google Play search by publisher through a market: URI
 * and shows a long Toast when no app can handle it. Any other action dismisses the dialog.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * The listener for getting additional apps from Google Play.
 */
public final class MoreAppsClickListener implements DialogInterface.OnClickListener {

    public final MainMenuClickListener menu;
    public final int action;

    public MoreAppsClickListener(MainMenuClickListener menu, int action) {
        this.action = action;
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                /*
                 * Open the publisher's apps in Google Play
                 * Display a Toast message if no Google Play exists
                 */
                Uri uri = Uri.parse("market://search?q=pub:Example+Studio");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    menu.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(menu.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
