/*
 * Supplies page counts, titles and page fragments for six kinds of tabbed host fragments, chosen
 * by tabType. Types 0 to 4 cast tabHost to a specific host class and use its tabTitles list. Any
 * other type serves an ExamTabsFragment with three fixed pages. In getItem most types build a new
 * fragment for each call by matching the title at the position. Type 1 instead returns the
 * ready-made instance stored in its host's tabFragments map. tabType and the host's class must
 * agree, or the first cast throws ClassCastException.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class CourseTabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    // Selects which host fragment type this adapter serves
    public final int tabType;

    public CourseTabPagerAdapter(BaseFragment baseFragment, FragmentManager fragmentManager, int tabType) {
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // page being shown reaches the resumed state.
        super(fragmentManager, 1);
        this.tabType = tabType;
        this.tabHost = baseFragment;
    }

    /**
     * Must be an instance of the class that tabType names; every method casts it again on each
     * call.
     */
    public final BaseFragment tabHost;

    @Override
    public final int getCount() {
        // For types 0 to 4 the page count is the size of the host's tabTitles, so adding or
        // removing a title is what adds or removes a page.
        switch (tabType) {
            case 0:
                return ((CourseTabsFragment3) this.tabHost).tabTitles.size();
            case 1:
                return ((CourseTabsFragment4) this.tabHost).tabTitles.size();
            case 2:
                return ((MyPurchasesFragment) this.tabHost).tabTitles.size();
            case 3:
                return ((TestSeriesTabsFragment) this.tabHost).tabTitles.size();
            case 4:
                return ((FreeCoursesFragment) this.tabHost).tabTitles.size();
            default:
                // The fixed count of 3 matches the three positions handled by the default branches
                // of getPageTitle and getItem.
                return 3;
        }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (tabType) {
            case 0:
                // Titles are read by position, so a position past the end of tabTitles throws
                // IndexOutOfBoundsException.
                return (CharSequence) ((CourseTabsFragment3) this.tabHost).tabTitles.get(position);
            case 1:
                return (CharSequence) ((CourseTabsFragment4) this.tabHost).tabTitles.get(position);
            case 2:
                return (CharSequence) ((MyPurchasesFragment) this.tabHost).tabTitles.get(position);
            case 3:
                return (CharSequence) ((TestSeriesTabsFragment) this.tabHost).tabTitles.get(position);
            case 4:
                return (CharSequence) ((FreeCoursesFragment) this.tabHost).tabTitles.get(position);
            default:
                // Positions 0, 1 and 2 map to three string resources, and any other position gets
                // a null title. The host must be attached, since the strings come through its
                // activity.
                Fragment fragment = (ExamTabsFragment) this.tabHost;
                if (position == 0) {
                    return fragment.getActivity().getResources().getString(2132017920);
                } else if (position == 1) {
                    return fragment.getActivity().getResources().getString(2132018674);
                } else if (position != 2) {
                    return null;
                } else {
                    return fragment.getActivity().getResources().getString(2132018608);
                }
        }
    }

    /**
     * Builds the fragment for page position; for most types the page type is chosen by matching the tab
     * title string, so renaming a tab title changes which fragment appears.
     */
    @Override
    public final Fragment getItem(int position) {
        switch (tabType) {
            case 0:
                CourseTabsFragment3 tabsFragment3 = (CourseTabsFragment3) this.tabHost;
                // This title string, not the position, decides which page type is built below.
                String data = (String) tabsFragment3.tabTitles.get(position);
                // The same bundle goes to whichever page is built; the course-id list branch may
                // overwrite "courseid" first.
                Bundle bundle = new Bundle();
                bundle.putString("courseid", tabsFragment3.courseId);
                bundle.putString("testid", tabsFragment3.testId);
                bundle.putString("isPurchased", tabsFragment3.isPurchasedFlag);
                bundle.putBoolean("isFolderCourse", false);

                // With useCourseIdList, the last courseIds.size() tabs take their course ids from
                // the list in order. For example, with 5 titles and 2 ids, position 3 passes the
                // check (5-3=2 ≤ 2) and uses index 2+3-5=0, and position 4 uses index 1. Position
                // 2 fails (3 > 2) and falls through to title matching.
                if (tabsFragment3.useCourseIdList) {
                    ArrayList arrayList = tabsFragment3.courseIds;
                    if (!arrayList.isEmpty() && tabsFragment3.tabTitles.size() - position <= arrayList.size()) {
                        bundle.putString("courseid", (String) arrayList.get((arrayList.size() + position) - tabsFragment3.tabTitles.size()));
                        RecordedCourseFragment recordedCourseFragment = new RecordedCourseFragment();
                        recordedCourseFragment.setArguments(bundle);
                        return recordedCourseFragment;
                    }
                }

                // Titles are matched against one of two tables. The course-tabs layout compares
                // them with the host's title fields. Otherwise a mix of host fields, literal
                // strings and resolved resource strings is used. In both tables an unmatched title
                // gets a LiveClassesFragment.
                if (tabsFragment3.isCourseTabsLayout()) {
                    // The checks run top to bottom and the first equal one wins. If two title
                    // fields hold the same text, only the earlier branch is ever reached.
                    if (data.equals(tabsFragment3.recordedCourseTab)) {
                        RecordedCourseFragment recordedCourseFragment2 = new RecordedCourseFragment();
                        recordedCourseFragment2.setArguments(bundle);
                        return recordedCourseFragment2;
                    } else if (data.equals(tabsFragment3.recordedUpcomingTab)) {
                        RecordedUpcomingFragment recordedUpcomingFragment = new RecordedUpcomingFragment();
                        recordedUpcomingFragment.setArguments(bundle);
                        return recordedUpcomingFragment;
                    } else if (data.equals(tabsFragment3.liveClassesTab)) {
                        LiveClassesFragment liveClassesFragment = new LiveClassesFragment();
                        liveClassesFragment.setArguments(bundle);
                        return liveClassesFragment;
                    } else if (data.equals(tabsFragment3.telegramTab)) {
                        TelegramFragment telegramFragment = new TelegramFragment();
                        telegramFragment.setArguments(bundle);
                        return telegramFragment;
                    } else if (data.equals(tabsFragment3.recordedVideosTab)) {
                        RecordedVideosFragment2 recordedVideosFragment = new RecordedVideosFragment2();
                        recordedVideosFragment.setArguments(bundle);
                        return recordedVideosFragment;
                    } else if (data.equals(tabsFragment3.imageHolderTab)) {
                        TestSeriesFragment5 imageHolder = new TestSeriesFragment5();
                        imageHolder.setArguments(bundle);
                        return imageHolder;
                    } else if (data.equals(tabsFragment3.allDoubtsTitle)) {
                        AskDoubtFragment askDoubtFragment = new AskDoubtFragment();
                        // The instance from newInstance replaces the empty one, and the shared
                        // bundle is then added to its arguments.
                        askDoubtFragment = AskDoubtFragment.newInstance(tabsFragment3.courseId, false, false);
                        askDoubtFragment.requireArguments().putAll(bundle);
                        return askDoubtFragment;
                    } else if (data.equals(tabsFragment3.myDoubtsTitle)) {
                        AskDoubtFragment askDoubtFragment2 = new AskDoubtFragment();
                        // Same as the all-doubts branch except that the second newInstance
                        // argument is true. putAll lets any key that newInstance also set be
                        // overwritten by the shared bundle's value.
                        askDoubtFragment2 = AskDoubtFragment.newInstance(tabsFragment3.courseId, true, false);
                        askDoubtFragment2.requireArguments().putAll(bundle);
                        return askDoubtFragment2;
                    } else if (data.equals(tabsFragment3.feedTab)) {
                        FeedFragment feedFragment = new FeedFragment();
                        feedFragment.setArguments(bundle);
                        return feedFragment;
                    } else if (data.equals(tabsFragment3.timetableTab)) {
                        LiveMyCoursesFragment timetableFragment = new LiveMyCoursesFragment();
                        timetableFragment.setArguments(bundle);
                        return timetableFragment;
                    } else if (data.equals(tabsFragment3.imagePickerTab)) {
                        ImagePickerFragment imagePickerFragment = new ImagePickerFragment();
                        imagePickerFragment.setArguments(bundle);
                        return imagePickerFragment;
                    } else if (data.equals(tabsFragment3.imageUploadTab)) {
                        ImageUploadFragment imageUploadFragment = new ImageUploadFragment();
                        imageUploadFragment.setArguments(bundle);
                        return imageUploadFragment;
                    } else if (data.equals(tabsFragment3.companionTab)) {
                        CourseQuizFragment companionFragment = new CourseQuizFragment();
                        companionFragment.setArguments(bundle);
                        return companionFragment;
                    } else if (data.equals(tabsFragment3.groupsTitle)) {
                        FolderCourseChatRoomFragment chatRoomFragment = new FolderCourseChatRoomFragment();
                        // The flag is set on the new instance before the fragment is shown.
                        chatRoomFragment.useGroupChat = false;
                        chatRoomFragment.setArguments(bundle);
                        return chatRoomFragment;
                    } else if (data.equals(tabsFragment3.doubtBuddyTab)) {
                        DoubtBuddyFragment buddyFragment = new DoubtBuddyFragment();
                        buddyFragment.setArguments(bundle);
                        return buddyFragment;
                    } else {
                        LiveClassesFragment liveClassesFragment2 = new LiveClassesFragment();
                        liveClassesFragment2.setArguments(bundle);
                        return liveClassesFragment2;
                    }
                } else if (data.equals(tabsFragment3.recordedTabName)) {
                    RecordedCourseFragment recordedCourseFragment3 = new RecordedCourseFragment();
                    recordedCourseFragment3.setArguments(bundle);
                    return recordedCourseFragment3;
                } else if (data.equals("All")) {
                    RecordedUpcomingFragment recordedUpcomingFragment2 = new RecordedUpcomingFragment();
                    recordedUpcomingFragment2.setArguments(bundle);
                    return recordedUpcomingFragment2;
                } else if (data.equals(tabsFragment3.liveTabName)) {
                    LiveClassesFragment liveClassesFragment3 = new LiveClassesFragment();
                    liveClassesFragment3.setArguments(bundle);
                    return liveClassesFragment3;
                } else if (data.equals(AppUtils.getStringResource(2132017458))) {
                    TelegramFragment telegramFragment2 = new TelegramFragment();
                    telegramFragment2.setArguments(bundle);
                    return telegramFragment2;
                } else if (data.equals("Demo")) {
                    RecordedVideosFragment2 recordedVideosFragment2 = new RecordedVideosFragment2();
                    recordedVideosFragment2.setArguments(bundle);
                    return recordedVideosFragment2;
                } else if (data.equals(tabsFragment3.imageTabAlt)) {
                    TestSeriesFragment5 imageHolder2 = new TestSeriesFragment5();
                    imageHolder2.setArguments(bundle);
                    return imageHolder2;
                } else if (data.equals(AppUtils.getStringResource(2132017223))) {
                    AskDoubtFragment askDoubtFragment3 = new AskDoubtFragment();
                    askDoubtFragment3 = AskDoubtFragment.newInstance(tabsFragment3.courseId, false, false);
                    askDoubtFragment3.requireArguments().putAll(bundle);
                    return askDoubtFragment3;
                } else if (data.equals(AppUtils.getStringResource(2132018118))) {
                    AskDoubtFragment askDoubtFragment4 = new AskDoubtFragment();
                    askDoubtFragment4 = AskDoubtFragment.newInstance(tabsFragment3.courseId, true, false);
                    askDoubtFragment4.requireArguments().putAll(bundle);
                    return askDoubtFragment4;
                } else if (data.equals(AppUtils.getStringResource(2132017716))) {
                    FeedFragment feedFragment2 = new FeedFragment();
                    feedFragment2.setArguments(bundle);
                    return feedFragment2;
                } else if (data.equals("Timetable")) {
                    LiveMyCoursesFragment liveMyCoursesFragment = new LiveMyCoursesFragment();
                    liveMyCoursesFragment.setArguments(bundle);
                    return liveMyCoursesFragment;
                } else if (data.equals(AppUtils.getStringResource(2132017926))) {
                    ImagePickerFragment imagePickerFragment2 = new ImagePickerFragment();
                    imagePickerFragment2.setArguments(bundle);
                    return imagePickerFragment2;
                } else if (data.equals(AppUtils.getStringResource(2132018765))) {
                    ImageUploadFragment imageUploadFragment2 = new ImageUploadFragment();
                    imageUploadFragment2.setArguments(bundle);
                    return imageUploadFragment2;
                } else if (data.equals(AppUtils.getStringResource(2132018402))) {
                    CourseQuizFragment companionFragment2 = new CourseQuizFragment();
                    companionFragment2.setArguments(bundle);
                    return companionFragment2;
                } else if (data.equals(tabsFragment3.groupsTitle)) {
                    FolderCourseChatRoomFragment chatRoomFragment2 = new FolderCourseChatRoomFragment();
                    chatRoomFragment2.useGroupChat = false;
                    chatRoomFragment2.setArguments(bundle);
                    return chatRoomFragment2;
                } else if (data.equals(tabsFragment3.doubtBuddyTab)) {
                    DoubtBuddyFragment buddyFragment2 = new DoubtBuddyFragment();
                    buddyFragment2.setArguments(bundle);
                    return buddyFragment2;
                } else {
                    LiveClassesFragment liveClassesFragment4 = new LiveClassesFragment();
                    liveClassesFragment4.setArguments(bundle);
                    return liveClassesFragment4;
                }
            case 1:
                CourseTabsFragment4 tabsFragment4 = (CourseTabsFragment4) this.tabHost;
                // Returns the instance stored under this title, for example one that
                // CategoryTabsRunnable put into tabFragments together with its title.
                // requireNonNull throws NullPointerException when a title has no stored fragment.
                // Unlike the other types, repeated calls return the same object.
                Fragment fragment2 = (Fragment) tabsFragment4.tabFragments.get(tabsFragment4.tabTitles.get(position));
                Objects.requireNonNull(fragment2);
                return fragment2;
            case 2:
                // Only the exact title "Test Series" gives MyTestSeriesFragment; every other title
                // gives MyCoursesFragment.
                return ((MyPurchasesFragment) this.tabHost).tabTitles.get(position).equals("Test Series") ? new MyTestSeriesFragment() : new MyCoursesFragment();
            case 3:
                TestSeriesTabsFragment testSeriesTabs = (TestSeriesTabsFragment) this.tabHost;
                String name = testSeriesTabs.tabTitles.get(position);
                // Titles are compared with strings from the host's resources. An unmatched title
                // gets TestSeriesFragment4, the same page as the third branch.
                if (name.equals(testSeriesTabs.resources.getString(2132017932))) {
                    return new TestSeriesFragment2();
                } else if (name.equals(testSeriesTabs.resources.getString(2132018131))) {
                    return new MyTestSeriesFragment(0);
                } else if (name.equals(testSeriesTabs.resources.getString(2132017228))) {
                    return new TestSeriesFragment4();
                } else if (name.equals(testSeriesTabs.resources.getString(2132018369))) {
                    return new FreeTestSeriesFragment();
                } else if (name.equals(testSeriesTabs.resources.getString(2132018632))) {
                    return new TelegramFragment2();
                } else {
                    return new TestSeriesFragment4();
                }
            case 4:
                FreeCoursesFragment coursesFragment = (FreeCoursesFragment) this.tabHost;
                String data2 = (String) coursesFragment.tabTitles.get(position);
                Bundle bundle2 = new Bundle();
                // Free-course pages receive only the exam id; the course keys of type 0 are not
                // set.
                bundle2.putString("examid", coursesFragment.examId);
                // The literal "Content" is checked first, before the two resource-string titles.
                if (data2.equals("Content")) {
                    YoutubeClassStudyFragment youtubeClassStudyFragment = new YoutubeClassStudyFragment();
                    youtubeClassStudyFragment.setArguments(bundle2);
                    return youtubeClassStudyFragment;
                } else if (data2.equals(coursesFragment.hostActivity.getResources().getString(2132017934))) {
                    FreeCoursesFragment3 freeCoursesFragment3 = new FreeCoursesFragment3();
                    freeCoursesFragment3.setArguments(bundle2);
                    return freeCoursesFragment3;
                } else if (data2.equals(coursesFragment.hostActivity.getResources().getString(2132017920))) {
                    FreeCoursesFragment2 freeCoursesFragment4 = new FreeCoursesFragment2();
                    freeCoursesFragment4.setArguments(bundle2);
                    return freeCoursesFragment4;
                } else {
                    FreeCoursesFragment2 freeCoursesFragment5 = new FreeCoursesFragment2();
                    freeCoursesFragment5.setArguments(bundle2);
                    return freeCoursesFragment5;
                }
            default:
                // Because getCount is 3 here, the pager asks only for positions 0 to 2. This
                // plain, argument-less fragment is returned only for other positions.
                Fragment emptyFragment = new Fragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("examid", ((ExamTabsFragment) this.tabHost).examId);
                if (position == 0) {
                    FreeCoursesFragment2 freeCoursesFragment22 = new FreeCoursesFragment2();
                    freeCoursesFragment22.setArguments(bundle3);
                    return freeCoursesFragment22;
                } else if (position == 1) {
                    ExamTestsFragment examTestsFragment = new ExamTestsFragment();
                    examTestsFragment.setArguments(bundle3);
                    return examTestsFragment;
                } else if (position != 2) {
                    return emptyFragment;
                } else {
                    YoutubeClassStudyFragment youtubeClassStudyFragment2 = new YoutubeClassStudyFragment();
                    youtubeClassStudyFragment2.setArguments(bundle3);
                    return youtubeClassStudyFragment2;
                }
        }
    }

    /** The number of tabs, the same as getCount(). */
    public final int getTabCount() {
        return getCount();
    }
}
