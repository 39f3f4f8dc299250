package d1;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import k.a0_2;

/**
 * The in-app broadcast manager, one per process. Senders queue a0_2 entries in d under lock b and
 * post message 1 to e; the main looper then delivers each intent to the receivers of its records.
 */
public final class b_2 {
    public static final Object f = new Object();
    public static b_2 g;

    /** The application context, passed to every onReceive. */
    public final Context a;
    public final Object b = new Object();
    /** Action to the ArrayList of a_2 records registered for it. */
    public final HashMap c = new HashMap();
    public final ArrayList d = new ArrayList();
    public final Handler e;

    public b_2(Context context) {
        a = context;
        e = new Handler(context.getMainLooper(), msg -> {
            if (msg.what != 1) {
                return false;
            }
            b();
            return true;
        });
    }

    /** The single instance, made on first use around the application context. */
    public static b_2 a(Context context) {
        synchronized (f) {
            if (g == null) {
                g = new b_2(context.getApplicationContext());
            }
            return g;
        }
    }

    /** Delivers the pending broadcasts, taking them out of d until none is left. */
    public final void b() {
        while (true) {
            a0_2[] pending;
            synchronized (b) {
                if (d.isEmpty()) {
                    return;
                }
                pending = (a0_2[]) d.toArray(new a0_2[0]);
                d.clear();
            }
            for (a0_2 broadcast : pending) {
                for (Object record : broadcast.c) {
                    ((a_2) record).b.onReceive(a, broadcast.a);
                }
            }
        }
    }
}
