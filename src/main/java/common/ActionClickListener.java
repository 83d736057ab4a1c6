/*
 * Click handler that clears label highlights through MainActivity.deselectLabels.
 */
package common;

import android.view.View;

import com.dorvovio.decorationmaker.MainActivity;

/**
 * A tap on the empty canvas (action 6) clears every label's highlight.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final int action;
    private final MainActivity activity;

    public ActionClickListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Minus one matches no child index, so there is no label whose highlight is kept.
        activity.deselectLabels(-1);
    }
}
