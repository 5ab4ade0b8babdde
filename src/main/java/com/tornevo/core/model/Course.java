/*
 * Holds the course section of the configuration as raw strings, leaving the parsing of numbers and
 * switches to callers. Gson matches each JSON key to the identical annotation string, and since
 * the sole constructor takes arguments, the instances Gson builds never run it. That constructor
 * copies sixteen entries of a positional array into their fields. Getters return the public fields
 * unchanged, null included.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "course" section of the app configuration: course and player switches ("0"/"1" strings),
 * numbers in text form (delays in milliseconds, buffer and timeout in seconds), tab labels and
 * player URLs. A key absent from the payload leaves its field null.
 * The fields are public as well as having getters, so Kotlin callers can read them by key name.
 */
public final class Course {

    /**
     * Each annotation string is the exact, case-sensitive JSON key; renaming a field keeps parsing
     * working only while its annotation string stays the same.
     */
    @SerializedName("BROKER_REDIRECT_URL")
    public String BROKER_REDIRECT_URL;

    @SerializedName("BUY_NOW_TEXT")
    public String BUY_NOW_TEXT;

    @SerializedName("BUY_USING_BROKER_ID")
    public String BUY_USING_BROKER_ID;

    @SerializedName("CATEGORIZED_FOLDER_UI")
    public String CATEGORIZED_FOLDER_UI;

    /**
     * A character count held as text; the constructor fills it from index 2, right after the chat
     * delay.
     */
    @SerializedName("CHAT_CHARACTER_LIMIT")
    public String CHAT_CHARACTER_LIMIT;

    /**
     * Text holding milliseconds, filled by the constructor from index 1.
     */
    @SerializedName("CHAT_DELAY")
    public String CHAT_DELAY;

    @SerializedName("CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES")
    public String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;

    @SerializedName("CONFIG_FOLDER_COURSE_TABS")
    public String CONFIG_FOLDER_COURSE_TABS;

    @SerializedName("CONFIG_PAID_COURSE_TABS")
    public String CONFIG_PAID_COURSE_TABS;

    @SerializedName("CONTENT_SEARCH_IN_FOLDER_COURSES")
    public String CONTENT_SEARCH_IN_FOLDER_COURSES;

    @SerializedName("COURSE_CONTENT_LINK_EXTERNAL")
    public String COURSE_CONTENT_LINK_EXTERNAL;

    @SerializedName("COURSE_DEMO_PDF_ENABLED")
    public String COURSE_DEMO_PDF_ENABLED;

    /**
     * The constructor reads the URL at index 31 before this title at index 32, so in the array the
     * URL precedes its title.
     */
    @SerializedName("COURSE_WEB_TAB_TITLE")
    public String COURSE_WEB_TAB_TITLE;

    @SerializedName("COURSE_WEB_TAB_URL")
    public String COURSE_WEB_TAB_URL;

    @SerializedName("DEFAULT_CHAT_MODE_IN_LIVE")
    public String DEFAULT_CHAT_MODE_IN_LIVE;

    @SerializedName("DISABLE_THUMBNAIL_IN_DETAILS")
    public String DISABLE_THUMBNAIL_IN_DETAILS;

    @SerializedName("DISABLE_VIDEO_POPUP")
    public String DISABLE_VIDEO_POPUP;

    @SerializedName("DYNAMIC_COURSES")
    public String DYNAMIC_COURSES;

    @SerializedName("DYNAMIC_COURSES_FILTER_FIX")
    public String DYNAMIC_COURSES_FILTER_FIX;

    @SerializedName("ENABLE_COURSE_VALIDITY")
    public String ENABLE_COURSE_VALIDITY;

    @SerializedName("ENABLE_FACULTY_IN_COURSE_DETAIL")
    public String ENABLE_FACULTY_IN_COURSE_DETAIL;

    @SerializedName("ENABLE_LINKS_IN_PINNED_MESSAGE")
    public String ENABLE_LINKS_IN_PINNED_MESSAGE;

    @SerializedName("EXAMPUR_STYLE_PAID_COURSE")
    public String EXAMPUR_STYLE_PAID_COURSE;

