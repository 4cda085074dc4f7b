/*
 * Drives the main search screen. At startup it shows the screen and runs a database check behind a
 * spinner after 100 ms. Searches under Cangjie, quick and stroke methods give a row per stored
 * code or a not-found row. The star saves and deletes bookmarks, and the about menu shows and
 * closes its dialog. Rows are compared as "character|code text (code)|star state" lines.
 */
package com.garronia.chinese_word_checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.ListView;

import com.chinese_word_checker.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import adsinit.AdsManager;
import app.db.BookMark;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;

public class MainScreenTest extends ScreenTest {
    private ChineseWordCheckerActivity activity;

    @Test
    public void startShowsTheScreenThenChecksTheDatabaseBehindASpinner() {
        activity = start(null);
        assertEquals(activity.getString(R.string.app_name), activity.getCompatBar().decor.toolbar.getTitle());
        assertEquals("查詢", activity.searchButton.getText().toString());
        assertEquals(0, activity.resultList.getAdapter().getCount());
        assertTrue(AdsManager.getInstance().getStatus());
        // No dialog exists yet. The spinner is created only once 100 ms of looper time pass, and
        // it is closed again by the time that idle returns.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        final Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog);
        assertFalse(spinner.isShowing());
        assertTrue(activity.searchEditText.hasFocus());

        // No method chosen yet: the activity stores "" and a search gives no rows.
        assertEquals("", activity.searchKey);
        search(activity, "中");
        assertEquals(0, activity.resultList.getAdapter().getCount());
    }

    @Test
    public void cangjieSearchListsARowPerStoredCodeWithAnEmptyStar() {
        activity = start("CJ");
        search(activity, "中文乃");
        // 乃 has two stored Cangjie codes, so it gives two rows, while 中 and 文 give one each, in
        // input order.
        assertEquals("中|中 (L)|off\n文|卜大 (YK)|off\n乃|弓竹尸 (NHS)|off\n乃|弓尸竹 (NSH)|off\n",
                rowsOnScreen(activity.resultList));
    }

    @Test
    public void quickAndStrokeSearchesShowTheirCodes() {
        activity = start("CC");
        search(activity, "字");
        assertEquals("字|十木 (JD)|off\n", rows(activity.resultList));
        // Setting searchKey directly switches the method used by the next search, here to stroke
        // codes.
        activity.searchKey = "T9";
        search(activity, "中");
        assertEquals("中|丨乛一丨 (2512)|off\n", rows(activity.resultList));
    }

    @Test
    public void aCharacterWithoutACodeGetsTheNotFoundTextAndNoStar() {
        activity = start("CJ");
        search(activity, "a中");
        // The character 'a' has no code, so its row shows the not-found text with no star, and
        // input order is kept.
        assertEquals("a|找不到字碼|none\n中|中 (L)|off\n", rows(activity.resultList));
    }

    @Test
    public void blankInputGivesNoRows() {
        activity = start("CJ");
        // Input made only of spaces gives no rows at all.
        search(activity, "  ");
        assertEquals(0, activity.resultList.getAdapter().getCount());
    }

    @Test
    public void starSavesTheBookmarkAndASecondTapDeletesIt() {
        activity = start("CJ");
        search(activity, "中");
        final ListView list = activity.resultList;
        // The first tap saves the row's character and code, the method taken from searchKey and a
        // creation time, then shows the star on.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ratingImageButton).performClick();
        final BookMark saved = new Select().from(BookMark.class).queryList().get(0);
        assertEquals("中", saved.character);
        assertEquals("L", saved.code);
        assertEquals("CJ", saved.method);
        assertNotNull(saved.createTime);
        assertEquals("中|中 (L)|on\n", rows(list));

        // A fresh search still shows the star on, so the star state comes from the stored
        // bookmarks, not from the earlier tap.
        search(activity, "中");
        assertEquals("中|中 (L)|on\n", rows(list));
        // Tapping a filled star deletes the bookmark and empties the star again.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ratingImageButton).performClick();
        assertEquals(0, new Select(Method.count()).from(BookMark.class).count());
        assertEquals("中|中 (L)|off\n", rows(list));
    }

    @Test
    public void aboutShowsItsDialog() {
        activity = start("CJ");
        shadowOf(activity).clickMenuItem(R.id.menu_about);
        final AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(activity.getString(R.string.about_title), shadowOf(about).getTitle().toString());
        assertEquals(activity.getString(R.string.about_msg), shadowOf(about).getMessage().toString());
        // The positive button dismisses the dialog once the main looper has run what the click
        // posted.
        about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isShowing());
    }
}
