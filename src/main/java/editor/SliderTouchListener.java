/*
 * Steps activity.currentValue by one between sliderMin and sliderMax, applies it to the target
 * through applyValue and shows it in valueView. The same object is both the touch listener and the
 * repeating task it posts, so removeCallbacks(this) cancels the repeat.
 */
package editor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.dorvovio.decorationmaker.MainActivity;

/**
 * The slider popup's up (action 0) and down (action 1) buttons: a press steps the property by 1
 * within the activity's range. Held past the long-press timeout, it keeps stepping every REPEAT_MS
 * through its handler until released.
 */
public final class SliderTouchListener implements View.OnTouchListener, Runnable {
    public static final long REPEAT_MS = 100;
    public final MainActivity activity;
    public final String property;
    public final TextView valueView;
    public final int action;

    public SliderTouchListener(MainActivity activity, String property, TextView valueView, int action) {
        this.activity = activity;
        this.property = property;
        this.valueView = valueView;
        this.action = action;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // run posts itself again after REPEAT_MS, so that post is removed and replaced by
                // one after the long-press timeout; a quick tap therefore steps only once.
                run();
                activity.handler.removeCallbacks(this);
                activity.handler.postDelayed(this, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Without this removal the self-posting run would keep stepping after the finger
                // is lifted.
                activity.handler.removeCallbacks(this);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The value is clamped, so when held at a limit it stays put while the repeats go
                // on.
                activity.currentValue = Math.min(activity.sliderMax, activity.currentValue + 1);
                break;
            default:
                activity.currentValue = Math.max(activity.sliderMin, activity.currentValue - 1);
                break;
        }
        activity.applyValue(activity.currentValue, property);
        // The value is shown as a whole number, so 19.0 is shown as "19".
        valueView.setText(((int) activity.currentValue) + "");
        activity.handler.postDelayed(this, REPEAT_MS);
    }
}
