/*
 * Flips a search result between bookmarked and not bookmarked. It writes the change to the
 * BookMark table and to the result's count, so the star can be redrawn at once without a new
 * search.
 */
package app.wordlookup;

import android.view.View;
import android.widget.ImageButton;

import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.Date;

import app.db.BookMark;
import app.db.BookMarkProperties;

// Toggles the bookmark of a lookup result and updates its star icon.
public final class FavoriteClickListener implements View.OnClickListener {
    public final ResultListAdapter adapter;
    public final LookupResult result;
    public final ImageButton ratingButton;

    public FavoriteClickListener(ResultListAdapter adapter, LookupResult result, ImageButton ratingButton) {
        this.adapter = adapter;
        this.result = result;
        this.ratingButton = ratingButton;
    }

    @Override
    public final void onClick(View view) {
        // A count of zero means no bookmark exists, so a new one is saved and count becomes 1. Any
        // other count is treated as bookmarked. The entry is dereferenced here; SearchTask only
        // builds results with a non-null entry when their count is zero or more.
        if (result.count == 0) {
            result.count = 1;

            BookMark bookMark = new BookMark();
            bookMark.character = result.entry.character;
            bookMark.code = result.entry.code;
            bookMark.method = result.keyType;
            bookMark.createTime = new Date();
            bookMark.save();
        } else {
            result.count = 0;

            // Deletes every bookmark that matches the character, the raw code and the key, so any
            // duplicates saved earlier are cleared together.
            new Delete()
                    .from(BookMark.class)
                    .where(BookMarkProperties.characterProperty.eq(result.entry.character))
                    .and(BookMarkProperties.codeProperty.eq(result.entry.code))
                    .and(BookMarkProperties.methodProperty.eq(result.keyType))
                    .query();
        }

        adapter.setRatingIcon(ratingButton, result.count);
    }
}