    @SerializedName("EXPIRY_DATE_ENABLED")
    public String EXPIRY_DATE_ENABLED;

    @SerializedName("FOLDER_CONTENT_SEARCH")
    public String FOLDER_CONTENT_SEARCH;

    @SerializedName("GRID_UI_IN_FOLDER_COURSES")
    public String GRID_UI_IN_FOLDER_COURSES;

    @SerializedName("HIDE_CONTENT_IN_FOLDER_COURSE_DEMO")
    public String HIDE_CONTENT_IN_FOLDER_COURSE_DEMO;

    @SerializedName("HIDE_COUNT_IN_FOLDER_COURSES")
    public String HIDE_COUNT_IN_FOLDER_COURSES;

    @SerializedName("HIDE_FOLDER_COURSE_TITLE")
    public String HIDE_FOLDER_COURSE_TITLE;

    @SerializedName("HIDE_PREVIOUS_LIVE")
    public String HIDE_PREVIOUS_LIVE;

    @SerializedName("HIDE_REPORT_IN_LIVE")
    public String HIDE_REPORT_IN_LIVE;

    @SerializedName("HIDE_SCHEDULED_VIDEOS")
    public String HIDE_SCHEDULED_VIDEOS;

    @SerializedName("HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON")
    public String HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON;

    /**
     * The constructor fills the lower-version URL from index 98 and this one from index 99, the
     * highest index it reads.
     */
    @SerializedName("HIGHER_VERSION_DOWNLOAD_PLAYER_URL")
    public String HIGHER_VERSION_DOWNLOAD_PLAYER_URL;

    @SerializedName("HORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI")
    public String HORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI;

    @SerializedName("HORIZONTAL_FOLDER_FILTER_ONE_UI")
    public String HORIZONTAL_FOLDER_FILTER_ONE_UI;

    @SerializedName("LIST_VIEW_IN_RECORDED_TAB")
    public String LIST_VIEW_IN_RECORDED_TAB;

    @SerializedName("LIVE_TAB_ENABLED_IN_FOLDER_FILTER")
    public String LIVE_TAB_ENABLED_IN_FOLDER_FILTER;

    /**
     * One of three tab labels the constructor fills: live at 14, recorded at 17, test at 28.
     */
    @SerializedName("LIVE_TAB_NAME")
    public String LIVE_TAB_NAME;

    @SerializedName("LOWER_VERSION_DOWNLOAD_PLAYER_URL")
    public String LOWER_VERSION_DOWNLOAD_PLAYER_URL;

    @SerializedName("OPEN_PDF_BELOW_VIDEO")
    public String OPEN_PDF_BELOW_VIDEO;

    @SerializedName("PDF_OPEN_DIRECTLY_ON_WEB")
    public String PDF_OPEN_DIRECTLY_ON_WEB;

    @SerializedName("PLAY_BACKUP_URL_FOR_VODA_IDEA")
    public String PLAY_BACKUP_URL_FOR_VODA_IDEA;

    @SerializedName("PLAY_FROM_PREVIOUS_POSITION")
    public String PLAY_FROM_PREVIOUS_POSITION;

    @SerializedName("PLAY_IN_WAKELOCK")
    public String PLAY_IN_WAKELOCK;

    @SerializedName("PLAY_PROCESSING_VIDEOS")
    public String PLAY_PROCESSING_VIDEOS;

    @SerializedName("RECORDED_FIRST_IN_FOLDER")
    public String RECORDED_FIRST_IN_FOLDER;

    /**
     * Text holding seconds, filled by the constructor from index 52.
     */
    @SerializedName("RECORDED_MAX_BUFFER_TIME")
    public String RECORDED_MAX_BUFFER_TIME;

    @SerializedName("RECORDED_TAB_NAME")
    public String RECORDED_TAB_NAME;

    /**
     * Filled from index 18, right after the plain recorded-tab name at 17.
     */
    @SerializedName("RECORDED_TAB_NAME_IN_FOLDER")
    public String RECORDED_TAB_NAME_IN_FOLDER;

    @SerializedName("REDIRECT_FREE_VIDEOS_TO_YOUTUBE")
    public String REDIRECT_FREE_VIDEOS_TO_YOUTUBE;

