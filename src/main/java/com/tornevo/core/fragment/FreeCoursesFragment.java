/*
 * Shows an exam's free content in one of two ways: as a single embedded content screen, or as tabs
 * that mix a "Content" tab with a live tab. The choice depends on a remote flag and on whether
 * live classes exist. onCreateView binds the four required child views into a BindingHolder.
 * onViewCreated reads the exam id and name from the arguments, shows a wait dialog, and then
 * either builds the screen at once or asks FreeCoursesViewModel.getLive for live classes with this
 * fragment as callback. setFreeClasses (through onItemsAdded) and noData adjust the shared
 * FreeCourseTabOrdering and then call setupTabs, which reads that ordering to order the tabs and
 * dismisses the wait dialog.
 */
package com.tornevo.core.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.RemoteConfig;
import helpers.ProgressStepLog;
import listeners.CourseListCallback;
import holders.BindingHolder;

import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TabIndicatorStyler;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FreeCoursesFragment extends BaseFragment implements CourseListCallback {
    public BindingHolder binding;
    public String examId;
    /**
     * True only when configuration is updated and SHOW_LIVE_IN_FREE_COURSES is "1". When it is
     * false, contentFirst makes the fragment skip tabs and show the content screen alone.
     */
    public final boolean showLiveCourses;
    public String examName;
    public FreeCoursesViewModel viewModel;
    public FreeCourseTabOrdering tabOrdering;
    public final boolean tabStyled;
    public final String tabLabel;
    public boolean contentFirst;
    /**
     * Created empty in onViewCreated; setupTabs appends titles to it without clearing it first.
     */
    public ArrayList tabTitles;
    public FragmentActivity hostActivity;

    public FreeCoursesFragment() {
        boolean configUpdated = RemoteConfig.isConfigurationUpdated();
        if (configUpdated) {
            String liveFlag = RemoteConfig.getConfiguration().getCourse().getSHOW_LIVE_IN_FREE_COURSES();
            boolean result = "1".equals(liveFlag);
            this.showLiveCourses = result;
        } else {
            this.showLiveCourses = false;
        }
        this.tabStyled = RemoteConfig.isEnableCustomTabLayout();
        this.tabLabel = RemoteConfig.getCustomTabLayoutType();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater localInflater = this.getLayoutInflater();
        View rootView = localInflater.inflate(2131559028, null, false);

        // missingViewId always holds the id of the view about to be looked up, so when a lookup
        // returns null the exception names the first missing view.
        int missingViewId = 2131362265;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362265);
        if (frameLayout != null) {
            missingViewId = 2131364809;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131364809);
            if (titleView != null) {
                missingViewId = 2131364838;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, 2131364838);
                if (tabLayout != null) {
                    missingViewId = 2131364839;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, 2131364839);
                    if (viewPager != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        BindingHolder bindingHolder = new BindingHolder(constraintLayout, frameLayout, titleView, tabLayout, viewPager, 23);
                        this.binding = bindingHolder;
                        return constraintLayout;
                    }
                }
            }
        }
        Resources resources = rootView.getResources();
        String missingId = resources.getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        this.hostActivity = activity;
        Bundle args = getArguments();
        String examIdKey = "examid";
        // getArguments must be non-null. A missing "examid" or "examName" key leaves the matching
        // field null.
        String id = args.getString(examIdKey);
        this.examId = id;
        Bundle nameArgs = getArguments();
        String examNameKey = "examName";
        String name = nameArgs.getString(examNameKey);
        this.examName = name;
        ArrayList list = new ArrayList<>();
        this.tabTitles = list;

        TextView titleView = (TextView) this.binding.titleView;
        titleView.setText(this.examName);
        boolean showLive = this.showLiveCourses;
        // Without live courses only the content screen is shown; with them, the live request
        // decides the tab order.
        this.contentFirst = !showLive;
        // All three ordering flags start false, and both branches below set them before setupTabs
        // can run.
        this.tabOrdering = new FreeCourseTabOrdering(false, false, false);

        ViewModelProvider provider = new ViewModelProvider(this);
        FreeCoursesViewModel viewModelInstance = provider.get(FreeCoursesViewModel.class);
        this.viewModel = viewModelInstance;

        this.showPleaseWaitDialog();

        // If isAdded() is false the wait dialog stays up and neither the tabs nor the live request are
        // started.
        if (this.isAdded()) {
            boolean currentContentFirst = this.contentFirst;
            if (currentContentFirst) {
                FreeCourseTabOrdering ordering = this.tabOrdering;
                ordering.setRecordedAsFirst(true);
                this.setupTabs();
                return;
            }
            FreeCourseTabOrdering ordering = this.tabOrdering;
            // On the live path onlyLive is set and liveAndUpcoming cleared, so at most one live
            // tab can appear. recordedAsFirst stays true unless onItemsAdded replaces it from the
            // result.
            ordering.setRecordedAsFirst(true);
            ordering = this.tabOrdering;
            ordering.setLiveAndUpcoming(false);
            ordering = this.tabOrdering;
            ordering.setOnlyLive(true);
            FreeCoursesViewModel viewModel = this.viewModel;
            String examId = this.examId;
            String pageType = "1";
            // The view model reports back through the CourseListCallback methods below;
            // setFreeClasses and noData both go on to setupTabs, and until then the wait dialog
            // stays up.
            viewModel.getLive(examId, pageType, this);
        }
    }

    public final void setupTabs() {
        FreeCourseTabOrdering ordering = this.tabOrdering;
        ordering.toString();
        ProgressStepLog.log();
        boolean currentContentFirst = this.contentFirst;
        // Single-screen mode: the tabs and pager are hidden, and a YoutubeClassStudyFragment given
        // the same exam id replaces whatever fragment is in the frame.
        if (currentContentFirst) {
            TabLayout tabLayout = (TabLayout) this.binding.tabLayout;
            tabLayout.setVisibility(View.GONE);
            ViewPager viewPager = (ViewPager) this.binding.viewPager;
            viewPager.setVisibility(View.GONE);
            FrameLayout frameLayout = (FrameLayout) this.binding.frameLayout;
            frameLayout.setVisibility(View.VISIBLE);
            TextView tv = (TextView) this.binding.titleView;
            String title = "Content";
            tv.setText(title);
            Bundle bundle = new Bundle();
            String examId = this.examId;
            String key = "examid";
            bundle.putString(key, examId);
            YoutubeClassStudyFragment fragment = new YoutubeClassStudyFragment();
            fragment.setArguments(bundle);
            FrameLayout frameLayout2 = (FrameLayout) this.binding.frameLayout;
            int id = frameLayout2.getId();
            String tag = "YoutubeClassStudyFragment";
            this.getChildFragmentManager().beginTransaction().replace(id, fragment, tag).commit();
        } else {
            TabLayout tabLayout = (TabLayout) this.binding.tabLayout;
            tabLayout.setVisibility(View.VISIBLE);
            ViewPager viewPager = (ViewPager) this.binding.viewPager;
            viewPager.setVisibility(View.VISIBLE);
            FrameLayout frameLayout = (FrameLayout) this.binding.frameLayout;
            frameLayout.setVisibility(View.GONE);

            ordering = this.tabOrdering;
            boolean recorded = ordering.getRecordedAsFirst();
            // "Content" goes before or after the live titles. With recordedAsFirst and onlyLive
            // true the titles are ["Content", live]; with recordedAsFirst false and onlyLive true
            // they are [live, "Content"].
            if (recorded) {
                ArrayList list = this.tabTitles;
                String title = "Content";
                list.add(title);
            }
            ordering = this.tabOrdering;
            recorded = ordering.getOnlyLive();
            if (recorded) {
                ArrayList list = this.tabTitles;
                FragmentActivity activity = this.hostActivity;
                Resources resources = activity.getResources();
                String title = resources.getString(2132017920);
                list.add(title);
            }
            ordering = this.tabOrdering;
            recorded = ordering.getLiveAndUpcoming();
            if (recorded) {
                ArrayList list = this.tabTitles;
                FragmentActivity activity = this.hostActivity;
                Resources resources = activity.getResources();
                String title = resources.getString(2132017934);
                list.add(title);
            }
            ordering = this.tabOrdering;
            recorded = ordering.getRecordedAsFirst();
            if (!recorded) {
                ArrayList list = this.tabTitles;
                String title = "Content";
                list.add(title);
            }
            boolean tabStyled = this.tabStyled;
            // The custom indicator is applied only when the remote flag enables it, and it uses
            // the configured type string.
            if (tabStyled) {
                TabLayout styledTabLayout = (TabLayout) this.binding.tabLayout;
                String tabLabel = this.tabLabel;
                TabIndicatorStyler.applyTabIndicator(styledTabLayout, tabLabel);
            }

            CourseTabPagerAdapter adapter = new CourseTabPagerAdapter(this, this.getChildFragmentManager(), 4);
            ViewPager viewPager2 = (ViewPager) this.binding.viewPager;
            viewPager2.setAdapter(adapter);

            // Keeps all other pages alive. Two tabs give 1 and three give 2, while a single tab
            // also uses 1.
            int offscreenLimit = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;
            ViewPager viewPager3 = (ViewPager) this.binding.viewPager;
            viewPager3.setOffscreenPageLimit(offscreenLimit);

            TabLayout tabLayout2 = (TabLayout) this.binding.tabLayout;
            ViewPager viewPager4 = (ViewPager) this.binding.viewPager;
            tabLayout2.setupWithViewPager(viewPager4);

            ViewPager viewPager5 = (ViewPager) this.binding.viewPager;
            TabLayout tabLayout3 = (TabLayout) this.binding.tabLayout;
            TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout3);
            viewPager5.addOnPageChangeListener(pageChangeListener);

            TabLayout tabLayout4 = (TabLayout) this.binding.tabLayout;
            ViewPager viewPager6 = (ViewPager) this.binding.viewPager;
            TabLayout.ViewPagerOnTabSelectedListener onTabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager6);
            tabLayout4.addOnTabSelectedListener(onTabSelectedListener);
        }
        // Reached on both branches, so every setupTabs call dismisses the wait dialog shown in
        // onViewCreated.
        this.dismissPleaseWaitDialog();
    }

    @Override
    public final void onItemsAdded(List add) {
        FreeCourseTabOrdering ordering = this.tabOrdering;
        // A non-empty live list moves "Content" behind the live tab; an empty one keeps "Content"
        // first.
        ordering.setRecordedAsFirst(AppUtils.isListEmpty(add));
        this.setupTabs();
    }

    @Override
    public final void onDataReceived(List list) {
    }

    @Override
    public final void onEmptyDataReceived(List list) {
    }

    @Override
    public final void noData() {
        // The ordering is left as the live request set it, so the tabs come out as "Content"
        // followed by the live tab.
        this.dismissPleaseWaitDialog();
        this.setupTabs();
    }

    /** The live classes from FreeCoursesViewModel.getLive order the tabs (onItemsAdded). */
    @Override
    public final void setFreeClasses(List<com.tornevo.core.model.FreeClassModel> freeClassModels) {
        onItemsAdded(freeClassModels);
    }
}
