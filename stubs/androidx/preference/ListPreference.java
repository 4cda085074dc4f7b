// Stand-in for AndroidX Preference's ListPreference: one choice of a list,
// picked in a single-choice dialog and saved under the key.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;

import prefs.PrefClickListener;

public final class ListPreference extends Preference {
    public CharSequence[] entries;
    public CharSequence[] entryValues;
    /** Asked before a choice is saved. */
    public PrefClickListener onChangeListener;
    /** Asked on a tap. */
    public PrefClickListener onClickListener;

    public ListPreference(Context context) {
        super(context);
    }

    public String getValue() {
        // Read from the preferences on each call with no default, so an unset key gives null;
        // AndroidX keeps the value in a field.
        return manager.sharedPreferences.getString(key, null);
    }

    private int indexOfValue() {
        final String value = getValue();
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public CharSequence getSummary() {
        final int index = indexOfValue();
        return index < 0 ? null : entries[index];
    }

    @Override
    public void performClick() {
        if (onClickListener != null) {
            onClickListener.onPrefClick(this);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(entries, indexOfValue(), (dialog, which) -> {
                    if (onChangeListener == null || onChangeListener.onPrefClick(this)) {
                        manager.sharedPreferences.edit().putString(key, entryValues[which].toString()).apply();
                    }
                    dialog.dismiss();
                })
                .show();
    }
}
