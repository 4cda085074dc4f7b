// Stand-in for the ad SDK's flags, which is not rebuilt: a flag with its default value (t), the
// flag ja, and a(Context) that would load the flags of a context; the stand-in keeps the defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gh {
    public static final gh ja = new gh(false);

    private final Object value;

    public gh(Object value) {
        this.value = value;
    }

    public Object t() {
        return value;
    }

    public static void a(Context context) {
    }
}
