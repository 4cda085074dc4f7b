/*
 * Shows a preference screen as a ListView. onCreate builds the PrefManager and asks the subclass
 * for its preferences; the view is a bare list whose adapter reads rows from manager.screen. Every
 * shared-preference change redraws the rows. Binding happens at view creation when screenChanged
 * is set, or when the handler gets message 1.
 */
package prefs;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.Preference;

/**
 * A settings screen: lists its preference screen's preferences; a tap performs the preference's
 * click.
 */
public abstract class PrefFragment extends Fragment {
    public PrefManager manager;
    public boolean screenChanged;
    public boolean created;
    /**
     * Runs on the main looper, so a rebind requested from any thread touches the list on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                bindPreferences();
            }
        }
    };
    private ListView list;
    private final PreferenceAdapter adapter = new PreferenceAdapter();
    /** Held here, as shared preferences keep their listeners weakly. */
    private final SharedPreferences.OnSharedPreferenceChangeListener changeListener =
            (preferences, key) -> adapter.notifyDataSetChanged();

    /**
     * Called from onCreate with a null root key, after the manager exists.
     */
    public abstract void createPreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new PrefManager(getContext());
        // Registered here and unregistered in onDestroy, the matching end of the lifecycle.
        manager.sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener);
        createPreferences(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getContext());
        // A tap runs the preference's own click handling for that row.
        list.setOnItemClickListener((parent, view, position, id) -> adapter.getItem(position).performClick());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the screen was set before the view existed, bind now; otherwise a later message 1
        // does it.
        if (screenChanged) {
            bindPreferences();
        }
        created = true;
    }

    @Override
    public void onDestroy() {
        manager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(changeListener);
        super.onDestroy();
    }

    private void bindPreferences() {
        // Before onCreateView there is no list, and binding does nothing.
        if (list != null) {
            list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /** The shown screen's preferences, each with its title and summary. */
    private final class PreferenceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // With no screen yet there are zero rows. getItem is only reached for positions below
            // this count, so it can assume a screen.
            return manager.screen == null ? 0 : manager.screen.children.size();
        }

        @Override
        public Preference getItem(int position) {
            return manager.screen.children.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused. simple_list_item_2 supplies the text1 and text2 views
            // filled below.
            final View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            final Preference preference = getItem(position);
            ((TextView) row.findViewById(android.R.id.text1)).setText(preference.title);
            ((TextView) row.findViewById(android.R.id.text2)).setText(preference.getSummary());
            return row;
        }
    }
}
