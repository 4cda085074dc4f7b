/*
 * Turns a preference XML stream into a tree. Each start tag becomes a PreferenceScreen or
 * ListPreference, with title and key (and, for lists, entries and values) read from its
 * attributes. A stack of open groups decides each element's parent. The first element is the root,
 * and each closing PreferenceScreen pops the stack.
 */
package prefs;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Builds a preference hierarchy from XML: PreferenceScreen groups and their ListPreferences.
 */
public final class PrefInflater {
    /** Sorted by id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {
            android.R.attr.entries, android.R.attr.title, android.R.attr.key, android.R.attr.entryValues
    };

    public final Context context;
    public final PrefManager manager;

    public PrefInflater(Context context, PrefManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public PreferenceGroup inflate(XmlResourceParser parser) {
        // The attribute set reflects the parser's current position, so it must be read while the
        // parser sits on the start tag, which is when create runs.
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        final ArrayDeque<PreferenceGroup> groups = new ArrayDeque<>();
        PreferenceGroup root = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only screens are pushed, so only their end tags pop; a ListPreference's end tag
                // leaves the stack alone.
                if (event == XmlPullParser.END_TAG && parser.getName().equals("PreferenceScreen")) {
                    groups.pop();
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                final Preference preference = create(parser.getName(), attrs);
                if (groups.isEmpty()) {
                    // The first element must be a group or this cast throws. With an empty
                    // document, root stays null.
                    root = (PreferenceGroup) preference;
                } else {
                    groups.peek().add(preference);
                }
                if (preference instanceof PreferenceGroup) {
                    groups.push((PreferenceGroup) preference);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Parser failures become one unchecked exception type for callers.
            throw new IllegalStateException("Could not read the preferences", e);
        }
        return root;
    }

    private Preference create(String tag, AttributeSet attrs) {
        final Preference preference;
        switch (tag) {
            case "PreferenceScreen":
                preference = new PreferenceScreen(context);
                break;
            case "ListPreference":
                preference = new ListPreference(context);
                break;
            default:
                throw new IllegalStateException("Unknown preference " + tag);
        }
        final TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // Indexes follow ATTRS order: 0 entries, 1 title, 2 key, 3 entryValues. A missing
        // attribute reads as null.
        preference.title = a.getText(1);
        preference.key = a.getString(2);
        if (preference instanceof ListPreference) {
            ((ListPreference) preference).entries = a.getTextArray(0);
            ((ListPreference) preference).entryValues = a.getTextArray(3);
        }
        // Recycled after the last read; the array must not be touched afterwards.
        a.recycle();
        return preference;
    }
}
