/*
 * Turns the soft keyboard on or off for the owner's text box from a toggle. On Lollipop and later,
 * checking re-enables the keyboard on focus and unchecking disables it.
 */
package app.decor.click;

import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import app.view.ViewHelper;

public final class KeyboardToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AddTextFragment owner;
    public final InputMethodManager inputMethodManager;

    public KeyboardToggleListener(AddTextFragment owner, InputMethodManager inputMethodManager) {
        this.owner = owner;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewHelper.enableSoftInputOnFocus(owner.textInput);
            }
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT. This call runs on every version; below
            // Lollipop unchecking does nothing.
            inputMethodManager.showSoftInput(owner.textInput, 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewHelper.disableSoftInputOnFocus(owner.textInput);
        }
    }
}
