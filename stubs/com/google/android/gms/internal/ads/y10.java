// Stand-in for the ad SDK's shrunk ad event y10, which is not rebuilt: the event's number.
package com.google.android.gms.internal.ads;

public final class y10 {
    public final int type;

    public y10(int type) {
        this.type = type;
    }
}
