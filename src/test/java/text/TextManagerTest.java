/*
 * Exercises the picture editor's decorations: text typed on the custom keyboard, status lines and
 * stickers, their selection and dragging, and their survival across recreation. The keyboard lives
 * in a KeyboardHost fragment, and key() feeds its listener directly while drag() synthesizes
 * touches. Decorations are children of textViewContainer in the order they were added, read back
 * through child(). Statuses arrive the way the line list delivers them: Utility.status is set and
 * the 888 result is simulated.
 */
package text;

import static org.junit.Assert.*;

import android.app.Activity;
import android.inputmethodservice.*;
import android.os.SystemClock;
import android.view.*;
import android.widget.EditText;

import com.collage.sticker.Utility;

import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import keyboard.KeyboardHost;
import photo.pe.shayari.likhne.wala.app.free.R;
import photo.pe.shayari.likhne.wala.app.free.TextLibTestActivity;

@RunWith(RobolectricTestRunner.class)
public class TextManagerTest {

    private ActivityController<TextLibTestActivity> controller;
    private TextLibTestActivity activity;

    @Before
    public void setUp() {
        // This static flag outlives a single test, so it is reset before each activity is built.
        TextLibTestActivity.hindiStatusSelected = false;
        controller = Robolectric.buildActivity(TextLibTestActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Returns null once the keyboard fragment has been removed, as after Done.
     */
    private KeyboardHost host() {
        return (KeyboardHost) activity.getSupportFragmentManager().findFragmentById(R.id.text_fragment_container);
    }

    /** Sends a key as KeyboardView does (its codes, then -1); returns the keyboard shown. */
    private static Keyboard key(KeyboardHost host, int... codes) {
        // For example, key(host, 'क') passes the code of 'क' as the primary code and sends it
        // followed by eleven -1 entries as the nearby-key codes.
        int[] sent = Arrays.copyOf(codes, 12);
        Arrays.fill(sent, codes.length, 12, -1);
        host.state.listener.onKey(codes[0], sent);
        return host.state.keyboardView.getKeyboard();
    }

    /** Down at (10, 10), then up dx, dy further: a tap when both are 0. */
    private static void drag(View view, float dx, float dy) {
        // All three events share one time stamp, so they differ only in position.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
    }

    private void addStatusAndSticker(String status, int sticker) {
        Utility.status = status;
        activity.onActivityResult(888, Activity.RESULT_OK, null);
        // Opens the sticker panel and taps the given child of the panel's first grandchild; that
        // pick must leave the panel empty.
        activity.findViewById(R.id.text_lib_add_sticker).performClick();
        ViewGroup panel = activity.findViewById(R.id.sticker_fragment_container);
        ((ViewGroup) ((ViewGroup) panel.getChildAt(0)).getChildAt(0)).getChildAt(sticker).performClick();
        assertEquals(0, panel.getChildCount());
    }

    private DecoratableView child(int i) {
        return (DecoratableView) activity.textViewContainer.getChildAt(i);
    }

    @Test
    public void typedTextGoesOnThePicture() {
        activity.findViewById(R.id.text_lib_test_add_text).performClick();
        KeyboardHost host = host();
        EditText edit = host.editText;
        KeyboardView keyboardView = host.state.keyboardView;
        key(host, 'क');
        // Key 31 inserts a whole conjunct, so one delete afterwards removes only its last
        // character, which leaves "कक्".
        key(host, host.state.hindiKeyboard.getKeys().get(31).codes); // क्ष
        key(host, Keyboard.KEYCODE_DELETE);
        assertEquals("कक्", "" + edit.getText());
        // With the cursor at the start, there is nothing before it to delete and the text stays as
        // it was.
        edit.setSelection(0);
        key(host, Keyboard.KEYCODE_DELETE);
        assertEquals("कक्", "" + edit.getText());
        // This key empties the whole field even though the cursor is at the start.
        key(host, 55006);
        assertEquals("", "" + edit.getText());
        assertSame(host.state.hindiKeyboard2, key(host, 55008));
        assertSame(host.state.hindiKeyboard, key(host, 55009));
        assertSame(host.state.englishKeyboard, key(host, 55007));
        // Shift is turned on before 'h' and off again before 'i', so the field reads "Hi".
        key(host, Keyboard.KEYCODE_SHIFT);
        key(host, 'h');
        key(host, Keyboard.KEYCODE_SHIFT);
        key(host, 'i');
        assertSame(host.state.hindiKeyboard, key(host, 55010));
        key(host, 55011);
        assertEquals(View.GONE, keyboardView.getVisibility());
        // Blocking descendant focus lets the field really lose focus, so the next key has no
        // target.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        edit.clearFocus();
        key(host, 'x'); // no view holds the focus: nothing is typed
        decor.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        edit.requestFocus();
        edit.performClick();
        assertEquals(View.VISIBLE, keyboardView.getVisibility());

        // Done removes the keyboard fragment and places the typed text as the first decoration.
        host.getView().findViewById(R.id.kbd_done).performClick();
        assertNull(host());
        assertEquals("Hi", child(0).getText().toString());
    }

    @Test
    public void statusAndStickerAreAddedMovedSelectedAndSavedUnselected() {
        addStatusAndSticker("दिल से", 1);
        assertNull(host());
        DecoratableView status = child(0);
        DecoratableView sticker = child(1);
        assertEquals("दिल से", status.getText().toString());
        assertEquals(R.drawable.sticker_2, sticker.stickerId);

        // A tap with no movement selects a decoration. Only one is selected at a time, so tapping
        // the status deselects the sticker.
        drag(sticker, 0, 0);
        assertTrue(sticker.isDecorateViewSelected());
        drag(status, 0, 0);
        assertTrue(status.isDecorateViewSelected());
        assertFalse(sticker.isDecorateViewSelected());
        // A drag moves the view by exactly dx and dy through its translation and leaves it
        // unselected.
        drag(sticker, 50, 30);
        assertEquals(50f, sticker.getTranslationX(), 0.01f);
        assertEquals(30f, sticker.getTranslationY(), 0.01f);
        assertFalse(sticker.isDecorateViewSelected());

        // Saving clears the selection.
        activity.findViewById(R.id.btnSave).performClick();
        assertFalse(status.isDecorateViewSelected());
    }

    @Test
    public void textsStickersAndOpenEntrySurviveRecreation() {
        // Sticker index 0 is picked here, so child(1) should hold sticker_1.
        addStatusAndSticker("दिल", 0);
        child(1).setTranslationX(25);
        // The keyboard is left open with 'a' typed, to check that the unfinished entry is restored
        // as well.
        activity.findViewById(R.id.text_lib_test_add_text).performClick();
        key(host(), 'a');

        // Recreation gives a new activity, so the field is reassigned; host() and child() read
        // from it.
        activity = controller.recreate().get();
        assertEquals(2, activity.textViewContainer.getChildCount());
        assertEquals("दिल", child(0).getText().toString());
        assertEquals(R.drawable.sticker_1, child(1).stickerId);
        assertEquals(25f, child(1).getTranslationX(), 0.01f);
        // Typing continues in the restored field, so "a" plus "b" becomes the third decoration,
        // "ab".
        key(host(), 'b');
        host().getView().findViewById(R.id.kbd_done).performClick();
        assertEquals("ab", child(2).getText().toString());
    }
}
