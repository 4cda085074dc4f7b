// Stand-in for AndroidX WorkManager's WorkSpecDao, kept in memory by WorkDatabase: each work's state
// by id (1 enqueued, 2 running; 0 for an id it doesn't hold).
package androidx.work.impl.model;

import java.util.HashMap;
import java.util.Map;

public final class WorkSpecDao {
    public final Map<String, Integer> states = new HashMap<>();

    /**
     * WorkManager's returns a WorkInfo.State, or null when the id is unknown.
     */
    public synchronized int getState(String id) {
        final Integer state = states.get(id);
        return state == null ? 0 : state;
    }

    public synchronized void setState(int state, String id) {
        states.put(id, state);
    }
}
