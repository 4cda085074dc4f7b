/*
 * Looks up a view by id among root and its descendants, root included.
 */
package views;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with the id in the tree under root, or null. */
    public static View findChild(View root, int id) {
        return root.findViewById(id);
    }
}
