package com.garronia.chinese_word_checker;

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
    public static final int MODE_DEFAULT = 0;

    public String searchKey;
    public ListView listView;
    public List bookmarks;

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WindowHelper.setFitsSystemWindows(getWindow(), false);

        final View lv = getLayoutInflater().inflate(R.layout.activity_book_mark, null, false);
        final int aor = R.id.adView;
        if (((com.google.android.gms.ads.AdView)ViewFinder.findChild(lv, aor)) != null)
        {
            final int lir = R.id.list_items;
            if (((android.widget.ListView)ViewFinder.findChild(lv, lir)) != null)
            {
                final LinearLayout root = (LinearLayout)lv;
                setContentView(root);

                InsetsSupport.setOnApplyInsets(root, new InsetsListener(1));

                this.listView = findViewById(R.id.list_items);
                final AdView av = findViewById(R.id.adView);
                final RequestParams gr = new RequestParams();
                av.a(new AdLoadRequest(gr));

                final String sik = getResources().getString(R.string.search_input_method_key);
                final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                if (!sp.contains(sik))
                {
                    this.searchKey = "";
                    final SharedPreferences.Editor spe = sp.edit();
                    spe.putString(sik, this.searchKey);
                    spe.commit();
                }
                else
                {
                    this.searchKey = sp.getString(sik, "");
                }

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
                final CompatBar tb = getCompatBar();
                final String title = this.getString(R.string.bookmark);
                final ToolbarWrapper tw = (ToolbarWrapper)tb.decor;
                tw.titleSet = true;
                final Toolbar toolbar = tw.toolbar;
                tw.title = title;
                if ((tw.displayOptions & 8) != 0)
                {
                    toolbar.setTitle(title);
                    if (tw.titleSet)
                    {
                        ViewSupport.announceTitle(toolbar.getRootView(), title);
                    }
                }

                // Show the home/up button.
                final CompatBar ab = getCompatBar();
                final ToolbarWrapper tw2 = (ToolbarWrapper)ab.decor;
                final int opts = tw2.displayOptions;
                ab.homeAsUpSet = true;
                tw2.setDisplayOptions((opts & ~4) | 4);
                return;
            }
            else
            {
                throw new NullPointerException("Missing required view with ID: ".concat(lv.getResources().getResourceName(lir)));
            }
        }
        else
        {
            throw new NullPointerException("Missing required view with ID: ".concat(lv.getResources().getResourceName(aor)));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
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
