/*
 * Handles the two popup-menu entries of the text screen. Id 1 saves the current text as a new
 * ayaSave row, then shows a toast and the activity's ad dialog. Id 2 reads all saved rows, newest
 * id first, into a dialog list backed by SavedTextAdapter. Any other id returns false, so the menu
 * treats the click as not handled.
 */
package app.decor.click;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvovio.decorationmaker.MainActivity;
import com.dorvovio.decorationmaker.R;

import java.util.ArrayList;

public final class MenuActionListener implements PopupMenu.OnMenuItemClickListener {

    public final AddTextFragment owner;

    public MenuActionListener(AddTextFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == 1) {
            // معالجة الحفظ
            if (owner.textInput.getText().toString().isEmpty()) {
                Toast.makeText(owner.getContext(), "الرجاء ادخل نص اولا واضغط على حفظ نص الحالي", Toast.LENGTH_SHORT).show();
            } else {
                String inputText = owner.textInput.getText().toString();
                // حفظ النص
                SQLiteDatabase database = owner.helper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("txt", inputText);
                // Only the txt column is set, so the id comes from the table itself. An empty box
                // never reaches this insert.
                database.insert("ayaSave", null, contentValues);
                database.close();

                // After the toast, the result of getActivity() is cast to MainActivity to show the ad
                // dialog. The cast throws for any other type.
                Toast.makeText(owner.getContext(), "تم الحفظ", Toast.LENGTH_SHORT).show();
                ((MainActivity) owner.getActivity()).showAdDialog();
            }
            return true;

        } else if (itemId == 2) {
            // معالجة الاستعراض
            // إظهار النصوص
            Dialog dialog = new Dialog(owner.getContext(), R.style.DialogTheme);
            // The feature must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.sv_txt);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            TextView titleText = dialog.findViewById(R.id.textView4);
            ArrayList<String> idList = new ArrayList<>();
            ArrayList<String> txtList = new ArrayList<>();
            Cursor cursor = owner.helper.getWritableDatabase().rawQuery("Select * from ayaSave ORDER BY id DESC", null);
            if (cursor != null && cursor.getCount() > 0) {
                // Column 0 is taken as the id and column 1 as the text. The two lists are filled
                // in step, so index i in each refers to the same row.
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String txt = cursor.getString(1);
                    idList.add(id);
                    txtList.add(txt);
                }
            } else {
                titleText.setText("لا يوجد نصوص محفوظة , اضغط على حفظ النص الحالي");
            }
            if (cursor != null) {
                cursor.close();
            }
            ((ListView) dialog.findViewById(R.id.svList)).setAdapter(owner.extraPanel = new SavedTextAdapter(owner, owner.getContext(), txtList, txtList, dialog, idList));
            dialog.show();
            return true;
        }
        return false;
    }
}
