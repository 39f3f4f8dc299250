/*
 * Checks the telemetry client against a fake Play services binder registered in Robolectric's bind
 * table. sendTelemetry goes through ApiClient, which binds the START action and runs the call once
 * connected, while the fake binder records what arrives. The second test calls the service
 * client's hooks directly: how it wraps a binder and what extra arguments it sends.
 */
package telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import api.ApiSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import services.ClientSettings;
import services.TelemetryData;
import services.TelemetryOptions;
import tasks.TaskHandle;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    /**
     * This is the interface descriptor the proxy must write first; enforceInterface in the fake
     * binder throws on any other.
     */
    static final String DESC = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sendTelemetryDeliversDataOneWayAndCompletes() {
        int[] got = new int[3];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(DESC);
                got[0] = code;
                got[1] = flags;
                // readTypedObject expects a presence marker before the fields, so the client must
                // write the record as a typed object.
                got[2] = data.readTypedObject(TelemetryData.CREATOR).version;
                return true;
            }
        };
        Intent start = new Intent("com.google.android.gms.common.telemetry.service.START")
                .setPackage("com.google.android.gms");
        // Robolectric hands this binder to any bindService call that matches the action and
        // package above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start,
                new ComponentName("com.google.android.gms", "Telemetry"), service);

        TaskHandle task = new TelemetryClient(app, TelemetryClient.API, new TelemetryOptions(null),
                new ApiSettings()).sendTelemetry(new TelemetryData(7));
        // The bind callback is posted to the main looper, so nothing is sent until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected values are transaction code 1, a one-way call, and the version 7 passed
        // above.
        assertArrayEquals(new int[]{1, IBinder.FLAG_ONEWAY, 7}, got);
        assertTrue(task.complete);
        assertNull(task.exception);
    }

    @Test
    public void serviceInterfaceAndExtraArgs() {
        TelemetryServiceClient client = client(null);
        // A null binder yields no interface. A binder with a local interface attached under DESC
        // yields that same object rather than a new proxy.
        assertNull(client.createServiceInterface(null));
        Binder remote = new Binder();
        TelemetryServiceProxy proxy = (TelemetryServiceProxy) client.createServiceInterface(remote);
        assertSame(remote, proxy.asBinder());
        Binder local = new Binder();
        local.attachInterface(proxy, DESC);
        assertSame(proxy, client.createServiceInterface(local));

        assertTrue(client.buildExtraArgs().isEmpty());
        assertEquals("log", client("log").buildExtraArgs().getString("api"));
    }

    TelemetryServiceClient client(String api) {
        return (TelemetryServiceClient) TelemetryClient.API.builder.buildClient(app, Looper.getMainLooper(),
                new ClientSettings(), new TelemetryOptions(api), null, null);
    }
}
