package d1;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * A receiver registered with b_2: its filter a, the receiver b, and c set while it is matched in
 * one broadcast pass.
 */
public final class a_2 {
    public final IntentFilter a;
    public final BroadcastReceiver b;
    public boolean c;

    public a_2(IntentFilter a, BroadcastReceiver b) {
        this.a = a;
        this.b = b;
    }
}
