/*
 * Handles taps on a test-title row, with actionId choosing the action. Action 0 gates starting a
 * test: with automatic date off it opens date settings and stops. Otherwise it refreshes the
 * adapter's fragment and either calls adapter.selectTest or shows a toast saying why not. Any
 * other action asks the adapter's listener for the attempt count and disables the attempts card,
 * posting a DelayedEnabler 500 ms later.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.card.MaterialCardView;

import tasks.DelayedEnabler;
import screencallbacks.QuizTestTitleCallback;

public final class TestTitleClickListener3 implements View.OnClickListener {
    /**
     * 0 selects the start-test path; any other value runs the attempts path.
     */
    public final int actionId;
    public final TestTitleAdapter adapter;
    public final TestTitleModel testTitle;
    public final ItemBindingViewHolder cardRow;


    public TestTitleClickListener3(TestTitleAdapter testTitleAdapter, TestTitleModel testTitleModel, ItemBindingViewHolder cardRow, int i) {
        this.actionId = i;
        this.adapter = testTitleAdapter;
        this.testTitle = testTitleModel;
        this.cardRow = cardRow;
    }

    @Override
    public final void onClick(View view) {
        int messageResId;
        switch (this.actionId) {
            case 0:
                TestTitleAdapter testTitleAdapter = this.adapter;
                FragmentActivity fragmentActivity = testTitleAdapter.activity;
                String string = Settings.System.getString(fragmentActivity.getContentResolver(), "auto_time");
                // An auto_time of "0" means automatic date is off; a missing setting (null) lets
                // the start go on.
                if (string != null && string.equals("0")) {
                    Toast.makeText(fragmentActivity, "Please switch date to auto mode", 0).show();
                    fragmentActivity.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                    return;
                }
                // The adapter's fragment must implement Refreshable and its listener
                // QuizTestTitleCallback, or these casts throw ClassCastException.
                BaseFragment coursePaymentFragment2 = testTitleAdapter.fragment;
                if (coursePaymentFragment2 != null) {
                    ((Refreshable) coursePaymentFragment2).refresh();
                }
                TestTitleModel testTitleModel = this.testTitle;
                if (AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl())) {
                    messageResId = 2132018643;
                } else if (((MaterialCardView) this.cardRow.binding.startCard).isActivated()) {
                    if (!"0".equals(testTitleModel.getFreeFlag())) {
                        testTitleAdapter.selectTest(testTitleModel);
                        return;
                    }
                    String freeFlagFilter = testTitleAdapter.freeFlagFilter;
                    if (freeFlagFilter != null && !"0".equals(freeFlagFilter)) {
                        testTitleAdapter.selectTest(testTitleModel);
                        return;
                    }
                    messageResId = 2132018837;
                } else {
                    BaseFragment quizTestTitleCallback = testTitleAdapter.listener;
                    // && binds before ||. A completed paper from the callback, or an attempted and
                    // completed test, gives the first message; no paper and no attempt give the
                    // second; anything else gives the third. Example: a paper that is present but
                    // not completed, with no attempt, gives the third.
                    messageResId = ((QuizTestTitleCallback) quizTestTitleCallback).isTestPaperPresent(testTitleModel)
                            && ((QuizTestTitleCallback) quizTestTitleCallback).getTestPaperPresent(testTitleModel).isCompleted()
                            || testTitleModel.isAttempted() && testTitleModel.isCompleted() ? 2132018571
                            : !((QuizTestTitleCallback) quizTestTitleCallback).isTestPaperPresent(testTitleModel) && !testTitleModel.isAttempted() ? 2132017270 : 2132018480;
                }
                AdapterHelper.showToast(fragmentActivity, messageResId, fragmentActivity, 0);
                return;
            default:
                ((QuizTestTitleCallback) this.adapter.listener).getTestAttemptsCount(this.testTitle, true);
                ItemBindingViewHolder cardRow = this.cardRow;
                ((MaterialCardView) cardRow.binding.attemptsCard).setEnabled(false);
                // The card stays disabled until the DelayedEnabler runs 500 ms later on this
                // thread's looper, so taps in that window do not reach its listener.
                new Handler().postDelayed(new DelayedEnabler(cardRow, 9), 500L);
                return;
        }
    }
}
