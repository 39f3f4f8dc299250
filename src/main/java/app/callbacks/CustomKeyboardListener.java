/*
 * Handles key presses from an in-app KeyboardView. It edits the focused EditText at its selection
 * start and switches the view between keyboards held in a shared KeyboardState. On every press,
 * onKey reads the focus and cursor, then tests the code against a fixed chain of special codes
 * before treating it as text. The shift flag, cursor and insertion index live in KeyboardState, so
 * any code that reads them sees what the last press left there. Every other callback of the
 * interface is an empty method.
 */
package app.callbacks;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import keyboard.KeyboardState;

/**
 * Key handler for the in-app KeyboardView. It edits the focused field directly at the cursor,
 * keeping its state in a KeyboardState.
 */
public final class CustomKeyboardListener implements KeyboardView.OnKeyboardActionListener {

    /**
     * Shared state. It holds the host activity, the view, the three keyboards and the listener to
     * reinstall, plus the shift flag, cursor and insertion index that onKey writes on each press.
     */
    public final KeyboardState keyboardState;

    public CustomKeyboardListener(KeyboardState keyboardState) {
        this.keyboardState = keyboardState;
    }

    @Override
    public final void onKey(int primaryCode, int[] keyCodes) {
        // The focused view is edited when it is an EditText; with no such field nothing is
        // edited, while cancel and the keyboard switches still work.
        View focusCurrent = keyboardState.activity.getWindow().getCurrentFocus();
        EditText edittext = focusCurrent instanceof EditText ? (EditText) focusCurrent : null;
        // editable stays null when no EditText has focus. The delete and clear branches check it,
        // and the insertion branch relies on the cursor being -1 in that case.
        Editable editable = edittext != null ? edittext.getText() : null;
        // Every edit below is relative to this selection start, which is -1 when the field has no
        // cursor or there is no field.
        keyboardState.cursor = edittext != null ? edittext.getSelectionStart() : -1;

        // Cancel hides and disables the view; the field's text and cursor are left unchanged.
        if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            keyboardState.keyboardView.setVisibility(View.GONE);
            keyboardState.keyboardView.setEnabled(false);
        } else {
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Deletes the one character before the cursor. At position 0, or with no cursor or
                // field, there is nothing to delete and nothing happens. Example: text "abc" with
                // the cursor at 2 deletes range 1 to 2, removing "b" and leaving "ac".
                if (editable != null && keyboardState.cursor > 0) {
                    editable.delete(keyboardState.cursor - 1, keyboardState.cursor);
                }
            } else {
                // Code 55006 clears all text in the field, wherever the cursor is.
                if (primaryCode == 55006) {
                    if (editable != null) {
                        editable.clear();
                    }
                } else {
                    // Code 55011 hides and disables the view, exactly like cancel.
                    if (primaryCode == 55011) {
                        keyboardState.keyboardView.setVisibility(View.GONE);
                        keyboardState.keyboardView.setEnabled(false);
                    } else {
                        // Shift toggles keyboardState.shifted and mirrors it on the view.
                        // invalidateAllKeys redraws the key labels.
                        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                            if (keyboardState.shifted) {
                                keyboardState.shifted = false;
                                keyboardState.keyboardView.setShifted(false);
                            } else {
                                keyboardState.shifted = true;
                                keyboardState.keyboardView.setShifted(true);
                            }
                            keyboardState.keyboardView.invalidateAllKeys();
                        } else {
                            // 55008 switches to the second Hindi page, 55009 and 55010 both
                            // switch to the main Hindi keyboard, and 55007 switches to the English
                            // one with shift forced off. Each case sets the listener again.
                            if (primaryCode == 55008) {
                                keyboardState.keyboardView.setKeyboard(keyboardState.hindiKeyboard2);
                                keyboardState.keyboardView.setPreviewEnabled(false);
                                keyboardState.keyboardView.setOnKeyboardActionListener(keyboardState.listener);
                            } else {
                                if (primaryCode == 55009) {
                                    keyboardState.keyboardView.setKeyboard(keyboardState.hindiKeyboard);
                                    keyboardState.keyboardView.setPreviewEnabled(false);
                                    keyboardState.keyboardView.setOnKeyboardActionListener(keyboardState.listener);
                                } else {
                                    if (primaryCode == 55010) {
                                        keyboardState.keyboardView.setKeyboard(keyboardState.hindiKeyboard);
                                        keyboardState.keyboardView.setPreviewEnabled(false);
                                        keyboardState.keyboardView.setOnKeyboardActionListener(keyboardState.listener);
                                    } else {
                                        if (primaryCode == 55007) {
                                            keyboardState.keyboardView.setKeyboard(keyboardState.englishKeyboard);
                                            keyboardState.keyboardView.setPreviewEnabled(false);
                                            // Shift is reset here, so letters typed right after
                                            // switching to English come out lower case even if
                                            // shift was on before.
                                            keyboardState.shifted = false;
                                            keyboardState.keyboardView.setShifted(false);
                                            keyboardState.keyboardView.invalidateAllKeys();
                                            keyboardState.keyboardView.setOnKeyboardActionListener(keyboardState.listener);
                                        } else {
                                            // Any other code inserts at the cursor, upper-cased
                                            // while keyboardState.shifted is set. Shift stays on for the
                                            // following letters. Nothing is inserted when the
                                            // cursor is -1.
                                            if (keyboardState.cursor >= 0) {
                                                if (keyboardState.shifted) {
                                                    // The primary code becomes a one-character string.
                                                    // toUpperCase leaves characters that have no
                                                    // upper-case form unchanged.
                                                    editable.insert(keyboardState.cursor, (Character.toString((char) primaryCode)).toUpperCase());
                                                    // The loop starts at index 1 and stops at the first
                                                    // -1 entry. Each extra code goes one place further
                                                    // right, so the codes follow the primary character
                                                    // in order. Example: cursor 5 and keyCodes {p, b, c,
                                                    // -1} put the primary at 5, b at 6 and c at 7, and
                                                    // the loop stops at index 3.
                                                    keyboardState.codeIndex = 1;
                                                    while (keyCodes[keyboardState.codeIndex] != -1) {
                                                        editable.insert(keyboardState.cursor + keyboardState.codeIndex, (Character.toString((char) keyCodes[keyboardState.codeIndex])).toUpperCase());
                                                        keyboardState.codeIndex++;
                                                    }
                                                } else {
                                                    // Same insertion as above, without changing case.
                                                    editable.insert(keyboardState.cursor, Character.toString((char) primaryCode));
                                                    keyboardState.codeIndex = 1;
                                                    while (keyCodes[keyboardState.codeIndex] != -1) {
                                                        editable.insert(keyboardState.cursor +
                                                                keyboardState.codeIndex, Character.toString((char) keyCodes[keyboardState.codeIndex]));
                                                        keyboardState.codeIndex++;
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

    /**
     * The press, release, text and swipe callbacks are all empty, so every key is handled in onKey
     * alone.
     */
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
