/*
 * Sends every size change, with the new width and height, to one optional listener set through
 * setOnImageViewSizeChanged. Setting another listener replaces it, and null stops the reports. The
 * call comes from onSizeChanged, so it also fires on the first layout, when the size goes from 0
 * to its measured value.
 */
package com.collage.common_library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The editor's picture: an ImageView that reports each change of its size.
 */
public class ScalableImageView extends ImageView {

    /** Told the new size whenever the view's size changes. */
    public interface OnImageViewSizeChanged {
        void invoke(ScalableImageView view, int width, int height);
    }

    public OnImageViewSizeChanged sizeListener;

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnImageViewSizeChanged(OnImageViewSizeChanged listener) {
        this.sizeListener = listener;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeListener != null) {
            sizeListener.invoke(this, w, h);
        }
    }
}
