// Stand-in for AndroidX Fragment's shrunk transaction a_2, over a framework fragment transaction:
// e(container, fragment, tag, 2) replaces, d(allowStateLoss) commits.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(g0_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    public void e(int containerViewId, Fragment fragment, String tag, int command) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
