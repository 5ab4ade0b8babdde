/*
 * A single adapter implements seven callback interfaces on behalf of CustomAppCompatActivity
 * subclasses. Each callback casts `activity` to a specific subclass and forwards to one of its
 * static methods. onActivityResult, onPdfLoaded, onRefresh and selectedPlan choose that subclass
 * by `type`. onImageSelected, onNavigationItemSelected and onDismiss always use one fixed
 * subclass. The activity given at construction must be the subclass the invoked callback expects,
 * or the cast throws.
 */
package com.tornevo.core.activity;

import android.view.MenuItem;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.adapter.SubscriptionPlanListener;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.google.android.material.navigation.NavigationBarView;

import app.config.ResultListener;
import callback.SpinnerPositionListener;
import images.ImageLoadListener;

public final class CustomAppCompatActivityCallbacks implements SwipeRefreshLayout.OnRefreshListener, ImageLoadListener, androidx.activity.result.ActivityResultCallback, SubscriptionPlanListener, ResultListener, NavigationBarView.OnItemSelectedListener, SpinnerPositionListener {
    /**
     * The same number means different things in different callbacks; for example, type 6 reaches
     * FolderNewCourseDetailActivity in selectedPlan but falls through to TopGainerOrLooserActivity
     * in onRefresh.
     */
    public final int type;
    public final CustomAppCompatActivity activity;

    public CustomAppCompatActivityCallbacks(CustomAppCompatActivity customAppCompatActivity, int n) {
        this.type = n;
        this.activity = customAppCompatActivity;
    }

    @Override
    public void onActivityResult(Object object) {
        int n = this.type;
        CustomAppCompatActivity customAppCompatActivity = this.activity;
        switch (n) {
            default: {
                // Every type except 2 assumes a `YoutubeMembershipActivity` and an `androidx.activity.result.ActivityResult` result.
                YoutubeMembershipActivity.onGoogleSignInResult((YoutubeMembershipActivity)customAppCompatActivity, (androidx.activity.result.ActivityResult)object);
                return;
            }
            case 2: 
        }
        // Only type 2 reaches this, and the result must then be a Boolean.
        CustomAppCompatActivity.invokeDynamicLinkResult((CustomAppCompatActivity)customAppCompatActivity, (Boolean)object);
    }

    @Override
    public void onImageSelected(ImageView imageView, String string2) {
        // The type is ignored here; the activity must be a BroadcastActivity.
        BroadcastActivity.onImageClick((BroadcastActivity)this.activity, (ImageView)imageView, (String)string2);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // MainActivity's return value goes straight back to the navigation bar, which shows the
        // item as selected only when it is true.
        return MainActivity.onNavItemSelected((MainActivity)this.activity, (MenuItem)menuItem);
    }

    @Override
    public void onPdfLoaded(int n) {
        int n2 = this.type;
        CustomAppCompatActivity customAppCompatActivity = this.activity;
        switch (n2) {
            default: {
                // Every type except 19 goes here, with the activity cast to WebViewPlayerActivity.
                WebViewPlayerActivity.onPdfLoaded((WebViewPlayerActivity)customAppCompatActivity, (int)n);
                return;
            }
            case 19: 
        }
        // Only type 19 reaches VideoDownloadActivity.
        VideoDownloadActivity.onPdfLoaded((VideoDownloadActivity)customAppCompatActivity, (int)n);
    }

    @Override
    public void onRefresh() {
        switch (this.type) {
            case 17: {
                // Each case returns, so their order is irrelevant. Type 10 calls refreshConcepts
                // rather than refreshData.
                TestSectionActivity.refreshData((TestSectionActivity)this.activity);
                return;
            }
            case 16: {
                TestPassActivity.refreshData((TestPassActivity)this.activity);
                return;
            }
            case 14: {
                QuickLinksActivity.refreshData((QuickLinksActivity)this.activity);
                return;
            }
            case 13: {
                PreviousLiveActivity.refreshData((PreviousLiveActivity)this.activity);
                return;
            }
            case 12: {
                PaidCourseTopicActivity.refreshData((PaidCourseTopicActivity)this.activity);
                return;
            }
            case 11: {
                PaidCourseRecordActivity.refreshData((PaidCourseRecordActivity)this.activity);
                return;
            }
            case 10: {
                PaidCourseConceptActivity.refreshConcepts((PaidCourseConceptActivity)this.activity);
                return;
            }
            case 8: {
                FreeCourseTopicActivity.refreshData((FreeCourseTopicActivity)this.activity);
                return;
            }
            case 7: {
                FreeCourseRecordActivity.refreshData((FreeCourseRecordActivity)this.activity);
                return;
            }
            case 0: {
                AudioActivity.refreshData((AudioActivity)this.activity);
                return;
            }
        }
        // The fallback for every unlisted type, for example 1 to 6, 9, 15 or 18.
        TopGainerOrLooserActivity.refreshData((TopGainerOrLooserActivity)this.activity);
    }

    @Override
    public void onDismiss() {
        // The type is ignored; the activity must be a FolderCourseExploreActivity.
        FolderCourseExploreActivity.onFilterDismissed((FolderCourseExploreActivity)this.activity);
    }

    @Override
    public void selectedPlan(CourseSubscriptionModel courseSubscriptionModel) {
        switch (this.type) {
            case 6: {
                FolderNewCourseDetailActivity.onSubscriptionSelected((FolderNewCourseDetailActivity)this.activity, (CourseSubscriptionModel)courseSubscriptionModel);
                return;
            }
            case 5: {
                FolderLevelCoursesActivity.onSubscriptionSelected((FolderLevelCoursesActivity)this.activity, (CourseSubscriptionModel)courseSubscriptionModel);
                return;
            }
            case 3: {
                FolderCourseDetailActivity.onSubscriptionSelected((FolderCourseDetailActivity)this.activity, (CourseSubscriptionModel)courseSubscriptionModel);
                return;
            }
        }
        // Every type other than 3, 5 and 6 goes to SliderCourseActivity.
        SliderCourseActivity.onSubscriptionSelected((SliderCourseActivity)this.activity, (CourseSubscriptionModel)courseSubscriptionModel);
    }
}
