package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Passes the binder, interface name and int straight to the ad constructor.
 */
public final class ll extends ad {
      public ll(final IBinder pfm, final String interface_name, final int v) {
            super(pfm, interface_name, v);
      }
}
