/*
 * Forwards whether the window's decor should keep content clear of the system bars.
 */
package app.db;

import android.view.Window;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
