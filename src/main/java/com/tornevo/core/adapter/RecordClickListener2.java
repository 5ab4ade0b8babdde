/*
 * Handles taps on one record of a ContentViewHolder2, reading the MaterialAdapter from that holder
 * when the click happens. Each action first asks isFreeRecord: when it returns true, a short toast
 * asks the user to buy the course and nothing else runs. Action 0 asks the adapter's data store
 * for the quiz by its quiz title id. Actions 1 and 3 open the record through openPdf, 2 and 4
 * through openPdf2. Any other value opens the study-material link in WebViewActivity.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener2 implements View.OnClickListener {
    public final AllRecordModel record;
    public final ContentViewHolder2 parent;

    /**
     * Chooses the branch in onClick. The constructor does not check its range, so any value
     * outside 0 to 4 falls to the study-material branch.
     */
    public final int action;

    public RecordClickListener2(ContentViewHolder2 parent, AllRecordModel record, int action) {
        this.action = action;
        this.parent = parent;
        this.record = record;
    }

    /**
     * Toasts use duration 0, which is Toast.LENGTH_SHORT. The message names the quiz, PDF or study
     * material the blocked action would have shown.
     */
    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0 -> {
                MaterialAdapter adapter = this.parent.adapter;
                AllRecordModel model = this.record;
                if (adapter.isFreeRecord(model)) {
                    Activity activity = adapter.activity;
                    Toast.makeText(activity, "You have to purchase the course to attempt this quiz", 0).show();
                } else {
                    String quizId = model.getQuizTitleId();
                    // The quiz is requested by the record's quiz title id, not by the record
                    // itself.
                    adapter.dataStore.getVideoQuiz(quizId);
                }
            }
            case 1 -> {
                MaterialAdapter adapter = this.parent.adapter;
                AllRecordModel model = this.record;
                if (adapter.isFreeRecord(model)) {
                    Activity activity = adapter.activity;
                    Toast.makeText(activity, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    MaterialAdapter.openPdf(adapter, model);
                }
            }
            case 2 -> {
                MaterialAdapter adapter = this.parent.adapter;
                AllRecordModel model = this.record;
                if (adapter.isFreeRecord(model)) {
                    Activity activity = adapter.activity;
                    Toast.makeText(activity, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    MaterialAdapter.openPdf2(adapter, model);
                }
            }
            case 3 -> {
                MaterialAdapter adapter = this.parent.adapter;
                AllRecordModel model = this.record;
                if (adapter.isFreeRecord(model)) {
                    Activity activity = adapter.activity;
                    Toast.makeText(activity, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    MaterialAdapter.openPdf(adapter, model);
                }
            }
            case 4 -> {
                MaterialAdapter adapter = this.parent.adapter;
                AllRecordModel model = this.record;
                if (adapter.isFreeRecord(model)) {
                    Activity activity = adapter.activity;
                    Toast.makeText(activity, "You have to purchase the course to view this PDF", 0).show();
                } else {
                    MaterialAdapter.openPdf2(adapter, model);
                }
            }
            default -> {
                MaterialAdapter adapter = this.parent.adapter;
                AllRecordModel model = this.record;
                if (adapter.isFreeRecord(model)) {
                    Activity activity = adapter.activity;
                    Toast.makeText(activity, "You have to purchase the course to view Study Material", 0).show();
                } else {
                    // Study material opens in a WebViewActivity started from the adapter's
                    // activity, with the record's link under "url" and goBack set to true.
                    Intent intent = new Intent(adapter.activity, WebViewActivity.class);
                    intent.putExtra("url", model.getStudyMaterialLink());
                    intent.putExtra("goBack", true);
                    adapter.activity.startActivity(intent);
                }
            }
        }
    }
}
