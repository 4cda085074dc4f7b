/*
 * Installs an InsetsListener on a view, replacing any insets listener it already had.
 */
package viewcompat;

import android.view.View;

import insets.InsetsListener;

public final class InsetsSupport {
    private InsetsSupport() {
    }

    public static void setOnApplyInsets(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
