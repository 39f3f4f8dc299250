/*
 * Tests EffectsActivity, whose effects_row holds 26 buttons: index 7 is done and the others apply
 * effects. The first test puts a uniform 4x3 picture in Utility.sourceBitmap and reads the centre
 * of effectView.capture() after each effect. The second opens effects from the editor's filter
 * button, inverts, presses done, and hands the result back to the editor by hand, checking both
 * the activity result and the bitmap passed through Utility.sourceBitmap.
 */
package photo.pe.shayari.likhne.wala.app.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.collage.sticker.Utility;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The effects screen: each effect recolours the picture; done hands it back to the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsTest {

    /**
     * Chooses by position in effects_row, not by id, so reordering the row changes which action
     * each index means.
     */
    private static void click(EffectsActivity activity, int action) {
        ((ViewGroup) activity.findViewById(R.id.effects_row)).getChildAt(action).performClick();
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void everyEffectRecoloursTheCapturedPicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // A single uniform colour, so the centre pixel stands for the whole image and the expected
        // values can be worked out by hand.
        picture.eraseColor(Color.rgb(90, 160, 200));
        Utility.sourceBitmap = picture;
        EffectsActivity activity = Robolectric.buildActivity(EffectsActivity.class).setup().get();
        assertEquals(26, ((ViewGroup) activity.findViewById(R.id.effects_row)).getChildCount());

        click(activity, 0); // grey
        int grey = centre(activity.effectView.capture());
        // Grey means all three channels are equal, within 1 for rounding.
        assertEquals(Color.red(grey), Color.green(grey), 1);
        assertEquals(Color.green(grey), Color.blue(grey), 1);
        click(activity, 2); // invert
        Bitmap inverted = activity.effectView.capture();
        assertEquals(4, inverted.getWidth());
        assertEquals(3, inverted.getHeight());
        // Inverting subtracts each channel from 255: 255-90=165, 255-160=95 and 255-200=55, within
        // 1.
        assertEquals(165, Color.red(centre(inverted)), 1);
        assertEquals(95, Color.green(centre(inverted)), 1);
        assertEquals(55, Color.blue(centre(inverted)), 1);

        Set<Integer> pictures = new HashSet<>();
        for (int action = 0; action < 26; action++) {
            // Index 7 is done, which would finish the activity, so it is skipped.
            if (action != 7) {
                click(activity, action);
                pictures.add(centre(activity.effectView.capture()));
            }
        }
        // 25 distinct centre colours means no two effects produce the same result on this picture.
        assertEquals(25, pictures.size());
        // Previewing effects must leave the shared source bitmap untouched; only done replaces it.
        assertSame(picture, Utility.sourceBitmap);
    }

    @Test
    public void doneReturnsTheEffectedPictureToTheEditor() throws Exception {
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        editor.findViewById(R.id.btnfilter).performClick();
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(EffectsActivity.class.getName(), opened.getComponent().getClassName());
        Bitmap original = Utility.sourceBitmap;

        EffectsActivity effects = Robolectric.buildActivity(EffectsActivity.class, opened).setup().get();
        click(effects, 2); // invert
        click(effects, 7); // done
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        assertTrue(effects.isFinishing());
        Bitmap result = Utility.sourceBitmap;
        assertNotSame(original, result);
        // Red and blue are checked against 255 minus the original; green is not checked.
        assertEquals(255 - Color.red(centre(original)), Color.red(centre(result)), 1);
        assertEquals(255 - Color.blue(centre(original)), Color.blue(centre(result)), 1);

        // The two activities were built separately, so the effects result is delivered to the
        // editor by hand.
        shadowOf(editor).receiveResult(opened, Activity.RESULT_OK, shadowOf(effects).getResultIntent());
        assertSame(result, ((BitmapDrawable) editor.galleryImageView.getDrawable()).getBitmap());
    }
}
