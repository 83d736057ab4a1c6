/*
 * Stand-in for the support library's fragment host: the activity the fragments live in, and the
 * fragment manager mFragmentManager that runs their transactions.
 */
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentHostCallback {
    public final Activity activity;
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(Activity activity) {
        this.activity = activity;
        mFragmentManager = new FragmentManager(this);
    }
}
