/*
 * A static accessibility helper that puts a title on a view directly.
 */
package viewcompat;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    /** Makes accessibility services announce the title as the pane's. */
    public static void announceTitle(View view, CharSequence title) {
        view.setAccessibilityPaneTitle(title);
    }
}
