// Stand-in for AndroidX Fragment's FragmentController: an activity's fragments, through its host j.
package androidx.fragment.app;

public final class FragmentController {
    public final Object j;

    public FragmentController(s_2 host) {
        this.j = host;
    }
}