    @SerializedName("REDIRECT_TO_VIDEO_COURSE_DETAIL")
    public String REDIRECT_TO_VIDEO_COURSE_DETAIL;

    @SerializedName("REMOVE_PDF_DOWNLOAD")
    public String REMOVE_PDF_DOWNLOAD;

    @SerializedName("REMOVE_VIDEO_DOWNLOAD")
    public String REMOVE_VIDEO_DOWNLOAD;

    @SerializedName("SEARCH_IN_FOLDER_COURSES")
    public String SEARCH_IN_FOLDER_COURSES;

    @SerializedName("SHOW_CHAT_IN_RECORDED_VIDEOS")
    public String SHOW_CHAT_IN_RECORDED_VIDEOS;

    @SerializedName("SHOW_CONTENT_WATCH_BUTTON")
    public String SHOW_CONTENT_WATCH_BUTTON;

    @SerializedName("SHOW_COURSE_FAQ")
    public String SHOW_COURSE_FAQ;

    @SerializedName("SHOW_COURSE_INSTRUCTOR")
    public String SHOW_COURSE_INSTRUCTOR;

    @SerializedName("SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER")
    public String SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;

    @SerializedName("SHOW_LIVE_IN_FREE_COURSES")
    public String SHOW_LIVE_IN_FREE_COURSES;

    @SerializedName("SHOW_QUALITY_DROPDOWN_IN_PLAYER")
    public String SHOW_QUALITY_DROPDOWN_IN_PLAYER;

    @SerializedName("SHOW_REQUEST_FORM_IN_MY_COURSES")
    public String SHOW_REQUEST_FORM_IN_MY_COURSES;

    @SerializedName("SHOW_VIDEO_SIZE")
    public String SHOW_VIDEO_SIZE;

    @SerializedName("SHOW_VIEW_DETAILS")
    public String SHOW_VIEW_DETAILS;

    @SerializedName("START_END_LAYOUT")
    public String START_END_LAYOUT;

    @SerializedName("SUBJECT_TITLE_SCROLLABLE")
    public String SUBJECT_TITLE_SCROLLABLE;

    @SerializedName("TELEGRAM_TAB")
    public String TELEGRAM_TAB;

    @SerializedName("TEST_TAB_NAME")
    public String TEST_TAB_NAME;

    @SerializedName("VIDEO_MARK_AS_COMPLETE")
    public String VIDEO_MARK_AS_COMPLETE;

    /**
     * Text holding seconds, filled by the constructor from index 71.
     */
    @SerializedName("VIDEO_PLAYER_TIMEOUT")
    public String VIDEO_PLAYER_TIMEOUT;

    @SerializedName("VIDEO_QUIZ_ENABLED")
    public String VIDEO_QUIZ_ENABLED;

    @SerializedName("VIDEO_TIMESTAMP")
    public String VIDEO_TIMESTAMP;

    @SerializedName("VIEW_COURSE_IF_NOT_PURCHASED")
    public String VIEW_COURSE_IF_NOT_PURCHASED;

    @SerializedName("VIEW_DEMO_IN_SLIDER")
    public String VIEW_DEMO_IN_SLIDER;

    @SerializedName("VOD_COURSES")
    public String VOD_COURSES;

    @SerializedName("VOD_COURSES_IN_FOLDER")
    public String VOD_COURSES_IN_FOLDER;

    /**
     * The plain title comes from index 39 and the folder title from 40.
     */
    @SerializedName("VOD_TITLE")
    public String VOD_TITLE;

    @SerializedName("VOD_TITLE_IN_FOLDER")
    public String VOD_TITLE_IN_FOLDER;

