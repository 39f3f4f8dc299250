/*
 * Effects screen that shows the shared source bitmap in an EffectView. Each button of the effects
 * row is wired by its position to an EffectsMenuClickListener. applyFilter is the entry point for
 * putting a filter on this activity's view.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.app.Activity;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import app.callbacks.EffectsMenuClickListener;

import com.collage.sticker.Utility;

/**
 * Shows the editor's picture with a row of colour effects; done (action 7) hands it back.
 */
public class EffectsActivity extends Activity {

    public EffectView effectView;

    /** Sets the effect's filter on the picture. */
    public static void applyFilter(EffectsActivity activity, ColorFilter filter) {
        // Static and taking the activity, so a listener holding the activity can call it.
        // effectView is set only in onCreate, so an earlier call throws.
        activity.effectView.setColorFilter(filter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effects);
        effectView = findViewById(R.id.effects_view);
        // Reads the static Utility.sourceBitmap once at creation; the view shows whatever that
        // field holds at that moment.
        effectView.setImageBitmap(Utility.sourceBitmap);
        // The n-th button of the row is action n.
        LinearLayout row = findViewById(R.id.effects_row);
        for (int i = 0; i < row.getChildCount(); i++) {
            // The index is the child's position in the row layout, so reordering the buttons in
            // the layout changes their actions.
            row.getChildAt(i).setOnClickListener(new EffectsMenuClickListener(this, i));
        }
    }
}
