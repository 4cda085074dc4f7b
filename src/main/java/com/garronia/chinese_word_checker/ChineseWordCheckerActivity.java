/*
 * Main search screen. onCreate checks four required views, then starts ads initialization unless
 * AdsManager already reports it initializing or initialized. It then loads a banner, sets the
 * title, wires an empty result list and reads the search input method from preferences. A tap on
 * the search button runs a SearchTask with the typed text, that method and the not-found message,
 * reporting through a SearchCallback on this activity. The options menu opens bookmarks, settings
 * or an about dialog, and coming back from settings (request code 0) re-reads the method so the
 * next search uses it.
 */
package com.garronia.chinese_word_checker;

import prefs.TaskRunnable;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.chinese_word_checker.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ba0;
import com.google.android.gms.internal.ads.ei;
import com.google.android.gms.internal.ads.gh;
import com.google.android.gms.internal.ads.gn;

import insets.InsetsListener;

import compat.CompatActivity;
import compat.CompatBar;

import app.wordlookup.ResultListAdapter;
import app.wordlookup.AdsInitListener;
import app.wordlookup.SearchTask;
import app.wordlookup.DialogClickListener;

import search.SearchCallback;

import app.work.runner.RequestParams;

import app.db.WindowHelper;

import java.util.ArrayList;

import viewcompat.InsetsSupport;
import viewcompat.ViewSupport;

import widgets.ToolbarWrapper;

import adsinit.AdsManager;
import adsinit.FlagRegistry;
import adsinit.AdsService;
import adsinit.InitRunnable;

import adutil.AdExecutors;
import adutil.AdLog;

import adsupport.AdLoadRequest;

import views.ViewFinder;

public class ChineseWordCheckerActivity extends CompatActivity implements View.OnClickListener
{
    /**
     * Mode for the about dialog's button listener; the result list adapter is built with mode 1.
     */
    public static final int MODE_DEFAULT = 0;

    public Button searchButton;
    public EditText searchEditText;
    public ListView resultList;
    public ResultListAdapter listAdapter;
    /**
     * Localized code_not_found string, passed to every SearchTask as its third argument.
     */
    public String notFoundText;

