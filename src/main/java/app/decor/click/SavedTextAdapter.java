/*
 * Shows saved texts in a list, one row per entry, from the data list passed to ArrayAdapter. On
 * every bind it wires the row's text and delete button to ItemActionClickListener, with the row's
 * position and the lists needed for insert or delete.
 */
package app.decor.click;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvovio.decorationmaker.R;

import java.util.ArrayList;

public final class SavedTextAdapter extends ArrayAdapter {

    public final ArrayList items;
    public final ArrayList ids;
    public final Dialog dialog;
    public final AddTextFragment owner;

    public SavedTextAdapter(AddTextFragment owner, 
                            android.content.Context context,
                            ArrayList data,
                            ArrayList items,
                            Dialog dialog,
                            ArrayList ids) {
        super(context, R.layout.sv_txt_itm, R.id.svtxt, data);
        this.owner = owner;
        this.items = items;
        this.dialog = dialog;
        this.ids = ids;
    }

    @Override
    public final android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
        // Listeners are set again each time because rows are recycled. A reused view must drop the
        // position of the row it showed before.
        android.view.View view = super.getView(position, convertView, parent);
        
        // نص محفوظ
        TextView txt = (TextView) view.findViewById(R.id.svtxt);
        txt.setOnClickListener(new ItemActionClickListener(this, items, position, dialog, 0));
        
        // زر حذف نص
        android.view.View delBtn = view.findViewById(R.id.rmvtxt);
        // The delete button swaps the roles: ids go in as the item list and the text list as the
        // target, which is how ItemActionClickListener reads them.
        delBtn.setOnClickListener(new ItemActionClickListener(this, ids, position, items, 1));
        
        return view;
    }
}
