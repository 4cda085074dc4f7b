/*
 * Each screen test runs the AsyncTasks' background step on the calling thread, and that setting is
 * undone after the test. The helpers save an input method before the main activity is built. They
 * also search and let the main looper deliver the results. Finally they flatten list rows into
 * lines of word, code and star state, so one assertEquals covers a whole screen.
 */
package com.garronia.chinese_word_checker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.chinese_word_checker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Map;
import java.util.function.IntFunction;

/** What the screen tests share: the app's AsyncTasks run inline, and the main screen's steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Before
    public void runTasksInline() {
        // Background work finishes inside execute, but the result still posts through the main
        // looper, hence the idle in search.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void resetTasks() {
        // Restores the default executor so the inline one does not carry into later tests.
        ShadowPausedAsyncTask.reset();
    }

    /** Starts the main screen with the input method saved; null leaves none saved. */
    static ChineseWordCheckerActivity start(String method) {
        if (method != null) {
            // commit is synchronous, so the value is saved before setup reads it.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("search_input_method_key", method).commit();
        }
        return Robolectric.buildActivity(ChineseWordCheckerActivity.class).setup().get();
    }

    static void search(ChineseWordCheckerActivity activity, String text) {
        activity.searchEditText.setText(text);
        activity.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final Map<Integer, String> BUTTONS = Map.of(android.R.drawable.btn_star_big_on, "on",
            android.R.drawable.btn_star_big_off, "off", android.R.drawable.ic_delete, "delete");

    /** Each row's word, code and button: "中|中 (L)|off". */
    static String rows(ListView list) {
        // Asks the adapter for every item's view with nothing to recycle, so rows off screen count
        // too.
        return rows(list.getAdapter().getCount(), i -> list.getAdapter().getView(i, null, list));
    }

    /** The rows the list shows after a layout pass, read from its children; it must have height. */
    static String rowsOnScreen(ListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // A list with no height lays out no children, so the string would be empty.
        assertTrue(list.getHeight() > 0);
        return rows(list.getChildCount(), list::getChildAt);
    }

    private static String rows(int count, IntFunction<View> rowAt) {
        final StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            final View row = rowAt.apply(i);
            final ImageButton star = row.findViewById(R.id.ratingImageButton);
            // A star that is not VISIBLE reads none; otherwise the label comes from the resource
            // id Robolectric recorded when the drawable was loaded.
            rows.append(((TextView) row.findViewById(R.id.word)).getText()).append('|')
                    .append(((TextView) row.findViewById(R.id.code)).getText()).append('|')
                    .append(star.getVisibility() != View.VISIBLE ? "none" : BUTTONS.get(shadowOf(star.getDrawable()).getCreatedFromResId()))
                    .append('\n');
        }
        return rows.toString();
    }
}
