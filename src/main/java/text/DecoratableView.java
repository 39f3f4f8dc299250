/*
 * A TextView that is either a text or a sticker drawn as its top compound drawable. Its position
 * is kept as translation, not as layout margins, and that is what saveState stores and restore
 * reapplies. onTouchEvent tracks raw screen coordinates to move the view. A touch without movement
 * clears every sibling's selection and flips this view's own. onDraw adds a frame while the view
 * is selected.
 */
package text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One text or one sticker on the picture. Dragging moves it inside its container; a tap
 * toggles its selection (clearing the others'), and a selected view draws a frame.
 */
public class DecoratableView extends TextView {

    /** The sticker drawable, 0 for a text. */
    public final int stickerId;
    /**
     * Not stored by saveState, so selection is lost on recreation.
     */
    private boolean decorateViewSelected;
    private final Paint framePaint = new Paint();
    /**
     * Raw screen coordinates of the last applied point, reset on each press.
     */
    private float lastX, lastY;
    /**
     * Set once the finger passes the touch slop during this gesture; on release it decides between
     * tap and drag.
     */
    private boolean moved;

    public DecoratableView(Context context, String text, int stickerId) {
        super(context);
        this.stickerId = stickerId;
        setPadding(16, 16, 16, 16);
        // A stickerId of 0 means text; any other value is used as a drawable resource.
        if (stickerId == 0) {
            setText(text);
            setTextColor(Color.WHITE);
            setTextSize(28);
            setShadowLayer(4, 2, 2, Color.BLACK);
        } else {
            // The sticker is drawn at its intrinsic size in the top compound slot.
            setCompoundDrawablesWithIntrinsicBounds(0, stickerId, 0, 0);
        }
        // Centered in a FrameLayout, with moves added as translation on top of that centre.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.YELLOW);
    }

    /** Rebuilds a view from saveState(). */
    public static DecoratableView restore(Context context, Bundle state) {
        // Texts and stickers restore through the same constructor, and the saved sticker id
        // chooses the kind.
        DecoratableView view = new DecoratableView(context, state.getString("text"), state.getInt("sticker"));
        // Only the translation is reapplied; selection starts cleared.
        view.setTranslationX(state.getFloat("x"));
        view.setTranslationY(state.getFloat("y"));
        return view;
    }

    /** The text or sticker and where it was moved to. */
    public final Bundle saveState() {
        Bundle state = new Bundle();
        state.putString("text", getText().toString());
        state.putInt("sticker", stickerId);
        state.putFloat("x", getTranslationX());
        state.putFloat("y", getTranslationY());
        return state;
    }

    public final boolean isDecorateViewSelected() {
        return decorateViewSelected;
    }

    public final void setDecorateViewSelected(boolean selected) {
        decorateViewSelected = selected;
        // Redraws so the frame appears or disappears.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (decorateViewSelected) {
            // Inset by half the 4px stroke, so the whole frame stays inside the view's bounds.
            canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The deltas are computed before the switch, from the last applied point; on ACTION_DOWN
        // they are stale and unused.
        float dx = event.getRawX() - lastX;
        float dy = event.getRawY() - lastY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because translating the view would shift
                // view-local coordinates under the finger.
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Small jitter below the touch slop still counts as a tap.
                if (moved || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // Once past the slop, the gesture stays a drag, even when later steps are
                    // smaller than the slop.
                    moved = true;
                    setTranslationX(getTranslationX() + dx);
                    setTranslationY(getTranslationY() + dy);
                    // The reference point advances only when a move is applied, so before the slop
                    // is crossed the distance is measured from the press. With a slop of 8px,
                    // three 5px moves reach 15px from the press and start the drag.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // The new state is read before the siblings are cleared, because clearing also
                    // clears this view; a tap on a selected view therefore leaves nothing
                    // selected.
                    boolean select = !decorateViewSelected;
                    ViewGroup parent = (ViewGroup) getParent();
                    // Every sibling must be a DecoratableView, or the cast throws.
                    for (int i = 0; i < parent.getChildCount(); ++i) {
                        ((DecoratableView) parent.getChildAt(i)).setDecorateViewSelected(false);
                    }
                    setDecorateViewSelected(select);
                }
                break;
        }
        // Consumes every event so the drag keeps receiving moves; ACTION_CANCEL changes nothing.
        return true;
    }
}
