/*
 * One click listener class serves many activities: `type` picks which activity class `target` is
 * cast to and which of its static handlers receives the clicked view. Types 0 to 28 each map to
 * their own handler, and any other value goes to ViewInvoiceActivity's navigation handler.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class CustomActivityClickListener implements View.OnClickListener {
    /**
     * Nothing checks this pairing when the listener is built; a type that does not match the
     * target's class fails with ClassCastException on the first click.
     */
    public final int type;
    public final Object target;

    /**
     * The target comes first and the type second.
     */
    public CustomActivityClickListener(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        Object object = this.target;
        // The target's class depends on the type.
        switch (n) {
            case 1: {
                CategorizedCourseActivity.runBackClick((CategorizedCourseActivity)object, (View)view);
                return;
            }
            case 0: {
                AllCommentsActivity.onViewClicked((AllCommentsActivity)object, (View)view);
                return;
            }
            case 3: {
                CourseActivity.openSearch((CourseActivity)object, (View)view);
                return;
            }
            case 2: {
                CounsellingWebViewActivity.onViewClicked((CounsellingWebViewActivity)object, (View)view);
                return;
            }
            case 4: {
                CourseInstallmentActivity.onBuyNowClick((CourseInstallmentActivity)object, (View)view);
                return;
            }
            case 5: {
                CourseLiveDoubtsActivity.onViewClicked((CourseLiveDoubtsActivity)object, (View)view);
                return;
            }
            case 6: {
                // Type 6 casts to the CustomAppCompatActivity base class, so any subclass is
                // accepted as the target.
                CustomAppCompatActivity.invokeBrokerFlowNext((CustomAppCompatActivity)object, (View)view);
                return;
            }
            case 7: {
                CustomExoPlayerActivity.onViewClicked((CustomExoPlayerActivity)object, (View)view);
                return;
            }
            case 8: {
                EPSpecialWatchActivity.requestStoragePermission((EPSpecialWatchActivity)object, (View)view);
                return;
            }
            case 9: {
                Exo2Activity.onFullScreenClick((Exo2Activity)object, (View)view);
                return;
            }
            case 10: {
                FolderCourseChatActivity.onViewClicked((FolderCourseChatActivity)object, (View)view);
                return;
            }
            case 11: {
                FolderCoursesActivity.onSearchClick((FolderCoursesActivity)object, (View)view);
                return;
            }
            case 12: {
                FolderCoursesContentsActivity.onClearSearchClick((FolderCoursesContentsActivity)object, (View)view);
                return;
            }
            case 13: {
                FullImageViewActivity.onViewClicked((FullImageViewActivity)object, (View)view);
                return;
            }
            case 14: {
                InstantDoubtsAnswerActivity.onViewClicked((InstantDoubtsAnswerActivity)object, (View)view);
                return;
            }
            case 15: {
                LiveInteractiveActivity.onViewClicked((LiveInteractiveActivity)object, (View)view);
                return;
            }
            case 16: {
                MobileNumberActivity.onViewClicked((MobileNumberActivity)object, (View)view);
                return;
            }
            case 17: {
                MyCourseActivity.onViewClicked((MyCourseActivity)object, (View)view);
                return;
            }
            case 18: {
                MyHelpActivity.onViewClicked((MyHelpActivity)object, (View)view);
                return;
            }
            case 19: {
                NewCartActivity.onViewClicked((NewCartActivity)object, (View)view);
                return;
            }
            case 20: {
                NewsWebViewActivity.onViewClicked((NewsWebViewActivity)object, (View)view);
                return;
            }
            case 21: {
                OttCourseDetailPage.onViewClicked((OttCourseDetailPage)object, (View)view);
                return;
            }
            case 22: {
                StockTrackerActivity.onViewClicked((StockTrackerActivity)object, (View)view);
                return;
            }
            case 23: {
                StudyMaterialActivity.onViewClicked((StudyMaterialActivity)object, (View)view);
                return;
            }
            case 24: {
                TestPassActivity.onViewClicked((TestPassActivity)object, (View)view);
                return;
            }
            case 25: {
                TestPassNewActivity.onViewClicked((TestPassNewActivity)object, (View)view);
                return;
            }
            case 26: {
                TestSectionActivity.onViewClicked((TestSectionActivity)object, (View)view);
                return;
            }
            case 27: {
                TestimonialActivity.onViewClicked((TestimonialActivity)object, (View)view);
                return;
            }
            case 28: {
                VideoJsPlayer.toggleFullScreen((VideoJsPlayer)object, (View)view);
                return;
            }
        }
        // The fallback for every type outside 0 to 28, for example 29 or -1, so the target must
        // then be a ViewInvoiceActivity.
        ViewInvoiceActivity.onNavigationClick((ViewInvoiceActivity)object, (View)view);
    }
}
