/*
 * Caches a bookmark row's views so recycled rows skip findViewById.
 */
package app.wordlookup;

import android.widget.ImageButton;
import android.widget.TextView;

public final class BookmarkViewHolder {
    public TextView wordView;
    public TextView codeView;
    public ImageButton ratingButton;
}
