/*
 * Forwards a tapped subject to the adapter's host activity by casting it to
 * TestSeriesSubjectListener, so any host must implement that interface or the tap throws
 * ClassCastException; the subject passed is the one captured when the listener was made.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

/**
 * A subject of the test series subject list was tapped (kind 0 the phone row, 1 the tablet row):
 * the screen is told which subject.
 */
public final class SubjectClickListener implements View.OnClickListener {
    public final TestSeriesSubjectAdapter adapter;
    public final TestSeriesSubjectDataModel subject;
    public final int kind;

    public SubjectClickListener(TestSeriesSubjectAdapter adapter, TestSeriesSubjectDataModel subject, int kind) {
        this.adapter = adapter;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((TestSeriesSubjectListener) adapter.activity).onClick(subject);
    }
}
