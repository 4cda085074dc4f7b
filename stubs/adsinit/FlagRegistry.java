// Stand-in for the ad SDK's flag registry, which is not rebuilt: every flag has its default value.
package adsinit;

import com.google.android.gms.internal.ads.gh;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(gh flag) {
            return flag.t();
        }
    }
}
