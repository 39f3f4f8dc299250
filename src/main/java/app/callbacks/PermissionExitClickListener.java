/*
 * Dialog button listener for the permission screen. Action 0 calls finishAffinity, which closes
 * this activity and those below it in the task that share its affinity. Other actions do nothing.
 */
package app.callbacks;

import android.content.DialogInterface;

import photo.pe.shayari.likhne.wala.app.free.ActPermission;

public final class PermissionExitClickListener implements DialogInterface.OnClickListener {

    public final ActPermission activity;
    public final int action;

    public PermissionExitClickListener(ActPermission activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                activity.finishAffinity();
                break;
        }
    }
}
