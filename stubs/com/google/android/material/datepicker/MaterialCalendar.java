// Stand-in for the Material date picker's MaterialCalendar: bounds, the month shown and the
// selector (which grid, days or years, is up).
package com.google.android.material.datepicker;

public final class MaterialCalendar {
    public final CalendarConstraints calendarConstraints;
    public Month current;
    public int selector;

    public MaterialCalendar(CalendarConstraints bounds, Month shown) {
        calendarConstraints = bounds;
        current = shown;
    }

    /** Shows the month. */
    public void setCurrentMonth(Month month) {
        // This only stores the month; the real calendar also scrolls its month list to it.
        current = month;
    }

    public void setSelector(int selector) {
        this.selector = selector;
    }
}
