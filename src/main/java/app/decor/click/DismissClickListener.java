/*
 * Closes a popup or dialog on click. Action type 0 casts the target to DecorationPopup, and any
 * other value casts it to Dialog, so a target of the wrong type throws ClassCastException only
 * when clicked.
 */
package app.decor.click;

import android.app.Dialog;
import android.view.View;

import popup.DecorationPopup;

public final class DismissClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public DismissClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: // إغلاق النافذة المنبثقة (DecorationPopup)
                DecorationPopup decorPopup = (DecorationPopup) target;
                decorPopup.dismiss();
                break;
            default: // إغلاق الحوار (Dialog)
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
        }
    }
}
