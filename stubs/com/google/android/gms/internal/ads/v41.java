// Stand-in for the ad SDK's shrunk message base v41, which is not rebuilt. Each message answers its
// method numbers in u(): 0 is-initialized, 1 set it, 2 message info, 3 new instance, 4 new builder,
// 5 default instance, 6 parser. The stand-in has no wire format: parsing accepts only empty bytes.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class v41 {
    private static final Map<Class<?>, v41> defaults = new ConcurrentHashMap<>();

    protected static void q(Class<?> type, v41 defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    protected static v41 o(v41 defaultInstance, c41 bytes, l41 registry) throws g51 {
        if (bytes.bytes.length > 0) {
            throw new g51("The stand-in reads no message bytes");
        }
        return (v41) defaultInstance.u(3, null);
    }

    public abstract Object u(int method, v41 other);

    public final Object g() {
        return u(4, null);
    }

    public final z51 i() {
        return (z51) u(6, null);
    }
}
