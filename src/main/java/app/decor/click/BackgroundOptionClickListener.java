/*
 * Handles the background popup's three options against MainActivity's workspace and background
 * image view. The popup is dismissed after every option, even when only an image request was
 * started.
 */
package app.decor.click;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dorvovio.decorationmaker.MainActivity;

import app.callback.ColorChangeListener;
import colorpicker.ColorPickerDialog;
import popup.DecorationPopup;

/**
 * The background popup's options: 0 a colour for the canvas, 1 an image (answered in
 * onActivityResult, request code 1), 2 neither. Each closes the popup.
 */
public final class BackgroundOptionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final DecorationPopup popup;
    public final int action;

    public BackgroundOptionClickListener(MainActivity activity, DecorationPopup popup, int action) {
        this.activity = activity;
        this.popup = popup;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Drawable background = activity.workspace.getBackground();
                // When the canvas has no plain colour background, such as an image or none, the
                // picker starts at white.
                int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE;
                // Code 24 falls to ColorChangeListener's default branch, which paints the
                // workspace.
                new ColorPickerDialog(activity, color, false, new ColorChangeListener(24, activity)).dialog.show();
                break;

            case 1:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 1);
                break;

            default:
                // Clears both the image view and the workspace background and resets
                // hasBackground, so the canvas returns to having no background at all.
                activity.mainBgImage.setImageDrawable(null);
                activity.workspace.setBackground(null);
                activity.hasBackground = false;
                break;
        }
        popup.dismiss();
    }
}
