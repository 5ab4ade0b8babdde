/*
 * Shows one folder course as a row of tabs over a ViewPager, where each tab is known only by its
 * title string in FolderTabPagerAdapter's titles list. The init block reads each tab's title,
 * on/off flag and target position from RemoteConfig once, and falls back to fixed defaults when
 * the configuration has not been updated. onCreate binds the views by hand, takes the selected
 * course from FolderCourseViewModel and splits its VOD course ids into vodList. It then calls
 * getTabOrderingFromBuild, which picks one of two title-building paths before setViewPager
 * attaches the adapter. The adapter and vodList must both exist before either path runs, because
 * both paths hand vodList and a shared Bundle to the adapter.
 */
package com.tornevo.core.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.config.RemoteConfig
import app.config.TelegramShareDialog
import com.tornevo.core.databinding.ToolbarBinding
import logging.DebugLog
import com.tornevo.core.databinding.FolderCourseTabContentsBinding
import com.tornevo.core.R
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.PurchasedTabOrderingClass
import com.tornevo.core.model.TelegramShare
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.TabIndicatorStyler
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import collections.CollectionUtils
import text.StringMatcher
import screencallbacks.TelegramLinkListener
import screencallbacks.VideoCompletionListener
import java.util.regex.Pattern

/**
 * Passes itself as the listener argument to the view-model calls for the telegram link and for
 * video completion, so those results come back through the two interfaces implemented here.
 */
class FolderCourseTabContentsActivity : CustomAppCompatActivity(), TelegramLinkListener, VideoCompletionListener {
    /**
     * Assigned once in onCreate from views found by hand; every method reads it with !!, so none
     * of them may run before onCreate has set it.
     */
    private var binding: FolderCourseTabContentsBinding? = null
    /**
     * Holds the ordered tab titles; both populate methods and addFragment change its titles list
     * directly, so the order of those calls decides the final tab order.
     */
    private var viewPagerAdapter: FolderTabPagerAdapter? = null
    /**
     * The selected course; its string fields isPaid, test_series_id, enableTabsControl and
     * folderWiseCourse are compared with "0" and "1" to decide which tabs and fetches happen.
     */
    private var folderCourseModel: CourseModel? = null
    private var folderCourseViewModel: FolderCourseViewModel? = null
    /**
     * Set in getTabOrderingFromBuild and read only by populateFragments, which is the path taken
     * when tab control is not config-driven.
     */
    private var tabOrderingClass: PurchasedTabOrderingClass? = null
    /**
     * Prefix for the numbered VOD tabs, so with the default it gives titles such as "VOD 1" and
     * "VOD 2".
     */
    private val vodTitleInFolder: String
    /**
     * Filled in onCreate before getTabOrderingFromBuild runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vodList: MutableList<String>
    private val vodCoursesInFolder: Boolean
    private val testTabName: String? = RemoteConfig.getTestTabName()
    private val recordedInFolderTabName: String
    private val liveTabName: String? = RemoteConfig.getLiveTabName()
    /**
     * When a saved course filter exists, the live/upcoming tab in the config path is added only if
     * this flag is on.
     */
    private val liveTabEnabledInFolderFilter: Boolean
    /**
     * The fc fields below come in groups of title, position and enabled flag, and only feed and
     * video doubts have no position; a position of -1 means the tab keeps the place it got in the
     * append pass.
     */
    private val fcWebTitle: String
    private val fcWebPosition: Int
    private val fcWeb: Boolean
    private val fcVideoDoubtsTitle: String
    private val fcVideoDoubts: Boolean
    private val fcTestTitle: String
    private val fcTestPosition: Int
    private val fcTest: Boolean
    private val fcTelegramTitle: String
    private val fcTelegramPosition: Int
    private val fcTelegram: Boolean
    private val fcRecordedUpcomingTitle: String
    private val fcRecordedUpcomingPosition: Int
    private val fcRecordedUpcoming: Boolean
    private val fcRecordedTitle: String
    private val fcRecordedPosition: Int
    private val fcRecorded: Boolean
    private val fcQuizTitle: String
    private val fcQuizPosition: Int
    private val fcQuiz: Boolean
    private val fcOnlyUpcomingTitle: String
    private val fcOnlyUpcomingPosition: Int
    private val fcOnlyUpcoming: Boolean
    private val fcMyDoubtsTitle: String
    private val fcMyDoubtsPosition: Int
    private val fcMyDoubts: Boolean
    private val fcLiveUpcomingTitle: String
    private val fcLiveUpcomingPosition: Int
    private val fcLiveUpcoming: Boolean
    private val fcLiveDoubtsTitle: String
    private val fcLiveDoubtsPosition: Int
    private val fcLiveDoubts: Boolean
    private val fcGroupsTitle: String
    private val fcGroupsPosition: Int
    private val fcGroups: Boolean
    private val fcFeedTitle: String
    private val fcFeed: Boolean
    private val fcDemoTitle: String
    private val fcDemoPosition: Int
    private val fcDemo: Boolean
    private val fcAllDoubtsPosition: Int
    private val fcAllDoubtsTitle: String
    private val fcAllDoubts: Boolean
    private val recordedFirstInFolder: Boolean
    private val courseWebTabTitle: String
    /**
     * Takes effect only when the course's enableTabsControl is exactly "0", see setTabsFromConfig.
     */
    private val configFolderCourseTabs: Boolean
    /**
     * When on, live and recorded tabs are withheld from courses whose isPaid is "0" in the config
     * path.
     */
    private val hideContentInFolderCourseDemo: Boolean
    private val hideCourseNameHeading: Boolean
    private val enableCustomTabLayout: Boolean
    private val getCustomTabLayoutType: String

