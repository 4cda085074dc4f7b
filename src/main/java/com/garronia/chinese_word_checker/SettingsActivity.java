/*
 * Settings screen: onCreate adds a SettingsFragment into the window's content view. The fragment
 * inflates the preferences XML and attaches the root to its manager. It applies any pending editor
 * changes, optionally narrows to a sub-screen named by rootKey, and swaps that screen in, posting
 * message 1 to its handler once created. Last it finds the search-input method preference and
 * registers itself as that list preference's change and click listener. The main screen re-reads
 * the chosen value when this activity returns.
 */
package com.garronia.chinese_word_checker;

import prefs.PrefInflater;
import prefs.PrefClickListener;
import prefs.PrefFragment;
import prefs.PrefManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import common.Util;

import insets.InsetsListener;

import compat.CompatActivity;

import viewcompat.InsetsSupport;

public class SettingsActivity extends CompatActivity
{
    public static class SettingsFragment extends PrefFragment
    implements PrefClickListener
    {
        /**
         * Key of the search-input method preference, filled in createPreferences; before that it
         * is null, and equals(null) is false for every key.
         */
        public String searchKey;

        @Override
        public final boolean onPrefClick(Preference preference)
        {
            Log.v("SystemSetting", "preference is clicked");
            String key = preference.key;
            Log.v("Key_SystemSetting", key);

            // Returns true only for the search-input method preference; every other key gets
            // false.
            if(key.equals(this.searchKey))
            {
                Log.v("SystemSetting", "list preference search_input_method_key is clicked");
                return true;
            }
            else
            {
                return false;
            }
        }

        @Override
        public final void createPreferences(final String rootKey)
        {
            // Precondition: manager is set by the superclass's onCreate; calling earlier throws.
            if (this.manager == null)
            {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            final Context context = getContext();

            // Inflate the preference hierarchy from XML.
            this.manager.inflating = true;
            final PrefInflater inflater = new PrefInflater(context, this.manager);
            final XmlResourceParser xml = context.getResources().getXml(com.chinese_word_checker.R.xml.preferences);
            PreferenceGroup group;
            try
            {
                group = inflater.inflate(xml);
            }
            finally
            {
                // The finally closes the parser even when inflation throws.
                xml.close();
            }
            // The cast requires the XML root element to be a PreferenceScreen.
            final PreferenceScreen screen = (PreferenceScreen)group;
            Preference root = screen;
            root.onAttachedToHierarchy(this.manager);
            final SharedPreferences.Editor editor = this.manager.editor;
            // Changes written during inflation are applied asynchronously; editor is null when
            // nothing asked for one.
            if (editor != null)
            {
                editor.apply();
            }
            this.manager.inflating = false;

            if (rootKey != null)
            {
                // A key that is missing gives null, which also fails the instanceof test and
                // throws IllegalArgumentException.
                root = screen.findPreference(rootKey);
                if (!(root instanceof PreferenceScreen))
                {
                    throw new IllegalArgumentException(Util.concat("Preference object with key ", rootKey,
                            " is not a PreferenceScreen"));
                }
            }

            // Show the chosen screen if it differs from the current one.
            final PreferenceScreen shown = (PreferenceScreen)root;
            final PreferenceGroup current = this.manager.screen;
            // Reference comparison; when the same screen is shown again, no detach and no message
            // happen.
            if (shown != current)
            {
                if (current != null)
                {
                    current.onDetached();
                }
                this.manager.screen = shown;
                this.screenChanged = true;
                // Before the fragment is created only screenChanged is recorded; afterward message
                // 1 is posted, and hasMessages keeps at most one pending.
                if (this.created)
                {
                    if (!this.handler.hasMessages(1))
                    {
                        this.handler.obtainMessage(1).sendToTarget();
                    }
                }
            }

            // Looked up after the swap, so with a rootKey the preference must lie inside that
            // sub-screen to be found.
            this.searchKey = getResources().getString(com.chinese_word_checker.R.string.search_input_method_key);

            Preference searchPreference = null;
            if (this.manager != null)
            {
                final PreferenceGroup shownGroup = this.manager.screen;
                if (shownGroup != null)
                {
                    searchPreference = shownGroup.findPreference(this.searchKey);
                }
            }
            // instanceof is false for null, so when the preference is not in the shown screen no
            // listeners are set.
            if (searchPreference instanceof ListPreference)
            {
                ListPreference listPreference = (ListPreference)searchPreference;
                listPreference.onChangeListener = this;
                listPreference.onClickListener = this;
            }
        }

        @Override
        public final void onViewCreated(final View view, final Bundle savedInstanceState)
        {
            super.onViewCreated(view, savedInstanceState);
            InsetsSupport.setOnApplyInsets(view, new InsetsListener(3));
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The fragment is added into android.R.id.content through the host's fragment manager,
        // with no tag.
        BackStackRecord transaction = new BackStackRecord(fragments.host.fragmentManager);
        transaction.doAddOp(android.R.id.content, new SettingsFragment(), null, 2);
        transaction.commitInternal(false);
    }
}
