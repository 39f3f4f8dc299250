/*
 * Robolectric tests for library pieces: attaching suppressed exceptions, the message formats of
 * status and missing-feature exceptions, and year clicks in a bounded calendar.
 */
package app.collage.api;

import static org.junit.Assert.*;

import app.collage.viewer.ItemClickListener;
import capabilities.TelemetryFeatures;
import com.google.android.gms.common.api.Status;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.YearGridAdapter;
import exceptions.SuppressedExceptionStrategy;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric so the Android classes used here work on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void addSuppressedAttachesAndRejectsNull() {
        Exception cause = new Exception(), extra = new Exception();
        new SuppressedExceptionStrategy().addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[]{extra}, cause.getSuppressed());
        // A null suppressed exception must throw NullPointerException rather than be skipped, and
        // its message must end with the word exception.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new SuppressedExceptionStrategy().addSuppressed(cause, null));
        assertTrue(e.getMessage().endsWith("exception"));
    }

    @Test
    public void errorMessages() {
        // The message format is the code, a colon, a space, then the status message.
        assertEquals("8: Internal", new StatusException(new Status(8, "Internal")).getMessage());
        // A null status message leaves nothing after the separator.
        assertEquals("16: ", new StatusException(new Status(16, null)).getMessage());
        assertEquals("Missing Feature{name=CLIENT_TELEMETRY, version=1}",
                new MissingFeatureException(TelemetryFeatures.telemetryFeature).getMessage());
    }

    @Test
    public void yearClickShowsThatYearClampedToBounds() {
        // The bounds run from the first month of the start year to the last month of the end year;
        // month indices are 0-based.
        CalendarConstraints bounds = new CalendarConstraints(Month.create(2020, 0), Month.create(2022, 11));
        MaterialCalendar calendar = new MaterialCalendar(bounds, Month.create(2020, 4));
        YearGridAdapter years = new YearGridAdapter(calendar);
        // A year inside the bounds keeps the month shown; outside, the nearest bound is shown.
        new ItemClickListener(years, 2021, 1).onClick(null);
        // Clicking a year inside the bounds moves the shown month to that year and keeps its
        // month.
        assertEquals(2021, calendar.current.firstOfMonth.get(Calendar.YEAR));
        assertEquals(4, calendar.current.month);
        // The click's third argument ends up as the calendar's selector.
        assertEquals(1, calendar.selector);
        new ItemClickListener(years, 2030, 1).onClick(null);
        // A year past the end shows exactly the bounds' end month object.
        assertSame(bounds.end, calendar.current);
        new ItemClickListener(years, 2019, 1).onClick(null);
        // A year before the start shows exactly the start month object.
        assertSame(bounds.start, calendar.current);
    }
}
