// Stand-in for the Material date picker's Month (obfuscated o_2), which the served library
// doesn't expose under this name: the first day of a month in UTC.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class o_2 {
    public final Calendar o;
    public final int p;

    public o_2(Calendar firstOfMonth) {
        o = firstOfMonth;
        p = firstOfMonth.get(Calendar.MONTH);
    }

    public static o_2 b(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new o_2(calendar);
    }
}
