/*
 * Reacts to radio-group changes in one of three ways chosen by action. Actions 0 and 1 both store
 * the checked button's child index in the fragment's selectedRadio. Any other action treats the
 * target as MainActivity and sets the label's background from the fill choice.
 */
package app.decor.click;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;

import com.dorvovio.decorationmaker.MainActivity;
import com.dorvovio.decorationmaker.R;

import colorpicker.ColorPickerDialog;
import app.callback.ColorChangeListener;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final Object target;
    public final View view;
    public final int action;

    public RadioCheckListener(Object target, View view, int action) {
        this.target = target;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (action) {
            case 0: // حفظ الاختيار (Text Fragment)
                AddTextFragment fragmentLang = (AddTextFragment) target;
                // The child is looked up through the stored view rather than the group. If that
                // view does not hold checkedId, indexOfChild gets null and stores -1.
                fragmentLang.selectedRadio = radioGroup.indexOfChild(view.findViewById(checkedId));
                break;

            case 1: // حفظ الاختيار (Text Fragment)
                AddTextFragment fragmentStyle = (AddTextFragment) target;
                fragmentStyle.selectedRadio = radioGroup.indexOfChild(view.findViewById(checkedId));
                break;

            default: // لون خلفية النص (MainActivity)
                // Default action: fil_no makes the background fully transparent.
                // fil_clr applies fillColor and opens a picker that starts from that color. Any
                // other id changes nothing.
                if (checkedId == R.id.fil_no) {
                    MainActivity mainActivity = (MainActivity) target;
                    mainActivity.labelText.setBackgroundColor(Color.TRANSPARENT);
                } else if (checkedId == R.id.fil_clr) {
                    MainActivity colorActivity = (MainActivity) target;
                    colorActivity.labelText.setBackgroundColor(colorActivity.fillColor);

                    // منتقي الألوان
                    ColorPickerDialog colorPicker = new ColorPickerDialog(colorActivity, colorActivity.fillColor, true, new ColorChangeListener(21, this));
                    colorPicker.dialog.show();

                }
                break;
        }
    }
}
