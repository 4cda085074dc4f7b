/*
 * Answers version questions from Build.VERSION.SDK_INT at run time, so the result depends on the
 * device, not the build.
 */
package compat;

import android.os.Build;

public final class VersionCompat {
    private VersionCompat() {
    }

    /** SDK 31 and later, where expedited work needs no foreground step. */
    public static boolean isNewPlatform() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
