package com.google.android.gms.internal.ads;

/**
 * State of the in-app keyboard, filled by keyboard.KeyboardHost and used by
 * app.callbacks.CustomKeyboardListener.
 */
public final class tm {

    /** Shift is on. */
    public boolean b;
    /** The cursor in the focused field at the last key. */
    public int c;
    /** Index into the codes of a key with several codes. */
    public int d;
    /** The main Hindi Keyboard. */
    public Object e;
    /** The second Hindi page. */
    public Object f;
    /** The English letters. */
    public Object g;
    /** The KeyboardView. */
    public Object h;
    /** Its CustomKeyboardListener. */
    public Object i;
    /** The KeyboardHost. */
    public Object j;
    /** The activity. */
    public Object k;
}
