/*
 * Stand-in for a colour-picker library: a dialog of colour swatches (and alpha steps when asked
 * for), starting from the given colour. OK hands the chosen colour to the listener; cancel changes
 * nothing. Each swatch carries its colour as its tag, each alpha step "alpha" and its value.
 */
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public final class ColorPickerDialog {
    private static final int[] PALETTE = {Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE, Color.RED,
            0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA};
    private static final int[] ALPHAS = {255, 191, 127, 63};

    /** Told the chosen colour when OK is pressed. */
    public interface OnColorListener {
        void onOk(ColorPickerDialog picker, int color);
    }

    public final AlertDialog dialog;
    private int color;
    private final View preview;

    public ColorPickerDialog(Context context, int color, boolean withAlpha, OnColorListener listener) {
        this.color = withAlpha ? color : color | 0xFF000000;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        preview = swatch(row(content), this.color, null);
        LinearLayout row = null;
        for (int i = 0; i < PALETTE.length; i++) {
            if (i % 6 == 0) {
                row = row(content);
            }
            int picked = PALETTE[i];
            swatch(row, picked, picked).setOnClickListener(view -> choose(this.color & 0xFF000000 | picked & 0xFFFFFF));
        }
        if (withAlpha) {
            row = row(content);
            for (int alpha : ALPHAS) {
                swatch(row, Color.argb(alpha, 128, 128, 128), "alpha " + alpha)
                        .setOnClickListener(view -> choose(alpha << 24 | this.color & 0xFFFFFF));
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("OK", (shown, which) -> listener.onOk(this, this.color))
                .setNegativeButton("Cancel", null)
                .create();
    }

    private void choose(int color) {
        this.color = color;
        preview.setBackgroundColor(color);
    }

    private static LinearLayout row(LinearLayout content) {
        LinearLayout row = new LinearLayout(content.getContext());
        content.addView(row);
        return row;
    }

    private static View swatch(LinearLayout row, int color, Object tag) {
        View swatch = new View(row.getContext());
        swatch.setBackgroundColor(color);
        swatch.setTag(tag);
        int size = (int) (40 * row.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        row.addView(swatch, params);
        return swatch;
    }
}
