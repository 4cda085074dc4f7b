// Stand-in for AndroidX Fragment's shrunk activity host s_2: holds the fragment manager, x.
package androidx.fragment.app;

public final class s_2 {
    public final g0_2 x;

    public s_2(g0_2 x) {
        this.x = x;
    }
}
