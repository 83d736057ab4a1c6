/*
 * Dispatches the tools panel's buttons on the action number fixed at construction, and every
 * action works on the owning fragment's textInput. Most actions edit the field in place. Action 2
 * hands the text to MainActivity. Actions 3 and 4 open a dialog or a popup, and the listeners
 * attached there (ApplyFilterClickListener, MenuActionListener) take over from that point.
 */
package app.decor.click;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.dorvovio.decorationmaker.MainActivity;
import com.dorvovio.decorationmaker.R;

import app.ads.AdsHelper;

/**
 * The tools panel's buttons: 0 clear, 1 copy, 2 put on the canvas, 3 decorate now, 4 saved texts,
 * 5 space, 6 line break.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AddTextFragment owner;
    public final int action;

    public ActionClickListener(AddTextFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        EditText textInput = owner.textInput;
        switch (action) {
            case 0:
                textInput.setText("");
                break;

            case 1:
                // Copies the whole field, not only the selection.
                ClipboardManager clipboard = (ClipboardManager) owner.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", textInput.getText().toString()));
                Toast.makeText(owner.getContext(), "تم النسخ", Toast.LENGTH_SHORT).show();
                break;

            case 2:
                // In edit mode the current label takes the text; otherwise a new label is added.
                String text = textInput.getText().toString();
                MainActivity activity = (MainActivity) owner.getActivity();
                if (text.isEmpty()) {
                    Toast.makeText(owner.getContext(), "الرجاء ادخل نص اولا", Toast.LENGTH_SHORT).show();
                } else if (owner.initialized) {
                    activity.labelText.setText(text);
                    activity.hideToolsFragment();
                    owner.initialized = false;
                } else {
                    activity.addLabel(text);
                }
                break;

            case 3:
                // This builds a cancellable, untitled dialog prefilled with the field's text. The
                // input, the language group, the result list, a fresh AdsHelper and the dialog
                // itself all go to ApplyFilterClickListener, which handles the decBt button.
                Dialog dialog = new Dialog(owner.getContext(), R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dec_now);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                EditText input = dialog.findViewById(R.id.decTxt);
                input.setText(textInput.getText());
                RadioGroup group = dialog.findViewById(R.id.decLang);
                ListView list = dialog.findViewById(R.id.decList);
                dialog.findViewById(R.id.decBt).setOnClickListener(new ApplyFilterClickListener(owner, input, group, new AdsHelper(), list, dialog));
                dialog.show();
                break;

            case 4:
                // Item ids 1 and 2 are what MenuActionListener receives, and the popup is anchored
                // on the tapped button.
                PopupMenu menu = new PopupMenu(owner.getContext(), view);
                menu.getMenu().add(0, 1, 0, "حفظ النص الحالي");
                menu.getMenu().add(0, 2, 1, "النصوص المحفوظة");
                menu.setOnMenuItemClickListener(new MenuActionListener(owner));
                menu.show();
                break;

            case 5:
                // Inserts at the selection start, so when a range is selected the space goes
                // before it instead of replacing it.
                textInput.getText().insert(textInput.getSelectionStart(), " ");
                break;

            // The default covers 6 and any other action number.
            default:
                textInput.getText().insert(textInput.getSelectionStart(), "\n");
                break;
        }
    }
}
