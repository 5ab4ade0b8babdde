/*
 * Handles clicks on test-series PDF entries for a TestSeriesAdapter: modes 0 and 2 run the same
 * guarded open, while mode 1 and every other mode hand the model to the adapter's fragment for an
 * attempt check. The guarded open first requires automatic device time, then a purchase, and only
 * then chooses between the OMR test flow and the PDF viewer.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.fragment.TestSeriesDetailFragment;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.utils.AppUtils;

public final class PdfClickListener2 implements View.OnClickListener {

    public final TestSeriesAdapter presenter;
    public final TestPdfModel model;
    public final int mode;

    public PdfClickListener2(TestSeriesAdapter testSeriesAdapter, TestPdfModel testPdfModel, int mode) {
        this.mode = mode;
        this.presenter = testSeriesAdapter;
        this.model = testPdfModel;
    }

    // Modes 0 and 2 open the PDF (or the OMR test); the other modes check the test attempts.
    @Override
    public final void onClick(View v) {
        switch(this.mode) {
            case 0: {
                // Only the value 0 stops here; a missing setting reads as null and lets the open
                // continue.
                String autoTime = Settings.System.getString(this.presenter.activity.getContentResolver(), "auto_time");
                if (autoTime != null && autoTime.equals("0")) {
                    // Duration 0 equals Toast.LENGTH_SHORT; the user is sent to the system date
                    // settings and this open is dropped.
                    Toast.makeText(this.presenter.activity, "Please switch date to auto mode", 0).show();
                    this.presenter.activity.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                    return;
                }
                // Blocked only when the entry is not free and the adapter flag is null or 0: a
                // free flag of 0 with flag 1 opens, and a null free flag never blocks.
                if ("0".equals(this.model.getFreeFlag()) && ((this.presenter.flag == null || "0".equals(this.presenter.flag)))) {
                    Toast.makeText(this.presenter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A null or empty type, or any type other than omr in any letter case, goes to the
                // PDF viewer.
                if (!AppUtils.isNullOrEmpty(this.model.getType()) && this.model.getType().equalsIgnoreCase("omr")) {
                    this.presenter.handleTestClick(this.model);
                } else {
                    this.presenter.openPdfViewer(this.model);
                }
                return;
            }
            // The fragment must be a TestSeriesDetailFragment, or the cast throws
            // ClassCastException.
            case 1:
                ((TestSeriesDetailFragment) this.presenter.fragment).checkTestAttempts(this.model, true);
                return;
            case 2: {
                String autoTime = Settings.System.getString(this.presenter.activity.getContentResolver(), "auto_time");
                if (autoTime != null && autoTime.equals("0")) {
                    Toast.makeText(this.presenter.activity, "Please switch date to auto mode", 0).show();
                    this.presenter.activity.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                    return;
                }
                if ("0".equals(this.model.getFreeFlag()) && ((this.presenter.flag == null || "0".equals(this.presenter.flag)))) {
                    Toast.makeText(this.presenter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!AppUtils.isNullOrEmpty(this.model.getType()) && this.model.getType().equalsIgnoreCase("omr")) {
                    this.presenter.handleTestClick(this.model);
                } else {
                    this.presenter.openPdfViewer(this.model);
                }
                return;
            }
            default:
                ((TestSeriesDetailFragment) this.presenter.fragment).checkTestAttempts(this.model, true);
                return;
        }
    }
}
