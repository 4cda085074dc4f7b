/*
 * Lets code react when a preference row is tapped.
 */
package prefs;

import androidx.preference.Preference;

public interface PrefClickListener {
    /** Whether the tap on the preference was handled. */
    boolean onPrefClick(Preference preference);
}
