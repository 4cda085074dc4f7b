/*
 * Deletes one bookmark when its row's button is pressed. The record is removed from storage, then
 * from the adapter's list, and the list is redrawn.
 */
package app.wordlookup;

import android.view.View;

import app.db.BookMark;

public final class DeleteClickListener implements View.OnClickListener {
    public final ResultListAdapter adapter;
    public final BookMark bookmark;

    public DeleteClickListener(ResultListAdapter resultListAdapter, BookMark bookMark) {
        this.adapter = resultListAdapter;
        this.bookmark = bookMark;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.bookmark.delete();
        this.adapter.items.remove(this.bookmark);
        this.adapter.notifyDataSetChanged();
    }
}
