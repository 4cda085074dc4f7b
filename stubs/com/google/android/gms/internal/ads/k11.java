// Stand-in for the ad SDK's shrunk builder k11 of l11, which is not rebuilt: it holds the message's
// default instance.
package com.google.android.gms.internal.ads;

public final class k11 {
    public final l11 defaultInstance;

    public k11(l11 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
