/*
 * A CoordinatorLayout behavior that lays out its child through layoutChild, then records the
 * child's resulting top and left in a ViewOffsetHelper. The helper is created on the first layout
 * pass and reused afterwards. The behavior then passes the offsets relative to those recorded
 * positions to ViewOffsets.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.ViewOffsetHelper;

import coordinator.LayoutBehavior;
import viewutil.ViewOffsets;

public abstract class ViewOffsetBehavior extends LayoutBehavior {
    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        this.layoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }

        ViewOffsetHelper helper = offsetHelper;
        helper.layoutTop = helper.view.getTop();
        helper.layoutLeft = helper.view.getLeft();
        // layoutTop and layoutLeft were just set from this view's top and left, so both offsets
        // are 0 here. For example, top 120 and layoutTop 120 give 120 - 120 = 0.
        ViewOffsets.offsetVertical(helper.view, 0 - (helper.view.getTop() - helper.layoutTop));
        ViewOffsets.offsetHorizontal(helper.view, 0 - (helper.view.getLeft() - helper.layoutLeft));
        return true;
    }

    /**
     * Default placement uses the parent's own layout. Because onLayoutChild captures positions
     * right after this returns, an override must finish placing the child here.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public ViewOffsetBehavior() {
    }
}
