/*
 * Parallel arrays: thumbnailIds[i] is the thumbnail of pictureIds[i], so both arrays must keep the
 * same length and order.
 */
package helpers;

import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * The editor's textures: the pictures and their thumbnails, in the same order.
 */
public final class TextureIds {

    public static final int[] pictureIds = {
            R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3, R.drawable.texture_4};
    public static final int[] thumbnailIds = {
            R.drawable.texture_thumb_1, R.drawable.texture_thumb_2, R.drawable.texture_thumb_3,
            R.drawable.texture_thumb_4};
}
