/*
 * When a thumbnail is tapped, the editor's picture becomes the full texture. The decoded bitmap
 * goes to Utility.sourceBitmap, which the other screens share, and is shown in galleryImageView.
 */
package clicks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import app.callbacks.CachedIds;

import com.collage.sticker.Utility;

import photo.pe.shayari.likhne.wala.app.free.TextLibTestActivity;

/**
 * Texture thumbnail click; index 3 (target: the editor) makes the tapped texture the picture.
 */
public final class TextureClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * The thumbnail whose view id selects the texture; e.g. id 2 decodes CachedIds.pictureIds[2].
     */
    public final ImageView imageView;
    public final int index;

    public TextureClickListener(Object target, ImageView imageView, int index) {
        this.target = target;
        this.imageView = imageView;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 3:
                TextLibTestActivity activity = (TextLibTestActivity) target;
                // The thumbnail's view id is its index in the cached texture ids.
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                        CachedIds.pictureIds[imageView.getId()]);
                // Set before the picture is shown, so later steps that read Utility.sourceBitmap
                // work on the texture and not on the previous picture.
                Utility.sourceBitmap = bitmap;
                activity.galleryImageView.setImageBitmap(bitmap);
                break;
        }
    }
}
