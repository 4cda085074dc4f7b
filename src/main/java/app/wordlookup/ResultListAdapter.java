/*
 * Feeds a ListView with one of two kinds of row, chosen by mode. With mode 0 the items list holds
 * BookMark records, shown with a delete button wired to DeleteClickListener. With any other mode
 * it holds LookupResult entries, shown with a star wired to FavoriteClickListener. The constructor
 * leaves context, inflater and items unset, so the owner must assign all three before rows are
 * requested. Rows are inflated once and reused through a view holder stored in the view's tag.
 */
package app.wordlookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chinese_word_checker.R;
import com.garronia.chinese_word_checker.BookMarkActivity;
import com.garronia.chinese_word_checker.ChineseWordCheckerActivity;

import base.BaseActivity;
import compat.DrawableLoader;
import app.db.BookMark;

import java.util.List;

public final class ResultListAdapter extends BaseAdapter {
    /**
     * Indexed by letter minus 'A': A gives 日, B gives 月, and Z, the 26th entry, gives 重.
     * Characters outside A-Z are skipped by the label builders.
     */
    public static final String[] cangjieRadicals = {
            "日", "月", "金", "木",
            "水", "火", "土", "竹",
            "戈", "十", "大", "中",
            "一", "弓", "人", "心",
            "手", "口", "尸", "廿",
            "山", "女", "田", "難",
            "卜", "重"
    };
    /**
     * Indexed by digit minus '1', so digits 1 through 5 select the five strokes and any other
     * character is skipped.
     */
    public static final String[] strokeSymbols = {
            "一", "丨", "丿", "丶", "乛"
    };
    /**
     * Cast to BookMarkActivity in mode 0 and to ChineseWordCheckerActivity in setRatingIcon, so
     * its real type must fit the mode in use.
     */
    public BaseActivity context;
    public LayoutInflater inflater;

    /**
     * Raw list whose element type depends on mode: BookMark for mode 0, LookupResult otherwise.
     * DeleteClickListener removes entries from it directly.
     */
    public List items;
    public final int mode;

