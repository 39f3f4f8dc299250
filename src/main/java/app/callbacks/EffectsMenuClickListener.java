/*
 * Click listener for the buttons of an effects screen. Each instance carries a fixed action number
 * chosen at construction. On click it either applies one colour filter to the EffectsActivity and
 * redraws its effect view, or, for action 7, captures the view and closes the screen. Filters are
 * always applied through the static EffectsActivity.applyFilter, using a filter built by
 * EffectFilters.colorFilter, and refresh follows so the view shows the change. The captured bitmap
 * is passed on only through the static field Utility.sourceBitmap, together with the RESULT_OK
 * result.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.collage.sticker.Utility;

import photo.pe.shayari.likhne.wala.app.free.EffectFilters;
import photo.pe.shayari.likhne.wala.app.free.EffectsActivity;

/**
 * The effect button click listener.
 */
public final class EffectsMenuClickListener implements View.OnClickListener {

    /**
     * The activity is passed both to applyFilter and to colorFilter, and its effectView is
     * refreshed or captured.
     */
    public final EffectsActivity activity;
    /**
     * Values 0 to 24 each have their own case. Any other value falls to the default case, which
     * applies filter 20.
     */
    public final int action;

    public EffectsMenuClickListener(EffectsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Every action except 7 applies one filter from EffectFilters.colorFilter(activity, n) and then refreshes
     * effectView so it is redrawn. The n for each button is fixed and not in action order.
     */
    @Override
    public final void onClick(View view) {
        // The filter numbers follow no order: action 0 uses 57, action 2 uses 16 while its
        // neighbours use 59 and 65, and action 20 uses 2. A new button therefore needs its own
        // case rather than a number computed from action.
        switch (action) {
            case 0:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 57));
                // refresh comes after applyFilter so the view redraws with the new filter. Every
                // filter case repeats this same pair.
                activity.effectView.refresh();
                break;
            case 1:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 59));
                activity.effectView.refresh();
                break;
            case 2:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 16));
                activity.effectView.refresh();
                break;
            case 3:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 65));
                activity.effectView.refresh();
                break;
            case 4:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 67));
                activity.effectView.refresh();
                break;
            case 5:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 68));
                activity.effectView.refresh();
                break;
            case 6:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 69));
                activity.effectView.refresh();
                break;
            // Action 7 applies no filter and does not refresh, so the view is captured exactly as
            // it currently stands.
            case 7:
                try {
                    // Captures the current view into Utility.sourceBitmap, returns RESULT_OK
                    // and closes the activity.
                    Utility.sourceBitmap = activity.effectView.capture();
                    // The returned Intent is empty, so the result carries only RESULT_OK.
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 18));
                activity.effectView.refresh();
                break;
            case 9:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 21));
                activity.effectView.refresh();
                break;
            case 10:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 22));
                activity.effectView.refresh();
                break;
            case 11:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 23));
                activity.effectView.refresh();
                break;
            case 12:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 48));
                activity.effectView.refresh();
                break;
            case 13:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 49));
                activity.effectView.refresh();
                break;
            case 14:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 53));
                activity.effectView.refresh();
                break;
            case 15:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 54));
                activity.effectView.refresh();
                break;
            case 16:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 55));
                activity.effectView.refresh();
                break;
            case 17:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 4));
                activity.effectView.refresh();
                break;
            case 18:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 13));
                activity.effectView.refresh();
                break;
            case 19:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 14));
                activity.effectView.refresh();
                break;
            case 20:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 2));
                activity.effectView.refresh();
                break;
            case 21:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 10));
                activity.effectView.refresh();
                break;
            case 22:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 9));
                activity.effectView.refresh();
                break;
            case 23:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 8));
                activity.effectView.refresh();
                break;
            case 24:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 17));
                activity.effectView.refresh();
                break;
            // Reached for any action outside 0 to 24, including negative values.
            default:
                EffectsActivity.applyFilter(activity, EffectFilters.colorFilter(activity, 20));
                activity.effectView.refresh();
                break;
        }
    }
}
