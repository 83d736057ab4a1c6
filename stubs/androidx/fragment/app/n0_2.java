/*
 * Stand-in for the support library's fragment manager: runs a committed transaction's operations
 * on the host's views.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public final class n0_2 {
    public final u_2 host;

    public n0_2(u_2 host) {
        this.host = host;
    }

    final void execute(a_2 transaction) {
        for (u0_2 op : transaction.ops) {
            r_2 fragment = op.fragment;
            switch (op.cmd) {
                case 1: // add: the fragment's view goes into its container
                    fragment.y_3 = this;
                    fragment.z = host;
                    ViewGroup container = host.activity.findViewById(fragment.containerId);
                    fragment.L = fragment.v(host.activity.getLayoutInflater(), container);
                    container.addView(fragment.L);
                    fragment.r = true;
                    enter(fragment, transaction.b);
                    break;
                case 4: // hide
                    fragment.F = true;
                    fragment.L.setVisibility(View.GONE);
                    break;
                case 5: // show
                    fragment.F = false;
                    fragment.L.setVisibility(View.VISIBLE);
                    enter(fragment, transaction.b);
                    break;
            }
        }
    }

    private void enter(r_2 fragment, int animation) {
        if (animation != 0) {
            fragment.L.startAnimation(AnimationUtils.loadAnimation(host.activity, animation));
        }
    }
}
