/*
 * Stand-in for the ads SDK's flag names; a(Context) loads their values, all false here.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.ClientFlags;

public final class ne {
    public static final String N8 = "init_on_bg_thread";

    public static void a(Context context) {
        ClientFlags.instance.values.putIfAbsent(N8, Boolean.FALSE);
    }
}
