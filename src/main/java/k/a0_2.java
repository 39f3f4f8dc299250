package k;

import android.content.Intent;

import java.util.ArrayList;

/**
 * A pending in-app broadcast: the intent a, the kind b (9) and its matched d1.a_2 records c.
 */
public final class a0_2 {
    public final Intent a;
    public final int b;
    public final ArrayList c;

    public a0_2(Intent a, int b, ArrayList c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
