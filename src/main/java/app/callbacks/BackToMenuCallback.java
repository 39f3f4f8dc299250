/*
 * Replaces the default back behaviour while enabled. For index 3 it opens ActivityMain_Launcher
 * and finishes the editor, so back from the editor always lands on the menu.
 */
package app.callbacks;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import photo.pe.shayari.likhne.wala.app.free.ActivityMain_Launcher;
import photo.pe.shayari.likhne.wala.app.free.TextLibTestActivity;

/**
 * Back handler; index 3 (target: the editor) returns to the main menu.
 */
public final class BackToMenuCallback extends OnBackPressedCallback {

    public final Object target;
    public final int index;

    public BackToMenuCallback(Object target, boolean enabled, int index) {
        super(enabled);
        this.target = target;
        this.index = index;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (index) {
            case 3:
                TextLibTestActivity activity = (TextLibTestActivity) target;
                activity.startActivity(new Intent(activity, ActivityMain_Launcher.class));
                // Finished after the menu is started, so the editor leaves the back stack; any
                // other index ignores the press.
                activity.finish();
                break;
        }
    }
}
