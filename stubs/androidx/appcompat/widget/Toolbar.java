// Stand-in for AndroidX AppCompat's Toolbar (its AAR's resources need Android Gradle's merge): the
// framework's toolbar.
package androidx.appcompat.widget;

import android.content.Context;

/**
 * AndroidX's Toolbar extends ViewGroup, not the framework Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }
}
