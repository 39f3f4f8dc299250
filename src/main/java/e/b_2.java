package e;

import android.app.Activity;
import android.view.View;

/**
 * Click listener picked by index a on target b. Index 5 presses back on the target activity.
 */
public final class b_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public b_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 5:
                ((Activity) b).onBackPressed();
                break;
            default:
                break;
        }
    }
}
