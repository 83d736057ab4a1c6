/*
 * Maps the action to one of the owner's three string arrays and inserts the element at the tapped
 * position. The position must index that array, so each grid's adapter has to list the same array
 * in the same order.
 */
package app.decor.click;

import android.view.View;
import android.widget.AdapterView;

/**
 * Inserts the tapped emoji (action 0), symbol (1) or shape (2) at the cursor.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final AddTextFragment owner;
    public final int action;

    public GridItemClickListener(AddTextFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String[] items;
        switch (action) {
            case 0:
                items = owner.emojis;
                break;
            case 1:
                items = owner.symbols;
                break;
            // Any action other than 0 or 1 uses the shapes.
            default:
                items = owner.shapes;
                break;
        }
        owner.textInput.getText().insert(owner.textInput.getSelectionStart(), items[position]);
    }
}
