/*
 * Holds one queued broadcast. Senders put it in LocalBroadcastManager.pendingBroadcasts, and it is
 * read once on the main looper, which passes intent to each receiver in list order.
 */
package broadcast;

import android.content.Intent;

import java.util.ArrayList;

/**
 * A pending in-app broadcast: the intent, its kind (9) and its matched receiver records.
 */
public final class BroadcastRecord {
    public final Intent intent;
    public final int kind;
    public final ArrayList<ReceiverRecord> receivers;

    public BroadcastRecord(Intent intent, int kind, ArrayList<ReceiverRecord> receivers) {
        this.intent = intent;
        this.kind = kind;
        this.receivers = receivers;
    }
}
