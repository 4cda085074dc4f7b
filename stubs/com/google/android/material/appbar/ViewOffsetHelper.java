// Stand-in for Material's ViewOffsetHelper: its view and the view's laid-out top and left.
package com.google.android.material.appbar;

import android.view.View;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}
