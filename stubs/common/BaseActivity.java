/*
 * Stand-in for the support library's fragment-hosting activity: a plain Activity that holds the
 * fragment host (androidx.fragment.app.u_2) in u, as MainActivity reads it.
 */
package common;

import android.app.Activity;

import androidx.fragment.app.u_2;

public class BaseActivity extends Activity {

    /** The fragment controller: b is the host, whose T is the fragment manager. */
    public final Controller u = new Controller(new u_2(this));

    public static final class Controller {
        public final Object b;

        Controller(Object host) {
            b = host;
        }
    }
}
