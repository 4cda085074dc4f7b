/*
 * Shifts a view's drawn position by whole pixels without a new layout; positive offsets move it
 * down or right.
 */
package viewutil;

import android.view.View;

public final class ViewOffsets {
    private ViewOffsets() {
    }

    public static void offsetVertical(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static void offsetHorizontal(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
