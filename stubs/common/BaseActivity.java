/*
 * Stand-in for the support library's fragment-hosting activity: a plain Activity that holds the
 * fragment host (androidx.fragment.app.FragmentHostCallback) in mFragments, as MainActivity reads it.
 */
package common;

import android.app.Activity;

import androidx.fragment.app.FragmentHostCallback;

/**
 * Unlike the support library's FragmentActivity, this stub passes no lifecycle events on to the
 * fragments.
 */
public class BaseActivity extends Activity {

    /** The fragment controller: mHost is the host, whose mFragmentManager is the fragment manager. */
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));

    public static final class FragmentController {
        public final FragmentHostCallback mHost;

        FragmentController(FragmentHostCallback host) {
            mHost = host;
        }
    }
}
