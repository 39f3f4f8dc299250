/*
 * For index 5 a click goes through the target activity's onBackPressed, so any back override
 * there, as in LargeImageActivity and MyPhotos, also applies to the on-screen button. Other
 * indexes ignore the click.
 */
package clicks;

import android.app.Activity;
import android.view.View;

/**
 * Click listener picked by index on its target. Index 5 presses back on the target activity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public BackClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 5:
                ((Activity) target).onBackPressed();
                break;
            default:
                break;
        }
    }
}
