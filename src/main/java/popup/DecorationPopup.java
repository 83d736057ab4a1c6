/*
 * Thin PopupWindow subclass whose showAt hands the anchor to showAsDropDown with no offset.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * The popup that the canvas tools open under their button.
 */
public final class DecorationPopup extends PopupWindow {

    public DecorationPopup(Context context) {
        super(context);
    }

    public final void showAt(View anchor) {
        showAsDropDown(anchor);
    }
}
