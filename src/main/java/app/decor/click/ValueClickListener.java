/*
 * Each action adjusts one piece of shadow or background state held on MainActivity and shows it in
 * valueView. The colour actions instead open a ColorPickerDialog whose ColorChangeListener
 * receives this instance, so it reaches the same activity and valueView.
 */
package app.decor.click;

import android.view.View;
import android.widget.TextView;

import com.dorvovio.decorationmaker.MainActivity;

import app.callback.ColorChangeListener;
import colorpicker.ColorPickerDialog;

/**
 * Steps of the shadow, fill and background popups: 0/1 raise/lower the shadow's vertical offset,
 * 2/3 its horizontal offset, 4 picks the shadow colour, 5 the fill colour, 6/7 scale the
 * background image up/down.
 */
public final class ValueClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView valueView;
    public final int action;

    public ValueClickListener(MainActivity activity, TextView valueView, int action) {
        this.activity = activity;
        this.valueView = valueView;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
                // Offsets change by 1 in either direction with no limit, and valueView shows them
                // truncated to int.
                activity.shadowDy += action == 0 ? 1 : -1;
                // All four stored values are passed because setShadowLayer replaces the whole
                // shadow.
                activity.labelText.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, activity.shadowColor);
                valueView.setText(((int) activity.shadowDy) + "");
                break;

            case 2:
            case 3:
                activity.shadowDx += action == 2 ? 1 : -1;
                activity.labelText.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, activity.shadowColor);
                valueView.setText(((int) activity.shadowDx) + "");
                break;

            case 4:
                // Code 23 stores the picked colour as shadowColor and paints valueView with it.
                new ColorPickerDialog(activity, activity.shadowColor, false, new ColorChangeListener(23, this)).dialog.show();
                break;

            case 5:
                new ColorPickerDialog(activity, activity.fillColor, true, new ColorChangeListener(22, this)).dialog.show();
                break;

            // Action 6 scales up, and 7 or any other number scales down.
            default:
                // The scale stays within 0.1 and 1.9 on both axes.
                float step = action == 6 ? 0.1f : -0.1f;
                // Both axes take the same step but are clamped separately, so they stay equal only
                // if they started equal.
                activity.bgScaleX = Math.max(0.1f, Math.min(1.9f, activity.bgScaleX + step));
                activity.bgScaleY = Math.max(0.1f, Math.min(1.9f, activity.bgScaleY + step));
                activity.mainBgImage.setScaleX(activity.bgScaleX);
                activity.mainBgImage.setScaleY(activity.bgScaleY);
                valueView.setText(String.format("%s", MainActivity.calcStep(activity.bgScaleX)));
                break;
        }
    }
}
