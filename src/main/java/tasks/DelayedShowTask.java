/*
 * Runnable that looks up the decorate-now button in the fragment's root view and starts the
 * owner's zoomAnim on it.
 */
package tasks;

import android.view.View;

import com.dorvovio.decorationmaker.R;

import app.decor.click.AddTextFragment;

/**
 * First-use hint: plays the zoom animation on the decorate-now button.
 */
public final class DelayedShowTask implements Runnable {
    public final AddTextFragment owner;
    public final View rootView;
    public final int action;

    public DelayedShowTask(AddTextFragment owner, View rootView, int action) {
        this.owner = owner;
        this.rootView = rootView;
        this.action = action;
    }

    @Override
    public final void run() {
        // The button is looked up on each run, so a rootView without this id gives null and a
        // NullPointerException.
        rootView.findViewById(R.id.dec_now_bt).startAnimation(owner.zoomAnim);
    }
}
