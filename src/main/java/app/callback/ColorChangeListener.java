/*
 * Routes a colour chosen in ColorPickerDialog to one part of the label or canvas, chosen by the
 * code fixed at construction. The target's type depends on the code: MainActivity for 20 and for
 * the default, a RadioCheckListener for 21, and a ValueClickListener for 22 and 23, whose activity
 * and value view are reached through its fields. Fill and shadow colours are also stored on
 * MainActivity so later redraws can reuse them.
 */
package app.callback;

import android.view.View;

import com.dorvovio.decorationmaker.MainActivity;

import app.decor.click.RadioCheckListener;
import app.decor.click.ValueClickListener;
import colorpicker.ColorPickerDialog;

/**
 * Where a picked colour goes, by code: 20 the label's text, 21 its fill (from the fill radio),
 * 22 its fill (from the fill swatch), 23 its shadow, 24 the canvas.
 */
public final class ColorChangeListener implements ColorPickerDialog.OnColorListener {
    public final int code;
    /**
     * Cast according to code, so a mismatched code and target pair fails with ClassCastException
     * in onOk.
     */
    public final Object target;

    public ColorChangeListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onOk(ColorPickerDialog picker, int color) {
        switch (code) {
            case 20:
                ((MainActivity) target).labelText.setTextColor(color);
                break;
            case 21:
                RadioCheckListener radio = (RadioCheckListener) target;
                fill((MainActivity) radio.target, radio.view, color);
                break;
            case 22:
                ValueClickListener swatch = (ValueClickListener) target;
                fill(swatch.activity, swatch.valueView, color);
                break;
            case 23:
                ValueClickListener shadow = (ValueClickListener) target;
                MainActivity activity = shadow.activity;
                activity.shadowColor = color;
                // The shadow layer is rebuilt from the stored radius and offsets, because
                // setShadowLayer replaces all four values at once.
                activity.labelText.setShadowLayer(activity.shadowRadius, activity.shadowDx, activity.shadowDy, color);
                shadow.valueView.setBackgroundColor(color);
                break;
            default:
                ((MainActivity) target).workspace.setBackgroundColor(color);
                break;
        }
    }

    private static void fill(MainActivity activity, View swatch, int color) {
        activity.fillColor = color;
        activity.labelText.setBackgroundColor(color);
        swatch.setBackgroundColor(color);
    }
}
