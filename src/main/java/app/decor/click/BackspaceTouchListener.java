/*
 * The class is both the touch listener and the repeating task. ACTION_DOWN deletes once at once
 * and schedules itself on owner.handler. Each run deletes again and reschedules, and up or cancel
 * removes the pending run. The first repeat waits the long-press timeout, and later ones wait
 * REPEAT_MS.
 */
package app.decor.click;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

/**
 * Backspace key: a press removes the selection, or the character before the cursor. Held past the
 * long-press timeout, it keeps removing every REPEAT_MS through the fragment's handler until released.
 */
public final class BackspaceTouchListener implements View.OnTouchListener, Runnable {
    public static final long REPEAT_MS = 100;
    public final int action;
    public final AddTextFragment owner;

    public BackspaceTouchListener(int action, AddTextFragment owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                run();
                // run() has just posted a REPEAT_MS repeat. Removing it leaves only the long-press
                // delay, so a quick tap deletes one character.
                owner.handler.removeCallbacks(this);
                owner.handler.postDelayed(this, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                owner.handler.removeCallbacks(this);
                return true;
            default:
                // Moves are not consumed, and the repeat keeps running while the finger stays
                // down.
                return false;
        }
    }

    @Override
    public final void run() {
        EditText input = owner.textInput;
        // Using min and max handles a selection made backwards.
        int start = Math.min(input.getSelectionStart(), input.getSelectionEnd());
        int end = Math.max(input.getSelectionStart(), input.getSelectionEnd());
        if (start != end) {
            input.getText().delete(start, end);
        } else if (start > 0) {
            // A letter made of two chars, such as an emoji, goes as one.
            input.getText().delete(Character.offsetByCodePoints(input.getText(), start, -1), start);
        }
        owner.handler.postDelayed(this, REPEAT_MS);
    }
}
