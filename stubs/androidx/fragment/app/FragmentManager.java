// Stand-in for AndroidX Fragment's FragmentManager: the framework's fragment manager.
package androidx.fragment.app;

public final class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
