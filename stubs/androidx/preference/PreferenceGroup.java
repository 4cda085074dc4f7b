// Stand-in for AndroidX Preference's PreferenceGroup: preferences that attach and detach together.
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefManager;

public class PreferenceGroup extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    public void add(Preference preference) {
        children.add(preference);
    }

    /** The preference with the key among this group's descendants, or null. */
    public Preference findPreference(String key) {
        // The group's own key is never matched, whereas AndroidX returns the group itself for it.
        for (Preference child : children) {
            if (key.equals(child.key)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onAttachedToHierarchy(PrefManager manager) {
        super.onAttachedToHierarchy(manager);
        for (Preference child : children) {
            child.onAttachedToHierarchy(manager);
        }
    }

    @Override
    public void onDetached() {
        for (Preference child : children) {
            child.onDetached();
        }
        super.onDetached();
    }
}
