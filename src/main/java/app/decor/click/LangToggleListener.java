/*
 * One class serves three different buttons, and owner and extra are cast according to the action.
 * The pairs are an AddTextFragment with its root view, a MainActivity with a Bitmap, or a
 * MainActivity with an anchor view. For the font menu the class also acts as the popup's item
 * listener.
 */
package app.decor.click;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.dorvovio.decorationmaker.MainActivity;

import crop.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Action 0 switches the tools panel's keyboard language (extra: the panel's root view). Action 1
 * sends the saved picture to the cropper (extra: the bitmap). Action 2 offers the font families
 * for the current label (extra: the anchor view).
 */
public final class LangToggleListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Must keep the same length and order as FAMILY_NAMES, because each menu item's id is its
     * index here.
     */
    private static final Typeface[] FAMILIES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
    private static final String[] FAMILY_NAMES = {"افتراضي", "sans-serif", "serif", "monospace"};
    public final Object owner;
    public final int action;
    public final Object extra;

    public LangToggleListener(Object owner, int action, Object extra) {
        this.owner = owner;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // currentLang already names the language that is not shown.
                AddTextFragment fragment = (AddTextFragment) owner;
                fragment.switchLanguage((View) extra, fragment.currentLang);
                break;

            case 1:
                MainActivity activity = (MainActivity) owner;
                // A fixed cache file that is overwritten on each crop. The cropper gets a file Uri
                // to it, and its result returns with request code 203.
                File file = new File(activity.getCacheDir(), "to_crop.png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) extra).compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    // If the write fails, no crop is started.
                    activity.showToast("تعذر قص الصورة");
                    return;
                }
                activity.startActivityForResult(new Intent(activity, CropImageActivity.class).setData(Uri.fromFile(file)), 203);
                break;

            default:
                PopupMenu menu = new PopupMenu((MainActivity) owner, (View) extra);
                for (int i = 0; i < FAMILIES.length; i++) {
                    menu.getMenu().add(0, i, i, FAMILY_NAMES[i]);
                }
                menu.setOnMenuItemClickListener(this);
                menu.show();
                break;
        }
    }

    // The picked family keeps the label's bold and italic.
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MainActivity activity = (MainActivity) owner;
        int style = activity.labelText.getTypeface().getStyle();
        // Typeface.create with a family and a style gives that family in the style, so item 2 on a
        // bold label gives bold serif.
        activity.labelText.setTypeface(Typeface.create(FAMILIES[item.getItemId()], style));
        return true;
    }
}
