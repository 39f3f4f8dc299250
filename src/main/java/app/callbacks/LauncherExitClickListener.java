/*
 * Dialog button listener for the launcher screen. Action 0 calls finishAffinity, which closes this
 * activity and those below it in the task that share its affinity. Any other action does nothing.
 */
package app.callbacks;

import android.content.DialogInterface;

import photo.pe.shayari.likhne.wala.app.free.ActivityMain_Launcher;

public final class LauncherExitClickListener implements DialogInterface.OnClickListener {

    public final ActivityMain_Launcher activity;
    public final int action;

    public LauncherExitClickListener(ActivityMain_Launcher activity, int action) {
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
