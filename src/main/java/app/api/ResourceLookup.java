/*
 * Both lookups go through Resources.getIdentifier in the context's own package, so a misspelled
 * name or one from another package yields 0 rather than an exception.
 */
package app.api;

import android.content.Context;

/**
 * Resolves resource names in the app's own package; 0 when there is no such resource.
 */
public final class ResourceLookup {

    // name is a full "type/entry" name, such as "layout/lable".
    public static int findId(Context context, String name) {
        // The null type makes getIdentifier take the type from the name's own "type/" prefix.
        return context.getResources().getIdentifier(name, null, context.getPackageName());
    }

    // name is a bare entry, looked up as an attribute when attr is true and as an id otherwise.
    public static int findIdForType(Context context, String name, boolean attr) {
        return context.getResources().getIdentifier(name, attr ? "attr" : "id", context.getPackageName());
    }
}
