/*
 * Stand-in for the support library's fragment transaction: q is its manager; b, c, d and e the
 * enter, exit, pop-enter and pop-exit animations; g asks for the back stack, which h allows, under
 * the name i.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    public final n0_2 q;
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean g;
    public boolean h = true;
    public String i;
    public final ArrayList<u0_2> ops = new ArrayList<>();

    public a_2(n0_2 manager) {
        q = manager;
    }

    public final void b(u0_2 op) {
        ops.add(op);
    }

    /** Adds the fragment into the view with id containerId, as operation cmd. */
    public final void e(int containerId, r_2 fragment, String tag, int cmd) {
        fragment.containerId = containerId;
        b(new u0_2(cmd, fragment));
    }

    /** Commits: the manager runs the operations at once. */
    public final void d(boolean allowStateLoss) {
        q.execute(this);
    }
}
