// Stand-in for the ad SDK's shrunk binder proxy base ad, which is not rebuilt: a remote object with
// its interface name and number.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class ad {
    public final IBinder binder;
    public final String interfaceName;
    public final int number;

    public ad(IBinder binder, String interfaceName, int number) {
        this.binder = binder;
        this.interfaceName = interfaceName;
        this.number = number;
    }
}
