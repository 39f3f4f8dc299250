/*
 * Handles clicks for the copy and share buttons of one status row, bound to a single adapter and
 * row index.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import app.collage.viewer.StatusListAdapter;
import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * Mode 0 copies the status at index to the clipboard; any other mode opens a share chooser.
 * data.items must be a String[], or the casts throw.
 */
public final class StatusCopyShareListener implements android.view.View.OnClickListener {


    /**
     * Set at construction, so each listener instance always performs the same action.
     */
    public final int mode;
    public final StatusListAdapter data;
    /**
     * Must be a valid index into data.items, or the array access throws.
     */
    public final int index;

    public StatusCopyShareListener(StatusListAdapter data, int index, int mode) {
        this.mode = mode;
        this.data = data;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {


        switch (mode) {

            case 0:


                // An empty status is skipped silently, with no clipboard write and no toast.
                if (((String[]) data.items)[index].length() != 0) {

                    Context context = data.activity;
                    // Uses the older android.text.ClipboardManager, whose setText stores plain
                    // text.
                    ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(((String[]) data.items)[index]);
                    Toast.makeText(context.getApplicationContext(), "Copy Successfully", Toast.LENGTH_SHORT)
                            .show();


                }

                break;

            default:
                Intent sharingIntent = new Intent(
                        Intent.ACTION_SEND);
                // The text/plain type limits the chooser to apps that accept plain text; the app
                // name is sent as the subject.
                sharingIntent.setType("text/plain");


                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                        data.activity.getResources().getString(R.string.app_name));
                sharingIntent.putExtra(
                        Intent.EXTRA_TEXT, ((String[]) data.items)[index]);
                // createChooser shows the app picker every time instead of going straight to a
                // remembered default app.
                data.activity.startActivity(Intent.createChooser(
                        sharingIntent, "Share with"));


                break;
        }

    }
}
