/*
 * Takes the result from owner.itemList at the tapped position, so the list's adapter must show
 * that same list in the same order. Each element is cast to CharSequence, so each element must be
 * one.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import app.decor.click.AddTextFragment;

/**
 * A tapped decorate-now result is inserted at the cursor and the dialog closes.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final AddTextFragment owner;
    public final int action;
    public final Dialog dialog;

    public ItemClickListener(AddTextFragment owner, int action, Dialog dialog) {
        this.owner = owner;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Inserted at the selection start without replacing any selected text.
        owner.textInput.getText().insert(owner.textInput.getSelectionStart(), (CharSequence) owner.itemList.get(position));
        dialog.dismiss();
    }
}
