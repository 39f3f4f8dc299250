/*
 * Delivers intents within the process on the main thread. Message 1 on handler drains
 * pendingBroadcasts. executePendingBroadcasts copies and clears the queue under lock and then
 * calls the receivers outside it, so a receiver that sends another broadcast does not block on
 * lock. The outer loop delivers such broadcasts before it returns.
 */
package broadcast;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The in-app broadcast manager, one per process. Senders queue BroadcastRecords in
 * pendingBroadcasts under lock and post message 1 to handler; the main looper then delivers each
 * intent to the receivers of its records.
 */
public final class LocalBroadcastManager {
    /**
     * Guards creation of instance only; the queue has its own lock.
     */
    public static final Object LOCK = new Object();
    public static LocalBroadcastManager instance;

    /** The application context, passed to every onReceive. */
    public final Context appContext;
    public final Object lock = new Object();
    /** Action to the records registered for it. */
    public final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();
    public final ArrayList<BroadcastRecord> pendingBroadcasts = new ArrayList<>();
    public final Handler handler;

    public LocalBroadcastManager(Context context) {
        appContext = context;
        // Returns false for any other message, so the Handler's own handleMessage, which does
        // nothing here, receives it.
        handler = new Handler(context.getMainLooper(), msg -> {
            if (msg.what != 1) {
                return false;
            }
            executePendingBroadcasts();
            return true;
        });
    }

    /** The single instance, made on first use around the application context. */
    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // Only the application context is kept, so the singleton never holds an activity.
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** Delivers the pending broadcasts, taking them out of pendingBroadcasts until none is left. */
    public final void executePendingBroadcasts() {
        while (true) {
            BroadcastRecord[] pending;
            synchronized (lock) {
                if (pendingBroadcasts.isEmpty()) {
                    return;
                }
                // A snapshot: e.g. two queued records are copied and the list is cleared, and a
                // third queued during delivery waits for the next pass.
                pending = pendingBroadcasts.toArray(new BroadcastRecord[0]);
                pendingBroadcasts.clear();
            }
            for (BroadcastRecord broadcast : pending) {
                for (ReceiverRecord record : broadcast.receivers) {
                    record.receiver.onReceive(appContext, broadcast.intent);
                }
            }
        }
    }
}
