/*
 * Carries one of two argument sets in the same four untyped fields and casts them back in onClick
 * according to kind, so each field means something different per kind. Row kinds open the series
 * through their adapter unless that adapter shows buy buttons and the row's flag is set. Kind 7
 * either asks the fragment's view model for the test's attempt or shows a toast, and dismisses the
 * dialog in both cases.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.adapter.TestSeriesAdapter4;
import com.tornevo.core.fragment.FolderCourseFragment3;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;

/**
 * Clicks around a test series row, and the button of the "maximum attempts reached" dialog. kind:
 * 3 the logo and 4 the content of a TestSeriesAdapter4 row, 6 the logo of a TestSeriesAdapter2
 * row, 7 the attempt dialog of FolderCourseFragment3.
 */
public final class TestSeriesItemListener implements View.OnClickListener {
    /**
     * first is the adapter for row kinds and the TestTitleModel for kind 7. second is the holder
     * or host, or the fragment. third is the TestSeriesModel, or the Dialog.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int kind;

    /** A row click: the adapter, whether the series is still to be bought, the row's holder or host, the series. */
    public TestSeriesItemListener(Object adapter, boolean flag, Object holder, Object testSeries, int kind) {
        this.first = adapter;
        this.flag = flag;
        this.second = holder;
        this.third = testSeries;
        this.kind = kind;
    }

    /** The attempt dialog: the test, the fragment, whether it is a reattempt, the dialog. */
    public TestSeriesItemListener(Object testTitle, Object fragment, boolean reattempt, Object dialog, int kind) {
        // The arguments are reordered into the row layout, so first holds the test, flag the
        // reattempt, second the fragment and third the dialog, exactly as case 7 reads them.
        this(testTitle, reattempt, fragment, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        // Any other kind does nothing. A kind that does not match the argument types passed fails
        // at the cast.
        switch (kind) {
            case 3:
            case 4: {
                // A series still to be bought opens only through its demo or buy buttons when the
                // demo flow is on, as the row itself is disabled then.
                TestSeriesAdapter4 adapter = (TestSeriesAdapter4) first;
                // With showBuyButton true and flag true, the open is skipped; if either is false,
                // the series opens.
                if (!(adapter.showBuyButton && flag)) {
                    adapter.openTestSeries((TestSeriesModel) third);
                }
                return;
            }
            case 6: {
                TestSeriesAdapter2 adapter = (TestSeriesAdapter2) first;
                if (!(adapter.buyEnabled && flag)) {
                    adapter.onTestSeriesClicked((TestSeriesModel) third);
                }
                return;
            }
            case 7: {
                // The last attempt's result is fetched only for a test that shows results.
                TestTitleModel testTitleModel = (TestTitleModel) first;
                FolderCourseFragment3 fragment = (FolderCourseFragment3) second;
                if ("1".equals(testTitleModel.getShowResult())) {
                    fragment.videoQuizViewModel.getTestAttempt(fragment, testTitleModel, flag);
                } else {
                    Toast.makeText(fragment.getContext(), R.string.max_test_attempt, Toast.LENGTH_SHORT).show();
                }
                ((Dialog) third).dismiss();
                return;
            }
        }
    }
}
