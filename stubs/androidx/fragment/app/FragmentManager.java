/*
 * Stand-in for the support library's fragment manager: runs a committed transaction's operations
 * on the host's views.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public final class FragmentManager {
    public final FragmentHostCallback host;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    final void execute(BackStackRecord transaction) {
        for (BackStackRecord.Op op : transaction.mOps) {
            Fragment fragment = op.fragment;
            // Other commands, such as the support library's replace, remove, detach and attach,
            // are silently skipped here.
            switch (op.cmd) {
                case 1: // add: the fragment's view goes into its container
                    fragment.mFragmentManager = this;
                    fragment.mHost = host;
                    ViewGroup container = host.activity.findViewById(fragment.containerId);
                    fragment.mView = fragment.onCreateView(host.activity.getLayoutInflater(), container);
                    container.addView(fragment.mView);
                    fragment.mAdded = true;
                    enter(fragment, transaction.mEnterAnim);
                    break;
                case 4: // hide
                    fragment.mHidden = true;
                    fragment.mView.setVisibility(View.GONE);
                    break;
                case 5: // show
                    fragment.mHidden = false;
                    fragment.mView.setVisibility(View.VISIBLE);
                    enter(fragment, transaction.mEnterAnim);
                    break;
            }
        }
    }

    private void enter(Fragment fragment, int animation) {
        if (animation != 0) {
            fragment.mView.startAnimation(AnimationUtils.loadAnimation(host.activity, animation));
        }
    }
}