    /**
     * The built-in defaults: RemoteConfig passes the 105 values of this section in the order of
     * the full configuration, which also holds keys this app version never reads. Only the
     * positions known to carry one of the keys above are taken (for example position
     * 2 is CHAT_DELAY); every other key is left null, so its getter's caller falls back
     * to its own default, as it does for a key missing from a fetched configuration.
     */
    public Course(String... defaults) {
        // Indexes are zero-based, so index 1 is the second value, and index 0 is never read. The
        // highest index read is 99, so fewer than 100 values throws
        // ArrayIndexOutOfBoundsException, as does calling Course() with no arguments; of 105
        // values, the last five are ignored.
        this.CHAT_DELAY = defaults[1];
        this.CHAT_CHARACTER_LIMIT = defaults[2];
        // Index 14; indexes 15 and 16 are skipped before the recorded-tab names.
        this.LIVE_TAB_NAME = defaults[14];
        this.RECORDED_TAB_NAME = defaults[17];
        this.RECORDED_TAB_NAME_IN_FOLDER = defaults[18];
        this.TEST_TAB_NAME = defaults[28];
        // The URL comes from index 31 and its title from index 32.
        this.COURSE_WEB_TAB_URL = defaults[31];
        this.COURSE_WEB_TAB_TITLE = defaults[32];
        // Indexes 39 and 40 are adjacent, with the plain title first.
        this.VOD_TITLE = defaults[39];
        this.VOD_TITLE_IN_FOLDER = defaults[40];
        // Index 52, the 53rd value.
        this.RECORDED_MAX_BUFFER_TIME = defaults[52];
        // Index 68; the timeout at 71 and the chat mode at 73 follow with gaps between them.
        this.BUY_NOW_TEXT = defaults[68];
        this.VIDEO_PLAYER_TIMEOUT = defaults[71];
        this.DEFAULT_CHAT_MODE_IN_LIVE = defaults[73];
        // Indexes 98 and 99 close the list, with the lower-version URL first.
        this.LOWER_VERSION_DOWNLOAD_PLAYER_URL = defaults[98];
        this.HIGHER_VERSION_DOWNLOAD_PLAYER_URL = defaults[99];
    }

    /**
     * Getters return the field exactly as stored, with no default, so a null from an absent key
     * reaches the caller unchanged.
     */
    public String getBROKER_REDIRECT_URL() {
        return BROKER_REDIRECT_URL;
    }

    public String getBUY_NOW_TEXT() {
        return BUY_NOW_TEXT;
    }

    public String getBUY_USING_BROKER_ID() {
        return BUY_USING_BROKER_ID;
    }

    public String getCATEGORIZED_FOLDER_UI() {
        return CATEGORIZED_FOLDER_UI;
    }

    public String getCHAT_CHARACTER_LIMIT() {
        return CHAT_CHARACTER_LIMIT;
    }

    /**
     * Returns text in milliseconds, so a value such as "2000" means two seconds once parsed, and a
     * null makes Integer.parseInt throw NumberFormatException.
     */
    public String getCHAT_DELAY() {
        return CHAT_DELAY;
    }

    public String getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES() {
        return CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
    }

    public String getCONFIG_FOLDER_COURSE_TABS() {
        return CONFIG_FOLDER_COURSE_TABS;
    }

    public String getCONFIG_PAID_COURSE_TABS() {
        return CONFIG_PAID_COURSE_TABS;
    }

    public String getCONTENT_SEARCH_IN_FOLDER_COURSES() {
        return CONTENT_SEARCH_IN_FOLDER_COURSES;
    }

    public String getCOURSE_CONTENT_LINK_EXTERNAL() {
        return COURSE_CONTENT_LINK_EXTERNAL;
    }

    public String getCOURSE_DEMO_PDF_ENABLED() {
        return COURSE_DEMO_PDF_ENABLED;
    }

    public String getCOURSE_WEB_TAB_TITLE() {
        return COURSE_WEB_TAB_TITLE;
    }

    public String getCOURSE_WEB_TAB_URL() {
        return COURSE_WEB_TAB_URL;
    }

    public String getDEFAULT_CHAT_MODE_IN_LIVE() {
        return DEFAULT_CHAT_MODE_IN_LIVE;
    }

    public String getDISABLE_THUMBNAIL_IN_DETAILS() {
        return DISABLE_THUMBNAIL_IN_DETAILS;
    }

    public String getDISABLE_VIDEO_POPUP() {
        return DISABLE_VIDEO_POPUP;
    }

    public String getDYNAMIC_COURSES() {
        return DYNAMIC_COURSES;
    }

