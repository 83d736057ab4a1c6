/*
 * Thin wrappers over EditText.setShowSoftInputOnFocus, which decides whether focusing the field
 * brings up the system keyboard. prepareEditText is the disabling variant, used when the field is
 * set up.
 */
package app.view;

import android.widget.EditText;

/**
 * Turns the device keyboard on focus on and off for the text field.
 */
public final class ViewHelper {

    // The on-screen letter keyboard types into the field, so focus does not open the device one.
    public static void prepareEditText(EditText editText) {
        disableSoftInputOnFocus(editText);
    }

    public static void enableSoftInputOnFocus(EditText editText) {
        editText.setShowSoftInputOnFocus(true);
    }

    public static void disableSoftInputOnFocus(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }
}
