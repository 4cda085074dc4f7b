/*
 * Holds a settings screen's state: the default shared preferences, an inflating flag, pending
 * edits and the current screen.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.preference.PreferenceScreen;

/**
 * The preferences of a settings screen, kept in the default shared preferences that the screens
 * read.
 */
public final class PrefManager {
    public final SharedPreferences sharedPreferences;
    public boolean inflating;
    /** Writes made while inflating, applied once it ends; none when nothing was written. */
    public SharedPreferences.Editor editor;
    public PreferenceScreen screen;

    public PrefManager(Context context) {
        // These are the default shared preferences for the context's package, so other screens
        // that read the defaults see the same values.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
