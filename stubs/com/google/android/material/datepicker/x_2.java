// Stand-in for the Material date picker's YearGridAdapter (obfuscated x_2): the calendar it serves.
package com.google.android.material.datepicker;

public final class x_2 {
    public final k_2 c;

    public x_2(k_2 calendar) {
        c = calendar;
    }
}
