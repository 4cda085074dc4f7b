// Stand-in for AndroidX WorkManager's WorkDatabase (a Room database; shrunk names: n() the work-spec
// DAO, c() begin, h() mark successful, f() end a transaction), kept in memory: a transaction's
// changes not marked successful are undone when it ends.
package androidx.work.impl;

import com.google.android.gms.internal.ads.hh;

import java.util.HashMap;
import java.util.Map;

public final class WorkDatabase {
    private final hh workSpecDao = new hh();
    private Map<String, Integer> before;
    private boolean successful;

    public hh n() {
        return workSpecDao;
    }

    public synchronized void c() {
        before = new HashMap<>(workSpecDao.states);
        successful = false;
    }

    public synchronized void h() {
        successful = true;
    }

    public synchronized void f() {
        if (!successful) {
            workSpecDao.states.clear();
            workSpecDao.states.putAll(before);
        }
        before = null;
    }
}
