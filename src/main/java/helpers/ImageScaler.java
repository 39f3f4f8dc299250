/*
 * Rescales an image file to a given width while keeping its proportions, and writes the result as
 * a PNG at full quality.
 */
package helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales a picked image for the editor.
 */
public final class ImageScaler {

    /** Decodes sourcePath, scales it to width keeping its aspect ratio, writes a PNG to targetPath. */
    public static void scaleToWidth(int width, String sourcePath, String targetPath) throws IOException {
        Bitmap source = BitmapFactory.decodeFile(sourcePath);
        // The float product comes before the division, so the ratio is not truncated; e.g. a 1000
        // by 1500 image at width 720 gives height 1080.
        int height = Math.round((float) source.getHeight() * width / source.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        try (FileOutputStream out = new FileOutputStream(targetPath)) {
            scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
