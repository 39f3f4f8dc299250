// Stand-in for the Material date picker's CalendarConstraints (obfuscated c_2): first and last month.
package com.google.android.material.datepicker;

public final class c_2 {
    public final o_2 o;
    public final o_2 p;

    public c_2(o_2 first, o_2 last) {
        o = first;
        p = last;
    }
}
