package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards events to j as y10 messages. Q and R2 send y10(2) while l is unset and then set l, so
 * later Q or R2 calls skip it; R2 also sets k. X always sends y10(4), and the other three
 * callbacks do nothing.
 */
public final class o00 implements u2.h_2 {
    public final AtomicBoolean k;
    public final AtomicBoolean l;
    public final h20 j;

    public o00(final h20 j) {
        this.k = new AtomicBoolean(false);
        this.l = new AtomicBoolean(false);
        this.j = j;
    }

    @Override
    public final void Q() {
        if (!this.l.get()) {
            this.l.set(true);
            this.j.s1(new y10(2));
        }
    }

    @Override public final void X2() {}
    @Override public final void p3() {}
    @Override public final void u2() {}
  
    @Override
    public final void R2(final int n) {
        this.k.set(true);
        if (!this.l.get()) {
            this.l.set(true);
            this.j.s1(new y10(2));
        }
    }

    @Override
    public final void X() {
        this.j.s1(new y10(4));
    }
}
