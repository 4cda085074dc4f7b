// Stand-in for the ad SDK's shrunk message info d61, which is not rebuilt: a message's default
// instance, its field layout and its objects.
package com.google.android.gms.internal.ads;

public final class d61 {
    public final v41 defaultInstance;
    public final String info;
    public final Object[] objects;

    public d61(v41 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
