// Stand-in for the ad SDK's shrunk byte string c41, which is not rebuilt; k is the empty one.
package com.google.android.gms.internal.ads;

public class c41 {
    public static final c41 k = new c41(new byte[0]);

    public final byte[] bytes;

    public c41(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