    public String getDYNAMIC_COURSES_FILTER_FIX() {
        return DYNAMIC_COURSES_FILTER_FIX;
    }

    public String getENABLE_COURSE_VALIDITY() {
        return ENABLE_COURSE_VALIDITY;
    }

    public String getENABLE_FACULTY_IN_COURSE_DETAIL() {
        return ENABLE_FACULTY_IN_COURSE_DETAIL;
    }

    public String getENABLE_LINKS_IN_PINNED_MESSAGE() {
        return ENABLE_LINKS_IN_PINNED_MESSAGE;
    }

    public String getEXAMPUR_STYLE_PAID_COURSE() {
        return EXAMPUR_STYLE_PAID_COURSE;
    }

    public String getEXPIRY_DATE_ENABLED() {
        return EXPIRY_DATE_ENABLED;
    }

    public String getFOLDER_CONTENT_SEARCH() {
        return FOLDER_CONTENT_SEARCH;
    }

    public String getGRID_UI_IN_FOLDER_COURSES() {
        return GRID_UI_IN_FOLDER_COURSES;
    }

    public String getHIDE_CONTENT_IN_FOLDER_COURSE_DEMO() {
        return HIDE_CONTENT_IN_FOLDER_COURSE_DEMO;
    }

    public String getHIDE_COUNT_IN_FOLDER_COURSES() {
        return HIDE_COUNT_IN_FOLDER_COURSES;
    }

    public String getHIDE_FOLDER_COURSE_TITLE() {
        return HIDE_FOLDER_COURSE_TITLE;
    }

    public String getHIDE_PREVIOUS_LIVE() {
        return HIDE_PREVIOUS_LIVE;
    }

    public String getHIDE_REPORT_IN_LIVE() {
        return HIDE_REPORT_IN_LIVE;
    }

    public String getHIDE_SCHEDULED_VIDEOS() {
        return HIDE_SCHEDULED_VIDEOS;
    }

    public String getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON() {
        return HIDE_SHOW_DOWNLOAD_IMAGE_BUTTON;
    }

    public String getHIGHER_VERSION_DOWNLOAD_PLAYER_URL() {
        return HIGHER_VERSION_DOWNLOAD_PLAYER_URL;
    }

    public String getHORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI() {
        return HORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI;
    }

    public String getHORIZONTAL_FOLDER_FILTER_ONE_UI() {
        return HORIZONTAL_FOLDER_FILTER_ONE_UI;
    }

    public String getLIST_VIEW_IN_RECORDED_TAB() {
        return LIST_VIEW_IN_RECORDED_TAB;
    }

    public String getLIVE_TAB_ENABLED_IN_FOLDER_FILTER() {
        return LIVE_TAB_ENABLED_IN_FOLDER_FILTER;
    }

    /**
     * Filled from index 14 on a constructor-built instance, but null on a Gson-built one whose
     * payload lacks the key.
     */
    public String getLIVE_TAB_NAME() {
        return LIVE_TAB_NAME;
    }

    public String getLOWER_VERSION_DOWNLOAD_PLAYER_URL() {
        return LOWER_VERSION_DOWNLOAD_PLAYER_URL;
    }

    public String getOPEN_PDF_BELOW_VIDEO() {
        return OPEN_PDF_BELOW_VIDEO;
    }

    public String getPDF_OPEN_DIRECTLY_ON_WEB() {
        return PDF_OPEN_DIRECTLY_ON_WEB;
    }

    public String getPLAY_BACKUP_URL_FOR_VODA_IDEA() {
        return PLAY_BACKUP_URL_FOR_VODA_IDEA;
    }

    public String getPLAY_FROM_PREVIOUS_POSITION() {
        return PLAY_FROM_PREVIOUS_POSITION;
    }

    public String getPLAY_IN_WAKELOCK() {
        return PLAY_IN_WAKELOCK;
    }

    public String getPLAY_PROCESSING_VIDEOS() {
        return PLAY_PROCESSING_VIDEOS;
    }

    public String getRECORDED_FIRST_IN_FOLDER() {
        return RECORDED_FIRST_IN_FOLDER;
    }

