/*
 * Adapts a toolbar and its action bar. It keeps the display option bits and a title, sending the
 * up flag to the action bar and window titles to the toolbar.
 */
package widgets;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar as an action bar: its title and display options (ActionBar's DISPLAY_HOME_AS_UP shows
 * the up button, DISPLAY_SHOW_TITLE the title).
 */
public final class ToolbarWrapper {
    public final Toolbar toolbar;
    public final ActionBar actionBar;
    public boolean titleSet;
    public CharSequence title;
    public int displayOptions = ActionBar.DISPLAY_SHOW_TITLE;

    public ToolbarWrapper(Toolbar toolbar, ActionBar actionBar) {
        this.toolbar = toolbar;
        this.actionBar = actionBar;
    }

    public void setDisplayOptions(int options) {
        displayOptions = options;
        // Only the up bit is forwarded. For example, DISPLAY_HOME_AS_UP | DISPLAY_SHOW_TITLE
        // enables up, while the title bit is only stored.
        actionBar.setDisplayHomeAsUpEnabled((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    /** The window's title shows only until the screen sets its own. */
    public void setWindowTitle(CharSequence windowTitle) {
        if (!titleSet) {
            title = windowTitle;
            // The title is kept even when the show-title bit is off; it just isn't put on the
            // toolbar.
            if ((displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                toolbar.setTitle(windowTitle);
            }
        }
    }
}