    /**
     * Every value is read once when the activity is constructed, so a later RemoteConfig update
     * does not change an open screen. Without an updated configuration, only live/upcoming
     * (position 0) and recorded (position 1) are enabled, and recordedFirstInFolder and
     * liveTabEnabledInFolderFilter default to true.
     */
    init {
        this.vodTitleInFolder = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().course.VOD_TITLE_IN_FOLDER
        } else {
            "VOD"
        }
        this.vodCoursesInFolder = RemoteConfig.isVodCoursesInFolder()
        this.recordedInFolderTabName = if (!RemoteConfig.isConfigurationUpdated()) {
            "Content"
        } else {
            // Only this title has a null fallback to "Content"; the other titles are used exactly
            // as the configuration gives them.
            RemoteConfig.getConfiguration().course.RECORDED_TAB_NAME_IN_FOLDER ?: "Content"
        }

        this.liveTabEnabledInFolderFilter = if (!RemoteConfig.isConfigurationUpdated()) true
        else {
            "1" == RemoteConfig.getConfiguration().course.LIVE_TAB_ENABLED_IN_FOLDER_FILTER
        }
        this.fcWebTitle = if (!RemoteConfig.isConfigurationUpdated()) "Web"
        else RemoteConfig.getConfiguration().folderCourse.FC_WEB_TITLE
        // A blank position maps to -1; any other text goes through toInt(), so a non-numeric value
        // throws NumberFormatException while the activity is being constructed.
        this.fcWebPosition = if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(RemoteConfig.getConfiguration().folderCourse.FC_WEB_POSITION)) -1
        else RemoteConfig.getConfiguration().folderCourse.FC_WEB_POSITION.toInt()

        this.fcWeb =
            if (!RemoteConfig.isConfigurationUpdated()) false else "1" == RemoteConfig.getConfiguration().folderCourse.FC_WEB
        this.fcVideoDoubtsTitle =
            if (!RemoteConfig.isConfigurationUpdated()) "Video Doubts" else RemoteConfig.getConfiguration().folderCourse.FC_VIDEO_DOUBTS_TITLE
        this.fcVideoDoubts = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_VIDEO_DOUBTS == "1"
        } else {
            false
        }
        this.fcTestTitle = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_TEST_TITLE
        } else {
            "Test"
        }
        this.fcTestPosition =
            if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(RemoteConfig.getConfiguration().folderCourse.FC_TEST_POSITION)) -1
            else RemoteConfig.getConfiguration().folderCourse.FC_TEST_POSITION.toInt()
        this.fcTest = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_TEST == "1"
        } else {
            false
        }
        this.fcTelegramTitle = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_TELEGRAM_TITLE
        } else {
            "Telegram"
        }
        this.fcTelegramPosition =
            if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(RemoteConfig.getConfiguration().folderCourse.FC_TELEGRAM_POSITION)) -1
            else RemoteConfig.getConfiguration().folderCourse.FC_TELEGRAM_POSITION.toInt()
        this.fcTelegram = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_TELEGRAM == "1"
        } else {
            false
        }
        this.fcRecordedUpcomingTitle = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_RECORDED_UPCOMING_TITLE
        } else {
            "Recorded Upcoming"
        }
        this.fcRecordedUpcomingPosition = if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(
                RemoteConfig.getConfiguration().folderCourse.FC_RECORDED_UPCOMING_POSITION
            )) -1 else RemoteConfig.getConfiguration().folderCourse.FC_RECORDED_UPCOMING_POSITION.toInt()
        this.fcRecordedUpcoming = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_RECORDED_UPCOMING == "1"
        } else {
            false
        }
        this.fcRecordedTitle = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_RECORDED_TITLE
        } else {
            "Content"
        }
        // Unlike most positions, recorded defaults to 1, which places it second after
        // live/upcoming's default of 0.
        this.fcRecordedPosition = if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(
                RemoteConfig.getConfiguration().folderCourse.FC_RECORDED_POSITION
            )) 1 else RemoteConfig.getConfiguration().folderCourse.FC_RECORDED_POSITION.toInt()
        this.fcRecorded = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_RECORDED == "1"
        } else {
            true
        }
        this.fcQuizTitle =
            if (RemoteConfig.isConfigurationUpdated()) RemoteConfig.getConfiguration().folderCourse.FC_QUIZ_TITLE else "Quiz"
        this.fcQuizPosition =
            if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(RemoteConfig.getConfiguration().folderCourse.FC_QUIZ_POSITION)) -1
            else RemoteConfig.getConfiguration().folderCourse.FC_QUIZ_POSITION.toInt()
        this.fcQuiz = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_QUIZ == "1"
        } else {
            false
        }
        this.fcOnlyUpcomingTitle = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_ONLY_UPCOMING_TITLE
        } else {
            "Timetable"
        }
        this.fcOnlyUpcomingPosition = if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(
                RemoteConfig.getConfiguration().folderCourse.FC_ONLY_UPCOMING_POSITION
            )) -1 else RemoteConfig.getConfiguration().folderCourse.FC_ONLY_UPCOMING_POSITION.toInt()
        this.fcOnlyUpcoming = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_ONLY_UPCOMING == "1"
        } else {
            false
        }
        this.fcMyDoubtsTitle = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_MY_DOUBTS_TITLE
        } else {
            "My Forum"
        }
        this.fcMyDoubtsPosition = if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(
                RemoteConfig.getConfiguration().folderCourse.FC_MY_DOUBTS_POSITION
            )) -1 else RemoteConfig.getConfiguration().folderCourse.FC_MY_DOUBTS_POSITION.toInt()
        this.fcMyDoubts = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_MY_DOUBTS == "1"
        } else {
            false
        }
        this.fcLiveUpcomingTitle = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_LIVE_UPCOMING_TITLE
        } else {
            "Live"
        }
        // Defaults to 0, so without configuration addFragment moves live/upcoming to the front of
        // the tabs.
        this.fcLiveUpcomingPosition = if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(
                RemoteConfig.getConfiguration().folderCourse.FC_LIVE_UPCOMING_POSITION
            )) 0 else RemoteConfig.getConfiguration().folderCourse.FC_LIVE_UPCOMING_POSITION.toInt()
        this.fcLiveUpcoming = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_LIVE_UPCOMING == "1"
        } else {
            true
        }
        this.fcLiveDoubtsTitle = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_LIVE_DOUBTS_TITLE
        } else {
            "Live Doubts"
        }
        this.fcLiveDoubtsPosition = if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(
                RemoteConfig.getConfiguration().folderCourse.FC_LIVE_DOUBTS_POSITION
            )) -1 else RemoteConfig.getConfiguration().folderCourse.FC_LIVE_DOUBTS_POSITION.toInt()
        this.fcLiveDoubts = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_LIVE_DOUBTS == "1"
        } else {
            false
        }
        this.fcGroupsTitle = RemoteConfig.getFcGroupsTitle()
        this.fcGroupsPosition = if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(
                RemoteConfig.getConfiguration().folderCourse.FC_GROUPS_POSITION
            )) -1 else RemoteConfig.getConfiguration().folderCourse.FC_GROUPS_POSITION.toInt()
        this.fcGroups = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_GROUPS == "1"
        } else {
            false
        }
        this.fcFeedTitle = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_FEED_TITLE
        } else {
            "Feed"
        }
        this.fcFeed = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_FEED == "1"
        } else {
            false
        }
        this.fcDemoTitle = RemoteConfig.getFcDemoTitle()
        this.fcDemoPosition = if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(
                RemoteConfig.getConfiguration().folderCourse.FC_DEMO_POSITION
            )) -1 else RemoteConfig.getConfiguration().folderCourse.FC_DEMO_POSITION.toInt()
        this.fcDemo = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_DEMO == "1"
        } else {
            false
        }
        this.fcAllDoubtsPosition = if (!RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(
                RemoteConfig.getConfiguration().folderCourse.FC_ALL_DOUBTS_POSITION
            ) ) -1 else RemoteConfig.getConfiguration().folderCourse.FC_ALL_DOUBTS_POSITION.toInt()
        this.fcAllDoubtsTitle = if (RemoteConfig.isConfigurationUpdated()) {
            RemoteConfig.getConfiguration().folderCourse.FC_ALL_DOUBTS_TITLE
        } else {
            "Forum"
        }
        this.fcAllDoubts =
            if (RemoteConfig.isConfigurationUpdated()) RemoteConfig.getConfiguration().folderCourse.FC_ALL_DOUBTS == "1" else false
        // Decides only whether recorded goes before or after live/upcoming in populateFragments;
        // the config path ignores it.
        this.recordedFirstInFolder =
            if (RemoteConfig.isConfigurationUpdated()) RemoteConfig.getConfiguration().course.RECORDED_FIRST_IN_FOLDER == "1" else true
        this.courseWebTabTitle =
            if (!RemoteConfig.isConfigurationUpdated()) "Web" else RemoteConfig.getConfiguration().course.COURSE_WEB_TAB_TITLE
        this.configFolderCourseTabs =
            if (RemoteConfig.isConfigurationUpdated()) RemoteConfig.getConfiguration().course.CONFIG_FOLDER_COURSE_TABS == "1" else false
        this.hideContentInFolderCourseDemo = if (!RemoteConfig.isConfigurationUpdated()) {
            false
        } else {
            "1" == RemoteConfig.getConfiguration().course.HIDE_CONTENT_IN_FOLDER_COURSE_DEMO
        }
        // True when the configuration is not updated, when the value is blank, or when it is "1",
        // so the heading shows only for some other non-empty value such as "0".
        this.hideCourseNameHeading =
            !RemoteConfig.isConfigurationUpdated() || AppUtils.isEmpty(RemoteConfig.getConfiguration().basic.HIDE_COURSE_NAME_HEADING) || RemoteConfig.getConfiguration().basic.HIDE_COURSE_NAME_HEADING == "1"
        this.enableCustomTabLayout = RemoteConfig.isEnableCustomTabLayout()
        this.getCustomTabLayoutType = RemoteConfig.getCustomTabLayoutType()
    }

    // Moves an enabled tab to its configured position, or appends it when the position lies past the end.
    private fun addFragment(enabled: Boolean, position: Int, title: String) {
        // Removing the title first means a tab already appended is moved rather than doubled, and
        // the size test sees the list after that removal. Example: titles [Live, Content, Test]
        // and Test at position 1 gives [Live, Content], and because 2 is not less than 1 the
        // result is [Live, Test, Content]. Position 5 on that two-item list appends instead, and a
        // position equal to the size also lands at the end. A title the append pass never added,
        // such as web, is still inserted here.
        if (enabled && position > -1) {
            viewPagerAdapter!!.titles.remove(title)
            if (viewPagerAdapter!!.titles.size < position) {
                viewPagerAdapter!!.addTitle(title)
            } else {
                viewPagerAdapter!!.titles.add(position, title)
            }
        }
    }

    /**
     * Asks the view model for this course's telegram link and passes this activity as the
     * listener; results come back through openTelegramDialog or showToast.
     */
    private fun checkTelegramLink() {
        folderCourseViewModel!!.fetchTelegramLink(
            this,
            folderCourseModel!!.id.toString(),
            "10"
        )
    }

    /**
     * Builds tabOrderingClass from the course's test series id and paid status, fills the titles
     * by one of two paths, attaches them, and closes the wait dialog that onCreate opened.
     */
    private fun getTabOrderingFromBuild() {
        setTabsFromConfig()
        DebugLog.debug()
        if (!AppUtils.isEmpty(folderCourseModel!!.enableTabsControl)) {
            folderCourseModel!!.enableTabsControl
            DebugLog.debug()
        }
        // Computed on both paths, although only populateFragments reads it.
        tabOrderingClass = AppUtils.getPurchasedTabOrdering(
            folderCourseModel,
            folderCourseModel!!.test_series_id,
            folderCourseModel!!.isPaid
        )
        // A true result means enableTabsControl is "0" and configFolderCourseTabs is on; in every
        // other case the fixed order driven by tabOrderingClass is used.
        if (setTabsFromConfig()) {
            populateFragmentsFromConfig()
        } else {
            populateFragments()
        }
        // Must come after population, because setViewPager chooses the tab mode and the offscreen
        // limit from the number of titles.
        setViewPager()
        dismissPleaseWaitDialog()
    }

    /**
     * The two listeners keep the selected tab and the visible page in step in both directions;
     * setViewPager later also links the two through setupWithViewPager.
     */
    private fun initViewPagerAdapter() {
        viewPagerAdapter = FolderTabPagerAdapter(supportFragmentManager)
        binding!!.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding!!.tabLayout
            )
        )
        binding!!.tabLayout.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                binding!!.viewPager
            )
        )
    }

    /**
     * Appends titles in a fixed order, each tab gated only by a tabOrderingClass flag, and never
     * moves them by position. The Bundle passed to the adapter carries the course id, slug, a
     * folder-course marker and isPaid as a string.
     */
    private fun populateFragments() {
        val bundle = Bundle()
        bundle.putString("courseid", folderCourseModel!!.id)
        bundle.putString("isPurchased", folderCourseModel!!.isPaid.toString())
        bundle.putBoolean("isFolderCourse", true)
        bundle.putString("courseSlug", folderCourseModel!!.courseSlug)
        setTabsFromConfig()
        val folderTabPagerAdapter: FolderTabPagerAdapter = viewPagerAdapter!!
        folderTabPagerAdapter.bundle = bundle
        folderTabPagerAdapter.vodCourseIds = vodList
        // The demo tab, when flagged, always comes first on this path.
        if (tabOrderingClass!!.demoAsFirst) {
            viewPagerAdapter!!.addTitle(fcDemoTitle)
        }
        // Exactly one of this block and the one after live fires whenever recordedInFolder is set,
        // so recordedFirstInFolder only swaps recorded with live/upcoming.
        if (tabOrderingClass!!.recordedInFolder && recordedFirstInFolder) {
            viewPagerAdapter!!.addTitle(fcRecordedTitle)
        }
        if (tabOrderingClass!!.liveAndUpcomingInFolder) {
            viewPagerAdapter!!.addTitle(fcLiveUpcomingTitle)
        }
        if (tabOrderingClass!!.recordedInFolder && !recordedFirstInFolder) {
            viewPagerAdapter!!.addTitle(fcRecordedTitle)
        }
        if (tabOrderingClass!!.recordedUpcoming) {
            viewPagerAdapter!!.addTitle(fcRecordedUpcomingTitle)
        }
        if (tabOrderingClass!!.onlyUpcoming) {
            viewPagerAdapter!!.addTitle(fcOnlyUpcomingTitle)
        }
        if (tabOrderingClass!!.telegramInFolder) {
            viewPagerAdapter!!.addTitle(fcTelegramTitle)
        }
        if (tabOrderingClass!!.allDoubtsInFolder) {
            viewPagerAdapter!!.addTitle(fcAllDoubtsTitle)
        }
        if (tabOrderingClass!!.myDoubtsInFolder) {
            viewPagerAdapter!!.addTitle(fcMyDoubtsTitle)
        }
        if (tabOrderingClass!!.feed) {
            viewPagerAdapter!!.addTitle(fcFeedTitle)
        }
        if (tabOrderingClass!!.test) {
            viewPagerAdapter!!.addTitle(fcTestTitle)
        }
        if (tabOrderingClass!!.liveDoubts) {
            viewPagerAdapter!!.addTitle(fcLiveDoubtsTitle)
        }
        if (tabOrderingClass!!.videoDoubts) {
            viewPagerAdapter!!.addTitle(fcVideoDoubtsTitle)
        }
        if (tabOrderingClass!!.quiz) {
            viewPagerAdapter!!.addTitle(fcQuizTitle)
        }
        // On this path web is appended like any other tab; the config path adds web only through
        // addFragment.
        if (tabOrderingClass!!.web) {
            viewPagerAdapter!!.addTitle(fcWebTitle)
        }
        if (tabOrderingClass!!.groups) {
            viewPagerAdapter!!.addTitle(fcGroupsTitle)
        }
        // Adds one tab per VOD id, numbered from 1. For example, three ids and the title "VOD"
        // give "VOD 1", "VOD 2" and "VOD 3", while an empty list adds none because of the 1 <=
        // size guard.
        if (tabOrderingClass!!.vodInFolder) {
            val size = vodList.size
            if (1 <= size) {
                var index = 1
                while (true) {
                    viewPagerAdapter!!.addTitle("$vodTitleInFolder $index")
                    if (index == size) {
                        break
                    }
                    index++
                }
            }
        }
    }

    /**
     * Builds the tabs in two passes: it first appends each enabled feature in a fixed order, then
     * calls addFragment so that features with a position of 0 or more move there. The moves run
     * one after another, so a later insert can shift a tab that an earlier move already placed.
     */
    private fun populateFragmentsFromConfig() {
        // The stored course filter; when it is non-empty, live/upcoming additionally needs
        // liveTabEnabledInFolderFilter.
        val string = sharedpreferences!!.getString("NEW_COURSE_FILTER", "")
        val bundle = Bundle()
        bundle.putString("courseid", folderCourseModel!!.id)
        bundle.putString("isPurchased", folderCourseModel!!.isPaid.toString())
        bundle.putBoolean("isFolderCourse", true)
        bundle.putString("courseSlug", folderCourseModel!!.courseSlug)
        setTabsFromConfig()
        val folderTabPagerAdapter: FolderTabPagerAdapter = viewPagerAdapter!!
        folderTabPagerAdapter.bundle = bundle
        folderTabPagerAdapter.vodCourseIds = vodList
        // Live and recorded are skipped only when the hide flag is on and isPaid is "0". For
        // example, a hide flag of true with isPaid "0" skips both tabs, while isPaid "1" shows
        // them.
        if (!hideContentInFolderCourseDemo || "0" != folderCourseModel!!.isPaid) {
            if (!AppUtils.isEmpty(string)) {
                if (liveTabEnabledInFolderFilter && fcLiveUpcoming) {
                    viewPagerAdapter!!.addTitle(fcLiveUpcomingTitle)
                }
            } else if (fcLiveUpcoming) {
                viewPagerAdapter!!.addTitle(fcLiveUpcomingTitle)
            }
            if (fcRecorded) {
                viewPagerAdapter!!.addTitle(fcRecordedTitle)
            }
        }
        if (fcRecordedUpcoming) {
            viewPagerAdapter!!.addTitle(fcRecordedUpcomingTitle)
        }
        // The test tab needs a non-empty series id that is not "0".
        if (fcTest && !AppUtils.isEmpty(folderCourseModel!!.test_series_id) && "0" != folderCourseModel!!.test_series_id) {
            viewPagerAdapter!!.addTitle(fcTestTitle)
        }
        // Telegram, forum and my-forum tabs need isPaid "1" and community features not disabled.
        if (fcTelegram && !AppUtils.isCommunityFeaturesDisabled() && "1" == folderCourseModel!!.isPaid) {
            viewPagerAdapter!!.addTitle(fcTelegramTitle)
        }
        if (fcAllDoubts && !AppUtils.isCommunityFeaturesDisabled() && "1" == folderCourseModel!!.isPaid) {
            viewPagerAdapter!!.addTitle(fcAllDoubtsTitle)
        }
        if (fcMyDoubts && !AppUtils.isCommunityFeaturesDisabled() && "1" == folderCourseModel!!.isPaid) {
            viewPagerAdapter!!.addTitle(fcMyDoubtsTitle)
        }
        // The demo tab appears only for courses whose isPaid is "0".
        if (fcDemo && "0" == folderCourseModel!!.isPaid) {
            viewPagerAdapter!!.addTitle(fcDemoTitle)
        }
        if (fcFeed) {
            viewPagerAdapter!!.addTitle(fcFeedTitle)
        }
        if (fcLiveDoubts) {
            viewPagerAdapter!!.addTitle(fcLiveDoubtsTitle)
        }
        if (fcVideoDoubts) {
            viewPagerAdapter!!.addTitle(fcVideoDoubtsTitle)
        }
        if (fcQuiz) {
            viewPagerAdapter!!.addTitle(fcQuizTitle)
        }
        if (fcOnlyUpcoming) {
            viewPagerAdapter!!.addTitle(fcOnlyUpcomingTitle)
        }
        if (fcGroups) {
            viewPagerAdapter!!.addTitle(fcGroupsTitle)
        }
        // The enable expression repeats the append-pass conditions, so a tab that was gated out is
        // not inserted just because it has a position.
        addFragment(
            fcLiveUpcoming && (!hideContentInFolderCourseDemo || "0" != folderCourseModel!!.isPaid) && (AppUtils.isEmpty(string) || liveTabEnabledInFolderFilter),
            fcLiveUpcomingPosition,
            fcLiveUpcomingTitle
        )
        if (!hideContentInFolderCourseDemo || "0" != folderCourseModel!!.isPaid) {
            addFragment(fcRecorded, fcRecordedPosition, fcRecordedTitle)
        }
        addFragment(fcRecordedUpcoming, fcRecordedUpcomingPosition, fcRecordedUpcomingTitle)
        addFragment(
            fcTest && !AppUtils.isEmpty(folderCourseModel!!.test_series_id) && "0" != folderCourseModel!!.test_series_id,
            fcTestPosition,
            fcTestTitle
        )
        addFragment(
            fcTelegram && !AppUtils.isCommunityFeaturesDisabled() && "1" == folderCourseModel!!.isPaid,
            fcTelegramPosition,
            fcTelegramTitle
        )
        addFragment(
            fcAllDoubts && !AppUtils.isCommunityFeaturesDisabled() && "1" == folderCourseModel!!.isPaid,
            fcAllDoubtsPosition,
            fcAllDoubtsTitle
        )
        addFragment(
            fcMyDoubts && !AppUtils.isCommunityFeaturesDisabled() && "1" == folderCourseModel!!.isPaid,
            fcMyDoubtsPosition,
            fcMyDoubtsTitle
        )
        addFragment(
            fcMyDoubts && !AppUtils.isCommunityFeaturesDisabled() && "1" == folderCourseModel!!.isPaid,
            fcMyDoubtsPosition,
            fcMyDoubtsTitle
        )
        // Demo repeats its unpaid-only condition so that a paid course never gets the demo tab
        // through its position.
        addFragment(fcDemo && "0" == folderCourseModel!!.isPaid, fcDemoPosition, fcDemoTitle)
        // Web is never appended above, so on this path it appears only when fcWeb is on and its
        // position is 0 or more.
        addFragment(fcWeb, fcWebPosition, fcWebTitle)
        addFragment(fcLiveDoubts, fcLiveDoubtsPosition, fcLiveDoubtsTitle)
        addFragment(fcQuiz, fcQuizPosition, fcQuizTitle)
        addFragment(fcOnlyUpcoming, fcOnlyUpcomingPosition, fcOnlyUpcomingTitle)
        addFragment(fcGroups, fcGroupsPosition, fcGroupsTitle)
        // The VOD tabs are appended after all the moves, so on this path they are always last;
        // they are gated by vodCoursesInFolder rather than by tabOrderingClass.
        if (vodCoursesInFolder) {
            val size = vodList.size
            if (1 <= size) {
                var index = 1
                while (true) {
                    viewPagerAdapter!!.addTitle("$vodTitleInFolder $index")
                    if (index == size) {
                        break
                    }
                    index++
                }
            }
        }
    }

    // Config-driven tabs apply only when the course has tab control set to "0".
    private fun setTabsFromConfig(): Boolean {
        // Null, empty or any value other than "0" gives false. For example, "0" with
        // configFolderCourseTabs on gives true, while "1" gives false whatever the configuration
        // says.
        return if (!AppUtils.isEmpty(folderCourseModel!!.enableTabsControl) && "0" == folderCourseModel!!.enableTabsControl) {
            configFolderCourseTabs
        } else false
    }

    /**
     * Clears the action bar title and shows the up button with a custom indicator drawable;
     * nothing happens if no action bar is set.
     */
    private fun setUpToolbar() {
        setSupportActionBar(binding!!.toolbar.toolbarView as Toolbar?)
        if (supportActionBar != null) {
            supportActionBar!!.title = ""
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(2131231528)
            supportActionBar!!.show()
        }
    }

    /**
     * Attaches the adapter and adapts the tab strip to the tab count. With more than four titles
     * it measures each direct child of the TabLayout with an unspecified size, sets the summed
     * width as the minimum width, and switches the tab mode; with four or fewer it uses the other
     * mode.
     */
    private fun setViewPager() {
        binding!!.viewPager.adapter = viewPagerAdapter
        viewPagerAdapter!!.titles.size
        DebugLog.debug()
        if (viewPagerAdapter!!.titles.size > 4) {
            val tabLayout: TabLayout = binding!!.tabLayout
            var totalWidth = 0
            for (index in 0 until tabLayout.childCount) {
                val childAt = tabLayout.getChildAt(index)
                childAt.measure(0, 0)
                totalWidth += childAt.measuredWidth
            }
            tabLayout.setMinimumWidth(totalWidth)
            binding!!.tabLayout.setTabMode(0)
        } else {
            binding!!.tabLayout.setTabMode(1)
        }
        binding!!.tabLayout.tabGravity = 0
        // Keeps every page alive by using one less than the tab count. For example, five tabs give
        // a limit of 4, and zero or one tab falls back to 1.
        binding!!.viewPager.offscreenPageLimit =
            if (viewPagerAdapter!!.titles.size > 1) {
                viewPagerAdapter!!.titles.size - 1
            } else {
                1
            }
        // Rebuilds the tabs from the adapter's page titles, so the count and order come only from
        // the titles list.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
    }

    /**
     * Forwards the completion map unchanged to AppUtils.saveCompletedVideos, with a fixed true and
     * 0.
     */
    override fun markedAsCompleted(data: Map<String, Int>) {
        AppUtils.saveCompletedVideos(this, true, data, 0)
    }

    /**
     * The order matters: views and the toolbar come first, then the course from the view model,
     * then the adapter and vodList. Only after that are the tabs built, and the telegram and
     * completion fetches start last because both use the course.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, and each required view is looked up and turns a
        // missing id into a NullPointerException that names the resource.
        val root = layoutInflater.inflate(R.layout.folder_course_tab_contents, null, false)
        val fab: FloatingActionButton = root.findViewById<FloatingActionButton>(R.id.fab)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.fab))
        val tvHeadingCourse: TextView = root.findViewById<TextView>(R.id.tv_heading_course)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tv_heading_course))
        val tabLayout: TabLayout = root.findViewById<TabLayout>(R.id.tabLayout)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tabLayout))
        val tbFolderCourseTabs: View = root.findViewById<View>(R.id.tbFolderCourseTabs)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tbFolderCourseTabs))
        val dtbFolderCourseTabs: ToolbarBinding =  ToolbarBinding.bind(tbFolderCourseTabs);
        val viewPager: ViewPager = root.findViewById<ViewPager>(R.id.viewPager)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.viewPager))

        // The cast assumes the layout's root is a RelativeLayout; any other root throws
        // ClassCastException here.
        binding = FolderCourseTabContentsBinding(
            root as RelativeLayout,
            fab,
            tvHeadingCourse,
            tabLayout,
            dtbFolderCourseTabs,
            viewPager,
        );

        setContentView(root)
        setUpToolbar()
        folderCourseViewModel =
            ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        // The view model must already hold a selected course; a null value throws at the !! on the
        // next use.
        val selectedCourse: CourseModel? = folderCourseViewModel!!.getSelectedCourse()
        folderCourseModel = selectedCourse
        binding!!.courseNameView.text = selectedCourse!!.courseName
        // Visibility is set from hideCourseNameHeading alone, which is read from the
        // configuration.
        binding!!.courseNameView.visibility = if (hideCourseNameHeading) 8 else 0
        initViewPagerAdapter()
        // Assigned even when VOD folders are off, so both populate paths can hand an empty list to
        // the adapter.
        vodList = ArrayList()
        if (vodCoursesInFolder) {
            if (!AppUtils.isEmpty(folderCourseModel!!.vodCourses)) {
                val l: CharSequence = folderCourseModel!!.vodCourses
                // Splits on commas and their surrounding whitespace, then keeps only non-empty
                // pieces. For example, "12 , 34,,56" splits into "12", "34", "" and "56", and the
                // empty piece is dropped, leaving [12, 34, 56]. Whitespace at the very start or
                // end of the whole string is not removed.
                val compile: Pattern = Pattern.compile("\\s*,\\s*")
                StringMatcher.checkLimit(0)
                var split: List<String> = compile.matcher(l).run {
                    if (find()) {
                        val arrayList = ArrayList<String>(10)
                        var previousEnd = 0
                        do {
                            arrayList.add(l.subSequence(previousEnd, start()).toString())
                            previousEnd = end()
                        } while (find())
                        arrayList.add(l.subSequence(previousEnd, l.length).toString())
                        arrayList
                    } else {
                        // With no comma at all, the whole string becomes the single id.
                        CollectionUtils.listOf(l.toString())
                    }
                }
                if (!AppUtils.isEmpty(split)) {
                    for (s in split) {
                        if (!AppUtils.isEmpty(s)) {
                            vodList.add(s)
                        }
                    }
                }
            }
            vodList.toString()
            DebugLog.debug()
        }
        // Tab building runs inline, and getTabOrderingFromBuild closes this dialog before
        // returning.
        showPleaseWaitDialog()
        getTabOrderingFromBuild()
        // The floating button is always hidden on this screen.
        binding!!.fab.visibility = View.GONE
        if (enableCustomTabLayout) {
            TabIndicatorStyler.applyTabIndicator(binding!!.tabLayout, getCustomTabLayoutType)
        }
        // The telegram link is fetched only when isPaid, isTgConnectEnabled and folderWiseCourse
        // are all "1".
        if ("1" == folderCourseModel!!.isPaid.toString() && "1" == folderCourseModel!!.isTgConnectEnabled && "1" == folderCourseModel!!.folderWiseCourse) {
            checkTelegramLink()
        }
        // folderWiseCourse is passed as a boolean that is true only for "1".
        if (RemoteConfig.isVideoMarkAsComplete()) {
            folderCourseViewModel!!.getVideoMarkAsCompletion(
                this,
                folderCourseModel!!,
                "1" == folderCourseModel!!.folderWiseCourse
            )
        }
    }

    /**
     * Removes the DIRECT_CONTENT_ACCESS entry only when it is stored as true; a stored false or a
     * missing key is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        // check if DIRECT_CONTENT_ACCESS pref
        if (sharedpreferences!!.getBoolean("DIRECT_CONTENT_ACCESS", false)) {
            sharedpreferences.edit().remove("DIRECT_CONTENT_ACCESS").apply()
        }
    }

    /**
     * Builds the share dialog from the current course and view model, so it requires onCreate to
     * have set both.
     */
    override fun openTelegramDialog(telegramShare: TelegramShare?, number: Int?) {
        TelegramShareDialog(this, folderCourseModel!!, folderCourseViewModel!!, telegramShare, number).show()
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun stayOnTheDialog(telegramShare: TelegramShare?, number: Int?) {
    }
}
