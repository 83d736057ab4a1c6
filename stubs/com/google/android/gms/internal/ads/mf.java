/*
 * Stand-in for two of the ads SDK's switches (run start-up on a background executor); both read
 * false.
 */
package com.google.android.gms.internal.ads;

public final class mf {
    public static final mf a = new mf(false);
    public static final mf b = new mf(false);

    private final Object value;

    private mf(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
