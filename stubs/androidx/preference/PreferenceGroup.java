// Stand-in for AndroidX Preference's PreferenceGroup (x finds a preference by key): preferences
// that attach and detach together.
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
    public Preference x(String key) {
        for (Preference child : children) {
            if (key.equals(child.u)) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).x(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void k(PrefManager manager) {
        super.k(manager);
        for (Preference child : children) {
            child.k(manager);
        }
    }

    @Override
    public void n() {
        for (Preference child : children) {
            child.n();
        }
        super.n();
    }
}
