// Stand-in for the ad SDK's flags a and b, which is not rebuilt: both off.
package com.google.android.gms.internal.ads;

public final class ei {
    public static final gh a = new gh(false);
    public static final gh b = new gh(false);

    private ei() {
    }
}
