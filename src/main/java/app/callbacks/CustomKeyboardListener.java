package app.callbacks;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.internal.ads.tm;

/**
 * Key handler for the in-app KeyboardView. It edits the focused field directly at the cursor,
 * keeping its state in tm fields.
 */
public final class CustomKeyboardListener implements KeyboardView.OnKeyboardActionListener {

    public final tm keyboardState;

    public CustomKeyboardListener(tm keyboardState) {
        this.keyboardState = keyboardState;
    }

    @Override
    public final void onKey(int primaryCode, int[] keyCodes) {
        // The focused view is edited when it is an EditText; with no such field nothing is
        // edited, while cancel and the keyboard switches still work.
        View focusCurrent = ((Activity) keyboardState.k).getWindow().getCurrentFocus();
        if (focusCurrent != null) {
            focusCurrent.getClass();
        }
        EditText edittext = focusCurrent instanceof EditText ? (EditText) focusCurrent : null;
        Editable editable = edittext != null ? edittext.getText() : null;
        // Every edit below is relative to this selection start, which is -1 when the field has no
        // cursor or there is no field.
        keyboardState.c = edittext != null ? edittext.getSelectionStart() : -1;

        // Cancel hides and disables the keyboard view without changing the text.
        if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            ((KeyboardView) keyboardState.h).setVisibility(View.GONE);
            ((KeyboardView) keyboardState.h).setEnabled(false);
            ((keyboard.KeyboardHost) keyboardState.j).getClass();
        } else {
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Removes the one character before the cursor, for example "abc" with cursor 2
                // becomes "ac". At position 0 nothing happens.
                if (editable != null && keyboardState.c > 0) {
                    editable.delete(keyboardState.c - 1, keyboardState.c);
                }
            } else {
                // Code 55006 clears the whole field. 55011 hides the keyboard, as cancel does.
                if (primaryCode == 55006) {
                    if (editable != null) {
                        editable.clear();
                    }
                } else {
                    if (primaryCode == 55011) {
                        ((KeyboardView) keyboardState.h).setVisibility(View.GONE);
                        ((KeyboardView) keyboardState.h).setEnabled(false);
                        ((keyboard.KeyboardHost) keyboardState.j).getClass();
                    } else {
                        // Shift toggles keyboardState.b and mirrors it on the view.
                        // invalidateAllKeys redraws the key labels.
                        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                            if (keyboardState.b) {
                                keyboardState.b = false;
                                ((KeyboardView) keyboardState.h).setShifted(false);
                            } else {
                                keyboardState.b = true;
                                ((KeyboardView) keyboardState.h).setShifted(true);
                            }
                            ((KeyboardView) keyboardState.h).invalidateAllKeys();
                        } else {
                            // 55008 switches to keyboard f, 55009 and 55010 both switch to e, and
                            // 55007 switches to g with shift forced off. Each case sets the
                            // listener again.
                            if (primaryCode == 55008) {
                                ((KeyboardView) keyboardState.h).setKeyboard((Keyboard) keyboardState.f);
                                ((KeyboardView) keyboardState.h).setPreviewEnabled(false);
                                ((KeyboardView) keyboardState.h).setOnKeyboardActionListener((KeyboardView.OnKeyboardActionListener) keyboardState.i);
                            } else {
                                if (primaryCode == 55009) {
                                    ((KeyboardView) keyboardState.h).setKeyboard((Keyboard) keyboardState.e);
                                    ((KeyboardView) keyboardState.h).setPreviewEnabled(false);
                                    ((KeyboardView) keyboardState.h).setOnKeyboardActionListener((KeyboardView.OnKeyboardActionListener) keyboardState.i);
                                } else {
                                    if (primaryCode == 55010) {
                                        ((KeyboardView) keyboardState.h).setKeyboard((Keyboard) keyboardState.e);
                                        ((KeyboardView) keyboardState.h).setPreviewEnabled(false);
                                        ((KeyboardView) keyboardState.h).setOnKeyboardActionListener((KeyboardView.OnKeyboardActionListener) keyboardState.i);
                                    } else {
                                        if (primaryCode == 55007) {
                                            ((KeyboardView) keyboardState.h).setKeyboard((Keyboard) keyboardState.g);
                                            ((KeyboardView) keyboardState.h).setPreviewEnabled(false);
                                            keyboardState.b = false;
                                            ((KeyboardView) keyboardState.h).setShifted(false);
                                            ((KeyboardView) keyboardState.h).invalidateAllKeys();
                                            ((KeyboardView) keyboardState.h).setOnKeyboardActionListener((KeyboardView.OnKeyboardActionListener) keyboardState.i);
                                        } else {
                                            // Any other code inserts at the cursor, upper-cased
                                            // while keyboardState.b is set. Shift stays on for the
                                            // following letters. Nothing is inserted when the
                                            // cursor is -1.
                                            if (keyboardState.c >= 0) {
                                                if (keyboardState.b) {
                                                    editable.insert(keyboardState.c, (Character.toString((char) primaryCode)).toUpperCase());
                                                    keyboardState.d = 1;
                                                    // After primaryCode, keyCodes from index 1 are
                                                    // inserted at increasing offsets until a -1. For
                                                    // example, cursor 3 and keyCodes {x, 98, -1} put
                                                    // primaryCode at 3 and "b" at 4. Index 0 is never
                                                    // read.
                                                    while (keyCodes[keyboardState.d] != -1) {
                                                        editable.insert(keyboardState.c + keyboardState.d, (Character.toString((char) keyCodes[keyboardState.d])).toUpperCase());
                                                        keyboardState.d++;
                                                    }
                                                } else {
                                                    editable.insert(keyboardState.c, Character.toString((char) primaryCode));
                                                    keyboardState.d = 1;
                                                    while (keyCodes[keyboardState.d] != -1) {
                                                        editable.insert(keyboardState.c +
                                                                keyboardState.d, Character.toString((char) keyCodes[keyboardState.d]));
                                                        keyboardState.d++;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPress(int arg0) {
    }

    @Override
    public final void onRelease(int primaryCode) {
    }

    @Override
    public final void onText(CharSequence text) {
    }

    @Override
    public final void swipeDown() {
    }

    @Override
    public final void swipeLeft() {
    }

    @Override
    public final void swipeRight() {
    }

    @Override
    public final void swipeUp() {
    }
}
