/*
 * Handles the buttons of the delete confirmation dialog that ImageActionClickListener builds. In
 * mode 0 (Yes), it deletes the file at the viewer's imagePath and shows a toast. It then asks the
 * media scanner to rescan that path, opens MyPhotos and finishes the viewer. Any other mode (No)
 * falls through the switch and does nothing.
 */
package app.collage.viewer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.collage.creationlibrary.LargeImageActivity;
import com.collage.creationlibrary.MyPhotos;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the Yes button and 1 for No; only 0 has a case.
     */
    public final int mode;
    public final ImageActionClickListener parent;
    public DeleteConfirmListener(ImageActionClickListener parent, int m) {
        mode = m;
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                File d = new File(parent.activity.imagePath);
                // A file that could not be deleted stays, and so does the viewer.
                if (!d.delete()) {
                    Toast.makeText(parent.activity, "File not deleted", Toast.LENGTH_SHORT).show();
                    break;
                }
                Toast.makeText(parent.activity, "File deleted successfully", Toast.LENGTH_SHORT).show();
                Context con = parent.activity.getApplicationContext();
                File file = new File(parent.activity.imagePath);
                // Rescan the removed path so the media store drops it
                MediaScanClient scanClient = new MediaScanClient();
                scanClient.filePath = file.getAbsolutePath();
                // MediaScanClient's callbacks use both filePath and scanConnection, so both are
                // set before connect() starts the callbacks.
                scanClient.scanConnection = new MediaScannerConnection(con, scanClient);
                scanClient.scanConnection.connect();
                LargeImageActivity activity = parent.activity;
                activity.startActivity(new Intent(activity, MyPhotos.class));
                // Finishing after starting MyPhotos takes the viewer of the deleted image off the
                // back stack.
                activity.finish();
        }
    }
}