    /**
     * Current search input method, set in onCreate and refreshed in onActivityResult after
     * settings; sent as the second search argument.
     */
    public String searchKey;
    /**
     * Backing list of the result adapter; it starts empty and is assigned by reference as the
     * adapter's items.
     */
    public ArrayList results;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // 0 is the code used when starting SettingsActivity; the bookmarks code 1 and any other
        // code fall to default and change nothing. resultCode is not checked, so the method is
        // re-read however settings was left.
        switch (requestCode)
        {
            case 0:
                final SharedPreferences preferences =
                    PreferenceManager.getDefaultSharedPreferences(this);

                // The "" default matches what onCreate stores on first run.
                String method =
                    preferences.getString(
                        getResources().getString(
                            com.chinese_word_checker.R.string.search_input_method_key), "");
                searchKey = method;
                Log.v("ListPreference_Main", String.valueOf(method));
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRestart()
    {
        super.onRestart();
    }

    @Override
    public void onClick(View v)
    {
        // Only the search button registers this listener, in onCreate; the identity check keeps
        // any other view from starting a search.
        if (v==searchButton)
        {
            // Argument order is typed text, method, not-found message; each tap builds a new
            // SearchTask with a fresh callback.
            String[] searchArgs={this.searchEditText.getText().toString(), this.searchKey, this.notFoundText};
            SearchTask task = new SearchTask();
            task.listener = new SearchCallback(this);
            task.execute(searchArgs);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WindowHelper.setFitsSystemWindows(getWindow(), false);

        // Inflated with no parent so the required views can be checked before the tree becomes the
        // content view.
        final View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        final int adViewId = R.id.adView;
        // Four nested checks cover the ad view, result list, search button and edit text. Each one
        // throws a NullPointerException naming the missing ID, and all of them run before
        // setContentView.
        if (ViewFinder.findChild(rootView, adViewId) != null)
        {
            final int listId = R.id.list_items;
            if (ViewFinder.findChild(rootView, listId) != null)
            {
                final int searchButtonId = R.id.searchButton;
                if (ViewFinder.findChild(rootView, searchButtonId) != null)
                {
                    final int searchEditTextId = R.id.searchWordsEditText;
                    if (ViewFinder.findChild(rootView, searchEditTextId) != null)
                    {
                        final LinearLayout root = (LinearLayout)rootView;
                        setContentView(root);

                        InsetsSupport.setOnApplyInsets(root, new InsetsListener(2));

                        // Register the listener and start ads initialization if it has not started yet.
                        final AdsInitListener listener = new AdsInitListener();
                        final AdsManager manager = AdsManager.getInstance();
                        // The label lets both early exits skip the second synchronized section.
                        initAds:
                        {
                            synchronized (manager.lock)
                            {
                                // A call that arrives while initialization is running only queues
                                // its listener.
                                if (manager.initializing)
                                {
                                    manager.listeners.add(listener);
                                    break initAds;
                                }
                                // Once initialized, getStatus is called and the new listener is
                                // not queued.
                                if (manager.initialized)
                                {
                                    manager.getStatus();
                                    break initAds;
                                }
                                // The flag and the listener are set under lock, and the lock is
                                // released before the work starts, so a concurrent caller takes
                                // the queue-only branch instead of starting a second
                                // initialization.
                                manager.initializing = true;
                                manager.listeners.add(listener);
                            }
                            // stateLock serializes attach, both registrations and the start of
                            // initialization.
                            synchronized (manager.stateLock)
                            {
                                // A RemoteException from any of the three calls skips the ones
                                // after it and is logged; setup still continues below.
                                try
                                {
                                    manager.attach(this);
                                    ((AdsService)manager.service).registerCallback(new ba0(manager, 1));
                                    ((AdsService)manager.service).registerProvider(new gn());
                                }
                                catch (RemoteException e)
                                {
                                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                                }
                                gh.a(this);
                                // Thread choice: if the first flag pair holds, initialization runs
                                // on the background executor; otherwise, if the second pair holds,
                                // it runs on the secondary executor; otherwise it runs
                                // synchronously inside onCreate. Short-circuiting means the
                                // FlagRegistry lookup happens only when the ei flag is true.
                                if ((Boolean)ei.a.t() && (Boolean)FlagRegistry.instance.flags.a(gh.ja))
                                {
                                    AdLog.info("Initializing on bg thread");
                                    AdExecutors.background.execute(new InitRunnable(manager, this, 0));
                                }
                                else if ((Boolean)ei.b.t() && (Boolean)FlagRegistry.instance.flags.a(gh.ja))
                                {
                                    AdExecutors.secondary.execute(new InitRunnable(manager, this, 1));
                                }
                                else
                                {
                                    AdLog.info("Initializing on calling thread");
                                    manager.initialize(this);
                                }
                            }
                        }

                        final AdView adView = findViewById(R.id.adView);
                        // The banner load is requested right after initialization is started or
                        // queued, without waiting for it to finish.
                        adView.loadAd(new AdLoadRequest(new RequestParams()));

                        // Set the toolbar title.
                        final CompatBar bar = getCompatBar();
                        final String title = this.getString(R.string.app_name);
                        final ToolbarWrapper wrapper = bar.decor;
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

                        this.results = new ArrayList();
                        // Mode 1 for live search results, against MODE_DEFAULT in the bookmarks
                        // screen.
                        this.listAdapter = new ResultListAdapter(1);
                        this.listAdapter.items = results;
                        this.listAdapter.context = this;
                        this.listAdapter.inflater = LayoutInflater.from(this);

                        // These are the four views checked above, so none of the lookups returns
                        // null.
                        this.searchButton = findViewById(R.id.searchButton);
                        this.searchEditText = findViewById(R.id.searchWordsEditText);
                        this.resultList = findViewById(R.id.list_items);
                        this.notFoundText = getResources().getString(R.string.code_not_found);
                        this.searchButton.setOnClickListener(this);

                        final String methodKey = getResources().getString(R.string.search_input_method_key);
                        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                        // Same first-run default as the bookmarks screen: an empty method is
                        // stored and committed synchronously.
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

                        // The adapter is attached only after searchKey has been resolved.
                        this.resultList.setAdapter(listAdapter);

                        // new Handler() binds to the main thread's looper here, so TaskRunnable
                        // runs there about 100 ms after onCreate returns.
                        new Handler().postDelayed(new TaskRunnable(this, 11), 100);
                        return;
                    }
                    else
                    {
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(searchEditTextId)));
                    }
                }
                else
                {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(searchButtonId)));
                }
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
    public final boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_bookmarks:
            {
                Intent intent = new Intent(this, BookMarkActivity.class);
                // Request code 1; onActivityResult does nothing for it.
                startActivityForResult(intent, 1);
                break;
            }

            case R.id.menu_settings:
            {
                Intent intent = new Intent(this, SettingsActivity.class);
                // Request code 0 is the one onActivityResult uses to re-read the method
                // preference.
                startActivityForResult(intent, 0);
                break;
            }

            case  R.id.menu_about:
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.about_title);
                builder.setMessage(R.string.about_msg);
                builder.setPositiveButton(R.string.ok_label, new DialogClickListener(MODE_DEFAULT));
                builder.show();
                break;
            }

            default:
                break;
        }

        // Every item, handled above or not, falls through to the superclass result; the home item
        // is not handled here.
        return super.onOptionsItemSelected(item);
    }
}
