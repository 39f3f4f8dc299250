/*
 * An ImageView whose colour filter is set from outside. refresh redraws it on screen, and capture
 * renders the same filter into a new bitmap at the source's full resolution.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of the effects screen, drawn through the colour filter of the chosen effect.
 */
public class EffectView extends ImageView {

    public EffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the picture with its current filter. */
    public final void refresh() {
        invalidate();
    }

    /** A copy of the picture at its own size with the filter applied. */
    public final Bitmap capture() throws InterruptedException {
        // The drawable must be a BitmapDrawable, as setImageBitmap produces; any other drawable
        // fails the cast.
        Bitmap source = ((BitmapDrawable) getDrawable()).getBitmap();
        // Sized by the source bitmap, not by the view, so the view's scaling does not change the
        // output.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Uses the same filter as the screen, so the copy matches what is shown; with no filter
        // set, the copy equals the source.
        paint.setColorFilter(getColorFilter());
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
