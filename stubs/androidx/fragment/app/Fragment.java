/*
 * Stand-in for the support library's Fragment: mFragmentManager is its manager and mHost its host
 * once added, mAdded says it is added, mHidden that it is hidden, and mView holds its view.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Fragment {
    public FragmentManager mFragmentManager;
    public FragmentHostCallback mHost;
    public boolean mAdded;
    public boolean mHidden;
    public View mView;
    public int containerId;

    /** Builds the fragment's view. */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /** The activity the fragment is added to, or null before it is added. */
    public final Activity getActivity() {
        return mHost == null ? null : mHost.activity;
    }

    /** The fragment's context: its activity. */
    public final Context getContext() {
        return getActivity();
    }

    public final Resources getResources() {
        // Before the fragment is added this throws NullPointerException, whereas the support
        // library throws IllegalStateException for an unattached fragment.
        return getContext().getResources();
    }
}
