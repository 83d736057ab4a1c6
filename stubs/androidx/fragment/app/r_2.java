/*
 * Stand-in for the support library's Fragment: y_3 is its manager and z its host once added, r
 * says it is added, F that it is hidden, and L holds its view.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class r_2 {
    public n0_2 y_3;
    public u_2 z;
    public boolean r;
    public boolean F;
    public View L;
    public int containerId;

    /** Builds the fragment's view (onCreateView). */
    public abstract View v(LayoutInflater inflater, ViewGroup container);

    /** The activity the fragment is added to, or null before it is added. */
    public final Activity i() {
        return z == null ? null : z.activity;
    }

    /** The fragment's context: its activity. */
    public final Context k() {
        return i();
    }

    public final Resources o() {
        return k().getResources();
    }
}
