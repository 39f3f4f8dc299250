/*
 * Scans one file into the media store: once connected it calls scanFile on filePath, then
 * disconnects when the scan completes. Both fields must be set before connect() is called.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection scanner;
    public String filePath;

    @Override
    public final void onMediaScannerConnected() {
        scanner.scanFile(filePath, null);
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }


}
