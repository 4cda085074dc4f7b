/*
 * Calls o00's methods in a fixed order and checks that its flag k ends set and that the sink
 * received events of types 2, 4 and 4, in that order.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class o00Test {
    /**
     * The sink's events reduced to their type numbers, in arrival order.
     */
    private static List<Integer> types(h20 sink) {
        final List<Integer> types = new ArrayList<>();
        for (y10 event : sink.events) {
            types.add(event.type);
        }
        return types;
    }

    @Test
    public void event2PassesOnceBetweenQAndR2AndEvent4EachTime() {
        final h20 sink = new h20();
        final o00 listener = new o00(sink);
        listener.R2(3);
        listener.Q();
        listener.X();
        listener.X();
        listener.X2();
        listener.p3();
        listener.u2();
        assertTrue(listener.k.get());
        assertEquals(List.of(2, 4, 4), types(sink));
    }
}
