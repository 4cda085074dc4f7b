// Stand-in for the ad SDK's initialisation callback, which is not rebuilt.
package com.google.android.gms.internal.ads;

import adsinit.AdsManager;

public final class ba0 {
    public final AdsManager manager;
    public final int mode;

    public ba0(AdsManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }
}
