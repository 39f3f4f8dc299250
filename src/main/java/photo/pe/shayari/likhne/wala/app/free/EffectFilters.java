/*
 * Maps an effect number to a ColorMatrixColorFilter built from six parameters.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * The colour filters of the effects screen.
 */
public final class EffectFilters {

    /**
     * The colour filter for effect n: saturation, then per-channel scale around mid-grey
     * (contrast; -1 inverts), then an offset. Unknown n gives no change.
     */
    public static ColorFilter colorFilter(Context context, int n) {
        // The defaults are the identity: saturation 1, channel scales 1, contrast 1 and offset 0
        // leave every pixel unchanged.
        float sat = 1f, red = 1f, green = 1f, blue = 1f, con = 1f, add = 0f;
        // Each case sets only the parameters it changes, and several combine them; noir, for
        // example, is zero saturation plus contrast 1.6.
        switch (n) {
            case 57: sat = 0f; break; // grey
            case 59: sat = 0f; green = .88f; blue = .68f; break; // sepia
            case 16: con = -1f; break; // invert
            case 65: add = 50f; break; // bright
            case 67: add = -50f; break; // dark
            case 68: con = 1.5f; break; // contrast
            case 69: con = .6f; break; // soft
            case 18: sat = 2f; break; // vivid
            case 21: sat = .4f; break; // muted
            case 22: green = .6f; blue = .6f; break; // red
            case 23: red = .6f; blue = .6f; break; // green
            case 48: red = .6f; green = .6f; break; // blue
            case 49: blue = .5f; break; // yellow
            case 53: red = .5f; break; // cyan
            case 54: green = .5f; break; // magenta
            case 55: red = 1.15f; blue = .8f; break; // warm
            case 4: red = .8f; blue = 1.15f; break; // cool
            case 13: sat = 0f; con = 1.6f; break; // noir
            case 14: con = .7f; add = 30f; break; // fade
            case 2: sat = .3f; green = .9f; blue = .7f; con = .8f; break; // vintage
            case 10: red = .5f; green = .6f; add = -30f; break; // night
            case 9: sat = .8f; red = 1.2f; blue = .5f; break; // gold
            case 8: sat = 0f; con = -1f; break; // x-ray
            case 17: sat = 1.6f; con = 1.3f; break; // pop
            case 20: sat = 1.3f; red = .9f; blue = .9f; con = 1.2f; break; // lomo
            default: break;
        }
        ColorMatrix matrix = new ColorMatrix();
        // Saturation runs first, so grey, sepia and noir start from a luminance-only image before
        // the channel scaling tints it.
        matrix.setSaturation(sat);
        // The shift keeps mid-grey fixed under contrast, mapping a value v to v*con +
        // 127.5*(1-con) + add. With con 1.5, 127.5 becomes 191.25 - 63.75 = 127.5. With con -1
        // (invert), the shift is 255, so 0 becomes 255 and 255 becomes 0.
        float shift = 127.5f * (1f - con) + add;
        // postConcat applies this matrix after the saturation step, and the alpha row stays
        // identity. Results outside 0-255 are clamped, so dark's -50 turns every value below 50 to
        // black.
        matrix.postConcat(new ColorMatrix(new float[] {
                red * con, 0, 0, 0, shift,
                0, green * con, 0, 0, shift,
                0, 0, blue * con, 0, shift,
                0, 0, 0, 1, 0}));
        // Each call builds a new filter object.
        return new ColorMatrixColorFilter(matrix);
    }
}
