/*
 * Stand-in for the support library's permission helpers: hands on to the framework.
 */
package compat;

import android.app.Activity;
import android.content.Context;

public final class PermissionHelper {

    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
