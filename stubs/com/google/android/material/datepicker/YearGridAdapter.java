// Stand-in for the Material date picker's YearGridAdapter: the calendar it serves.
package com.google.android.material.datepicker;

public final class YearGridAdapter {
    public final MaterialCalendar materialCalendar;

    public YearGridAdapter(MaterialCalendar calendar) {
        materialCalendar = calendar;
    }
}
