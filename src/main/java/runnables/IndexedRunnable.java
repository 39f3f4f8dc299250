/*
 * One Runnable class for several jobs: the index given at construction chooses the job, which runs
 * against an untyped target.
 */
package runnables;

import android.widget.Toast;

import app.callbacks.PermissionSettingsClickListener;

/**
 * A Runnable whose index selects the job it runs on its target. 4: the settings listener's
 * activity asks, in a toast, to allow storage on the settings page.
 */
public final class IndexedRunnable implements Runnable {

    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // An index with no case runs nothing.
        switch (index) {
            case 4:
                // For index 4 the target must be a PermissionSettingsClickListener, or the cast
                // throws; the toast uses its activity as context.
                Toast.makeText(((PermissionSettingsClickListener) target).activity, "Open Permissions and allow Storage", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
