// Stand-in for the ad SDK's shrunk message parser type z51, which is not rebuilt.
package com.google.android.gms.internal.ads;

public interface z51 {
}