    /**
     * Returns seconds as text; a value such as "30" needs parsing before use, and a null fails
     * that parse.
     */
    public String getRECORDED_MAX_BUFFER_TIME() {
        return RECORDED_MAX_BUFFER_TIME;
    }

    public String getRECORDED_TAB_NAME() {
        return RECORDED_TAB_NAME;
    }

    public String getRECORDED_TAB_NAME_IN_FOLDER() {
        return RECORDED_TAB_NAME_IN_FOLDER;
    }

    public String getREDIRECT_FREE_VIDEOS_TO_YOUTUBE() {
        return REDIRECT_FREE_VIDEOS_TO_YOUTUBE;
    }

    public String getREDIRECT_TO_VIDEO_COURSE_DETAIL() {
        return REDIRECT_TO_VIDEO_COURSE_DETAIL;
    }

    public String getREMOVE_PDF_DOWNLOAD() {
        return REMOVE_PDF_DOWNLOAD;
    }

    public String getREMOVE_VIDEO_DOWNLOAD() {
        return REMOVE_VIDEO_DOWNLOAD;
    }

    public String getSEARCH_IN_FOLDER_COURSES() {
        return SEARCH_IN_FOLDER_COURSES;
    }

    public String getSHOW_CHAT_IN_RECORDED_VIDEOS() {
        return SHOW_CHAT_IN_RECORDED_VIDEOS;
    }

    public String getSHOW_CONTENT_WATCH_BUTTON() {
        return SHOW_CONTENT_WATCH_BUTTON;
    }

    public String getSHOW_COURSE_FAQ() {
        return SHOW_COURSE_FAQ;
    }

    public String getSHOW_COURSE_INSTRUCTOR() {
        return SHOW_COURSE_INSTRUCTOR;
    }

    public String getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER() {
        return SHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER;
    }

    public String getSHOW_LIVE_IN_FREE_COURSES() {
        return SHOW_LIVE_IN_FREE_COURSES;
    }

    public String getSHOW_QUALITY_DROPDOWN_IN_PLAYER() {
        return SHOW_QUALITY_DROPDOWN_IN_PLAYER;
    }

    public String getSHOW_REQUEST_FORM_IN_MY_COURSES() {
        return SHOW_REQUEST_FORM_IN_MY_COURSES;
    }

    public String getSHOW_VIDEO_SIZE() {
        return SHOW_VIDEO_SIZE;
    }

    public String getSHOW_VIEW_DETAILS() {
        return SHOW_VIEW_DETAILS;
    }

    public String getSTART_END_LAYOUT() {
        return START_END_LAYOUT;
    }

    public String getSUBJECT_TITLE_SCROLLABLE() {
        return SUBJECT_TITLE_SCROLLABLE;
    }

    public String getTELEGRAM_TAB() {
        return TELEGRAM_TAB;
    }

    public String getTEST_TAB_NAME() {
        return TEST_TAB_NAME;
    }

    public String getVIDEO_MARK_AS_COMPLETE() {
        return VIDEO_MARK_AS_COMPLETE;
    }

    /**
     * Returns seconds as text, read from index 71 on a constructor-built instance.
     */
    public String getVIDEO_PLAYER_TIMEOUT() {
        return VIDEO_PLAYER_TIMEOUT;
    }

    public String getVIDEO_QUIZ_ENABLED() {
        return VIDEO_QUIZ_ENABLED;
    }

    public String getVIDEO_TIMESTAMP() {
        return VIDEO_TIMESTAMP;
    }

    public String getVIEW_COURSE_IF_NOT_PURCHASED() {
        return VIEW_COURSE_IF_NOT_PURCHASED;
    }

    public String getVIEW_DEMO_IN_SLIDER() {
        return VIEW_DEMO_IN_SLIDER;
    }

    public String getVOD_COURSES() {
        return VOD_COURSES;
    }

    public String getVOD_COURSES_IN_FOLDER() {
        return VOD_COURSES_IN_FOLDER;
    }

    public String getVOD_TITLE() {
        return VOD_TITLE;
    }

    /**
     * Because the field is public, any direct write to it is what this getter returns next.
     */
    public String getVOD_TITLE_IN_FOLDER() {
        return VOD_TITLE_IN_FOLDER;
    }
}
