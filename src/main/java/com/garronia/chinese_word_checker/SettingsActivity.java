package com.garronia.chinese_word_checker;

import prefs.PrefInflater;
import prefs.PrefClickListener;
import prefs.PrefFragment;
import prefs.PrefManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.s_2;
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
        public String searchKey;

        @Override
        public final boolean onPrefClick(Preference p)
        {
            Log.v("SystemSetting", "preference is clicked");
            String key = p.u;
            Log.v("Key_SystemSetting", key);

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
            final PrefManager cm = this.manager;
            if (cm == null)
            {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            final Context ctx = G();

            // Inflate the preference hierarchy from XML.
            cm.inflating = true;
            final PrefInflater inflater = new PrefInflater(ctx, cm);
            final XmlResourceParser xml = ctx.getResources().getXml(com.chinese_word_checker.R.xml.preferences);
            PreferenceGroup group;
            try
            {
                group = inflater.inflate(xml);
            }
            finally
            {
                xml.close();
            }
            final PreferenceScreen screen = (PreferenceScreen)group;
            Preference root = screen;
            root.k(cm);
            final SharedPreferences.Editor editor = cm.editor;
            if (editor != null)
            {
                editor.apply();
            }
            cm.inflating = false;

            if (rootKey != null)
            {
                root = screen.x(rootKey);
                if (!(root instanceof PreferenceScreen))
                {
                    throw new IllegalArgumentException(Util.concat("Preference object with key ", rootKey,
                            " is not a PreferenceScreen"));
                }
            }

            // Show the chosen screen if it differs from the current one.
            final PreferenceScreen shown = (PreferenceScreen)root;
            final PrefManager pm = this.manager;
            final PreferenceGroup current = pm.screen;
            if (shown != current)
            {
                if (current != null)
                {
                    current.n();
                }
                pm.screen = shown;
                this.screenChanged = true;
                if (this.created)
                {
                    final Handler h = this.handler;
                    if (!h.hasMessages(1))
                    {
                        h.obtainMessage(1).sendToTarget();
                    }
                }
            }

            this.searchKey = l().getString(com.chinese_word_checker.R.string.search_input_method_key);

            final PrefManager pm2 = this.manager;
            Preference ip = null;
            if (pm2 != null)
            {
                final PreferenceGroup g = pm2.screen;
                if (g != null)
                {
                    ip = g.x(this.searchKey);
                }
            }
            if (ip instanceof ListPreference)
            {
                ListPreference lp =(ListPreference)ip;
                lp.n = this;
                lp.o = this;
            }
        }

        @Override
        public final void C(final View view, final Bundle savedInstanceState)
        {
            super.C(view, savedInstanceState);
            InsetsSupport.setOnApplyInsets(view, new InsetsListener(3));
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        s_2 ac = (s_2)A.j;
        g0_2 fm = ac.x;
        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
        SettingsFragment sf = new SettingsFragment();
        int r = android.R.id.content;
        ft.e(r, sf, null, 2);
        ft.d(false);
    }
}
