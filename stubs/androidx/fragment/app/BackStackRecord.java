/*
 * Stand-in for the support library's fragment transaction: mManager is its manager; mEnterAnim,
 * mExitAnim, mPopEnterAnim and mPopExitAnim its animations; mAddToBackStack asks for the back
 * stack, which mAllowAddToBackStack allows, under the name mName.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public final FragmentManager mManager;
    public int mEnterAnim;
    public int mExitAnim;
    public int mPopEnterAnim;
    public int mPopExitAnim;
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;
    public String mName;
    public final ArrayList<Op> mOps = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        mManager = manager;
    }

    public final void addOp(Op op) {
        mOps.add(op);
    }

    /** Adds the fragment into the view with id containerId, as operation cmd. */
    public final void doAddOp(int containerId, Fragment fragment, String tag, int cmd) {
        fragment.containerId = containerId;
        addOp(new Op(cmd, fragment));
    }

    /** Commits: the manager runs the operations at once. */
    public final void commitInternal(boolean allowStateLoss) {
        // Runs the operations at once and ignores allowStateLoss, unlike the support library,
        // which queues them for the manager to run later.
        mManager.execute(this);
    }

    /** One operation: cmd 1 adds the fragment, 4 hides it and 5 shows it. */
    public static final class Op {
        public final int cmd;
        public final Fragment fragment;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}
