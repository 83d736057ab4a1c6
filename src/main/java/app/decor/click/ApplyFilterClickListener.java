/*
 * Fills a list with decorated versions of the typed text when the button is clicked. The position
 * of the checked radio button picks one of two makers: adsHelper.applyArabicVariant over 65
 * indices, or adsHelper.styleText over 47. Each result becomes a row in owner.itemList. The list
 * view then gets a new adapter over that list, plus an ItemClickListener built from the owner,
 * mode 2 and this dialog.
 */
package app.decor.click;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.dorvovio.decorationmaker.R;

import app.ads.AdsHelper;
import app.listener.ItemClickListener;

import java.util.ArrayList;

public final class ApplyFilterClickListener implements View.OnClickListener {

    public final AddTextFragment owner;
    public final AdsHelper adsHelper;
    public final ListView list;
    public final RadioGroup radioGroup;
    public final EditText input;
    public final Dialog dialog;

    public ApplyFilterClickListener(AddTextFragment owner, EditText input, RadioGroup radioGroup,
                                    AdsHelper adsHelper, ListView list, Dialog dialog) {
        this.owner = owner;
        this.input = input;
        this.radioGroup = radioGroup;
        this.adsHelper = adsHelper;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Empty input only shows a short toast, and the list and itemList stay as they were.
        if (input.getText().toString().isEmpty()) {
            Toast.makeText(owner.getContext(), "الرجاء ادخل نص واضغط على زخرفة الان", Toast.LENGTH_SHORT).show();
        } else {
            int checkedId = radioGroup.getCheckedRadioButtonId();
            // radioIndex is the checked button's position among the group's children. With nothing
            // checked, the id is -1, no child is found and the index is -1, which falls to the
            // 47-style branch.
            int radioIndex = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));

            // Example: with the first button checked, indices 0 to 64 each add one row, so the
            // list shows 65 entries; any other position gives 47.
            if (radioIndex == 0) {
                owner.itemList = new ArrayList<>();
                for (int i = 0; i < 65; i++) {
                    String inputText = input.getText().toString();
                    owner.itemList.add(adsHelper.applyArabicVariant(i, inputText));
                }
            } else {
                owner.itemList = new ArrayList<>();
                for (int i = 0; i < 47; i++) {
                    String inputText = input.getText().toString();
                    owner.itemList.add(adsHelper.styleText(i, inputText));
                }
            }
            // Each click replaces itemList with a new list and builds a new adapter on it, so
            // earlier results are dropped, not appended to.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(owner.getContext(), R.layout.now_dec_item, R.id.item_now_txt, owner.itemList);
            list.setAdapter(arrayAdapter);
            // Row taps are handled by ItemClickListener, which gets the owner and this listener's
            // dialog.
            list.setOnItemClickListener(new ItemClickListener(owner, 2, dialog));
        }
    }
}
