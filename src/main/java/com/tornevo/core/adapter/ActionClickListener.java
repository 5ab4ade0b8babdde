/*
 * Routes clicks from many list rows through one listener class. The integer type picks a branch in
 * onClick, which casts owner and item to the types that branch expects. The branch then calls the
 * host activity, fragment or view model, or starts an activity with extras. Each instance is
 * immutable, so the branch and its targets are fixed when the listener is attached to a view.
 * Owner is usually an adapter, view holder or binding that exposes its host, and item is the row
 * model; in branch 4 owner holds the model and item the adapter. Any type outside 0 to 19 takes
 * the recorded meeting branch.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityCallback;
import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSeriesWithCategory;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.fragment.MultiPurposeFragmentHelper;
import com.tornevo.core.fragment.TestPaperListFragment;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ContactsUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import analytics.AnalyticsTracker;
import com.tornevo.core.databinding.TextPairBinding;
import app.config.RemoteConfig;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.databinding.TestimonialItemBinding;

/**
 * One dispatcher per click target. The three constructor arguments must match the types the chosen
 * branch reads, because a mismatch only shows up as a ClassCastException when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0 to 19 have their own cases, and every other value,
     * including negatives, takes the default branch.
     */
    public final int type;
    /**
     * Cast in each branch to the adapter, view holder, binding or model that branch needs.
     */
    public final Object owner;
    /**
     * Usually the clicked row's model; branch 4 casts it to ContentListAdapter instead.
     */
    public final Object item;

    public ActionClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Copies the fields into locals and switches on type, so a single branch handles each click.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        Object owner = this.owner;
        switch (type) {
            case 0:
                SearchSharesAdapter searchSharesAdapter = (SearchSharesAdapter) owner;
                // Hands the share model to the search screen's activity, which owns the detail
                // navigation.
                searchSharesAdapter.activity.viewShareDetail((AllShareModel) item);
                return;
            case 1:
                ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) owner;
                LiveVideoAdapter liveVideoAdapter = itemViewHolder3.callback;
                // The context comes from the LiveVideoAdapter reached through the view holder's
                // callback field. The PDF viewer gets the video's PDF link, title and save flag as
                // extras.
                Intent intent = new Intent(liveVideoAdapter.context, PdfViewerActivity.class);
                LiveVideoModel liveVideoModel = (LiveVideoModel) item;
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoAdapter.context.startActivity(intent);
                return;
            case 2:
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) owner;
                stockTrackerAdapter.activity.onClick((StockTrackerDataModel) item);
                return;
            case 3:
                StudyPassAdapter studyPassAdapter = (StudyPassAdapter) owner;
                // Only the grid item's id is passed to the activity, not the whole model.
                studyPassAdapter.activity.onItemClick(((GridModel) item).getItemID());
                return;
            case 4:
                StudyPassDataModel studyPassDataModel = (StudyPassDataModel) owner;
                ContentListAdapter contentListAdapter = (ContentListAdapter) item;
                MainActivity mainActivity = (MainActivity) contentListAdapter.listener;
                // The stack course redirect needs a non-empty API URL. It forwards the model and
                // the adapter's showAction flag; otherwise a toast with duration 0
                // (Toast.LENGTH_SHORT) is shown.
                if (!AppUtils.isEmptyValue(studyPassDataModel.getApiUrl())) {
                    mainActivity.redirectToStackCourses(studyPassDataModel, contentListAdapter.showAction);
                    return;
                } else {
                    Toast.makeText(mainActivity, "Base Url is Empty", 0).show();
                    return;
                }
            case 5:
                ((TeachersAdapter) owner).activity.openTeacherDetailsActivity(((InstructorDataItem) item).getId());
                return;
            // Branches 6 and 7 act the same for two OMR grid adapters: the test activity moves to
            // the tapped question's attempt model.
            case 6:
                TestOmrGridAdapter2 testOmrGridAdapter2 = (TestOmrGridAdapter2) owner;
                TestOmrAttemptModel testOmrAttemptModel = (TestOmrAttemptModel) item;
                testOmrGridAdapter2.activity.moveToQuestion(testOmrAttemptModel);
                return;
            case 7:
                TestOmrGridAdapter testOmrGridAdapter = (TestOmrGridAdapter) owner;
                TestOmrAttemptModel testOmrAttemptModel2 = (TestOmrAttemptModel) item;
                testOmrGridAdapter.activity.moveToQuestion(testOmrAttemptModel2);
                return;
            case 8:
                TestSectionAdapter testSectionAdapter = (TestSectionAdapter) owner;
                TestSectionServerModel testSectionServerModel = (TestSectionServerModel) item;
                // Only sections whose optional flag is the string "1" can be swapped into the
                // selection. Any other value, including null, gives the compulsory-section toast.
                if ("1".equals(testSectionServerModel.getIsOptional())) {
                    // The swap uses fallbackActivity while the toast uses activity, so each path
                    // needs its own field set on the adapter.
                    testSectionAdapter.fallbackActivity.swapSelectedTestSectionModel(testSectionServerModel);
                    return;
                }
                AppCompatActivity appCompatActivity = testSectionAdapter.activity;
                Toast.makeText(appCompatActivity, appCompatActivity.getResources().getString(R.string.TEST_SECTIONS_COMPULSORY), 0).show();
                return;
            case 9:
                ContinueLayoutHolder continueLayoutHolder = (ContinueLayoutHolder) owner;
                // The context comes from the holder's button. The demo PDF URL is the only extra,
                // with no title, unlike branch 1.
                Intent intent2 = new Intent(((Button) continueLayoutHolder.binding.button).getContext(), PdfViewerActivity.class);
                intent2.putExtra("url", ((TestSeriesModel) item).getDemoPdfUrl());
                ((Button) continueLayoutHolder.binding.button).getContext().startActivity(intent2);
                return;
            case 10:
                TestSeriesAdapter2 testSeriesAdapter2 = (TestSeriesAdapter2) owner;
                TestSeriesModel testSeriesModel = (TestSeriesModel) item;
                // In purchase mode with a host, contacts permission is requested first, passing a
                // TextPairBinding built with code 18 that carries the adapter and series.
                // Otherwise the series is shared at once with its id, title and logo.
                if (testSeriesAdapter2.showPurchase && testSeriesAdapter2.host != null) {
                    ContactsUtils.requestContactsPermission(view.getContext(), new TextPairBinding(18, testSeriesAdapter2, testSeriesModel));
                    return;
                } else {
                    testSeriesAdapter2.shareTestSeries(testSeriesModel.getId(), testSeriesModel.getTitle(), testSeriesModel.getLogo());
                    return;
                }
            case 11:
                // The categories fragment is reached through the adapter's extra helper. The
                // selection is stored in that fragment's view model before navigating, and
                // isPaid() is turned into a string by concatenation.
                MultiPurposeFragmentHelper multiPurposeFragmentHelper = (MultiPurposeFragmentHelper) ((MultiViewAdapter) owner).extra;
                TestSeriesModel testSeriesModel2 = (TestSeriesModel) item;
                TestSeriesCategoriesFragment testSeriesCategoriesFragment = (TestSeriesCategoriesFragment) multiPurposeFragmentHelper.target;
                TestSeriesViewModel testSeriesViewModel = testSeriesCategoriesFragment.testSeriesViewModel;
                testSeriesViewModel.setSelectedTestSeries(testSeriesModel2);
                testSeriesCategoriesFragment.moveToTestTitleFragment("" + testSeriesModel2.isPaid());
                return;
            case 12:
                ActivityCallback activityCallback = (ActivityCallback) ((MultiViewAdapter) owner).extra;
                TestSeriesModel testSeriesModel3 = (TestSeriesModel) item;
                // ViewModelProvider scoped to the activity returns the same TestSeriesViewModel
                // instance for every request from that activity. So any component asking the same
                // activity sees the selection set here.
                TestSeriesViewModel sharedTestSeriesViewModel = new ViewModelProvider(activityCallback.activity).get(TestSeriesViewModel.class);
                sharedTestSeriesViewModel.setSelectedTestSeries(testSeriesModel3);
                String isPaid = "" + testSeriesModel3.isPaid();
                ((TestSeriesWithCategory) activityCallback.activity).moveToTestTitleFragment(isPaid);
                return;
            case 13:
                // When a remote flag disables buying, a toast is shown using the banner holder's
                // container context and nothing is logged.
                if (RemoteConfig.isDisableBuyButton()) {
                    Toast.makeText(((SubscriptionBannerViewHolder) owner).binding.container.getContext(), "This option isn't available", 0).show();
                    return;
                }
                // The tracker is created only when the razor_key, one_signal_app_id and
                // razor_key_enc strings are all non-empty. If any is empty it stays null and the
                // event below is skipped.
                AnalyticsTracker analyticsTracker = AppUtils.isEmptyValue(AppUtils.getString(R.string.razor_key)) ? null : AppUtils.isEmptyValue(AppUtils.getString(R.string.one_signal_app_id)) ? null : AppUtils.isEmptyValue(AppUtils.getString(R.string.razor_key_enc)) ? null : new AnalyticsTracker(Appx.context);
                // The event bundle carries the series id, a fixed type label and the title.
                Bundle bundle = new Bundle();
                TestSeriesModel testSeriesModel4 = (TestSeriesModel) item;
                bundle.putString("id", testSeriesModel4.getId());
                bundle.putString("type", "Test-Series");
                bundle.putString("title", testSeriesModel4.getTitle());
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES");
                }
                throw null;
            case 14:
                TestPaperListFragment testPaperListFragment = ((TestPaperAdapter) owner).testPaperStatusChecker;
                TestPaperModel testPaperModel = (TestPaperModel) item;
                TestSeriesViewModel testSeriesViewModel2 = testPaperListFragment.testSeriesViewModel;
                // Passes the list fragment, the tapped paper and true to the view model's
                // attempts-count lookup.
                testSeriesViewModel2.getTestTitleAttemptsCount(testPaperListFragment, testPaperModel, true);
                return;
            case 15:
                // Branches 15 and 16 are identical. They open the approved testimonials screen
                // with the tapped model as the "testimonial" extra, using the binding root's
                // context.
                TestimonialItemBinding testimonialItemBinding = (TestimonialItemBinding) owner;
                Intent intent3 = new Intent(testimonialItemBinding.root.getContext(), ApprovedTestimonialsActivity.class);
                intent3.putExtra("testimonial", (TestimonialsDataModel) item);
                testimonialItemBinding.root.getContext().startActivity(intent3);
                return;
            case 16:
                TestimonialItemBinding testimonialItemBinding2 = (TestimonialItemBinding) owner;
                Intent intent4 = new Intent(testimonialItemBinding2.root.getContext(), ApprovedTestimonialsActivity.class);
                intent4.putExtra("testimonial", (TestimonialsDataModel) item);
                testimonialItemBinding2.root.getContext().startActivity(intent4);
                return;
            case 17:
                ((ParentHost) ((MarketingNotificationAdapter) owner).fragment).dismissNotification((MarketingNotification) item);
                return;
            case 18:
                TeacherPaidCourseAdapter teacherCourseAdapter = (TeacherPaidCourseAdapter) owner;
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) item;
                // Paid state is compared as a string, so an isPaid of 1 or "1" goes to
                // nextActivity with the course id, test series id and that string. Any other
                // value, e.g. 0, stores the course on the adapter's listener before the course
                // detail fragment is opened.
                boolean equals = "1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()));
                // The cast happens before the paid check, so both paths need an
                // UpTeacherDetailsActivity host.
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) teacherCourseAdapter.activity;
                if (equals) {
                    upTeacherDetailsActivity.nextActivity(teacherPaidCourseModel.getId(), teacherPaidCourseModel.getTestSeriesId(), String.valueOf(teacherPaidCourseModel.getIsPaid()));
                    return;
                } else {
                    teacherCourseAdapter.listener.setSelectedCourse(teacherPaidCourseModel);
                    upTeacherDetailsActivity.moveToCourseDetailFragment();
                    return;
                }
            case 19:
                ((EncryptedRecordDownloadListener) (CustomAppCompatActivity) ((AppListAdapter) owner).source).downloadOnClick((EncryptedRecordModel) item);
                return;
            default:
                // Any unlisted type opens the record's zoom link with an ACTION_VIEW intent from
                // the adapter's activity. The system chooses the app that handles the URI.
                ZoomRecordAdapter zoomRecordAdapter = (ZoomRecordAdapter) owner;
                Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse(((ZoomRecordModel) item).getZoomlink()));
                zoomRecordAdapter.activity.startActivity(intent5);
                return;
        }
    }
}
