/*
 * Serves two adapters, chosen by mode. In mode 0 it opens LargeImageActivity for the clicked grid
 * position, passes that path as the "iimage" extra, and finishes the current activity. In any
 * other mode it passes position to Month.create as the year, together with the calendar's current
 * month. It clamps that month to the constraints' start and end, then makes it current and sets
 * the selector to 1.
 */
package app.collage.viewer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.collage.creationlibrary.LargeImageActivity;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.YearGridAdapter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * In mode 0, data must be a StatusListAdapter whose items is an ArrayList of path strings. Any
 * other mode casts data to YearGridAdapter.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object data;
    public final int position;
    public ItemClickListener(Object data, int position, int m) {
        mode = m;
        this.data = data;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
        case 0:
            StatusListAdapter adapter = (StatusListAdapter)data;
            Intent intent = new Intent(adapter.activity,
                    LargeImageActivity.class);
            intent.putExtra("iimage", (String) ((ArrayList) adapter.items).get(position));
            Activity activity = adapter.activity;
            activity.startActivity(intent);
            // Finishing here means leaving the viewer does not return to this grid;
            // DeleteConfirmListener opens MyPhotos again itself.
            activity.finish();
            break;
        default:
            YearGridAdapter clickSource = (YearGridAdapter) data;
            Month month = Month.create(position, clickSource.materialCalendar.current.month);
            MaterialCalendar picker = clickSource.materialCalendar;
            CalendarConstraints constraints = picker.calendarConstraints;
            Month firstMonth = constraints.start;
            Calendar monthInFirstYearPick = firstMonth.firstOfMonth;
            Calendar day = month.firstOfMonth;
            // Clamp the chosen month to the allowed range
            if (day.compareTo(monthInFirstYearPick) < 0) {
                month = firstMonth;
            } else {
                Month lastMonth = constraints.end;
                if (day.compareTo(lastMonth.firstOfMonth) > 0) {
                    month = lastMonth;
                }
            }
            picker.setCurrentMonth(month);
            picker.setSelector(1);
        }
    }
}
