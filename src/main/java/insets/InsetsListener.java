/*
 * Turns the system bars' insets into the view's padding, replacing any padding the view had.
 */
package insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads its view by the system bars' insets.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int mode;

    public InsetsListener(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        final Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
