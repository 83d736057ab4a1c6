/*
 * Stand-in for the ads SDK's ad request builder.
 */
package com.google.android.gms.internal.ads;

public final class dv {
}
