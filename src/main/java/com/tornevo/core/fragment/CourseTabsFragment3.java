/*
 * Builds the tab strip and pager for one course screen, choosing which tabs appear and in what
 * order from remote configuration flags, the selected course and the fragment arguments. The
 * constructor reads the flags, titles and positions once. onCreateView binds the layout's views,
 * and onViewCreated reads the arguments, collects the VOD course ids and obtains the tab ordering
 * before filling tabTitles with one of two builders. isTabsControlEnabled picks the builder:
 * buildPurchasedTabs appends configured titles and then moves them with addItemAtPosition, while
 * buildDefaultTabs follows the flags in tabOrdering. setLiveModel recomputes whether the recorded
 * tab is shown and rebuilds the tabs, and noData swaps the pager for an empty-state layout.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.RemoteConfig;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TabIndicatorStyler;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import com.tornevo.core.databinding.CardItemBinding;
import helpers.ProgressStepLog;
import listeners.LiveUpcomingListener;
import screencallbacks.VideoCompletionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The callbacks from both implemented interfaces dereference tabOrdering, activity and binding.
 * Those are set only in onCreateView and onViewCreated, so no callback may run before the view has
 * been created.
 */
public class CourseTabsFragment3 extends BaseFragment implements LiveUpcomingListener, VideoCompletionListener {
    /**
     * Holds the non-empty VOD course id strings taken from the selected course. Its size alone
     * decides how many numbered VOD tabs each builder appends.
     */
    public final ArrayList vodCourseList = new ArrayList<>();
    public final String vodTitle;
    /**
     * All three come from the fragment arguments. isPurchasedFlag is compared as the strings "1"
     * and "0", so a null or any other value enables neither the community tabs nor the demo tab in
     * buildPurchasedTabs.
     */
    public String courseId, testId, isPurchasedFlag;
    public CardItemBinding binding;
    /**
     * Each flag is true when its configuration value is exactly the string "1", and falls back to
     * the literal in the constructor when configuration is not loaded. These are boxed Booleans
     * unboxed in conditions, and every assignment in the constructor yields a non-null value, so
     * unboxing cannot throw.
     */
    public final Boolean vodEnabled, paidCourseTabsEnabled, recordedEnabled, liveUpcomingEnabled,
            recordedUpcomingEnabled, testEnabled, telegramEnabled, allDoubtsEnabled, myDoubtsEnabled,
            onlyUpcomingEnabled, demoEnabled, feedEnabled, liveDoubtsEnabled, quizEnabled, groupsEnabled,
            recordedFirstInFolder, showRequestFormInCourses, doubtBuddyEnabled;
    /**
     * When true, setupTabLayout passes the tab strip and tabFontName to TabIndicatorStyler after
     * the tabs are attached.
     */
    public final boolean showTabsLoader;
    /**
     * One title per page, in display order; buildDefaultTabs replaces the list, while
     * buildPurchasedTabs appends to whatever it already holds.
     */
    public ArrayList tabTitles;
    /**
     * Obtained in onViewCreated before any builder runs; buildDefaultTabs reads all of its flags,
     * and setLiveModel changes its recorded flag.
     */
    public PurchasedTabOrderingClass tabOrdering;
    public FragmentActivity activity;
    public CourseTabPagerAdapter tabsAdapter;
    public final String tabFontName;
    /**
     * Zero-based target indexes into tabTitles, where -1 means the tab stays where it was
     * appended. Values go through Integer.parseInt, so a non-numeric configured value such as
     * "abc" throws NumberFormatException while the fragment is being constructed.
     */
    public final int recordedPosition, liveUpcomingPosition, testPosition, recordedUpcomingPosition,
            telegramPosition, allDoubtsPosition, myDoubtsPosition, feedPosition, liveDoubtsPosition,
            onlyUpcomingPosition, demoPosition, quizPosition, groupsPosition, doubtBuddyPosition;
    /**
     * When configuration is loaded, these titles are taken as configured with no empty check,
     * except groupsTitle and doubtBuddyTitle, which fall back to their literals on a null or empty
     * value.
     */
    public final String liveUpcomingTitle, recordedTitle, recordedUpcomingTitle, testTitle, telegramTitle,
            allDoubtsTitle, myDoubtsTitle, feedTitle, liveDoubtsTitle, quizTitle, recordedTabName, liveTabName, testTabName,
            onlyUpcomingTitle, demoTitle, groupsTitle, doubtBuddyTitle, videoDoubtsTitle;
    public final Boolean videoDoubtsEnabled;
    public CourseModel selectedCourse;
    /** The tab titles CourseTabPagerAdapter matches a page against (set at the end of the constructor). */
    public final String recordedCourseTab, recordedUpcomingTab, liveClassesTab, telegramTab, recordedVideosTab,
            imageHolderTab, feedTab, timetableTab, imagePickerTab, imageUploadTab, companionTab, doubtBuddyTab, imageTabAlt;
    /** The VOD course ids; their tabs are the last ones and open RecordedCourseFragment with that id. */
    public final ArrayList courseIds = vodCourseList;
    /**
     * Set from vodEnabled at the end of the constructor. courseIds, just above, is the same list
     * object as vodCourseList rather than a copy, so ids added in onViewCreated are visible
     * through it.
     */
    public final boolean useCourseIdList;

