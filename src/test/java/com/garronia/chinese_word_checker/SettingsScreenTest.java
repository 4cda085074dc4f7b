/*
 * Opens the settings screen the way the main screen's menu does and drives its input-method row.
 * The first test picks the third choice in the row's dialog, then checks the saved key, the row
 * summary and a later search's code column. The second checks that createPreferences refuses a key
 * that names no screen. It also checks that a new root made after the view exists reaches the list
 * only once message 1 is handled.
 */
package com.garronia.chinese_word_checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chinese_word_checker.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SettingsScreenTest extends ScreenTest {
    private static SettingsActivity.SettingsFragment open(ChineseWordCheckerActivity main) {
        // Clicking the menu item only records the started intent; the settings activity is then
        // built from that intent.
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        final Intent intent = shadowOf(main).getNextStartedActivity();
        final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Lets the work the fragment posted during setup run.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment fills the content view, so that id finds it.
        return (SettingsActivity.SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void aMethodChosenInSettingsIsUsedByTheNextSearch() {
        final ChineseWordCheckerActivity main = start("CJ");
        final SettingsActivity.SettingsFragment fragment = open(main);
        assertEquals(main.getString(R.string.app_name),
                ((SettingsActivity) fragment.getActivity()).getCompatBar().decor.toolbar.getTitle());
        final ListView list = (ListView) fragment.getView();
        final View row = list.getAdapter().getView(0, null, list);
        assertEquals(main.getString(R.string.search_input_method_title), ((TextView) row.findViewById(android.R.id.text1)).getText());
        assertEquals("倉頡", ((TextView) row.findViewById(android.R.id.text2)).getText());

        list.performItemClick(row, 0, 0);
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final ListView choices = dialog.getListView();
        assertEquals(3, choices.getAdapter().getCount());
        assertEquals("筆畫", choices.getAdapter().getItem(2).toString());
        // Clicking the child at position 2 picks the third entry and closes the dialog.
        choices.performItemClick(choices.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("T9", PreferenceManager.getDefaultSharedPreferences(main).getString("search_input_method_key", null));
        assertEquals("筆畫", ((TextView) list.getAdapter().getView(0, null, list).findViewById(android.R.id.text2)).getText());

        // Hands the main screen the settings result before searching again.
        shadowOf(main).receiveResult(new Intent(main, SettingsActivity.class), Activity.RESULT_CANCELED, null);
        search(main, "中");
        assertEquals("中|丨乛一丨 (2512)|off\n", rows(main.resultList));
    }

    @Test
    public void aRootKeyThatNamesNoScreenIsRefusedAndANewScreenIsBound() {
        final SettingsActivity.SettingsFragment fragment = open(start("CJ"));
        try {
            // That key belongs to the list preference, not to a PreferenceScreen.
            fragment.createPreferences("search_input_method_key");
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Preference object with key search_input_method_key is not a PreferenceScreen", expected.getMessage());
        }

        // A new screen after the view exists is bound through message 1.
        final Object shown = fragment.manager.screen;
        fragment.createPreferences(null);
        assertNotSame(shown, fragment.manager.screen);
        // The new root is queued, not shown: message 1 waits until the looper idles.
        assertTrue(fragment.handler.hasMessages(1));
        shadowOf(Looper.getMainLooper()).idle();
        final ListView list = (ListView) fragment.getView();
        // The adapter's first item is the new root's first child, so the list now shows the new
        // root.
        assertSame(fragment.manager.screen.children.get(0), list.getAdapter().getItem(0));
    }
}
