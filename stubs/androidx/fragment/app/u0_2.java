/*
 * Stand-in for one operation of a fragment transaction: cmd 1 adds the fragment, 4 hides it and
 * 5 shows it.
 */
package androidx.fragment.app;

public final class u0_2 {
    public final int cmd;
    public final r_2 fragment;

    public u0_2(int cmd, r_2 fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
