/*
 * Opens a subjective test from a test series row unless the test is locked. It is locked when the
 * test's free flag is "0" and the adapter's flag is also "0", and then a toast asks the user to
 * purchase the course instead. Both kinds behave identically.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.TestSubjectiveModel;

public final class TestSubjectiveClickListener implements View.OnClickListener {
    public final int kind;

    public final TestSeriesAdapter adapter;

    public final TestSubjectiveModel model;

    public TestSubjectiveClickListener(TestSeriesAdapter adapter, TestSubjectiveModel model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:{
                TestSeriesAdapter testAdapter = adapter;
                TestSubjectiveModel testSubjectiveModel = model;
                // All three conditions must hold to block. A null adapter flag, or any free flag
                // other than "0", lets the test open.
                if ("0".equals(testSubjectiveModel.getFreeFlag()) && testAdapter.flag != null && testAdapter.flag.equals("0")) {
                    Toast.makeText(testAdapter.activity, "You have to purchase the course to attempt this test", 0).show();
                    return;
                }
                 ((screencallbacks.QuizTestTitleCallback)testAdapter.fragment).moveToTestSubjective(testSubjectiveModel);

                return;
            }
            default:{
                TestSeriesAdapter testAdapter = adapter;
                TestSubjectiveModel testSubjectiveModel = model;
                if ("0".equals(testSubjectiveModel.getFreeFlag()) && testAdapter.flag != null && testAdapter.flag.equals("0")) {
                    Toast.makeText(testAdapter.activity, "You have to purchase the course to attempt this test", 0).show();
                    return;
                }
                 ((screencallbacks.QuizTestTitleCallback)testAdapter.fragment).moveToTestSubjective(testSubjectiveModel);

                return;
            }
        }
    }
}
