// Stand-in for AndroidX Fragment's FragmentController: an activity's fragments, through its host.
package androidx.fragment.app;

public final class FragmentController {
    public final FragmentHostCallback host;

    public FragmentController(FragmentHostCallback host) {
        this.host = host;
    }
}
