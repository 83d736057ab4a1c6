/*
 * A name-to-id lookup contract with the same arguments as ResourceLookup's two static methods.
 */
package app.api;

import android.content.Context;

/**
 * Looks up resource ids by name for AdsHelper.compareWith.
 */
public interface TextStyle {

    int getResourceId(Context context, String name);

    int getResourceIdForType(Context context, String name, boolean attr);
}
