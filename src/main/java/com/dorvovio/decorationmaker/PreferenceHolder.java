/*
 * Opens the shared preferences file "decoration_prefs" in private mode once per holder, and
 * callers read and write keys through the public preferences field.
 */
package com.dorvovio.decorationmaker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's preferences ("lang", "rtState") in one private file.
 */
public final class PreferenceHolder {
    public final SharedPreferences preferences;

    public PreferenceHolder(Context context) {
        preferences = context.getSharedPreferences("decoration_prefs", Context.MODE_PRIVATE);
    }
}
