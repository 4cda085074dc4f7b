package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.datepicker.m_2;

import coordinator.LayoutBehavior;
import viewutil.ViewOffsets;

public abstract class ViewOffsetBehavior extends LayoutBehavior {
    public m_2 offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        this.layoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) {
            // Created once on the first layout and reused for later layouts with this behaviour.
            offsetHelper = new m_2(child);
        }

        m_2 helper = offsetHelper;
        helper.k = ((View)helper.j).getTop();
        helper.l = ((View)helper.j).getLeft();
        View target = (View)helper.j;
        // k and l were just set from this view's top and left, so both offsets are 0 here. For
        // example, top 120 and k 120 give 120 - 120 = 0.
        ViewOffsets.offsetVertical(target, 0 - (((View)helper.j).getTop() - helper.k));
        target = (View)helper.j;
        ViewOffsets.offsetHorizontal(target, 0 - (((View)helper.j).getLeft() - helper.l));
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(child, layoutDirection);
    }

    public ViewOffsetBehavior() {
    }
}
