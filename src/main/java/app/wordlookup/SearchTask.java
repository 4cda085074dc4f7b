/*
 * Looks up each character of the search text in the Word table on a background thread. It builds
 * one LookupResult per matching code and hands the list to ChineseWordCheckerActivity on the UI
 * thread. The key picks the rows and the label: 'cj' and 'cc' both read rows stored under CJ, with
 * 'cc' labelling only the first and last letters, while 't9' reads T9 rows and labels stroke
 * digits. Each result also carries how many bookmarks match its character, full code and key,
 * which ResultListAdapter turns into the star state.
 */
package app.wordlookup;

import android.os.AsyncTask;
import android.util.Log;

import com.garronia.chinese_word_checker.ChineseWordCheckerActivity;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;

import app.db.BookMark;
import app.db.BookMarkProperties;
import app.db.Word;
import app.db.WordProperties;
import search.SearchCallback;

import java.util.ArrayList;
import java.util.List;

public final class SearchTask extends AsyncTask<String, Integer, List<LookupResult>> {
    /**
     * Must be set before the task runs for results to reach the screen; when null, the finished
     * list is dropped.
     */
    public SearchCallback listener;

    /**
     * Keeps the first and last characters: 'ABCD' gives 'AD', 'A' gives 'A' and an empty code
     * gives an empty string.
     */
    public static String firstAndLastChars(String code) {
        StringBuffer sb = new StringBuffer();
        if (code.length() > 0) {
            sb.append(code.charAt(0));
        }
        if (code.length() > 1) {
            sb.append(code.charAt(code.length() - 1));
        }
        return sb.toString();
    }

