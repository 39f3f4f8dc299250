/*
 * Splits its width into equal cells, one per entry in colors, and paints them from left to right.
 * selectedColor is matched by value, so equal colours in the array are all drawn as selected. A
 * touch maps its x to a cell, and only a change of colour redraws the view and calls the listener;
 * setSelectedColor never calls the listener.
 */
package com.collage.linecolorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws its colours side by side in one line; a touch selects the colour under it and tells the
 * listener.
 */
public class LineColorPicker extends View {

    /** Told each newly selected colour. */
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public int[] colors = new int[0];
    public int selectedColor;
    public OnColorChangedListener listener;
    public final Paint paint = new Paint();

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public final void setSelectedColor(int color) {
        this.selectedColor = color;
        invalidate();
    }

    public final void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // E.g. a width of 300 with 6 colours gives cells of 50 pixels.
        float cell = (float) getWidth() / colors.length;
        // The selected colour fills the full height, the others leave a margin above and below.
        float inset = getHeight() / 6f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            float margin = colors[i] == selectedColor ? 0 : inset;
            canvas.drawRect(i * cell, margin, (i + 1) * cell, getHeight() - margin, paint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A drag may leave the view, so the index is kept within the line.
        int index = (int) (event.getX() * colors.length / getWidth());
        // E.g. with 6 colours across 300 pixels, x = 320 gives index 6, which is clamped to 5, and
        // x = -60 gives -1, which is clamped to 0.
        int color = colors[Math.max(0, Math.min(colors.length - 1, index))];
        if (color != selectedColor) {
            setSelectedColor(color);
            if (listener != null) {
                listener.onColorChanged(color);
            }
        }
        // Returns true for every event, so the view keeps the gesture and receives the moves that
        // follow the down.
        return true;
    }
}
