// Stand-in for the ad SDK's shrunk event sink h20, which is not rebuilt: it keeps the events passed
// to it, in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class h20 {
    public final List<y10> events = new ArrayList<>();

    public synchronized void s1(y10 event) {
        events.add(event);
    }
}
