/*
 * Copies the current label. addLabel creates a label with the same text and makes it current, and
 * the look of the old label is then copied onto it.
 */
package editor;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dorvovio.decorationmaker.MainActivity;

/**
 * Duplicates the current label: a new label with its text and look becomes the current one.
 */
public final class DuplicateLabelTask implements Runnable {
    public final int action;
    public final MainActivity activity;

    public DuplicateLabelTask(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // These are read before addLabel, because addLabel replaces labelText and labelView with
        // the new label.
        TextView from = activity.labelText;
        View fromView = activity.labelView;
        activity.addLabel(from.getText().toString());
        TextView to = activity.labelText;
        View toView = activity.labelView;
        // getTextSize returns pixels, so the size is set back in pixel units; in the default sp
        // unit it would grow with the font scale.
        to.setTextSize(TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
        to.setTextColor(from.getTextColors());
        to.setTypeface(from.getTypeface());
        to.setGravity(from.getGravity());
        to.setShadowLayer(from.getShadowRadius(), from.getShadowDx(), from.getShadowDy(), from.getShadowColor());
        // Only a plain colour fill is copied, and any other kind of background stays as addLabel
        // left it.
        if (from.getBackground() instanceof ColorDrawable) {
            to.setBackgroundColor(((ColorDrawable) from.getBackground()).getColor());
        }
        to.setAlpha(from.getAlpha());
        // The rotation lives on the outer view, and every other property lives on the text inside
        // it.
        toView.setRotation(fromView.getRotation());
        toView.setRotationX(fromView.getRotationX());
        toView.setRotationY(fromView.getRotationY());
    }
}
