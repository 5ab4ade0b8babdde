/*
 * Supplies the fragments for a folder-course tab pager, where each tab is identified only by its
 * title text. The constructor reads each known tab title from remote config and falls back to
 * built-in defaults when no config is loaded. Callers then add the visible titles in order with
 * addTitle, and they must set bundle before any page is created. getItem looks up the title at a
 * position and compares it against the known titles in a fixed order, giving the matching fragment
 * the shared bundle as its arguments. Trailing tabs can instead map to VOD course ids, and
 * unmatched titles fall back to a content fragment.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import app.config.RemoteConfig;
import com.tornevo.core.fragment.AskDoubtFragment;
import com.tornevo.core.fragment.CourseQuizFragment;
import com.tornevo.core.fragment.FeedFragment;
import com.tornevo.core.fragment.FolderCourseChatRoomFragment;
import com.tornevo.core.fragment.FolderCourseFragment3;
import com.tornevo.core.fragment.ImagePickerFragment;
import com.tornevo.core.fragment.ImageUploadFragment;
import com.tornevo.core.fragment.LiveClassesFragment;
import com.tornevo.core.fragment.LiveMyCoursesFragment;
import com.tornevo.core.fragment.RecordedUpcomingFragment;
import com.tornevo.core.fragment.RecordedVideosFragment2;
import com.tornevo.core.fragment.TelegramFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.fragment.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

public final class FolderTabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Arguments shared by the tab fragments; if this is not assigned before getItem, creating any
     * page other than a VOD tab throws UninitializedPropertyAccessException. Most tabs receive
     * this same Bundle instance as their arguments.
     */
    public Bundle bundle;
    /**
     * Tab titles in display order; its size is the page count, and its entries decide which
     * fragment each page gets.
     */
    public final ArrayList<String> titles;
    public final String forumTitle;
    public final String recordedTitle;
    public final String recordedUpcomingTitle;
    public final String liveUpcomingTitle;
    public final String telegramTitle;
    public final String feedTitle;
    public final String timetableTitle;
    public final String extraTabTitle;
    public final String notesTitle;
    public final String testTitle;
    public final String webTitle;
    public final String videoDoubtsTitle;
    public final String liveDoubtsTitle;
    public final String myForumTitle;
    public final String quizTitle;
    /**
     * Course ids for the tabs at the end of the title list, in the same order as those tabs; used
     * only when vodEnabled is true and the list is not empty.
     */
    public List<String> vodCourseIds;
    /**
     * Read once from remote config at construction, so a later config change does not affect this
     * adapter.
     */
    public final boolean vodEnabled;
    /**
     * URL handed to the web tab; it is empty when no config is loaded.
     */
    public final String webTabUrl;

    /**
     * Only the fragment of the shown tab is resumed (the base pager adapter's behavior flag).
     */
    public FolderTabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        ArrayList<String> arrayList = new ArrayList<>();
        this.titles = arrayList;
        this.vodCourseIds = new ArrayList();
        this.vodEnabled = RemoteConfig.isVodCoursesInFolder();
        kotlin.jvm.internal.Intrinsics.checkNotNull(fm);
        RemoteConfig.getRecordedTabName();
        if (RemoteConfig.hasConfig()) {
            RemoteConfig.getConfig().getCourse().getRECORDED_TAB_NAME_IN_FOLDER();
        }
        RemoteConfig.getFeedTabName();
        // Each title takes the config value when a config is loaded and otherwise the fixed
        // default shown. If two tabs end up with equal titles, both resolve to whichever check
        // comes first in getItem.
        this.webTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_WEB_TITLE() : "Web";
        this.videoDoubtsTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_VIDEO_DOUBTS_TITLE() : "Video Doubts";
        this.testTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_TEST_TITLE() : "Test";
        this.telegramTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_TELEGRAM_TITLE() : "Telegram";
        this.recordedUpcomingTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_RECORDED_UPCOMING_TITLE() : "Recorded Upcoming";
        this.recordedTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_RECORDED_TITLE() : "Content";
        this.quizTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_QUIZ_TITLE() : "Quiz";
        this.timetableTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_ONLY_UPCOMING_TITLE() : "Timetable";
        this.myForumTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_MY_DOUBTS_TITLE() : "My Forum";
        this.liveUpcomingTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_LIVE_UPCOMING_TITLE() : "Live";
        this.liveDoubtsTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_LIVE_DOUBTS_TITLE() : "Live Doubts";
        // The extra-tab and notes titles come from their own config helpers rather than from the
        // folder-course config block.
        this.extraTabTitle = RemoteConfig.getExtraTabTitle();
        this.feedTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_FEED_TITLE() : "Feed";
        this.notesTitle = RemoteConfig.getNotesTabTitle();
        this.forumTitle = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getFolderCourse().getFC_ALL_DOUBTS_TITLE() : "Forum";
        this.webTabUrl = RemoteConfig.hasConfig() ? RemoteConfig.getConfig().getCourse().getCOURSE_WEB_TAB_URL() : "";
        if (RemoteConfig.hasConfig()) {
            RemoteConfig.getConfig().getCourse().getCOURSE_WEB_TAB_TITLE();
        }
    }

    public final void addTitle(String title) {
        // A null title is rejected by the Kotlin parameter check before it reaches the list.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.titles.add(title);
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // An out-of-range position throws from ArrayList.get.
        String title = this.titles.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "get(...)");
        return title;
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        ArrayList<String> arrayList = this.titles;
        String title = arrayList.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "get(...)");

        // The last tabs map one-to-one onto the VOD course ids.
        if (this.vodEnabled && !this.vodCourseIds.isEmpty()) {
            // size counts the tabs from this position to the end; if that fits within the VOD ids,
            // the tab is a VOD tab. Example: with 5 titles and 2 ids, position 3 gives size 2 and
            // id index (2 + 3) - 5 = 0, and position 4 gives index 1. Position 2 gives size 3, so
            // it falls through to the title checks.
            int size = arrayList.size() - position;
            if (size <= this.vodCourseIds.size()) {
                // A VOD tab gets a fresh Bundle holding only its course id, not the shared bundle.
                Bundle bundle2 = new Bundle();
                List<String> list = this.vodCourseIds;
                bundle2.putString("vod_course_id", list.get((list.size() + position) - arrayList.size()));
                androidx.fragment.app.Fragment folderCourseFragment3 = new FolderCourseFragment3();
                folderCourseFragment3.setArguments(bundle2);
                return folderCourseFragment3;
            }
        }

        // The title checks run in this order, and the first equal one wins; equals is exact and
        // case-sensitive.
        if (title.equals(this.recordedTitle)) {
            androidx.fragment.app.Fragment folderCourseFragment32 = new FolderCourseFragment3();
            Bundle bundle3 = this.bundle;
            if (bundle3 != null) {
                folderCourseFragment32.setArguments(bundle3);
                return folderCourseFragment32;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.recordedUpcomingTitle)) {
            androidx.fragment.app.Fragment recordedUpcomingFragment = new RecordedUpcomingFragment();
            Bundle bundle4 = this.bundle;
            if (bundle4 != null) {
                recordedUpcomingFragment.setArguments(bundle4);
                return recordedUpcomingFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.liveUpcomingTitle)) {
            androidx.fragment.app.Fragment liveClassesFragment = new LiveClassesFragment();
            Bundle bundle5 = this.bundle;
            if (bundle5 != null) {
                liveClassesFragment.setArguments(bundle5);
                return liveClassesFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.telegramTitle)) {
            androidx.fragment.app.Fragment telegramFragment = new TelegramFragment();
            Bundle bundle6 = this.bundle;
            if (bundle6 != null) {
                telegramFragment.setArguments(bundle6);
                return telegramFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.notesTitle)) {
            // The notes title opens the recorded-videos fragment.
            androidx.fragment.app.Fragment recordedVideosFragment2 = new RecordedVideosFragment2();
            Bundle bundle7 = this.bundle;
            if (bundle7 != null) {
                recordedVideosFragment2.setArguments(bundle7);
                return recordedVideosFragment2;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.testTitle)) {
            androidx.fragment.app.Fragment testSeriesFragment = new TestSeriesFragment();
            Bundle bundle8 = this.bundle;
            if (bundle8 != null) {
                testSeriesFragment.setArguments(bundle8);
                return testSeriesFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        // Both forum tabs read the course id from the shared bundle, using -1 when it is absent.
        // They differ only in the second newInstance flag: false here and true for the personal
        // forum.
        if (title.equals(this.forumTitle)) {
            new AskDoubtFragment();
            Bundle bundle9 = this.bundle;
            if (bundle9 != null) {
                String string = bundle9.getString("courseid", "-1");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                androidx.fragment.app.Fragment doubtFragment = AskDoubtFragment.newInstance(string, false, true);
                Bundle bundle10 = this.bundle;
                if (bundle10 != null) {
                    // The shared bundle is then added to the arguments from newInstance.
                    doubtFragment.requireArguments().putAll(bundle10);
                    return doubtFragment;
                }
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.myForumTitle)) {
            new AskDoubtFragment();
            Bundle bundle11 = this.bundle;
            if (bundle11 != null) {
                String string2 = bundle11.getString("courseid", "-1");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                androidx.fragment.app.Fragment myDoubtFragment = AskDoubtFragment.newInstance(string2, true, true);
                Bundle bundle12 = this.bundle;
                if (bundle12 != null) {
                    // This is the same merge as on the forum tab. Keys in the shared bundle
                    // override any same-named keys that newInstance stored, and requireArguments
                    // throws if newInstance set no arguments.
                    myDoubtFragment.requireArguments().putAll(bundle12);
                    return myDoubtFragment;
                }
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.feedTitle)) {
            androidx.fragment.app.Fragment feedFragment = new FeedFragment();
            Bundle bundle13 = this.bundle;
            if (bundle13 != null) {
                feedFragment.setArguments(bundle13);
                return feedFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        // The timetable title opens the live my-courses fragment.
        if (title.equals(this.timetableTitle)) {
            androidx.fragment.app.Fragment liveMyCoursesFragment = new LiveMyCoursesFragment();
            Bundle bundle14 = this.bundle;
            if (bundle14 != null) {
                liveMyCoursesFragment.setArguments(bundle14);
                return liveMyCoursesFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        // The live doubts tab opens the image picker fragment, and the video doubts tab below
        // opens the image upload fragment.
        if (title.equals(this.liveDoubtsTitle)) {
            androidx.fragment.app.Fragment imagePickerFragment = new ImagePickerFragment();
            Bundle bundle15 = this.bundle;
            if (bundle15 != null) {
                imagePickerFragment.setArguments(bundle15);
                return imagePickerFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.videoDoubtsTitle)) {
            androidx.fragment.app.Fragment imageUploadFragment = new ImageUploadFragment();
            Bundle bundle16 = this.bundle;
            if (bundle16 != null) {
                imageUploadFragment.setArguments(bundle16);
                return imageUploadFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.quizTitle)) {
            androidx.fragment.app.Fragment companion = new CourseQuizFragment();
            Bundle bundle17 = this.bundle;
            if (bundle17 != null) {
                companion.setArguments(bundle17);
                return companion;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.webTitle)) {
            androidx.fragment.app.Fragment webViewFragment = WebViewFragment.newInstance(this.webTabUrl);
            Bundle bundle18 = this.bundle;
            if (bundle18 != null) {
                webViewFragment.setArguments(bundle18);
                return webViewFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        if (title.equals(this.extraTabTitle)) {
            new FolderCourseChatRoomFragment();
            FolderCourseChatRoomFragment chatRoomFragment = new FolderCourseChatRoomFragment();
            // The group-chat flag is set on the chat room fragment before its arguments are
            // attached, and only this tab sets it.
            chatRoomFragment.useGroupChat = true;
            Bundle bundle19 = this.bundle;
            if (bundle19 != null) {
                chatRoomFragment.setArguments(bundle19);
                return chatRoomFragment;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        // A title that matches none of the known ones falls back to the content fragment with the
        // shared bundle. This includes a title added by the caller that is not configured here.
        androidx.fragment.app.Fragment folderCourseFragment33 = new FolderCourseFragment3();
        Bundle bundle20 = this.bundle;
        if (bundle20 != null) {
            folderCourseFragment33.setArguments(bundle20);
            return folderCourseFragment33;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
        throw null;
    }
}
