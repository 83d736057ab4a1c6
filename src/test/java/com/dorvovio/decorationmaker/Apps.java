/*
 * Test helpers shared by the Robolectric tests. launch and tap end by running the main looper, so
 * work the app has posted is done before the test checks; touch does not run the looper.
 */
package com.dorvovio.decorationmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and taps through it as a user would. */
final class Apps {

    static MainActivity launch() throws ClassNotFoundException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorvovio.decorationmaker");
        // The activity class is read from the launcher intent, so the test starts whatever
        // activity the manifest declares; the cast below fails if that activity is not
        // MainActivity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        idle();
        return (MainActivity) activity;
    }

    static void idle() {
        // Runs only the tasks already due; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void touch(View view, int action, float x, float y) {
        // The down and event times are 0 and there is no meta state; the event is recycled after
        // dispatch, so listeners must not keep it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }
}
