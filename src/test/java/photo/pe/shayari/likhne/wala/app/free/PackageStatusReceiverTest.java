/*
 * Checks PackageStatusReceiver on install-referrer broadcasts. It stores the first referrer and
 * its time in the default shared preferences under REFERRER_DATA and REFERRER_DATE, and later
 * referrers must not overwrite them. A null intent, another action or a missing extra must write
 * nothing. A received referrer must also post a local ACTION_UPDATE_DATA broadcast, which
 * LocalBroadcastManager delivers on the main looper.
 */
package photo.pe.shayari.likhne.wala.app.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import broadcast.LocalBroadcastManager;
import broadcast.ReceiverRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PackageStatusReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Before
    public void freshManager() {
        // The manager is a static singleton; clearing it makes getInstance build a new one, so
        // records and pending broadcasts can't leak from another test.
        LocalBroadcastManager.instance = null;
    }

    private static Intent referrer(String value) {
        return new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", value);
    }

    @Test
    public void keepsFirstReferrerAndDate() throws Exception {
        new PackageStatusReceiver().onReceive(context, referrer("utm_source=first"));
        long date = prefs.getLong("REFERRER_DATE", 0);
        assertTrue(date > 0);
        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));

        // Both clocks move on, so a second write would record a different date; an unchanged date
        // then shows the first was kept.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        Thread.sleep(5);
        new PackageStatusReceiver().onReceive(context, referrer("utm_source=second"));
        assertEquals(date, prefs.getLong("REFERRER_DATE", 0));
        assertEquals("utm_source=first", prefs.getString("REFERRER_DATA", null));
    }

    @Test
    public void ignoresNullWrongActionAndMissingExtras() {
        PackageStatusReceiver receiver = new PackageStatusReceiver();
        receiver.onReceive(context, null);
        receiver.onReceive(context, new Intent("other.ACTION").putExtra("referrer", "x"));
        receiver.onReceive(context, new Intent("com.android.vending.INSTALL_REFERRER"));
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void announcesUpdateToRegisteredRecordOnMainLooper() {
        List<Intent> got = new ArrayList<>();
        ReceiverRecord record = new ReceiverRecord(new IntentFilter("ACTION_UPDATE_DATA"), new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                got.add(intent);
            }
        });
        ArrayList<ReceiverRecord> records = new ArrayList<>();
        records.add(record);
        // Registers straight into the manager's action map, keyed by action, instead of through a
        // register call.
        LocalBroadcastManager.getInstance(context).actions.put("ACTION_UPDATE_DATA", records);

        new PackageStatusReceiver().onReceive(context, referrer("r"));
        // Delivery is posted to the main looper rather than made during onReceive.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals("ACTION_UPDATE_DATA", got.get(0).getAction());
        // After delivery the record is no longer marked as broadcasting and nothing is left
        // queued.
        assertFalse(record.broadcasting);
        assertTrue(LocalBroadcastManager.getInstance(context).pendingBroadcasts.isEmpty());
    }
}
