/*
 * Stand-in for the support library's fragment host: the activity the fragments live in, and the
 * fragment manager T that runs their transactions.
 */
package androidx.fragment.app;

import android.app.Activity;

public final class u_2 {
    public final Activity activity;
    public final n0_2 T;

    public u_2(Activity activity) {
        this.activity = activity;
        T = new n0_2(this);
    }
}
