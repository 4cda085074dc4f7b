/*
 * Drives the bookmark screen from the main screen. Codes starred under one input method are listed
 * newest first, a row's delete button removes its bookmark, and the toolbar's up button closes the
 * screen. Stroke bookmarks show their strokes.
 */
package com.garronia.chinese_word_checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toolbar;

import com.chinese_word_checker.R;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.db.BookMark;

public class BookMarkScreenTest extends ScreenTest {
    private static void star(ChineseWordCheckerActivity main, String text) {
        search(main, text);
        // Taps the star on the first result row. The 5 ms idle lets whatever the tap posted to the
        // main looper run before the next step.
        main.resultList.getAdapter().getView(0, null, main.resultList).findViewById(R.id.ratingImageButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
    }

    @Test
    public void starredCodesOfTheMethodAreListedNewestFirstAndDeleted() {
        // 字 and 中 are starred under CC and 文 under T9. The list opened from CC therefore shows
        // only the two CC entries, 中 first because it was starred later.
        final ChineseWordCheckerActivity main = start("CC");
        star(main, "字");
        star(main, "中");
        main.searchKey = "T9";
        star(main, "文");

        shadowOf(main).clickMenuItem(R.id.menu_bookmarks);
        final Intent opened = shadowOf(main).getNextStartedActivity();
        final ActivityController<BookMarkActivity> controller =
                Robolectric.buildActivity(BookMarkActivity.class, opened).setup();
        final BookMarkActivity bookmarks = controller.get();
        assertEquals(bookmarks.getString(R.string.bookmark), bookmarks.getCompatBar().decor.toolbar.getTitle());
        assertTrue(bookmarks.getCompatBar().homeAsUpSet);

        final ListView list = bookmarks.listView;
        assertEquals("中|中 (L)|delete\n字|十木 (JD)|delete\n", rowsOnScreen(list));
        // Deleting 中 leaves one row on screen, while the table still holds 字 (CC) and 文 (T9),
        // hence the count of 2.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ratingImageButton).performClick();
        assertEquals("字|十木 (JD)|delete\n", rows(list));
        assertEquals(2, new Select(Method.count()).from(BookMark.class).count());

        final Toolbar toolbar = bookmarks.getCompatBar().decor.toolbar;
        // The up button is an ImageButton child of the toolbar, and clicking it finishes the
        // activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(bookmarks.isFinishing());
    }

    @Test
    public void strokeBookmarksShowTheirStrokes() {
        // The bookmark is stored directly, with no createTime, and the screen is built without an
        // intent. The row still shows the strokes for code 2512.
        final BookMark saved = new BookMark();
        saved.character = "中";
        saved.code = "2512";
        saved.method = "T9";
        saved.save();
        start("T9");
        final BookMarkActivity bookmarks = Robolectric.buildActivity(BookMarkActivity.class).setup().get();
        assertEquals("中|丨乛一丨 (2512)|delete\n", rows(bookmarks.listView));
    }
}
