/*
 * Shows the bookmarks saved for the current search input method. onCreate inflates the layout and
 * checks that the ad view and list exist. It loads a banner ad and reads the method key from
 * default shared preferences, storing an empty string on first run. It then queries BookMark rows
 * whose method matches, newest first, and hands them to a ResultListAdapter. Last it sets the
 * toolbar title and enables the up button, which onOptionsItemSelected answers by finishing.
 */
package com.garronia.chinese_word_checker;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.chinese_word_checker.R;
import com.google.android.gms.ads.AdView;
import com.raizlabs.android.dbflow.sql.language.Select;

import insets.InsetsListener;

import compat.CompatActivity;
import compat.CompatBar;

import app.wordlookup.ResultListAdapter;

import app.work.runner.RequestParams;

import app.db.WindowHelper;
import app.db.BookMark;
import app.db.BookMarkProperties;

import java.util.List;

import viewcompat.InsetsSupport;
import viewcompat.ViewSupport;

import widgets.ToolbarWrapper;

import adsupport.AdLoadRequest;

import views.ViewFinder;

public class BookMarkActivity extends CompatActivity
{
    /**
     * Mode given to ResultListAdapter here; the main screen's result list uses mode 1 instead.
     */
    public static final int MODE_DEFAULT = 0;

    /**
     * Method value the bookmarks are filtered by; it is the empty string when the preference was
     * never set.
     */
    public String searchKey;
    public ListView listView;
    /**
     * Raw list from the query, assigned by reference as the adapter's items.
     */
    public List bookmarks;

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Turned off so the layout can extend under the system bars; the InsetsListener registered
        // below receives the insets.
        WindowHelper.setFitsSystemWindows(getWindow(), false);

        final View rootView = getLayoutInflater().inflate(R.layout.activity_book_mark, null, false);
        final int adViewId = R.id.adView;
        // Both required views are checked on the detached tree before setContentView, so a layout
        // missing either fails at once with a NullPointerException naming the resource.
        if (ViewFinder.findChild(rootView, adViewId) != null)
        {
            final int listId = R.id.list_items;
            if (ViewFinder.findChild(rootView, listId) != null)
            {
                // The cast assumes the layout's root element is a LinearLayout; anything else
                // throws ClassCastException.
                final LinearLayout root = (LinearLayout)rootView;
                setContentView(root);

                InsetsSupport.setOnApplyInsets(root, new InsetsListener(1));

                this.listView = findViewById(R.id.list_items);
                final AdView adView = findViewById(R.id.adView);
                adView.loadAd(new AdLoadRequest(new RequestParams()));

                final String methodKey = getResources().getString(R.string.search_input_method_key);
                final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                // First run: the key is written with an empty value. commit() writes it
                // synchronously, before the query below uses searchKey.
                if (!preferences.contains(methodKey))
                {
                    this.searchKey = "";
                    final SharedPreferences.Editor editor = preferences.edit();
                    editor.putString(methodKey, this.searchKey);
                    editor.commit();
                }
                else
                {
                    this.searchKey = preferences.getString(methodKey, "");
                }

                // orderBy with false sorts createTime descending, so the newest bookmark comes
                // first; with an empty searchKey only rows whose method is the empty string match.
                this.bookmarks=
                    new Select().
                    from(BookMark.class).
                        where(BookMarkProperties.methodProperty.eq(this.searchKey)).
                        orderBy(BookMarkProperties.createTimeProperty, false).
                        queryList();

                final ResultListAdapter ra = new ResultListAdapter(MODE_DEFAULT);
                ra.items = this.bookmarks;
                ra.context = this;
                ra.inflater = LayoutInflater.from(this);
                this.listView.setAdapter(ra);

                // Set the toolbar title.
                final CompatBar bar = getCompatBar();
                final String title = this.getString(R.string.bookmark);
                final ToolbarWrapper wrapper = bar.decor;
                // titleSet is forced true just before it is tested, so the title is announced
                // whenever DISPLAY_SHOW_TITLE is set; otherwise the title is only stored in the
                // wrapper.
                wrapper.titleSet = true;
                final Toolbar toolbar = wrapper.toolbar;
                wrapper.title = title;
                if ((wrapper.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0)
                {
                    toolbar.setTitle(title);
                    if (wrapper.titleSet)
                    {
                        ViewSupport.announceTitle(toolbar.getRootView(), title);
                    }
                }

                // Show the home/up button.
                bar.homeAsUpSet = true;
                // Clearing and then setting the same bit amounts to OR-ing DISPLAY_HOME_AS_UP into
                // the current options, leaving every other bit as it was.
                wrapper.setDisplayOptions((wrapper.displayOptions & ~ActionBar.DISPLAY_HOME_AS_UP) | ActionBar.DISPLAY_HOME_AS_UP);
                return;
            }
            else
            {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(listId)));
            }
        }
        else
        {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(adViewId)));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        // The up arrow enabled in onCreate arrives as android.R.id.home; the main screen starts
        // this activity with request code 1, which its onActivityResult ignores.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }
}
