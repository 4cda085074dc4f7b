// Stand-in for AndroidX WorkManager's shrunk work-spec DAO hh, kept in memory by WorkDatabase: each
// work's state by id (1 enqueued, 2 running; 0 for an id it doesn't hold).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class hh {
    public final Map<String, Integer> states = new HashMap<>();

    public synchronized int e(String id) {
        final Integer state = states.get(id);
        return state == null ? 0 : state;
    }

    public synchronized void n(int state, String id) {
        states.put(id, state);
    }
}
