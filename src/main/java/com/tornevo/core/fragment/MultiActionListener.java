/*
 * Acts as one shared listener for many fragments, implementing pull-to-refresh, a result callback,
 * a subscription plan listener and a chat image loader together. The host fragment and an action
 * code are fixed at construction. onRefresh and selectedPlan switch on that code, cast the host to
 * the fragment type the code belongs to, and call that fragment's own reload or payment methods. A
 * code that does not match the host's real type makes the cast throw ClassCastException. A code
 * with no case of its own falls to the default branch. onResult, onActivityResult and loadImage
 * ignore the code and use the host only as a BaseFragment.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.SubscriptionPlanListener;
import com.tornevo.core.adapter.TestSeriesAdapter2;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;

import app.config.RemoteConfig;
import callbacks.ResultCallback;

import java.util.ArrayList;

public final class MultiActionListener implements SwipeRefreshLayout.OnRefreshListener, ResultCallback, SubscriptionPlanListener, com.stfalcon.chatkit.commons.ImageLoader {

    public final BaseFragment host;
    /**
     * Decides both which fragment type host is cast to and which reload or plan branch runs.
     */
    public final int action;

    public MultiActionListener(BaseFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    // Reloads the data of the host fragment; action tells which fragment type the host is
    @Override
    public void onRefresh() {
        switch (action) {
            default: {
                // Any code without its own case, such as 3 or 18, lands here and requires the host
                // to be a MyTestSeriesFragment.
                MyTestSeriesFragment callback = (MyTestSeriesFragment) this.host;
                callback.viewModel.fetchMyTestSeries(callback.self);
                break;
            }
            case 28: {
                MonthlyTabFragment callback = (MonthlyTabFragment) this.host;
                callback.loadCaList();
                break;
            }
            case 27: {
                StudyMaterialFragment4 callback = (StudyMaterialFragment4) this.host;
                callback.loadData();
                break;
            }
            case 26: {
                LiveClassesFragment callback = (LiveClassesFragment) this.host;
                // Folder courses and other courses reload upcoming classes through different view
                // model calls, using the same course id.
                if (callback.isFolderCourse) {
                    callback.liveUpcomingViewModel.getNewCourseLive(callback.courseId, callback);
                } else {
                    callback.liveUpcomingViewModel.getLiveUpcomingClass(callback.courseId, callback);
                }
                // Previous live videos are also reloaded unless the remote config hides them.
                // isFolderCourse is passed through, and "0" is passed as the last argument.
                if (!RemoteConfig.isHidePreviousLive())
                    callback.liveUpcomingViewModel.getPreviousLiveVideos(callback.courseId, callback.isFolderCourse, callback, "0");
                break;
            }
            case 25: {
                TestTitleFragment3 callback = (TestTitleFragment3) this.host;
                // A quizId of -1 selects the live test titles. Any other id is sent as a string;
                // for example, quizId 42 sends "42", followed by "-1" and an empty string.
                if (callback.quizId == -1) {
                    TestSeriesViewModel viewModel = callback.testSeriesViewModel;
                    if (viewModel == null) {
                        // Throws Kotlin's UninitializedPropertyAccessException, naming the
                        // property, when the view model was never set. The throw null after it is
                        // never reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }

                    viewModel.fetchLiveTestTitle(callback, true);
                } else {
                    TestSeriesViewModel viewModel = callback.testSeriesViewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }

                    viewModel.fetchQuizTestTitles(callback, String.valueOf(callback.quizId), "-1", "");
                }
                break;
            }
            case 24: {
                TestSeriesFragment2 callback = (TestSeriesFragment2) this.host;
                callback.viewModel.fetchLiveTestSeries(callback.self);
                break;
            }
            case 23: {
                HomeFragment3 callback = (HomeFragment3) this.host;
                callback.loadAllData();
                break;
            }
            case 22: {
                CourseTabsFragment baseRefreshBinding = (CourseTabsFragment) this.host;
                // true is passed to getAllGDCourses on every refresh.
                baseRefreshBinding.courseViewModel.getAllGDCourses(true);
                break;
            }
            case 21: {
                ProfileFragment callback = (ProfileFragment) this.host;
                callback.loadProfile();
                break;
            }
            case 20: {
                FreeTestSeriesFragment callback = (FreeTestSeriesFragment) this.host;
                callback.viewModel.fetchFreeTestSeries(callback);
                break;
            }
            case 19: {
                FreeCoursesFragment3 callback = (FreeCoursesFragment3) this.host;
                // The wait dialog is shown before the request starts.
                callback.showPleaseWaitDialog();
                callback.freeCoursesViewModel.getLiveAndUpcomingVideos(callback.examId, callback);
                break;
            }
            case 17: {
                FeedFragment callback = (FeedFragment) this.host;
                // The current items are cleared and the adapter notified before the new request,
                // so the list stays empty while the feed reloads. The cast requires source to be
                // an ArrayList.
                AppListAdapter adapter = callback.adapter;
                ((ArrayList) adapter.source).clear();
                adapter.notifyDataSetChanged();
                // When preferenceUpdated is set, the stored flag is written back as false before
                // the feed is requested through the preference-change call. This branch does not
                // reset the field itself.
                if (callback.preferenceUpdated) {
                    callback.userPreferences.edit().putBoolean("prefernce_updated", false).apply();
                    // A blank courseId is sent as "-1", and the boolean after the callback is true
                    // in that case. The numeric argument is always 0.
                    callback.feedViewModel.getFeedOnPrefernceChanges(
                            AppUtils.isBlank(callback.courseId) ? "-1" : callback.courseId,
                            callback, AppUtils.isBlank(callback.courseId), 0,
                            callback.isFolderCourse
                    );
                } else {
                    callback.feedViewModel.getFeed(
                            AppUtils.isBlank(callback.courseId) ? "-1" : callback.courseId,
                            callback,
                            AppUtils.isBlank(callback.courseId), 0,
                            callback.isFolderCourse
                    );
                }
                break;
            }
            case 16: {
                StudyMaterialFragment3 callback = (StudyMaterialFragment3) this.host;
                callback.fetchStudyMaterials();
                break;
            }
            case 15: {
                RecordedVideosFragment2 callback = (RecordedVideosFragment2) this.host;
                callback.recordedViewModel.getFreeContent(callback.courseId, callback, callback.isFolderCourse);
                break;
            }
            case 14: {
                LiveDanceClassFragment callback = (LiveDanceClassFragment) this.host;
                // Reloads the dance classes with 0 and the fragment's current className.
                callback.viewModel.fetchDanceLiveClasses(callback, 0, callback.className);
                break;
            }
            case 13: {
                DailyTabFragment callback = (DailyTabFragment) this.host;
                callback.loadCurrentAffairs();
                break;
            }
            case 10: {
                RefreshableListFragment callback = (RefreshableListFragment) this.host;
                callback.loadItems();
                break;
            }
            case 9: {
                TestSeriesFragment3 callback = (TestSeriesFragment3) this.host;
                // Refetches all test series from 0 with an empty query.
                callback.testSeriesViewModel.fetchAllTestSeries(callback, 0, "");
                break;
            }
            case 8: {
                TestSeriesFragment5 callback = (TestSeriesFragment5) this.host;
                // This fragment's view model is checked the same way as in case 25 before use.
                TestSeriesViewModel viewModel = callback.testSeriesViewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                viewModel.fetchTestSeriesByCourseID(callback, callback.courseId, callback.isFolderCourse);
                break;
            }
            case 7: {
                FreeCourseListFragment callback = (FreeCourseListFragment) this.host;
                callback.viewModel.fetchFreeCourseList(callback.self);
                break;
            }
            case 5: {
                StudyMaterialFragment callback = (StudyMaterialFragment) this.host;
                callback.loadMaterials();
                break;
            }
            case 4: {
                CourseCategoryFragment callback = (CourseCategoryFragment) this.host;
                callback.courseViewModel.fetchAllCourses(callback);
                break;
            }
            case 2: {
                DailyClassFragment callback = (DailyClassFragment) this.host;
                callback.fetchDailyClasses();
                break;
            }
            case 1: {
                TeacherCoursesFragment3 callback = (TeacherCoursesFragment3) this.host;
                // Courses are fetched by teacher id when no course parameter is set, and by
                // parameter when one is set and non-empty. A null teacherId, or an empty
                // parameter, fetches nothing.
                if (callback.teacherId != null && callback.courseParam == null) {
                    callback.courseViewModel.fetchAllCoursesByTeacherId(callback, callback.teacherId);
                } else if (callback.teacherId != null && callback.courseParam != null && !callback.courseParam.isEmpty()) {
                    callback.courseViewModel.fetchAllCoursesByParam(callback, callback.courseParam);
                }
                break;
            }
            case 0: {
                TestSeriesFragment4 callback = (TestSeriesFragment4) this.host;
                TestSeriesAdapter2 adapter = callback.testSeriesAdapter;
                // Items are cleared and the stored query is reset to empty, so the refetch below
                // runs with an empty query from 0.
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                callback.searchQuery = "";
                // The search input and its clear button are touched only when search is enabled.
                if (AppUtils.isSearchEnabled()) {
                    ((EditText) callback.binding.searchInput).setText("");
                    ((ImageView) callback.binding.clearSearchButton).setVisibility(View.GONE);
                }
                callback.viewModel.fetchAllTestSeries(callback, 0, "");
                break;
            }
        }

    }

    @Override
    public void onResult(Object result) {
        // Both result entry points share one handler.
        onActivityResult(result);
    }

    @Override
    public void onActivityResult(Object result) {
        BaseFragment fragment = this.host;
        // The result must be a non-null Boolean, or the cast or unboxing throws. true generates a
        // dynamic link for the host's pending link, if there is one. false shows the toast about
        // denied storage permission.
        if ((Boolean) result) {
            DynamicLinkModel link = fragment.pendingDynamicLink;
            if (link != null) {
                fragment.dynamicLinksViewModel.generateDynamicLink(fragment.context, link);
            }
        } else {
            AdapterHelper.showResourceToast(R.string.you_have_denied_permission_to_access_storage_you_can_enable_it_in_app_settings, 0, fragment.getContext());

        }
    }

    @Override
    public void selectedPlan(CourseSubscriptionModel subscriptionModel) {
        switch (action) {
            default: {
                // Every code other than 6 treats the host as a CourseDetailFragment2.
                CourseDetailFragment2 fragment = (CourseDetailFragment2) this.host;
                fragment.bottomSheetDialog.dismiss();

                // The chosen plan is saved as JSON under COURSE_SELECTED_SUBSCRIPTION_MODEL before
                // payment starts. Both branches write the same key, each through its own
                // fragment's preferences.
                Gson gson = new Gson();
                fragment.userPreferences
                        .edit()
                        .putString(
                                "COURSE_SELECTED_SUBSCRIPTION_MODEL",
                                gson.toJson(subscriptionModel)
                        )
                        .apply();

                CourseModel courseModel = fragment.courseModel;
                if (courseModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                fragment.startPaymentFlow(courseModel);
                break;
            }
            case 6: {
                // Code 6 uses CourseDetailFragment, which opens its payment dialog instead of
                // calling startPaymentFlow.
                CourseDetailFragment fragment = (CourseDetailFragment) this.host;
                fragment.bottomSheetDialog.dismiss();

                Gson gson = new Gson();
                fragment.preferences
                        .edit()
                        .putString(
                                "COURSE_SELECTED_SUBSCRIPTION_MODEL",
                                gson.toJson(subscriptionModel)
                        )
                        .apply();
                fragment.openPaymentDialog();
                break;
            }
        }
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        // imageView must be non-null. A blank url loads nothing and leaves the view as it was.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!AppUtils.isBlank(url)) {
            androidx.fragment.app.Fragment fragment = this.host;
            // Glide is bound to the host fragment, so the load follows that fragment's lifecycle.
            com.bumptech.glide.Glide.with(fragment).load(url).into(imageView);
        }
    }
}
