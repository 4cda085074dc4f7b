// Stand-in for AndroidX Preference's Preference: one setting, kept in the manager's shared
// preferences.
package androidx.preference;

import android.content.Context;

import prefs.PrefManager;

public class Preference {
    public final Context context;
    public String key;
    public CharSequence title;
    public PrefManager manager;

    public Preference(Context context) {
        this.context = context;
    }

    public void onAttachedToHierarchy(PrefManager manager) {
        this.manager = manager;
    }

    public void onDetached() {
        this.manager = null;
    }

    public CharSequence getSummary() {
        return null;
    }

    /**
     * Does nothing; AndroidX runs the click listener and any intent.
     */
    public void performClick() {
    }
}
