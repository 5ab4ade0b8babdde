/*
 * Handles clicks on a test title screen, choosing the branch by the action code fixed at
 * construction. Code 0 is a buy action. It first honours the config switch that disables buying
 * and, when three string resources are all set, creates an app-events logger for the app context.
 * Any code other than 0 and 1 reads the search box on TestTitleFragment3's binding and runs
 * searchTestTitles with its text.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.utils.AppUtils;

import java.util.Date;

import config.AppConfig;
import com.tornevo.core.databinding.CourseDetailBinding;

public final class SearchClickListener2 implements View.OnClickListener {

    public final int action;
    public final TestTitleFragment3 fragment;

    public SearchClickListener2(TestTitleFragment3 testTitleFragment3, int action) {
        this.action = action;
        this.fragment = testTitleFragment3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TestTitleFragment3 testTitleFragment3 = this.fragment;
        switch (i) {
            case 0:
                // When buying is disabled the click only shows a toast and nothing else runs.
                if (AppConfig.isDisableBuyButton()) {
                    // The literal 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(testTitleFragment3.context, "This option isn't available", 0).show();
                    return;
                }
                // All three resource strings must be non-empty before the logger is created.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(2132017690))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017699))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691))) {
                    Appx appx = Appx.context;
                    // The Facebook events logger for this purchase attempt, built with the
                    // current access token (if any) and the app id.
                    com.facebook.appevents.AppEventsLogger.newLogger(appx);
                }
                new Bundle();
                // testSeriesModel is not initialized here, so this always fails
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            case 1:
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            default:
                // A null binding means the view was not bound yet; the Kotlin intrinsic then
                // throws UninitializedPropertyAccessException naming "binding".
                CourseDetailBinding courseDetailBinding = testTitleFragment3.binding;
                if (courseDetailBinding != null) {
                    String searchText = ((EditText) courseDetailBinding.searchInput).getText().toString();
                    // Empty text is rejected with a toast before searchTestTitles is called.
                    if (AppUtils.isNullOrEmpty(searchText)) {
                        Toast.makeText(testTitleFragment3.requireContext(), "Please enter search text", 0).show();
                        return;
                    } else {
                        testTitleFragment3.searchTestTitles(searchText);
                        return;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
