package widgets;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar as an action bar: its title and display options (4 shows the up button, 8 the
 * title).
 */
public final class ToolbarWrapper {
    public final Toolbar toolbar;
    public final ActionBar actionBar;
    public boolean titleSet;
    public CharSequence title;
    public int displayOptions = 8;

    public ToolbarWrapper(Toolbar toolbar, ActionBar actionBar) {
        this.toolbar = toolbar;
        this.actionBar = actionBar;
    }

    public void setDisplayOptions(int options) {
        displayOptions = options;
        actionBar.setDisplayHomeAsUpEnabled((options & 4) != 0);
    }

    /** The window's title shows only until the screen sets its own. */
    public void setWindowTitle(CharSequence windowTitle) {
        if (!titleSet) {
            title = windowTitle;
            if ((displayOptions & 8) != 0) {
                toolbar.setTitle(windowTitle);
            }
        }
    }
}
