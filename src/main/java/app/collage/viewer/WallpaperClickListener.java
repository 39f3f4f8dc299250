/*
 * Handles the wallpaper confirmation buttons. Mode 0 (Cancel) does nothing. Any other mode decodes
 * the image at imagePath scaled down toward the screen size and sets it as the wallpaper. Decoding
 * takes two passes: the first reads only the image size to pick a sample size, and the second
 * decodes the pixels.
 */
package app.collage.viewer;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.collage.creationlibrary.LargeImageActivity;

import java.io.IOException;

public final class WallpaperClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ImageActionClickListener parent;
    public WallpaperClickListener(ImageActionClickListener parent, int m) {
        mode = m;
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (mode) {
            case 0:
                break;
            default:
                WallpaperManager wm = WallpaperManager.getInstance(parent.activity);
                DisplayMetrics metrics = new DisplayMetrics();
                LargeImageActivity activity = parent.activity;
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int height = metrics.heightPixels;
                // The target is twice the screen width by one screen height.
                int width = metrics.widthPixels * 2;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This pass fills outWidth and outHeight without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(activity.imagePath, options);
                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;
                int widthRatio = Math.round((float) imageWidth / (float) width);
                int heightRatio = Math.round((float) imageHeight / (float) height);
                // The larger of the two rounded ratios is used. Example: a 4000x3000 image on a
                // 1080x1920 screen gives a target width of 2160. The ratios are round(1.85)=2 and
                // round(1.5625)=2, so inSampleSize is 2. A ratio of 0 or 1 decodes at full size.
                options.inSampleSize = widthRatio <= heightRatio ? heightRatio : widthRatio;
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(activity.imagePath, options);
                // decodeFile returns null when the file is missing or cannot be decoded, which
                // leads to the "No image was chosen." toast.
                if (bitmap != null) {
                    try {
                        wm.setBitmap(bitmap);
                        Toast.makeText(activity, "Wallpaper set Successfully", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        // A failure while setting the wallpaper is only printed, and no toast is
                        // shown.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, "No image was chosen.", Toast.LENGTH_LONG).show();
                }
        }
    }
}
