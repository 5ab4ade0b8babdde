/*
 * Routes clicks from many list rows through one View.OnClickListener: the int type picks a branch
 * in onClick, owner is the adapter, view holder, binding or callback that supplies the context,
 * host screen or listener, and payload is the clicked row's item. Each branch casts owner and
 * payload to the classes it expects, so a listener built with a mismatched pair fails with
 * ClassCastException on click, not at construction. Branches either call a callback or screen
 * method, swap a fragment into R.id.frame, or start an activity with extras. The three fields are
 * final, so each listener stays bound to one action.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.config.ContentType;
import logging.DebugLog;
import checks.PreconditionChecks;

import com.tornevo.core.R;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.FacultyActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.fragment.CategorizedCourseFragment;
import com.tornevo.core.fragment.CourseCategoryFragment;
import com.tornevo.core.fragment.CourseListFragment2;
import com.tornevo.core.fragment.CourseTabsFragment;
import com.tornevo.core.fragment.CourseTabsFragment4;
import com.tornevo.core.fragment.FolderCourseChatRoomFragment;
import com.tornevo.core.fragment.FolderCourseFragment3;
import com.tornevo.core.fragment.GdCategoriesFragment;
import com.tornevo.core.fragment.TestSeriesFragment5;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.ChapterData;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 28 each have their own case, and any other value, including
     * 29 set by the category constructor, falls to the default branch.
     */
    public final int type;
    /**
     * Source of context and collaborators for the branch; its expected class differs per type, for
     * example InstructorAdapter for 0 and FeedViewHolder for 22.
     */
    public final Object owner;
    /**
     * The clicked item, cast in onClick to the model the branch expects, such as
     * InstructorDataItem for 0 or a String for 2.
     */
    public final Object payload;

    public ClickActionListener2(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Fixes type 29, which onClick handles in its default branch by passing the item's exam
     * category to the adapter's category listener.
     */
    public ClickActionListener2(CourseCategoryAdapter owner, CourseCategoryItem payload, int requestKey) {
        this.type = 29;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Fixes type 15, so onClick reports the adapter's source course together with this plan to the
     * adapter's CoursePlanListener.
     */
    public ClickActionListener2(com.tornevo.core.databinding.PlanItemBinding binding, AppListAdapter owner, CoursePricingPlansModel payload) {
        this.type = 15;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Starts empty and is only filled in the share branch, so a feed item with an empty
        // description shares no body text.
        String lStr = "";
        switch (type) {
            case 0:
                InstructorAdapter adapter = (InstructorAdapter) owner;
                InstructorDataItem instructor = (InstructorDataItem) payload;
                Context context = adapter.context;
                // The last chosen instructor is kept as JSON in preferences under
                // SELECTED_INSTRUCTOR; an empty string means none was chosen, so the duplicate
                // check is skipped.
                String selectedInstructorJson = AppUtils.getPreferences(context).getString("SELECTED_INSTRUCTOR", "");
                if (!selectedInstructorJson.equals("")) {
                    InstructorDataItem selectedInstructor = new Gson().fromJson(selectedInstructorJson, new InstructorTypeToken().getType());
                    instructor.getId();
                    DebugLog.log();
                    // Clicking the instructor that is already selected does nothing, so the same
                    // details screen is not opened again.
                    if (selectedInstructor.getId().equals(instructor.getId())) {
                        return;
                    }
                }
                // Each known host stores the selection and opens the details fragment;
                // InstructorSearchActivity only stores it, and any other context ignores the
                // click.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).setSelectedInstructor(instructor);
                    ((MainActivity) context).moveToInstructorDetailsFragment(instructor.getId());
                } else if (context instanceof CourseActivity) {
                    ((CourseActivity) context).setSelectedInstructor(instructor);
                    ((CourseActivity) context).moveToInstructorDetailsFragment(instructor.getId());
                } else if (context instanceof FitAppSliderCourseActivity) {
                    ((FitAppSliderCourseActivity) context).setSelectedInstructor(instructor);
                    ((FitAppSliderCourseActivity) context).moveToInstructorDetailsFragment(instructor.getId());
                } else if (context instanceof InstructorSearchActivity) {
                    ((InstructorSearchActivity) context).setSelectedInstructor(instructor);
                }
                break;
            case 1:
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) owner;
                AudioModel audioModel = (AudioModel) payload;
                // Builds the record from the audio's id, title and decrypted download link and
                // sets it on the AudioActivity held in extra before starting StreamingActivity;
                // both extra and items must hold that AudioActivity or the casts throw.
                AllRecordModel allRecordModel = new AllRecordModel(audioModel.getId(), audioModel.getTitle(), audioModel.getDecryptedDownloadLink());
                ((AudioActivity) multiViewAdapter.extra).setSelectedRecordVideo(allRecordModel);
                allRecordModel.toString();
                DebugLog.log();
                AudioActivity audioActivity = (AudioActivity) multiViewAdapter.items;
                audioActivity.startActivity(new Intent((Context) audioActivity, (Class<?>) StreamingActivity.class));
                break;
            case 2:
                // Forwards the payload String to the adapter's listener; with no listener set, the
                // click is ignored.
                ContentListAdapter2.PageSelectedListener callback = (ContentListAdapter2.PageSelectedListener) ((ContentListAdapter2) this.owner).listener;
                if (callback != null) {
                    callback.onPageSelected((String) this.payload);
                    break;
                }
                break;
            case 3:
                CourseAdapter2 courseAdapter2 = (CourseAdapter2) owner;
                String examCategory = ((CourseCategoryItem) payload).getExamCategory();
                // The adapter keeps its hosting CategorizedCourseFragment in buyButtonText, so
                // that field must hold the fragment for this branch to work.
                CategorizedCourseFragment categorizedCourseFragment = (CategorizedCourseFragment) courseAdapter2.buyButtonText;
                CourseCategoryFragment categoryFragment = new CourseCategoryFragment(examCategory);
                FragmentManager childFragmentManager = categorizedCourseFragment.getParentFragmentManager();
                // Replaces the parent's R.id.frame with a category screen for the exam category
                // and adds it to the back stack under COURSE_CATEGORY2, so Back returns to the
                // list; commitAllowingStateLoss lets the commit run even after state is saved, at
                // the cost that the change can be lost if the activity is restored.
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.frame, categoryFragment, "COURSE_CATEGORY2");
                transaction.commitAllowingStateLoss();
                break;
            case 4:
                CourseFolderAdapter sortableListFragment = (CourseFolderAdapter) owner;
                sortableListFragment.listener.folderOnClick((CourseModel) this.payload);
                break;
            case 5:
                ((ChapterAdapter) owner).onChapterClick.invoke((ChapterData) payload);
                break;
            case 6:
                MultiTypeAdapter2 multiTypeAdapter2 = (MultiTypeAdapter2) owner;
                FragmentActivity context2 = multiTypeAdapter2.activity;
                ComboModel comboModel = (ComboModel) payload;
                // The combo id must be a numeric string or parseInt throws NumberFormatException;
                // hosts other than CourseActivity and MainActivity ignore the click, and both
                // calls pass 0 for the last two arguments.
                if (context2 instanceof CourseActivity) {
                    ((CourseActivity) context2).showBottomPaymentDialog(Integer.parseInt(comboModel.getId()), comboModel.getPrice(), context2, 0, 0);
                } else if (context2 instanceof MainActivity) {
                    ((MainActivity) context2).showBottomPaymentDialog(Integer.parseInt(comboModel.getId()), comboModel.getPrice(), context2, 0, 0);
                }
                break;
            case 7:
                RelativeLayoutViewHolder relativeLayoutViewHolder = (RelativeLayoutViewHolder) owner;
                // Opens the chat image full screen with downloading offered; the context comes
                // from the holder's root layout.
                Intent intent = new Intent(((RelativeLayout) relativeLayoutViewHolder.binding.root).getContext(), FullImageViewActivity.class);
                intent.putExtra("image", ((AdapterFolderCourseChatModel) payload).getImage());
                intent.putExtra("showDownload", true);
                ((RelativeLayout) relativeLayoutViewHolder.binding.root).getContext().startActivity(intent);
                break;
            case 8:
                LayoutViewHolder2 layoutViewHolder2 = (LayoutViewHolder2) owner;
                // Same launch as the branch above, but the context comes from the container view
                // of a different holder.
                Intent intent2 = new Intent(((RelativeLayout) layoutViewHolder2.binding.container).getContext(), FullImageViewActivity.class);
                intent2.putExtra("image", ((AdapterFolderCourseChatModel) payload).getImage());
                intent2.putExtra("showDownload", true);
                ((RelativeLayout) layoutViewHolder2.binding.container).getContext().startActivity(intent2);
                break;
            case 9:
                SectionItemViewHolder sectionItemViewHolder = (SectionItemViewHolder) owner;
                Intent intent3 = new Intent(sectionItemViewHolder.itemView.getContext(), CustomExoPlayerActivity.class);
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) payload;
                String url = adapterFolderCourseChatModel.getUrl();
                // The video URL must be non-null before it goes into the player bundle together
                // with the user comment.
                PreconditionChecks.checkNotNull(url);
                intent3.putExtra("model", new CustomExoPlayerBundle(url, adapterFolderCourseChatModel.getUserComment()));
                sectionItemViewHolder.itemView.getContext().startActivity(intent3);
                break;
            case 10:
                DataBindingViewHolder dataBindingViewHolder = (DataBindingViewHolder) owner;
                Intent intent4 = new Intent(dataBindingViewHolder.itemView.getContext(), CustomExoPlayerActivity.class);
                AdapterFolderCourseChatModel adapterFolderCourseChatModel2 = (AdapterFolderCourseChatModel) payload;
                String url2 = adapterFolderCourseChatModel2.getUrl();
                // Same player launch as type 9, for a data-binding holder.
                PreconditionChecks.checkNotNull(url2);
                intent4.putExtra("model", new CustomExoPlayerBundle(url2, adapterFolderCourseChatModel2.getUserComment()));
                dataBindingViewHolder.itemView.getContext().startActivity(intent4);
                break;
            case 11:
                ((CounsellingAdapter) owner).activity.showBottomPaymentDialog((CounsellingDataModel) payload);
                break;
            case 12:
                com.tornevo.core.databinding.LinearLayoutBinding linearLayoutBinding = (com.tornevo.core.databinding.LinearLayoutBinding) owner;
                // Opens the counselling link in the web view screen under the url extra.
                Intent intent5 = new Intent(((CardView) linearLayoutBinding.root).getContext(), CounsellingWebViewActivity.class);
                intent5.putExtra("url", ((CounsellingDataModel) payload).getCLink());
                ((CardView) linearLayoutBinding.root).getContext().startActivity(intent5);
                break;
            case 13:
                MultiViewAdapter multiViewAdapter2 = (MultiViewAdapter) owner;
                String examCategory2 = ((CourseCategoryItem) payload).getExamCategory();
                // The adapter's extra field holds the GdCategoriesFragment here; the new tabs
                // fragment gets the exam category as its categoryId before it replaces R.id.frame
                // under the GOOGLE_DRIVE_COURSE_CATEGORY back-stack entry.
                GdCategoriesFragment gdCategoriesFragment = (GdCategoriesFragment) multiViewAdapter2.extra;
                gdCategoriesFragment.getClass();
                CourseTabsFragment courseTabsFragment = new CourseTabsFragment(0);
                courseTabsFragment.categoryId = examCategory2;
                FragmentManager childFragmentManager2 = gdCategoriesFragment.getParentFragmentManager();
                FragmentTransaction transaction2 = childFragmentManager2.beginTransaction();
                transaction2.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction2.replace(R.id.frame, courseTabsFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction2.commitAllowingStateLoss();
                break;
            case 14:
                AppListAdapter fragmentHolder = (AppListAdapter) owner;
                String examCategory3 = ((CourseCategoryItem) this.payload).getExamCategory();
                CourseTabsFragment4 courseTabsFragment4 = ((CourseListFragment2) fragmentHolder.auxiliary).listener;
                ((ViewPager) courseTabsFragment4.binding.viewPager).setCurrentItem(courseTabsFragment4.tabTitles.indexOf(examCategory3));
                break;
            case 15:
                ((CoursePlanListener) ((AppListAdapter) owner).auxiliary).selectedPlan((CourseModel) ((AppListAdapter) this.owner).source, (CoursePricingPlansModel) this.payload);
                break;
            case 16:
                ((SubscriptionPlanListener) ((AppListAdapter) owner).auxiliary).selectedPlan((CourseSubscriptionModel) payload);
                break;
            case 17:
                TestSeriesFragment5 testSeriesDetailFragment = ((TestSeriesAdapter3) owner).detailCallback;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) payload;
                testSeriesDetailFragment.getClass();
                TestSeriesViewModel testSeriesViewModel = testSeriesDetailFragment.testSeriesViewModel;
                // The view model is a late-set property; if it is still null this throws before
                // the selection or anything else changes.
                if (testSeriesViewModel == null) {
                    PreconditionChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                testSeriesViewModel.setSelectedCourseTestSeries(courseTestSeriesDataModel);
                Context context3 = testSeriesDetailFragment.context;
                PreconditionChecks.checkNotNullExpressionValue(context3, "context");
                // Records the opening with content type TestSeries and the series id, using "0"
                // for the course id when the fragment has none; this runs after the series is
                // selected and before its subjects are fetched.
                new com.tornevo.core.databinding.MaterialCardBinding(context3).record(testSeriesDetailFragment.courseId == null ? "0" : testSeriesDetailFragment.courseId, ContentType.TestSeries, courseTestSeriesDataModel.getId());
                TestSeriesViewModel testSeriesViewModel2 = testSeriesDetailFragment.testSeriesViewModel;
                if (testSeriesViewModel2 == null) {
                    PreconditionChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                testSeriesViewModel2.fetchTestSeriesSubject(testSeriesDetailFragment, courseTestSeriesDataModel.getId());
                break;
            case 18:
                bindings.CourseCardViews appCacheManager = (bindings.CourseCardViews) owner;
                Intent intent6 = new Intent(((CardView) appCacheManager.card).getContext(), FullImageViewActivity.class);
                // Shows the doubt comment's image full screen; unlike the chat image branches, no
                // showDownload extra is set.
                intent6.putExtra("image", ((DoubtCommentDataModel) payload).getImage());
                ((CardView) appCacheManager.card).getContext().startActivity(intent6);
                break;
            case 19:
                com.tornevo.core.databinding.StudyItemBinding studyItemBinding = (com.tornevo.core.databinding.StudyItemBinding) owner;
                Intent intent7 = new Intent(((CardView) studyItemBinding.card).getContext(), FacultyActivity.class);
                // Passes the whole faculty model as one extra, which putExtra accepts only because
                // FacultyDataModel is Parcelable or Serializable.
                intent7.putExtra("faculty", (FacultyDataModel) payload);
                ((CardView) studyItemBinding.card).getContext().startActivity(intent7);
                break;
            case 20:
                FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) payload;
                ((listeners.FeaturedDiscountListener) ((DiscountAdapter) owner).listener).discountOnClick(featuredDiscountDataModel);
                break;
            case 21:
                ((listeners.FeedCallback) owner).onItemClick((FeedDataModel) payload);
                break;
            case 22:
                Context context4 = ((CardView) ((FeedViewHolder) owner).binding.root).getContext();
                FeedDataModel feedDataModel = (FeedDataModel) payload;
                // Only a non-empty description is trimmed; Html.fromHtml turns its markup into
                // styled text, and string concatenation keeps just the plain text.
                if (!AppUtils.isEmpty(feedDataModel.getDescription())) {
                    lStr = feedDataModel.getDescription().trim();
                }
                // For title Quiz and description " <b>Hi</b> ", the shared text is the formatted
                // header line, a newline, "Quiz ", a blank line, "Hi" and a final newline, sent
                // along with the feed image URL.
                AppUtils.shareContent(context4, context4.getString(2132017715, "Example Academy") + "\n" + feedDataModel.getTitle() + " \n\n" + Html.fromHtml(lStr) + "\n", feedDataModel.getImageUrl());
                break;
            case 23:
                NavigationLiveClassAdapter navigationLiveClassAdapter = (NavigationLiveClassAdapter) owner;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) payload;
                navigationLiveClassDataModel.toString();
                DebugLog.log();
                // The adapter's single Intent is reused for every click, so each click overwrites
                // the video id and title extras left by the previous one; the video id goes under
                // the literal key model.getVideoId().
                Intent intent8 = navigationLiveClassAdapter.youtubeIntent;
                intent8.putExtra("model.getVideoId()", navigationLiveClassDataModel.getVideoId());
                intent8.putExtra("title", navigationLiveClassDataModel.getTitle());
                navigationLiveClassAdapter.activity.startActivity(intent8);
                break;
            case 24:
                AppListAdapter fragmentHolder2 = (AppListAdapter) owner;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) payload;
                FolderCourseChatRoomFragment folderCourseChatRoomFragment = (FolderCourseChatRoomFragment) fragmentHolder2.source;
                folderCourseChatRoomFragment.getClass();
                // Rows without a room id do nothing; otherwise the room is set on the view model
                // before the chat screen starts, with isFolder taken from the fragment's
                // useGroupChat.
                if (!AppUtils.isEmpty(folderCourseChatRoomModel.getRoom_id())) {
                    FolderCourseChatRoomViewModel folderCourseChatRoomViewModel = folderCourseChatRoomFragment.chatRoomViewModel;
                    if (folderCourseChatRoomViewModel == null) {
                        PreconditionChecks.throwUninitializedPropertyAccessException("chatRoomViewModel");
                        throw null;
                    }
                    folderCourseChatRoomViewModel.setChatRoom(folderCourseChatRoomModel);
                    folderCourseChatRoomFragment.startActivity(new Intent(folderCourseChatRoomFragment.context, (Class<?>) FolderCourseChatActivity.class).putExtra("isFolder", folderCourseChatRoomFragment.useGroupChat));
                    break;
                }
                break;
            case 25:
                AppListAdapter fragmentHolder3 = (AppListAdapter) owner;
                CourseModel courseModel = (CourseModel) payload;
                FolderCourseFragment3 folderCourseFragment3 = (FolderCourseFragment3) fragmentHolder3.source;
                folderCourseFragment3.getClass();
                FolderCourseViewModel folderCourseViewModel = folderCourseFragment3.folderCourseViewModel;
                if (folderCourseViewModel == null) {
                    PreconditionChecks.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
                folderCourseViewModel.setSelectedCourse(courseModel);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached; the selected course is already set on the view model, and the folder
                // id travels as currentFolderId.
                FragmentActivity folderActivity = folderCourseFragment3.requireActivity();
                Intent contentsIntent = new Intent(folderActivity, FolderCoursesContentsActivity.class);
                contentsIntent.putExtra("currentFolderId", folderCourseFragment3.currentFolderId);
                folderCourseFragment3.startActivity(contentsIntent);
                break;
            case 26:
                TeacherViewHolder teacherViewHolder = (TeacherViewHolder) owner;
                teacherViewHolder.getClass();
                // Opens the file link in the PDF viewer with its title and save flag, reaching the
                // activity through the holder's adapter.
                Intent intent9 = new Intent(teacherViewHolder.adapter.activity, (Class<?>) PdfViewerActivity.class);
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) payload;
                intent9.putExtra("url", allRecordYoutubeClassModel.getFile_link());
                intent9.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent9.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
                teacherViewHolder.adapter.activity.startActivity(intent9);
                break;
            case 27:
                MultiViewAdapter multiViewAdapter3 = (MultiViewAdapter) owner;
                // The adapter's host must be a FragmentActivity and its extra the exam id String;
                // the clicked row supplies the subject id.
                FragmentActivity fragmentActivity = (FragmentActivity) multiViewAdapter3.host;
                Intent intent10 = new Intent(fragmentActivity, (Class<?>) FreeCourseTopicActivity.class);
                intent10.putExtra("examid", (String) multiViewAdapter3.extra);
                intent10.putExtra("subjectid", ((YoutubeClassStudyModel) payload).getSubjectid());
                fragmentActivity.startActivity(intent10);
                break;
            case 28:
                // auxiliary must be the HlsQualityClickListener, which receives the chosen quality
                // model.
                HlsQualityClickListener hlsQualityClickListener = (HlsQualityClickListener) ((AppListAdapter) owner).auxiliary;
                hlsQualityClickListener.qualityButtonOnClick((HlsQualityModel) payload);
                break;
            default:
                ((screencallbacks.CategoryCallback) ((CourseCategoryAdapter) owner).categoryListener).onCategoryClick(((CourseCategoryItem) payload).getExamCategory());
                break;
        }
    }
}
