package androidx.appcompat.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's preferences ("lang", "rtState") in one private file.
 */
public final class b0_2 {
    public final SharedPreferences j;

    public b0_2(Context context) {
        j = context.getSharedPreferences("decoration_prefs", Context.MODE_PRIVATE);
    }
}
