// Stand-in for AndroidX Fragment's shrunk fragment manager g0_2: the framework's fragment manager.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class g0_2 {
    public final FragmentManager manager;

    public g0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
