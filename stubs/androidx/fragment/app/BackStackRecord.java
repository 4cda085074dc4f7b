// Stand-in for AndroidX Fragment's BackStackRecord, over a framework fragment transaction:
// doAddOp(container, fragment, tag, 2) replaces, commitInternal(allowStateLoss) commits.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class BackStackRecord {
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /**
     * The command is ignored and every op replaces; AndroidX adds for command 1.
     */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int command) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
