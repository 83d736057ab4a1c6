/*
 * Stand-in for the ads SDK's built ad request: holds what it was made from.
 */
package com.google.android.gms.internal.ads;

public final class kv {
    public final dv builder;
    public final sb options;
    public final boolean hasMediaExtensions;
    public final int kind;

    public kv(dv builder, sb options, boolean hasMediaExtensions, int kind) {
        this.builder = builder;
        this.options = options;
        this.hasMediaExtensions = hasMediaExtensions;
        this.kind = kind;
    }
}
