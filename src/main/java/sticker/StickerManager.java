/*
 * Builds the sticker picker as a scrolling row in the panel; a tap adds a DecoratableView with
 * that sticker to the container. saveStateToBundle and tryRecoveringFromSavedInstance pair through
 * one bundle key. The container may also hold texts, which are skipped here and saved under
 * TextManager's own key.
 */
package sticker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import photo.pe.shayari.likhne.wala.app.free.R;
import text.DecoratableView;

/**
 * Shows the stickers in sticker_fragment_container; a tap puts that sticker on the picture
 * and closes the panel. Keeps the stickers across recreation.
 */
public class StickerManager {

    /**
     * The picker shows these in this order, and each id is also what a saved sticker stores.
     */
    public static final int[] stickers = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4};
    private static final String KEY = "sticker_views";

    public final void addSticker(Activity activity, FrameLayout container) {
        FrameLayout panel = activity.findViewById(R.id.sticker_fragment_container);
        // Clears any earlier picker so that repeated calls don't stack rows.
        panel.removeAllViews();
        LinearLayout row = new LinearLayout(activity);
        row.setBackgroundColor(Color.DKGRAY);
        for (int id : stickers) {
            ImageView image = new ImageView(activity);
            image.setImageResource(id);
            image.setPadding(12, 12, 12, 12);
            image.setOnClickListener(v -> {
                // The sticker appears centered, because DecoratableView sets its own FrameLayout
                // params.
                container.addView(new DecoratableView(activity, null, id));
                // The panel closes by being emptied, and the row is rebuilt on the next
                // addSticker.
                panel.removeAllViews();
            });
            row.addView(image);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        scroll.addView(row);
        panel.addView(scroll, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public final void saveStateToBundle(FrameLayout container, Bundle outState) {
        ArrayList<Bundle> items = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); ++i) {
            // Every child must be a DecoratableView, or the cast throws.
            DecoratableView view = (DecoratableView) container.getChildAt(i);
            // A stickerId of 0 marks a text, which is left to TextManager.
            if (view.stickerId != 0) {
                items.add(view.saveState());
            }
        }
        outState.putParcelableArrayList(KEY, items);
    }

    public final void tryRecoveringFromSavedInstance(Activity activity, FrameLayout container, Bundle savedInstanceState) {
        // Restores into the container as it is, without clearing it, so calling twice adds the
        // stickers twice.
        ArrayList<Bundle> items = savedInstanceState.getParcelableArrayList(KEY);
        // With no list under the key, the container is left untouched.
        if (items != null) {
            for (Bundle item : items) {
                container.addView(DecoratableView.restore(activity, item));
            }
        }
    }
}
