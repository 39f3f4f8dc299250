/*
 * Adds text views to the container, either at once from the shared status string or through a
 * KeyboardHost fragment whose onDone callback adds the typed text. The callback is a plain field
 * and not part of the fragment's saved state, so after recreation tryRecoveringFromSavedInstance
 * reattaches it to the restored fragment. Texts share the container with stickers and are saved
 * under their own key, picked out by stickerId 0.
 */
package text;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.collage.sticker.Utility;

import java.util.ArrayList;

import keyboard.KeyboardHost;
import photo.pe.shayari.likhne.wala.app.free.TextLibTestActivity;

/**
 * Puts texts on the picture: the picked status line directly, or what is typed in a
 * KeyboardHost; keeps them, and an open entry, across recreation.
 */
public class TextManager {

    private static final String KEY = "text_views";

    public final void addText(FragmentActivity activity, FrameLayout container, int fragmentContainerId) {
        // With the static flag set, no entry is shown and Utility.status is placed directly.
        if (TextLibTestActivity.hindiStatusSelected) {
            container.addView(new DecoratableView(activity, Utility.status, 0));
            return;
        }
        KeyboardHost host = new KeyboardHost();
        // commitNow runs the transaction at once, and replace drops whatever fragment held that
        // container.
        activity.getSupportFragmentManager().beginTransaction().replace(fragmentContainerId, host).commitNow();
        listen(activity, container, host);
    }

    /** On done, the typed text (if any) goes on the picture and the entry closes. */
    private void listen(FragmentActivity activity, FrameLayout container, KeyboardHost host) {
        // editText is read only when done fires, so the fragment's view must exist by then.
        host.onDone = () -> {
            String text = host.editText.getText().toString();
            // Blank or whitespace-only input adds nothing but still closes the entry.
            if (text.trim().length() > 0) {
                container.addView(new DecoratableView(activity, text, 0));
            }
            activity.getSupportFragmentManager().beginTransaction().remove(host).commitNow();
        };
    }

    public final void saveStateToBundle(FrameLayout container, Bundle outState) {
        ArrayList<Bundle> texts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); ++i) {
            DecoratableView view = (DecoratableView) container.getChildAt(i);
            // Stickers, which have a non-zero id, are left to StickerManager.
            if (view.stickerId == 0) {
                texts.add(view.saveState());
            }
        }
        outState.putParcelableArrayList(KEY, texts);
    }

    public final void tryRecoveringFromSavedInstance(FragmentActivity activity, FrameLayout container,
                                                     int fragmentContainerId, Bundle savedInstanceState) {
        // A missing key leaves the container unchanged, and restoring twice duplicates the texts.
        ArrayList<Bundle> texts = savedInstanceState.getParcelableArrayList(KEY);
        if (texts != null) {
            for (Bundle text : texts) {
                container.addView(DecoratableView.restore(activity, text));
            }
        }
        // The fragment manager brings back an open entry by itself; it needs its done action again.
        Fragment entry = activity.getSupportFragmentManager().findFragmentById(fragmentContainerId);
        // Any other fragment in that container is left alone.
        if (entry instanceof KeyboardHost) {
            listen(activity, container, (KeyboardHost) entry);
        }
    }
}