    /**
     * Same layout as ResultListAdapter.cangjieRadicals: the index is letter minus 'A'.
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

    // Maps Cangjie letters A-Z to their radicals, followed by the original code.
    public static String cangjieLabel(String input) {
        StringBuffer sb = new StringBuffer();
        for (char c : input.toCharArray()) {
            int idx = c - 'A';
            // Lowercase letters fall outside the range and are skipped, so 'ab' yields ' (ab)'.
            if (idx < 0 || idx >= cangjieRadicals.length) {
                continue;
            }
            sb.append(cangjieRadicals[idx]);
        }
        return sb.toString() + " (" + input + ")";
    }

    public static final String[] strokeSymbols = {
            "一", "丨", "丿", "丶", "乛"
    };

    // Maps stroke digits 1-5 to their stroke symbols, followed by the original code.
    public static String t9Label(String input) {
        StringBuffer sb = new StringBuffer();
        for (char c : input.toCharArray()) {
            int index = c - '1';
            // Digits 0 and 6 to 9 are skipped, so '1209' yields '一丨 (1209)'.
            if (index < 0 || index >= strokeSymbols.length) {
                continue;
            }
            sb.append(strokeSymbols[index]);
        }
        return sb.toString() + " (" + input + ")";
    }

    @Override
    public final List<LookupResult> doInBackground(String... strings) {
        // Expects three arguments in order: the text to search, the key type (cj, t9 or cc, in any
        // case) and a placeholder code. The placeholder is shown when a character has no entry or
        // its query fails. Any other key leaves the result list empty.
        final String searchWords = strings[0];
        final String key = strings[1];
        final String errCode = strings[2];
        Log.v("onclick searchWords", searchWords);
        Log.v("onclick key", key);
        final List<LookupResult> result = new ArrayList<>();
        if (key.equalsIgnoreCase("cj")) {
            String text = searchWords.trim();
            // Text that is blank after trimming produces no results.
            if (!text.equals("")) {
                for (int i = 0; i < text.length(); ++i) {
                    // Each char of the trimmed text is looked up on its own and yields at least
                    // one row.
                    String s = text.substring(i, i + 1);
                    String code = errCode;
                    try {
                        List<Word> words =
                                new Select()
                                        .from(Word.class)
                                        .where(WordProperties.methodProperty.eq("CJ"))
                                        .and(WordProperties.characterProperty.eq(s))
                                        .queryList();

                        // A character with several stored codes produces one row per code. A
                        // character with none produces a single row carrying the placeholder and
                        // count -1, which hides its star.
                        if (words.size() > 0) {
                            for (Word word : words) {
                                Log.d("a", String.valueOf(
                                        new Select()
                                                .from(BookMark.class)
                                                .queryList()
                                                .size()
                                ));
                                code = cangjieLabel(word.code);

                                // Counts bookmarks that match the key as passed in, the character
                                // and the raw code rather than the label. FavoriteClickListener
                                // saves and deletes with the same three values, so a count above
                                // zero means the star is on.
                                long count = new Select(Method.count()).from(BookMark.class)
                                        .where(BookMarkProperties.methodProperty.eq(key))
                                        .and(BookMarkProperties.characterProperty.eq(word.character))
                                        .and(BookMarkProperties.codeProperty.eq(word.code))
                                        .count();
                                result.add(new LookupResult(s, code, word, key, count));
                            }
                        } else {
                            result.add(new LookupResult(s, code, key));
                        }
                    } catch (Exception ignored) {
                        result.add(new LookupResult(s, errCode, key));
                    }
                }
            }
        } else if (key.equalsIgnoreCase("t9")) {
            String text = searchWords.trim();
            if (!text.equals("")) {
                for (int i = 0; i < text.length(); ++i) {
                    String s = text.substring(i, i + 1);
                    String code = errCode;

                    try {
                        // Same flow as the cj branch, but against T9 rows and with stroke labels.
                        List<Word> words = new Select()
                                .from(Word.class)
                                .where(WordProperties.methodProperty.eq("T9"))
                                .and(WordProperties.characterProperty.eq(s))
                                .queryList();

                        if (words.size() > 0) {
                            for (Word word : words) {
                                code = t9Label(word.code);
                                long count = new Select(Method.count())
                                        .from(BookMark.class)
                                        .where(BookMarkProperties.methodProperty.eq(key))
                                        .and(BookMarkProperties.characterProperty.eq(word.character))
                                        .and(BookMarkProperties.codeProperty.eq(word.code))
                                        .count();

                                result.add(new LookupResult(s, code, word, key, count));
                            }
                        } else {
                            result.add(new LookupResult(s, code, key));
                        }
                    } catch (Exception ignored) {
                        result.add(new LookupResult(s, errCode, key));
                    }

                }
            }
        } else if (key.equalsIgnoreCase("cc")) {
            String text = searchWords.trim();
            if (!text.equals("")) {
                for (int i = 0; i < text.length(); ++i) {
                    String s = text.substring(i, i + 1);
                    String code = errCode;

                    try {
                        // Queries CJ rows, not CC rows, and derives the short code from each full
                        // Cangjie code.
                        List<Word> words =
                                new Select()
                                        .from(Word.class)
                                        .where(WordProperties.methodProperty.eq("CJ"))
                                        .and(WordProperties.characterProperty.eq(s))
                                        .queryList();

                        if (words.size() > 0) {
                            for (Word word : words) {
                                // Only the label is shortened. For example, 'ABC' is shown as '日金
                                // (AC)', while the bookmark count below still matches the full
                                // code 'ABC'.
                                code = cangjieLabel(firstAndLastChars(word.code));
                                long count = new Select(Method.count())
                                        .from(BookMark.class)
                                        .where(BookMarkProperties.methodProperty.eq(key))
                                        .and(BookMarkProperties.characterProperty.eq(word.character))
                                        .and(BookMarkProperties.codeProperty.eq(word.code))
                                        .count();

                                result.add(new LookupResult(s, code, word, key, count));
                            }
                        } else {
                            result.add(new LookupResult(s, code, key));
                        }
                    } catch (Exception ignored) {
                        result.add(new LookupResult(s, errCode, key));
                    }
                }
            }
        }

        return result;
    }

    @Override
    public final void onPostExecute(List<LookupResult> result) {
        // Runs on the UI thread. It clears and refills the activity's results list in place, then
        // tells the activity's listAdapter to redraw.
        if (this.listener != null) {
            ChineseWordCheckerActivity activity = (ChineseWordCheckerActivity) this.listener.activity;
            activity.results.clear();
            activity.results.addAll(result);
            activity.listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPreExecute() {
        // Only logs before the background work starts; nothing is shown while a search runs.
        Log.i("DownloadXmlTask", "AlertDialog onPreExecute().");
        super.onPreExecute();
    }

    @Override
    public final void onProgressUpdate(Integer[] values) {
        // Updates with any number of values other than four go straight to the superclass.
        if (values.length == 4) {
            int keyTypeCount = values[0];
            int currentKeyTypeIndex = values[1];
            int totalWords = values[2];
            int finishedWords = values[3];
            int currentKeyTypeProgress = finishedWords / totalWords;
        }
        super.onProgressUpdate(values);
    }

}