    public ResultListAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Both branches return the same size; mode only changes how getView reads and draws each item.
     */
    @Override
    public int getCount() {
        switch (mode) {
            case 0: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public Object getItem(final int position) {
        switch (mode) {
            case 0: {
                return this.items.get(position);
            }
            default: {
                return this.items.get(position);
            }
        }
    }

    @Override
    public long getItemId(final int index) {
        switch (mode) {
            case 0: {
                return index;
            }
            default: {
                return index;
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        switch (mode) {
            case 0: {
                BookmarkViewHolder holder;
                TextView wordView;
                TextView codeView;
                ImageButton ratingButton;
                BookMark bookMark;
                String shortCode;
                // A null convertView means no recycled row is available. In that case a new row is
                // inflated and its child views are cached in a holder set as the tag; otherwise
                // the holder is read back from the tag.
                if (convertView == null) {
                    convertView = this.inflater.inflate(R.layout.item, null);
                    wordView = (TextView) convertView.findViewById(R.id.word);
                    codeView = (TextView) convertView.findViewById(R.id.code);
                    ratingButton = (ImageButton) convertView.findViewById(R.id.ratingImageButton);
                    holder = new BookmarkViewHolder();
                    holder.wordView = wordView;
                    holder.codeView = codeView;
                    holder.ratingButton = ratingButton;
                    convertView.setTag(holder);
                } else {
                    holder = (BookmarkViewHolder) convertView.getTag();
                }
                bookMark = (BookMark) items.get(position);
                // In bookmark mode the button always shows the delete icon. Each call sets a new
                // listener bound to this row's record, replacing any listener left from the row's
                // previous use.
                holder.ratingButton.setImageDrawable(
                        DrawableLoader.getDrawable(
                                (BookMarkActivity) this.context,
                                android.R.drawable.ic_delete
                        )
                );
                holder.ratingButton.setOnClickListener(new DeleteClickListener(this, bookMark));
                String code = bookMark.code;
                // The comparison ignores case, so 't9' and 'T9' both take the stroke branch. For
                // example, code '125' is shown as '一丨乛 (125)'.
                if ("T9".equalsIgnoreCase(bookMark.method)) {
                    StringBuffer symbols = new StringBuffer();
                    for (char c : code.toCharArray()) {
                        int index = c - '1';
                        if (index >= 0 && index < strokeSymbols.length) {
                            symbols.append(strokeSymbols[index]);
                        }
                    }
                    code = symbols.toString() + " (" + code + ")";
                } else if ("CC".equalsIgnoreCase(bookMark.method)) {
                    // The short form keeps only the first and last letters. For example, 'ABC'
                    // becomes 'AC' and is shown as '日金 (AC)'. A one-letter code stays as it is,
                    // and an empty code gives ' ()'.
                    StringBuffer firstAndLast = new StringBuffer();
                    if (code.length() > 0) {
                        firstAndLast.append(code.charAt(0));
                    }
                    if (code.length() > 1) {
                        firstAndLast.append(code.charAt(code.length() - 1));
                    }
                    shortCode = firstAndLast.toString();
                    StringBuffer radicals = new StringBuffer();
                    for (char c : shortCode.toCharArray()) {
                        int index = c - 'A';
                        if (index >= 0 && index < cangjieRadicals.length) {
                            radicals.append(cangjieRadicals[index]);
                        }
                    }
                    code = radicals.toString() + " (" + shortCode + ")";
                } else {
                    // Any other method is treated as a full Cangjie code, with each letter mapped
                    // to its radical: 'AB' gives '日月 (AB)'.
                    StringBuffer radicals = new StringBuffer();
                    for (char c : code.toCharArray()) {
                        int index = c - 'A';
                        if (index >= 0 && index < cangjieRadicals.length) {
                            radicals.append(cangjieRadicals[index]);
                        }
                    }
                    code = radicals.toString() + " (" + code + ")";
                }
                holder.wordView.setText(bookMark.character);
                holder.codeView.setText(code);
                return convertView;
            }

            default: {
                // Non-zero modes use the same row layout but a WordViewHolder, read back from the
                // tag of recycled rows.
                WordViewHolder holder;
                TextView wordView;
                TextView codeView;
                ImageButton ratingButton;
                final ImageButton ratingButton2;
                if (convertView == null) {
                    convertView = this.inflater.inflate(R.layout.item, null);
                    wordView = (TextView) convertView.findViewById(R.id.word);
                    codeView = (TextView) convertView.findViewById(R.id.code);
                    ratingButton = (ImageButton) convertView.findViewById(R.id.ratingImageButton);
                    holder = new WordViewHolder();
                    holder.wordView = wordView;
                    holder.codeView = codeView;
                    holder.ratingButton = ratingButton;
                    convertView.setTag(holder);
                } else {
                    holder = (WordViewHolder) convertView.getTag();
                }
                final LookupResult entry = (LookupResult) items.get(position);

                // The star's icon and visibility follow entry.count. The listener receives the
                // same button so it can redraw the star after toggling.
                ratingButton2 = holder.ratingButton;
                setRatingIcon(ratingButton2, entry.count);
                holder.ratingButton.setOnClickListener(
                        new FavoriteClickListener(this, entry, ratingButton2)
                );
                holder.wordView.setText(entry.word);
                holder.codeView.setText(entry.code);
                return convertView;
            }
        }
    }

    // Maps Cangjie letters A-Z to their radicals, followed by the original code.
    public static String cangjieLabel(String input) {
        StringBuffer sb = new StringBuffer();
        for (char c : input.toCharArray()) {
            int idx = c - 'A';
            // Lowercase letters fall outside the range and are dropped from the radicals, but they
            // are kept in the bracketed code.
            if (idx < 0 || idx >= cangjieRadicals.length) {
                continue;
            }
            sb.append(cangjieRadicals[idx]);
        }
        return sb.toString() + " (" + input + ")";
    }

    /**
     * Chooses one of three states from the bookmark count. Above zero shows the filled star and
     * zero shows the empty star. A negative count, which SearchTask sets for characters with no
     * entry, hides the button while keeping its space in the layout.
     */
    public void setRatingIcon(ImageButton ratingButton, long count) {
        ChineseWordCheckerActivity mainActivity = (ChineseWordCheckerActivity) this.context;
        if (count > 0) {
            ratingButton.setVisibility(View.VISIBLE);
            ratingButton
                    .setImageDrawable(
                            DrawableLoader.getDrawable(mainActivity, android.R.drawable.btn_star_big_on));
        } else if (count == 0) {
            ratingButton.setVisibility(View.VISIBLE);
            ratingButton
                    .setImageDrawable(
                            DrawableLoader.getDrawable(mainActivity, android.R.drawable.btn_star_big_off));
        } else {
            ratingButton.setVisibility(View.INVISIBLE);
        }
    }
}
