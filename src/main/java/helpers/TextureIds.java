package helpers;

import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * The editor's textures: firstIds the pictures, secondIds their thumbnails, in the same order.
 */
public final class TextureIds {

    public static final int[] firstIds = {
            R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3, R.drawable.texture_4};
    public static final int[] secondIds = {
            R.drawable.texture_thumb_1, R.drawable.texture_thumb_2, R.drawable.texture_thumb_3,
            R.drawable.texture_thumb_4};
}
