// Stand-in for AndroidX Fragment's FragmentHostCallback: the activity's host, holding its fragment
// manager.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentManager fragmentManager;

    public FragmentHostCallback(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
