// Stand-in for the ad SDK's shrunk parse failure g51, which is not rebuilt.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class g51 extends IOException {
    public g51(String message) {
        super(message);
    }
}
