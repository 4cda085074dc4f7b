// Stand-in for the ad SDK's shrunk default parser u41, which is not rebuilt.
package com.google.android.gms.internal.ads;

public final class u41 implements z51 {
}
