/*
 * Pairs a BroadcastReceiver with its IntentFilter. filter and receiver are fixed when the record
 * is made; broadcasting starts false and is the only field that changes.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * A receiver registered with LocalBroadcastManager: its filter, the receiver, and broadcasting set
 * while it is matched in one broadcast pass.
 */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
