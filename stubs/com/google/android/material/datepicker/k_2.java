// Stand-in for the Material date picker's MaterialCalendar (obfuscated k_2): bounds, the month
// shown and the selector (which grid, days or years, is up).
package com.google.android.material.datepicker;

public final class k_2 {
    public final c_2 i0;
    public o_2 j0;
    public int selector;

    public k_2(c_2 bounds, o_2 shown) {
        i0 = bounds;
        j0 = shown;
    }

    /** Shows the month. */
    public void Q(o_2 month) {
        j0 = month;
    }

    /** Sets the selector. */
    public void R(int selector) {
        this.selector = selector;
    }
}
