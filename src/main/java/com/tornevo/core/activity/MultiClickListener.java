/*
 * Sends each dialog button click to the matching screen's handler, chosen by kind, and casts owner
 * and extra to the types that handler needs.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.tornevo.core.fragment.FolderCourseFragment2;
import com.tornevo.core.model.CourseModel;

/**
 * Buttons of dialogs on several screens; kind says which: 9 and 28 go on from the up-sell choice
 * to payment, 11 and 15 send a demo request with the typed number, 18 takes the chosen test
 * language, 26 confirms unlinking the YouTube membership.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Untyped, so a kind paired with the wrong owner or extra fails with ClassCastException only
     * when clicked.
     */
    public final Object owner;
    public final Object extra;

    public MultiClickListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // A kind with no case makes the click do nothing.
        switch (kind) {
            case 9:
                FolderLevelCoursesActivity.onUpSellProceed((FolderLevelCoursesActivity) owner, (CourseModel) extra, view);
                return;
            case 11:
                GoogleDriveCourseActivity.onRequestSubmitClick((GoogleDriveCourseActivity) owner, (EditText) extra, view);
                return;
            case 15:
                OfflineCenterCoursesActivity.submitDemoRequest((OfflineCenterCoursesActivity) owner, (EditText) extra, view);
                return;
            case 18:
                TestActivity.callOnLanguageSelected((TestActivity) owner, (Dialog) extra, view);
                return;
            case 26:
                YoutubeMembershipActivity.onDisconnectConfirmClick((YoutubeMembershipActivity) owner, (AlertDialog) extra, view);
                return;
            case 28: {
                // As FolderLevelCoursesActivity.onUpSellProceed: the chosen up-sells are kept
                // for the order, then payment starts.
                FolderCourseFragment2 fragment = (FolderCourseFragment2) owner;
                // The dialog is dismissed only if it is still showing, so a dialog that is already
                // closed is left alone.
                if (fragment.upSellDialog.isShowing()) {
                    fragment.upSellDialog.dismiss();
                }
                // The up-sell prices are saved as JSON under COURSE_UPSELL_ITEMS before payment
                // starts. apply updates the in-memory preferences at once and writes to disk in
                // the background.
                fragment.userPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.upSellPrices)).apply();
                fragment.startPaymentFlow((CourseModel) extra);
                return;
            }
        }
    }
}
