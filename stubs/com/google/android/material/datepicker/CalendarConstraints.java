// Stand-in for the Material date picker's CalendarConstraints: first and last month.
package com.google.android.material.datepicker;

public final class CalendarConstraints {
    public final Month start;
    public final Month end;

    public CalendarConstraints(Month first, Month last) {
        start = first;
        end = last;
    }
}
