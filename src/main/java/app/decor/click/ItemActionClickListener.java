/*
 * Handles taps on one row of the saved-text list. Action 0 inserts the row's text into the owner's
 * text box and closes the dialog. Any other action deletes the row from the ayaSave table and from
 * both in-memory lists, then refreshes the owner's extraPanel adapter.
 */
package app.decor.click;

import android.app.Dialog;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import java.util.ArrayList;

public final class ItemActionClickListener implements View.OnClickListener {
    public final SavedTextAdapter adapter;
    public final ArrayList items;
    public final int position;
    public final Object target;
    public final int action;

    public ItemActionClickListener(SavedTextAdapter adapter, ArrayList items, int position, Object target, int action) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: // إدراج نص محدد من القائمة
                Dialog dialog = (Dialog) target;
                AddTextFragment fragment = adapter.owner;
                // إدخال
                fragment.textInput.getText().insert(fragment.textInput.getSelectionStart(), (CharSequence) items.get(position));
                dialog.dismiss();
                break;

            default: // تنفيذ الحذف
                // For deletion, SavedTextAdapter passes the id list as items and the text list as
                // target. deleteId is therefore the row's database id, and idList here is the text
                // list.
                ArrayList idList = (ArrayList) target;
                AddTextFragment fragmentDelete = adapter.owner;
                SQLiteOpenHelper helper = fragmentDelete.helper;
                String deleteId = (String) items.get(position);
                helper.getWritableDatabase().execSQL("delete from ayaSave where id=?", new Object[]{deleteId});
                idList.remove(position);
                // إبقاء قائمة المعرفات متوافقة مع قائمة النصوص
                items.remove(position);
                // Both lists must lose the same position so later positions still pair an id with
                // its text. extraPanel is the adapter set up by MenuActionListener.
                fragmentDelete.extraPanel.notifyDataSetChanged();
                break;
        }
    }
}
