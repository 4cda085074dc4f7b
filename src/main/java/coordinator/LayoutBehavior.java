/*
 * A base for per-child layout hooks in a CoordinatorLayout. By default it declines, leaving the
 * parent's normal layout.
 */
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * How a CoordinatorLayout lays out one child.
 */
public abstract class LayoutBehavior {
    /** Whether the behaviour laid the child out; if not, the layout does. */
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }
}
