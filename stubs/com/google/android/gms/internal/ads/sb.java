/*
 * Stand-in for the ads SDK's ad request options.
 */
package com.google.android.gms.internal.ads;

public final class sb {
}
