/*
 * Scans a single filePath once the connection is up and disconnects when that scan completes; both
 * fields must be set before connect() is called, as DeleteConfirmListener does.
 */
package app.collage.viewer;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection scanConnection;
    public String filePath;
    @Override
    public final void onMediaScannerConnected() {
        scanConnection.scanFile(filePath, null);
    }
    @Override
    public final void onScanCompleted(String path, Uri u) {
        scanConnection.disconnect();
    }
}
