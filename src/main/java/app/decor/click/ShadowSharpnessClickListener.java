/*
 * Changes MainActivity's shared shadowRadius and reapplies the whole shadow layer. It then updates
 * the value label and whether the dependent rows are enabled.
 */
package app.decor.click;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvovio.decorationmaker.MainActivity;

/**
 * Raises (action 0) or lowers (action 1) the shadow's radius by 0.5, never below 0. At 0 there is
 * no shadow, so the offset and colour rows are dimmed.
 */
public final class ShadowSharpnessClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView valueView;
    public final LinearLayout[] rows;
    public final int action;

    public ShadowSharpnessClickListener(MainActivity activity, TextView valueView, LinearLayout[] rows, int action) {
        this.activity = activity;
        this.valueView = valueView;
        this.rows = rows;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // There is no upper limit when raising.
                activity.shadowRadius += 0.5f;
                break;
            default:
                // Clamped so repeated presses at 0 stay at exactly 0f.
                activity.shadowRadius = Math.max(0f, activity.shadowRadius - 0.5f);
                break;
        }
        activity.labelText.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, activity.shadowColor);
        // Shown in half steps as a whole number, so a radius of 1.5 displays 3.
        valueView.setText(((int) (activity.shadowRadius * 2)) + "");
        // The clamp produces exactly 0f, so the equality test catches the no-shadow case.
        if (activity.shadowRadius == 0) {
            MainActivity.setLayoutsState(0.5f, false, rows);
        } else {
            MainActivity.setLayoutsState(1f, true, rows);
        }
    }
}
