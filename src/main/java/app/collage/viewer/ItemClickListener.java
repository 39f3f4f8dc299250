package app.collage.viewer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.collage.creationlibrary.LargeImageActivity;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.o_2;
import com.google.android.material.datepicker.x_2;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * In mode 0, data must be a StatusListAdapter whose items is an ArrayList of path strings. Any
 * other mode casts data to x_2.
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
            // Any other adapter type fails here with a ClassCastException.
            StatusListAdapter adapter = (StatusListAdapter)data;
            Intent intent = new Intent(adapter.activity,
                    LargeImageActivity.class);
            intent.putExtra("iimage", (String) ((ArrayList) adapter.items).get(position));
            Activity activity = adapter.activity;
            activity.startActivity(intent);
            // The list activity is finished, so going back from the opened image does not return
            // to it.
            activity.finish();
            break;
        default:
            x_2 clickSource = (x_2) data;
            o_2 month = o_2.b(position, clickSource.c.j0.p);
            k_2 picker = clickSource.c;
            com.google.android.material.datepicker.c_2 calc = picker.i0;
            o_2 firstMonth = calc.o;
            Calendar monthInFirstYearPick = firstMonth.o;
            Calendar day = month.o;
            // Clamp the chosen month to the allowed range
            if (day.compareTo(monthInFirstYearPick) < 0) {
                month = firstMonth;
            } else {
                o_2 lastMonth = calc.p;
                if (day.compareTo(lastMonth.o) > 0) {
                    month = lastMonth;
                }
            }
            picker.Q(month);
            picker.R(1);
        }
    }
}
