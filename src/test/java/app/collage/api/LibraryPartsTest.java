package app.collage.api;

import static org.junit.Assert.*;

import app.collage.viewer.ItemClickListener;
import capabilities.TelemetryFeatures;
import com.google.android.gms.common.api.Status;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.o_2;
import com.google.android.material.datepicker.x_2;
import exceptions.SuppressedExceptionStrategy;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void addSuppressedAttachesAndRejectsNull() {
        Exception cause = new Exception(), extra = new Exception();
        new SuppressedExceptionStrategy().addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[]{extra}, cause.getSuppressed());
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new SuppressedExceptionStrategy().addSuppressed(cause, null));
        assertTrue(e.getMessage().endsWith("exception"));
    }

    @Test
    public void errorMessages() {
        assertEquals("8: Internal", new StatusException(new Status(8, "Internal")).getMessage());
        assertEquals("16: ", new StatusException(new Status(16, null)).getMessage());
        assertEquals("Missing Feature{name=CLIENT_TELEMETRY, version=1}",
                new MissingFeatureException(TelemetryFeatures.telemetryFeature).getMessage());
    }

    @Test
    public void yearClickShowsThatYearClampedToBounds() {
        c_2 bounds = new c_2(o_2.b(2020, 0), o_2.b(2022, 11));
        k_2 calendar = new k_2(bounds, o_2.b(2020, 4));
        x_2 years = new x_2(calendar);
        // A year inside the bounds keeps the month shown; outside, the nearest bound is shown.
        new ItemClickListener(years, 2021, 1).onClick(null);
        assertEquals(2021, calendar.j0.o.get(Calendar.YEAR));
        assertEquals(4, calendar.j0.p);
        assertEquals(1, calendar.selector);
        new ItemClickListener(years, 2030, 1).onClick(null);
        assertSame(bounds.p, calendar.j0);
        new ItemClickListener(years, 2019, 1).onClick(null);
        assertSame(bounds.o, calendar.j0);
    }
}
