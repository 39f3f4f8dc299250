/*
 * A plain mutable holder shared by reference. KeyboardHost sets the three layouts, the view, the
 * listener and the activity once in onCreateView. Until then those fields are null, and shifted,
 * cursor and codeIndex keep their defaults of false and 0.
 */
package keyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

import app.callbacks.CustomKeyboardListener;

/**
 * State of the in-app keyboard, filled by keyboard.KeyboardHost and used by
 * app.callbacks.CustomKeyboardListener.
 */
public final class KeyboardState {

    /** Shift is on. */
    public boolean shifted;
    /** The cursor in the focused field at the last key. */
    public int cursor;
    /** Index into the codes of a key with several codes. */
    public int codeIndex;
    /** The main Hindi Keyboard. */
    public Keyboard hindiKeyboard;
    /** The second Hindi page. */
    public Keyboard hindiKeyboard2;
    /** The English letters. */
    public Keyboard englishKeyboard;
    public KeyboardView keyboardView;
    public CustomKeyboardListener listener;
    public Activity activity;
}
