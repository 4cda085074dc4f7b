/*
 * Shows a blocking spinner while a background thread counts the rows of the Word table. It then
 * dismisses the spinner and, when an owner callback is set, focuses the search field of
 * ChineseWordCheckerActivity and raises the soft keyboard. AsyncTask runs onPreExecute on the UI
 * thread before doInBackground, so the dialog already exists when onPostExecute dismisses it. The
 * background step only logs the count and returns no words.
 */
package app.wordlookup;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.garronia.chinese_word_checker.ChineseWordCheckerActivity;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;

import app.db.Word;
import holder.ActivityHolder;
import init.InitCallback;

import java.util.List;

public final class DatabaseInitTask extends AsyncTask<String, Integer, List<Word>> {
    public final String message = "初始化數據中...";
    public final String title = "";
    public final Context context;
    public ProgressDialog progressDialog;
    /**
     * Optional. When set, its holder must be an ActivityHolder whose activity is a
     * ChineseWordCheckerActivity, because onPostExecute casts both without checking.
     */
    public InitCallback owner = null;

    public DatabaseInitTask(Context context) {
        this.context = context;
    }

    @Override
    public final List<Word> doInBackground(String... strings) {

        long totalWords = new Select(
                Method.count()
        ).from(Word.class).count();

        Log.e("abc", String.format("method count : %d", totalWords));
        return null;
    }

    @Override
    public final void onPostExecute(List<Word> words) {
        // The words argument is never read; this step only closes the dialog and moves focus.
        progressDialog.dismiss();
        if (this.owner != null) {
            // Focus the input field and bring up the soft keyboard.
            ChineseWordCheckerActivity activity =
                    (ChineseWordCheckerActivity) ((ActivityHolder) this.owner.holder).activity;
            View inputView = activity.searchEditText;
            inputView.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public final void onPreExecute() {
        Log.i("DownloadXmlTask", "AlertDialog onPreExecute().");
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Touching outside cannot close the dialog, so it stays up until onPostExecute dismisses
        // it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    public final void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);
    }
}
