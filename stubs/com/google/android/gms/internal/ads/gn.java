// Stand-in for the ad SDK's adapter provider, which is not rebuilt: it provides none.
package com.google.android.gms.internal.ads;

public final class gn {
}
