/*
 * Loads a drawable by resource id through the context, so the context's theme applies.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
