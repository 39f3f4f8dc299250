/*
 * Handles the editor's colour line for index 28. It stores the colour in overlayColor and replaces
 * colorImageView's image with a solid bitmap of that colour, sized to galleryImageView so the
 * overlay matches the picture's view.
 */
package events;

import android.graphics.Bitmap;

import com.collage.linecolorpicker.LineColorPicker;

import photo.pe.shayari.likhne.wala.app.free.TextLibTestActivity;

/**
 * Colour line listener; index 28 (target: the editor) repaints the colour overlay.
 */
public final class ColorChangeListener implements LineColorPicker.OnColorChangedListener {

    public final int index;
    public final Object target;

    public ColorChangeListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onColorChanged(int color) {
        switch (index) {
            case 28:
                TextLibTestActivity activity = (TextLibTestActivity) target;
                activity.overlayColor = color;
                // A new bitmap the size of the picture, filled with the colour.
                Bitmap overlay = Bitmap.createBitmap(activity.galleryImageView.getWidth(),
                        activity.galleryImageView.getHeight(), Bitmap.Config.ARGB_8888);
                // ARGB_8888 uses 4 bytes per pixel; e.g. a 720 by 960 view needs about 2.7 MB on
                // every colour change.
                overlay.eraseColor(color);
                activity.colorImageView.setImageBitmap(overlay);
                break;
        }
    }
}
