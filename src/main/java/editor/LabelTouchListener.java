/*
 * Each label's touch listener records, on the press, the offset between the finger and the label's
 * corner in screen coordinates; every move then places the label at the finger's position plus
 * that offset.
 */
package editor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorvovio.decorationmaker.MainActivity;
import com.dorvovio.decorationmaker.R;

/**
 * A touch makes the label current and highlights it alone; a drag moves it with the finger.
 */
public final class LabelTouchListener implements View.OnTouchListener {
    public final View label;
    public final TextView text;
    public final MainActivity activity;
    private float offsetX;
    private float offsetY;

    public LabelTouchListener(View label, TextView text, MainActivity activity) {
        this.label = label;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activity.labelView = label;
                activity.labelText = text;
                label.setBackgroundResource(R.drawable.selectedbg);
                // Passing this label's index spares it, so the highlight just set survives while
                // all the others are cleared.
                activity.deselectLabels(activity.workspace.indexOfChild(label));
                // Raw screen coordinates are used because the label moves under the finger. For
                // example, a label at x 100 pressed at raw x 10 gives an offset of 90, and a move
                // to raw x 40 puts the label at 130.
                offsetX = label.getX() - event.getRawX();
                offsetY = label.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                label.setX(event.getRawX() + offsetX);
                label.setY(event.getRawY() + offsetY);
                break;
        }
        return true;
    }
}
