// Stand-in for AndroidX CoordinatorLayout: a layout that places each child at its measured size at
// the top start of the area inside its padding.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    /**
     * Ignores layout gravity, margins and behaviors, which CoordinatorLayout applies; nothing here
     * measures the children.
     */
    public void onLayoutChild(View child, int layoutDirection) {
        final Rect inside = new Rect(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        final Rect out = new Rect();
        Gravity.apply(Gravity.TOP | Gravity.START, child.getMeasuredWidth(), child.getMeasuredHeight(),
                inside, out, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            onLayoutChild(getChildAt(i), getLayoutDirection());
        }
    }
}
