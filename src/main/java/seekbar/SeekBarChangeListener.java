/*
 * Dispatches seek bar changes by the index fixed at construction, casting the target to the type
 * that index expects.
 */
package seekbar;

import android.widget.SeekBar;

import photo.pe.shayari.likhne.wala.app.free.TextLibTestActivity;

/**
 * Seek bar listener; index 2 (target: the editor) sets the colour overlay's alpha.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final int index;
    public final Object target;

    public SeekBarChangeListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    /**
     * fromUser is not checked, so changes made from code react the same as drags.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Other indices ignore the change; the start and stop touch callbacks do nothing either.
        switch (index) {
            case 2:
                // The bar's range 0-255 is the ImageView alpha range.
                ((TextLibTestActivity) target).colorImageView.setImageAlpha(progress);
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