    /**
     * Reads all configuration at construction. A fragment created before RemoteConfig has loaded
     * therefore keeps the fallback values for its whole life, even if configuration arrives later.
     */
    public CourseTabsFragment3() {
        // VOD tabs are on by default when configuration is missing, but off when it is loaded and
        // the value is anything other than "1".
        vodEnabled = RemoteConfig.isConfigLoaded() ? "1".equals(RemoteConfig.getConfiguration().getCourse().getVOD_COURSES()) : true;
        showRequestFormInCourses = RemoteConfig.isConfigLoaded() ? "1".equals(RemoteConfig.getConfiguration().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES()) : false;
        paidCourseTabsEnabled = RemoteConfig.isConfigLoaded() ?
                ("1".equals(RemoteConfig.getConfiguration().getCourse().getCONFIG_PAID_COURSE_TABS()))
                : false;
        // Unlike most flags, a loaded but null or empty PC_LIVE_UPCOMING also enables the tab.
        // Only a non-empty value other than "1" disables it.
        liveUpcomingEnabled = (RemoteConfig.isConfigLoaded()) ?
                (!AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING())) ?
                        ("1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING())) : true : true;
        liveUpcomingTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_TITLE()) : "Live";
        recordedEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_RECORDED()) : true;
        recordedTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_RECORDED_TITLE()) : "Content";
        recordedUpcomingEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING()) : false;
        recordedUpcomingTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_TITLE()) : "Recorded Upcoming";
        testEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_TEST()) : true;
        testTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_TEST_TITLE()) : "Test";
        telegramTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_TELEGRAM_TITLE()) : "Telegram";
        demoTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_DEMO_TITLE()) : "Demo";
        allDoubtsTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_TITLE()) : "Forum";
        myDoubtsTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_TITLE()) : "My Forum";
        feedTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_FEED_TITLE()) : "Feed";
        onlyUpcomingTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_TITLE()) : "Timetable";
        liveDoubtsTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_TITLE()) : "Live Doubts";
        videoDoubtsTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_VIDEO_DOUBTS_TITLE()) : "Video Doubts";
        quizTitle = (RemoteConfig.isConfigLoaded()) ?
                (RemoteConfig.getConfiguration().getPaidCourse().getPC_QUIZ_TITLE()) : "Quiz";
        // Example: a configured "" or null gives "Groups", and so does an unloaded configuration;
        // only a non-empty value replaces it.
        groupsTitle = RemoteConfig.isConfigLoaded() ?
                (!AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_GROUPS_TITLE())) ?
                        RemoteConfig.getConfiguration().getPaidCourse().getPC_GROUPS_TITLE() : "Groups" : "Groups";
        telegramEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_TELEGRAM()) : false;
        allDoubtsEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS()) : false;
        myDoubtsEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_MY_DOUBTS()) : false;
        demoEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_DEMO()) : false;
        // Example: a configured "3" gives 3, and an empty or missing value gives -1, which
        // addItemAtPosition ignores. The other optional positions below follow the same pattern.
        allDoubtsPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) : -1;
        myDoubtsPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_POSITION()) : -1;
        demoPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_DEMO_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_DEMO_POSITION()) : -1;
        feedPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_FEED_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_FEED_POSITION()) : -1;
        liveDoubtsPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) : -1;
        quizPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_QUIZ_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_QUIZ_POSITION()) : -1;
        onlyUpcomingEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING()) : false;
        onlyUpcomingPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) : -1;
        vodTitle = (RemoteConfig.isConfigLoaded()) ? RemoteConfig.getConfiguration().getCourse().getVOD_TITLE() : "VOD";

        recordedTabName = (RemoteConfig.isConfigLoaded()) ? RemoteConfig.getConfiguration().getCourse().getRECORDED_TAB_NAME() : "Subjects";
        // Read through RemoteConfig helpers without checking isConfigLoaded here; buildDefaultTabs
        // uses these two names, not the PC_ titles.
        liveTabName = RemoteConfig.getLiveTabName();
        testTabName = RemoteConfig.getTestTabName();

        feedEnabled = (RemoteConfig.isConfigLoaded()) ?
                ("1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_FEED())) : false;
        liveDoubtsEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS()) : false;
        videoDoubtsEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_VIDEO_DOUBTS()) : false;
        quizEnabled = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_QUIZ()) : false;

        // Positions
        liveUpcomingPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) : 1;
        // With configuration missing or blank, recorded defaults to 0, live to 1 and test to 2, so
        // those three lead the purchased layout; every other position defaults to -1.
        recordedPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_RECORDED_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_RECORDED_POSITION()) : 0;
        recordedUpcomingPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) : -1;
        testPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_TEST_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_TEST_POSITION()) : 2;
        telegramPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_TELEGRAM_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_TELEGRAM_POSITION()) : -1;
        groupsEnabled = RemoteConfig.isConfigLoaded() ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_GROUPS()) : false;
        groupsPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_GROUPS_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_GROUPS_POSITION()) : -1;
        // Used only in the non-VOD branch of buildDefaultTabs, where it decides whether the
        // recorded tab comes before live or after test.
        recordedFirstInFolder = (RemoteConfig.isConfigLoaded()) ?
                "1".equals(RemoteConfig.getConfiguration().getCourse().getRECORDED_FIRST_IN_FOLDER()) : true;
        showTabsLoader = RemoteConfig.isTabsLoaderEnabled();
        tabFontName = RemoteConfig.getTabFontName();

        // An empty or null value disables this tab, the same as an unloaded configuration.
        doubtBuddyEnabled = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY())) ?
                "1".equals(RemoteConfig.getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY()) : false;
        doubtBuddyTitle = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY_TITLE())) ?
                RemoteConfig.getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY_TITLE() : "Doubts AI";
        doubtBuddyPosition = (RemoteConfig.isConfigLoaded() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY_POSITION())) ?
                Integer.parseInt(RemoteConfig.getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY_POSITION()) : -1;
        // These aliases copy titles assigned earlier in this constructor, so they must stay after
        // those assignments. The titles are String references, so each alias holds the same text
        // as its source.
        recordedCourseTab = recordedTitle;
        recordedUpcomingTab = recordedUpcomingTitle;
        liveClassesTab = liveUpcomingTitle;
        telegramTab = telegramTitle;
        recordedVideosTab = demoTitle;
        imageHolderTab = testTitle;
        feedTab = feedTitle;
        timetableTab = onlyUpcomingTitle;
        imagePickerTab = liveDoubtsTitle;
        imageUploadTab = videoDoubtsTitle;
        companionTab = quizTitle;
        doubtBuddyTab = doubtBuddyTitle;
        imageTabAlt = testTabName;
        useCourseIdList = vodEnabled;
    }

    /** The paid-course tab layout (titles from the configuration) is in use. */
    public final boolean isCourseTabsLayout() {
        // Gives the same result as isTabsControlEnabled, so it returns false until onViewCreated
        // has set selectedCourse.
        return isTabsControlEnabled();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and no parent, ignoring the inflater and
        // container arguments. The numeric values are resource ids passed straight to inflate and
        // findChildViewById.
        View view = getLayoutInflater().inflate(2131558680, null, false);
        // id always holds the id about to be looked up, and each nested check proceeds only when
        // the previous child was found. When a lookup returns null, the exception below therefore
        // names exactly that first missing view.
        int id = 2131362174;
        FloatingActionButton fabAlt = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362174);
        if (fabAlt != null) {
            id = 2131362760;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362760);
            if (tabLayout != null) {
                id = 2131362761;
                ViewPager viewPager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362761);
                if (viewPager != null) {
                    id = 2131363389;
                    RelativeLayout contentLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363389);
                    if (contentLayout != null) {
                        id = 2131363396;
                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363396);
                        if (imageView != null) {
                            id = 2131363825;
                            FloatingActionButton fab = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363825);
                            if (fab != null) {
                                // Assumes the layout's root is a RelativeLayout; a different root
                                // type would throw ClassCastException here.
                                RelativeLayout root = (RelativeLayout) view;
                                this.binding = new CardItemBinding(root, fabAlt, tabLayout, viewPager, contentLayout,
                                        imageView, fab);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // A required child view was not found in the inflated layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Needs binding from onCreateView. The steps below run in a fixed order because each one
        // reads state that the step before it sets.
        super.onViewCreated(view, savedInstanceState);

        // Cached for markedAsCompleted and for the builders that read string resources through the
        // activity.
        this.activity = getActivity();
        this.userPreferences = AppUtils.getPreferences(this.activity);
        this.tabTitles = new ArrayList<>();

        // getArguments() must not be null; a fragment created without a Bundle throws
        // NullPointerException here. A missing key gives null, which buildPurchasedTabs treats as
        // having no test and as neither purchased nor unpurchased.
        this.courseId = getArguments().getString("courseid");
        this.testId = getArguments().getString("testid");
        this.isPurchasedFlag = getArguments().getString("isPurchased");

        // Each ViewModelProvider is built on this fragment, so these view models are scoped to
        // this fragment.
        final CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        final FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        LiveUpcomingViewModel liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        // Created before any titles exist, and attached to the pager only in setupTabLayout, after
        // a builder has filled tabTitles. The two listeners below link the pager and the tab strip
        // both ways, so swiping selects the matching tab and tapping a tab moves the pager.
        tabsAdapter = new CourseTabPagerAdapter(this, getChildFragmentManager(), 0);
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.viewPager));

        // Must be read before isTabsControlEnabled and getPurchasedTabOrdering, which both use
        // selectedCourse; while it is null, tabs control reports false.
        this.selectedCourse = courseViewModel.getSelectedCourseModel();
        if (RemoteConfig.isVideoCompletionEnabled()) {
            folderCourseViewModel.getVideoMarkAsCompletion(this, this.selectedCourse, false);
        }

        if (this.vodEnabled) {
            if (this.selectedCourse != null && !AppUtils.isNullOrEmpty(this.selectedCourse.getVodCourses())) {
                // Splits on commas with any surrounding whitespace. Example: "a, b ,,c" gives
                // ["a", "b", "", "c"], and the empty entry is skipped below, leaving three ids and
                // three VOD tabs.
                final List vodCoursesList = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));
                if (!AppUtils.isListEmpty(vodCoursesList))
                    for (String str : (List<String>) vodCoursesList) {

                        // Skips empty pieces, such as those produced by doubled commas.
                        if (!AppUtils.isNullOrEmpty(str))
                            this.vodCourseList.add(str);
                    }
            }
            this.vodCourseList.toString();
            ProgressStepLog.log();
        }

        // The wait dialog opened here is closed by whichever path finishes: each builder dismisses
        // it as its last step, and the branch for a detached fragment dismisses it directly.
        showPleaseWaitDialog();
        isTabsControlEnabled();
        ProgressStepLog.log();


        if (this.selectedCourse != null && !AppUtils.isNullOrEmpty(this.selectedCourse.getEnableTabsControl())) {
            this.selectedCourse.getEnableTabsControl();
            ProgressStepLog.log();
        }

        // Must exist before buildDefaultTabs runs, because that builder reads only tabOrdering's
        // flags.
        this.tabOrdering = AppUtils.getPurchasedTabOrdering(this.selectedCourse,
            this.testId,
            this.isPurchasedFlag);

            // Builds tabs only while the fragment is attached; otherwise it just closes the dialog
            // and leaves the pager without an adapter.
            if (isAdded()) {
                if (isTabsControlEnabled()) {
                    buildPurchasedTabs();
                } else {
                    buildDefaultTabs();
                }
                setupTabLayout();
            } else {
                dismissPleaseWaitDialog();
            }

        // The request-form button follows showRequestFormInCourses, while the alternate button is
        // always hidden further down.
        if (this.showRequestFormInCourses) {
            ((FloatingActionButton) this.binding.fab).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) this.binding.fab).setVisibility(View.GONE);
        }

        ((FloatingActionButton) this.binding.fab).setOnClickListener(new ClickListener2(this, 1));
        ((FloatingActionButton) this.binding.fabAlt).setVisibility(View.GONE);
    }

    @Override
    public final void markedAsCompleted(Map map) {
        // Uses the activity cached in onViewCreated and forwards the received map unchanged.
        AppUtils.showMarkedAsCompleted(this.activity, false, map, 0);
    }

    @Override
    public final void noData(boolean isEmpty) {
        dismissPleaseWaitDialog();
        if (isEmpty) {
            ((RelativeLayout) binding.contentLayout).setVisibility(View.VISIBLE);
            ((TabLayout) binding.tabLayout).setVisibility(View.GONE);
            ((ViewPager) binding.viewPager).setVisibility(View.GONE);
            ((FloatingActionButton) binding.fab).setVisibility(View.GONE);
        }
    }

    @Override
    public final void setLiveModel(UpcomingLiveModel upcomingLiveModel) {
        // Turns the live data into the recorded flag on tabOrdering and then rebuilds the tabs and
        // reattaches the adapter.
        boolean noLiveOrUpcoming;
        if (AppUtils.isListEmpty(upcomingLiveModel.getLive())) {
            AppUtils.isListEmpty(upcomingLiveModel.getUpcoming());
        }
        ProgressStepLog.log();
        PurchasedTabOrderingClass purchasedTabOrderingClass = this.tabOrdering;
        // Example: empty live and empty upcoming lists give true; a single live or upcoming item
        // gives false.
        if (AppUtils.isListEmpty(upcomingLiveModel.getLive()) && AppUtils.isListEmpty(upcomingLiveModel.getUpcoming())) {
            noLiveOrUpcoming = true;
        } else {
            noLiveOrUpcoming = false;
        }
        // Only buildDefaultTabs reads tabOrdering, so this change affects the result only when
        // tabs control is off; buildPurchasedTabs ignores it.
        purchasedTabOrderingClass.setRecorded(noLiveOrUpcoming);
        // buildPurchasedTabs appends to the current tabTitles without clearing it, whereas
        // buildDefaultTabs starts from a new list.
        if (isTabsControlEnabled()) {
            buildPurchasedTabs();
        } else {
            buildDefaultTabs();
        }
        setupTabLayout();
    }

    /**
     * Builds titles from tabOrdering's flags in a fixed order, using the names from RemoteConfig
     * helpers and string resources rather than the PC_ titles. No positions are applied, and it
     * closes the wait dialog at the end.
     */
    public final void buildDefaultTabs() {
        this.tabTitles = new ArrayList<>();
        if (this.vodEnabled) {
            if (this.tabOrdering.getDemoAsFirst()) {
                this.tabTitles.add("Demo");
            }
            // When the VOD tabs lead, they follow only the optional Demo tab. Otherwise the same
            // loop runs after every other tab at the end of this branch.
            if (this.tabOrdering.getVodAsFirst()) {
                for (int i2 = 1; i2 <= this.vodCourseList.size(); i2++) {
                    this.tabTitles.add(this.vodTitle + " " + i2);
                }
            }
            if (this.tabOrdering.getLiveAndUpcoming()) {
                this.tabTitles.add(this.liveTabName);
            }
            if (this.tabOrdering.getTest()) {
                this.tabTitles.add(this.testTabName);
            }
            // In the VOD branch, the recorded tab always comes after live and test, and
            // recordedFirstInFolder is ignored.
            if (this.tabOrdering.getRecorded()) {
                this.vodCourseList.isEmpty();
                this.tabTitles.add(this.recordedTabName);
            }
            if (this.tabOrdering.getRecordedUpcoming()) {
                this.tabTitles.add("All");
            }
            if (this.tabOrdering.getOnlyUpcoming()) {
                this.tabTitles.add("Timetable");
            }
            if (this.tabOrdering.getTelegram()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.telegram));
            }
            if (this.tabOrdering.getAllDoubts()) {
                this.tabTitles.add(AppUtils.getResourceString(R.string.forum));
            }
            if (this.tabOrdering.getMyDoubts()) {
                this.tabTitles.add(AppUtils.getResourceString(R.string.my_forum));
            }
            if (this.tabOrdering.getFeed()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.feed));
            }
            if (this.tabOrdering.getLiveDoubts()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.live_doubts));
            }
            if (this.tabOrdering.getVideoDoubts()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.video_doubts));
            }
            if (this.tabOrdering.getQuiz()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.quiz));
            }
            if (this.tabOrdering.getGroups()) {
                this.tabTitles.add(this.groupsTitle);
            }
            if (this.tabOrdering.getDoubtBuddy())
                this.tabTitles.add(this.doubtBuddyTitle);
            // Example: vodTitle "VOD" with two ids appends "VOD 1" and "VOD 2"; the numbering
            // starts at 1 and counts ids, so it does not name them.
            if (!this.tabOrdering.getVodAsFirst()) {
                for (int i3 = 1; i3 <= this.vodCourseList.size(); i3++) {
                    this.tabTitles.add(this.vodTitle + " " + i3);
                }
            }
        } else {
            // The non-VOD branch has the same order minus the VOD tabs, except that the recorded
            // tab's place depends on recordedFirstInFolder.
            if (this.tabOrdering.getDemoAsFirst()) {
                this.tabTitles.add("Demo");
            }
            // This check and the one after test are mutually exclusive, so the recorded tab is
            // added at most once.
            if (this.tabOrdering.getRecorded() && this.recordedFirstInFolder.booleanValue()) {
                this.tabTitles.add(this.recordedTabName);
            }
            if (this.tabOrdering.getLiveAndUpcoming()) {
                this.tabTitles.add(this.liveTabName);
            }
            if (this.tabOrdering.getTest()) {
                this.tabTitles.add(this.testTabName);
            }
            if (this.tabOrdering.getRecorded() && !this.recordedFirstInFolder.booleanValue()) {
                this.tabTitles.add(this.recordedTabName);
            }
            if (this.tabOrdering.getRecordedUpcoming()) {
                this.tabTitles.add("All");
            }
            if (this.tabOrdering.getOnlyUpcoming()) {
                this.tabTitles.add("Timetable");
            }
            if (this.tabOrdering.getTelegram()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.telegram));
            }
            if (this.tabOrdering.getAllDoubts()) {
                this.tabTitles.add(AppUtils.getResourceString(R.string.forum));
            }
            if (this.tabOrdering.getMyDoubts()) {
                this.tabTitles.add(AppUtils.getResourceString(R.string.my_forum));
            }
            if (this.tabOrdering.getFeed()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.feed));
            }
            if (this.tabOrdering.getLiveDoubts()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.live_doubts));
            }
            if (this.tabOrdering.getVideoDoubts()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.video_doubts));
            }
            if (this.tabOrdering.getQuiz()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.quiz));
            }
            if (this.tabOrdering.getGroups()) {
                this.tabTitles.add(this.groupsTitle);
            }
            if (this.tabOrdering.getDoubtBuddy()) {
                this.tabTitles.add(this.doubtBuddyTitle);
            }

        }
        dismissPleaseWaitDialog();
    }

    /**
     * Works in two passes. First it appends every enabled title in a fixed order, then it moves
     * titles to their configured positions, and finally it appends the VOD tabs, which are never
     * moved.
     */
    public final void buildPurchasedTabs() {
        if (this.liveUpcomingEnabled) {
            this.tabTitles.add(this.liveUpcomingTitle);
        }
        if (this.recordedEnabled) {
            this.tabTitles.add(this.recordedTitle);
        }
        if (this.recordedUpcomingEnabled) {
            this.tabTitles.add(this.recordedUpcomingTitle);
        }
        // A test tab needs a test id that is non-empty and not "0", besides the flag.
        if (this.testEnabled && !AppUtils.isNullOrEmpty(this.testId) && !this.testId.equals("0")) {
            this.tabTitles.add(this.testTitle);
        }
        // The three community tabs need the configuration flag, AppUtils.hideCommunityTabs() to be
        // false and a purchased flag of exactly "1".
        if (this.telegramEnabled && !AppUtils.hideCommunityTabs() && "1".equals(this.isPurchasedFlag)) {
            this.tabTitles.add(this.telegramTitle);
        }
        if (this.allDoubtsEnabled && !AppUtils.hideCommunityTabs() && "1".equals(this.isPurchasedFlag)) {
            this.tabTitles.add(this.allDoubtsTitle);
        }
        if (this.myDoubtsEnabled && !AppUtils.hideCommunityTabs() && "1".equals(this.isPurchasedFlag)) {
            this.tabTitles.add(this.myDoubtsTitle);
        }
        // The demo tab shows only when the purchased flag is exactly "0", so it never appears
        // together with the community tabs.
        if (this.demoEnabled && "0".equals(this.isPurchasedFlag)) {
            this.tabTitles.add(this.demoTitle);
        }
        if (this.feedEnabled.booleanValue()) {
            this.tabTitles.add(this.feedTitle);
        }
        if (this.liveDoubtsEnabled.booleanValue()) {
            this.tabTitles.add(this.liveDoubtsTitle);
        }
        // Video doubts gets no addItemAtPosition call, so its index comes only from the append
        // order and the moves of other tabs.
        if (this.videoDoubtsEnabled.booleanValue()) {
            this.tabTitles.add(this.videoDoubtsTitle);
        }
        if (this.quizEnabled.booleanValue()) {
            this.tabTitles.add(this.quizTitle);
        }
        if (this.onlyUpcomingEnabled.booleanValue()) {
            this.tabTitles.add(this.onlyUpcomingTitle);
        }
        if (this.groupsEnabled.booleanValue()) {
            tabTitles.add(groupsTitle);
        }
        if (this.doubtBuddyEnabled.booleanValue()) {
            this.tabTitles.add(this.doubtBuddyTitle);
        }

        this.tabTitles.toString();
        ProgressStepLog.log();

        // Moves happen in this order, and each call sees the list left by the previous ones.
        // Example: recorded at 0 and then test at 0 give test first and recorded second, because
        // the later insert pushes the earlier one right.
        addItemAtPosition(this.liveUpcomingEnabled, this.liveUpcomingPosition, this.liveUpcomingTitle);
        addItemAtPosition(this.recordedEnabled, this.recordedPosition, this.recordedTitle);
        addItemAtPosition(this.recordedUpcomingEnabled, this.recordedUpcomingPosition, this.recordedUpcomingTitle);
        // These conditions repeat those of the first pass, so each title passed here is already in
        // the list and its remove always finds it.
        addItemAtPosition(this.testEnabled && !AppUtils.isNullOrEmpty(this.testId) && !this.testId.equals("0"), this.testPosition, this.testTitle);
        addItemAtPosition(this.telegramEnabled && !AppUtils.hideCommunityTabs() && "1".equals(this.isPurchasedFlag), this.telegramPosition, this.telegramTitle);
        addItemAtPosition(this.allDoubtsEnabled && !AppUtils.hideCommunityTabs() && "1".equals(this.isPurchasedFlag), this.allDoubtsPosition, this.allDoubtsTitle);
        addItemAtPosition(this.myDoubtsEnabled && !AppUtils.hideCommunityTabs() && "1".equals(this.isPurchasedFlag), this.myDoubtsPosition, this.myDoubtsTitle);
        addItemAtPosition(this.demoEnabled && "0".equals(this.isPurchasedFlag), this.demoPosition, this.demoTitle);
        addItemAtPosition(this.feedEnabled, this.feedPosition, this.feedTitle);
        addItemAtPosition(this.liveDoubtsEnabled, this.liveDoubtsPosition, this.liveDoubtsTitle);
        addItemAtPosition(this.quizEnabled, this.quizPosition, this.quizTitle);
        addItemAtPosition(this.onlyUpcomingEnabled, this.onlyUpcomingPosition, this.onlyUpcomingTitle);
        addItemAtPosition(this.groupsEnabled, this.groupsPosition, this.groupsTitle);
        addItemAtPosition(this.doubtBuddyEnabled, this.doubtBuddyPosition, this.doubtBuddyTitle);

        this.tabTitles.toString();
        ProgressStepLog.log();

        // Appended after the moves, so configured positions count only the non-VOD tabs, and the
        // VOD tabs always end the strip.
        if (this.vodEnabled) {
            for (int i = 1; i <= this.vodCourseList.size(); i++) {
                this.tabTitles.add(this.vodTitle + " " + i);
            }
        }
        dismissPleaseWaitDialog();
    }

    // Moves the item to its configured position, or to the end when the list is shorter than that
    public final void addItemAtPosition(boolean isEnabled, int position, String item) {
        // Position -1 and disabled tabs leave the list alone. Example: with [Live, Content, Test],
        // moving "Content" to 0 removes it to give [Live, Test], then inserts at 0 to give
        // [Content, Live, Test]; moving it to 5 instead appends it to give [Live, Test, Content].
        if (isEnabled && position > -1) {
            // Removes by equals and only the first match, so when two tabs share a title, the
            // first of them is the one moved.
            this.tabTitles.remove(item);
            // The size is checked after removal. A position equal to that size goes through
            // add(index) and lands at the end without throwing; only a larger position takes the
            // append branch.
            if (this.tabTitles.size() < position) {
                this.tabTitles.add(item);
            } else {
                this.tabTitles.add(position, item);
            }
        }
    }

    public final void setupTabLayout() {
        // Sets the adapter before setupWithViewPager so the tab strip is built from the adapter's
        // pages. The offscreen limit of count minus one keeps every page alive: 5 tabs give 4,
        // while 0 or 1 tab gives 1.
        ProgressStepLog.log();

        ((ViewPager) binding.viewPager).setAdapter(this.tabsAdapter);
        this.tabsAdapter.getTabCount();

        ProgressStepLog.log();

        // More than four tabs switches the strip to scrollable mode; four or fewer share the width
        // in fixed mode.
        if (this.tabsAdapter.getTabCount() > 4) {
            TabLayout tabLayout = (TabLayout) binding.tabLayout;
            int totalTextW = 0;
            for (int i = 0; i < tabLayout.getChildCount(); i++) {
                View tabView = tabLayout.getChildAt(i);
                // measure(0, 0) passes an unspecified size with no limit, so each child reports
                // the width it wants; the sum becomes the strip's minimum width.
                tabView.measure(0, 0);
                totalTextW += tabView.getMeasuredWidth();
            }
            tabLayout.setMinimumWidth(totalTextW);
            ((TabLayout) binding.tabLayout).setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ((TabLayout) binding.tabLayout).setTabMode(TabLayout.MODE_FIXED);
        }

        ((TabLayout) binding.tabLayout).setTabGravity(TabLayout.GRAVITY_FILL);
        ((ViewPager) binding.viewPager).setOffscreenPageLimit(this.tabsAdapter.getTabCount() > 1 ? this.tabsAdapter.getTabCount() - 1 : 1);
        ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
        // Runs last so the styling applies to the tabs created by setupWithViewPager.
        if (showTabsLoader) {
            TabIndicatorStyler.applyTabIndicator((TabLayout) binding.tabLayout, tabFontName);
        }

    }

    public final boolean isTabsControlEnabled() {
        // True only when the course is present, its tabs-control value is exactly "0" and the
        // configuration enables paid-course tabs. Example: a course with "0" and
        // CONFIG_PAID_COURSE_TABS "1" gives true, while a null course, an empty value or "1" gives
        // false.
        if (this.selectedCourse != null &&
            !AppUtils.isNullOrEmpty(this.selectedCourse.getEnableTabsControl()) &&
            this.selectedCourse.getEnableTabsControl().equals("0")) {
            return this.paidCourseTabsEnabled;
        } else {
            return false;
        }
    }

    @Override
    public final void setPreviousLive(List previousLive) {

    }
}
