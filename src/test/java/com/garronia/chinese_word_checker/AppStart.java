/*
 * Launches the app's launcher activity under Robolectric, the way a launcher would. It then
 * advances the main looper until the startup database check has had time to finish, and prints the
 * toolbar title, the search input, the button text and the number of result rows.
 */
package com.garronia.chinese_word_checker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;


import com.chinese_word_checker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import compat.CompatActivity;

/**
 * Starts the app as a launcher does, with Robolectric as the Android host, and prints what the
 * main screen shows: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Robolectric has created the manifest's application, which opened the database.
        final Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, and the class is loaded reflectively,
        // so the test follows whichever activity the manifest marks as the launcher.
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so its views exist and are
        // laid out.
        final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The database check starts 100 ms after onCreate and closes its spinner when done.
        for (int i = 0; i < 100; i++) {
            // Each of the 100 rounds moves the main looper clock forward 50 ms, 5 seconds in all,
            // and sleeps 10 ms of real time so work on other threads can finish and post back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // This cast only succeeds when the launcher activity extends CompatActivity.
        final CompatActivity screen = (CompatActivity) activity;
        final TextView input = activity.findViewById(R.id.searchWordsEditText);
        final TextView button = activity.findViewById(R.id.searchButton);
        final ListView list = activity.findViewById(R.id.list_items);
        System.out.println("Started " + launcher.getSimpleName());
        System.out.println("Toolbar: " + screen.getCompatBar().decor.toolbar.getTitle());
        System.out.println("Input: \"" + input.getText() + "\"" + (input.hasFocus() ? ", focused" : ""));
        System.out.println("Button: " + button.getText());
        System.out.println("List rows: " + list.getAdapter().getCount());
    }
}
