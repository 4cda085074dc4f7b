/*
 * Runs the main screen's database initialisation. It builds a DatabaseInitTask for the activity,
 * gives it an owner that wraps that activity, and starts it.
 */
package prefs;

import app.wordlookup.DatabaseInitTask;
import holder.ActivityHolder;
import init.InitCallback;

import com.garronia.chinese_word_checker.ChineseWordCheckerActivity;

/**
 * Starts the database check of the main screen.
 */
public final class TaskRunnable implements Runnable {
    public final ChineseWordCheckerActivity activity;
    public final int mode;

    public TaskRunnable(ChineseWordCheckerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        final DatabaseInitTask task = new DatabaseInitTask(activity);
        // The owner is attached before execute, so the task has it from the start.
        task.owner = new InitCallback(new ActivityHolder(activity));
        task.execute();
    }
}
