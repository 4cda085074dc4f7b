// Stand-in for the ad SDK's shrunk literal byte string z31, which is not rebuilt.
package com.google.android.gms.internal.ads;

public final class z31 extends c41 {
    public z31(byte[] bytes) {
        super(bytes);
    }
}
