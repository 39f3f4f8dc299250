/*
 * Keeps the editor's text container and colour overlay the same size as the displayed picture.
 * Each size change of the ScalableImageView resizes both views and gives the overlay a new bitmap
 * filled with the editor's overlayColor.
 */
package listeners;

import android.graphics.Bitmap;

import com.collage.common_library.ScalableImageView;

import photo.pe.shayari.likhne.wala.app.free.TextLibTestActivity;

/**
 * Fits the editor's text container and colour overlay to the picture's new size, as
 * TextLibTestActivity.onWindowFocusChanged does.
 */
public final class ImageSizeListener implements ScalableImageView.OnImageViewSizeChanged {

    public final TextLibTestActivity activity;

    public ImageSizeListener(TextLibTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke(ScalableImageView view, int width, int height) {
        // Only the layout params are changed and no requestLayout is called here, so the new size
        // takes effect on these views' next layout pass.
        activity.textViewContainer.getLayoutParams().width = width;
        activity.textViewContainer.getLayoutParams().height = height;
        activity.colorImageView.getLayoutParams().width = width;
        activity.colorImageView.getLayoutParams().height = height;

        // The overlay is a full-size bitmap of the current overlay colour.
        Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The fill takes overlayColor as it stands at the resize. The alpha seek bar acts on the
        // view's image alpha, not on these pixels.
        overlay.eraseColor(activity.overlayColor);
        activity.colorImageView.setImageBitmap(overlay);
    }
}
