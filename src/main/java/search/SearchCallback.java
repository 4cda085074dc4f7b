/*
 * Holds the activity that a search reports to, fixed at construction.
 */
package search;

import android.app.Activity;

/**
 * Where a SearchTask shows its results.
 */
public final class SearchCallback {
    public final Activity activity;

    public SearchCallback(Activity activity) {
        this.activity = activity;
    }
}
