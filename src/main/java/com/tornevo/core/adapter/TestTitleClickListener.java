/*
 * Reacts to taps on a test title row, with clickType choosing between two paths. Code 0 first
 * requires automatic date and time to be on, then either opens the test through the adapter's
 * selectTest or shows a toast explaining why it can't. Any other code asks the listener for the
 * test's attempt count and briefly disables the action layout.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;

import screencallbacks.QuizTestTitleCallback;

import tasks.DelayedEnabler;

public final class TestTitleClickListener implements View.OnClickListener {
    public final TestTitleAdapter adapter;
    public final TestTitleModel testTitle;
    public final DetailCardViewHolder2 holder;
    public final int clickType;

    public TestTitleClickListener(TestTitleAdapter adapter, TestTitleModel testTitle, DetailCardViewHolder2 holder, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.testTitle = testTitle;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int stringRes = clickType;
        switch (stringRes) {
            case 0 : {
                FragmentActivity activity = adapter.activity;
                String autoTime = Settings.System.getString(activity.getContentResolver(), Settings.System.AUTO_TIME);
                // A missing setting (null) counts as automatic time; only the value "0" sends the
                // user to the date settings.
                boolean isAutoTimeOff = autoTime != null && autoTime.equals("0");
                if (isAutoTimeOff) {
                    Toast.makeText(activity, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    activity.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                } else {
                    if (adapter.fragment != null) {
                        ((Refreshable) adapter.fragment).refresh();
                    }
                    if (AppUtils.isEmpty(testTitle.getTestQuestionUrl())) {
                        stringRes = 2132018643;
                    } else if (((LinearLayout) holder.binding.container).isActivated()) {
                        if (!"0".equals(testTitle.getFreeFlag())) {
                            adapter.selectTest(testTitle);
                            return;
                        }
                        String str = adapter.freeFlagFilter;
                        if (str == null || "0".equals(str)) {
                            stringRes = 2132018837;
                        } else {
                            adapter.selectTest(testTitle);
                            return;
                        }
                    } else {
                        // For an inactive row the message depends on progress: a present and
                        // completed paper, or an attempted and completed title, picks 2132018571;
                        // otherwise being present or attempted picks 2132018480; a title with
                        // neither picks 2132017270.
                        stringRes = ((QuizTestTitleCallback) adapter.listener).isTestPaperPresent(testTitle) && ((QuizTestTitleCallback) adapter.listener).getTestPaperPresent(testTitle).isCompleted() || (testTitle.isAttempted() && this.testTitle.isCompleted()) ? 2132018571 : (((QuizTestTitleCallback) this.adapter.listener).isTestPaperPresent(testTitle) || this.testTitle.isAttempted()) ? 2132018480 : 2132017270;
                    }
                    ViewInflater.showStringToast(activity, stringRes, activity, 0);
                }
                break;
            }
            default : {
                ((QuizTestTitleCallback) adapter.listener).getTestAttemptsCount(testTitle, true);
                ((LinearLayout) holder.binding.actionLayout).setEnabled(false);
                // The Handler is created on the calling thread's Looper, and the layout stays
                // disabled at least until the posted DelayedEnabler runs about 500 ms later.
                new Handler().postDelayed(new DelayedEnabler(this.holder, 10), 500L);
                break;
            }
        }
        
    }

}
