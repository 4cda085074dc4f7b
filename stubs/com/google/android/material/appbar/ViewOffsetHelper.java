// Stand-in for Material's shrunk view-offset helper m_2: its view j and the view's laid-out top k
// and left l.
package com.google.android.material.datepicker;

import android.view.View;

public final class m_2 {
    public final View j;
    public int k;
    public int l;

    public m_2(View j) {
        this.j = j;
    }
}
