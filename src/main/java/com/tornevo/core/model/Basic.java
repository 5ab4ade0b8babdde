/*
 * Carries one configuration section as plain strings that callers interpret themselves; nothing
 * here parses, validates or substitutes a default. Gson fills an instance by matching each JSON
 * key to the identical string in the field's annotation, and because the only constructor takes
 * arguments, Gson-built instances never run it. The varargs constructor is the other way in,
 * copying fourteen entries of a positional array into their fields. Every getter returns its
 * public field as stored, so a direct write to a field and its getter always agree.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "basic" section of the app configuration: app-wide switches ("0"/"1" strings), a few
 * numbers in text form (delays in seconds) and URLs and labels. A key absent from the payload
 * leaves its field null. The fields are public as well as having getters, so Kotlin callers can
 * read them by their key names.
 */
public final class Basic {

    /**
     * Each annotation string is the JSON key and is matched exactly, case included; a field can be
     * renamed without breaking parsing only if its annotation string stays the same.
     */
    @SerializedName("AADHAAR_CHECK_ON_VIEW_COURSE")
    public String AADHAAR_CHECK_ON_VIEW_COURSE;

    @SerializedName("APP_CATEGORY_IN_HOME")
    public String APP_CATEGORY_IN_HOME;

    @SerializedName("APP_LOGO_FOR_SHARING")
    public String APP_LOGO_FOR_SHARING;

    @SerializedName("BACKUP_API_URL")
    public String BACKUP_API_URL;

    @SerializedName("CARD_TYPE_SLIDER")
    public String CARD_TYPE_SLIDER;

    /**
     * A count held as text, so any numeric use needs parsing first, and a null here would make
     * Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("CATEGORY_FOLDER_LEVEL_COURSE_SPAN_COUNT")
    public String CATEGORY_FOLDER_LEVEL_COURSE_SPAN_COUNT;

    @SerializedName("CHROME_CLIENT_ID")
    public String CHROME_CLIENT_ID;

    @SerializedName("CHROME_GOOGLE_LOGIN")
    public String CHROME_GOOGLE_LOGIN;

    @SerializedName("CONTINUOUS_POP_UPS")
    public String CONTINUOUS_POP_UPS;

    @SerializedName("CUSTOMIZED_PDF_FILE_NAME")
    public String CUSTOMIZED_PDF_FILE_NAME;

    @SerializedName("CUSTOM_TAB_LAYOUT_TYPE")
    public String CUSTOM_TAB_LAYOUT_TYPE;

    @SerializedName("DEEP_LINK")
    public String DEEP_LINK;

    @SerializedName("DISABLE_BUY_BUTTON")
    public String DISABLE_BUY_BUTTON;

    @SerializedName("DISABLE_PDF_EXPORT_DOWNLOAD")
    public String DISABLE_PDF_EXPORT_DOWNLOAD;

    @SerializedName("DISPLAY_POST_PURCHASE_DIALOG")
    public String DISPLAY_POST_PURCHASE_DIALOG;

    @SerializedName("DISPLAY_PRE_PURCHASE_DIALOG")
    public String DISPLAY_PRE_PURCHASE_DIALOG;

    @SerializedName("DISPLAY_VALIDITY_IN_FOLDER_COURSE")
    public String DISPLAY_VALIDITY_IN_FOLDER_COURSE;

    @SerializedName("DOUBT_BUDDY_URL")
    public String DOUBT_BUDDY_URL;

    @SerializedName("EIGHTEEN_PLUS_POPUP_ON_VIDEO")
    public String EIGHTEEN_PLUS_POPUP_ON_VIDEO;

    @SerializedName("EMULATOR_SECURITY")
    public String EMULATOR_SECURITY;

    @SerializedName("ENABLE_CONTACT_UPLOAD")
    public String ENABLE_CONTACT_UPLOAD;

    @SerializedName("ENABLE_COPY_IN_TEXT_VIEW_HELPER")
    public String ENABLE_COPY_IN_TEXT_VIEW_HELPER;

    @SerializedName("ENABLE_CUSTOM_TAB_LAYOUT")
    public String ENABLE_CUSTOM_TAB_LAYOUT;

    @SerializedName("ENABLE_EXOPLAYER_DOUBLE_TAP")
    public String ENABLE_EXOPLAYER_DOUBLE_TAP;

    @SerializedName("ENABLE_FEEDS_SHARING")
    public String ENABLE_FEEDS_SHARING;

    @SerializedName("ENABLE_ITEM_LIKE")
    public String ENABLE_ITEM_LIKE;

    @SerializedName("ENABLE_LINKS_IN_LIVE_CHAT_MESSAGE")
    public String ENABLE_LINKS_IN_LIVE_CHAT_MESSAGE;

    @SerializedName("ENABLE_PDF_BOOKMARK")
    public String ENABLE_PDF_BOOKMARK;

    @SerializedName("ENABLE_PDF_DOWNLOAD_IN_COMMUNITY")
    public String ENABLE_PDF_DOWNLOAD_IN_COMMUNITY;

    @SerializedName("ENABLE_PDF_RESUME")
    public String ENABLE_PDF_RESUME;

    @SerializedName("ENABLE_RECAPTCHA_ON_VIDEO")
    public String ENABLE_RECAPTCHA_ON_VIDEO;

    @SerializedName("ENABLE_TRENDING")
    public String ENABLE_TRENDING;

    @SerializedName("ENABLE_TYPE_IN_PDF_SHARE")
    public String ENABLE_TYPE_IN_PDF_SHARE;

    @SerializedName("FEATURED_FOLDER_COURSES_IN_HOME")
    public String FEATURED_FOLDER_COURSES_IN_HOME;

    @SerializedName("FEATURED_NORMAL_COURSES_IN_HOME")
    public String FEATURED_NORMAL_COURSES_IN_HOME;

    /**
     * The four folder-filter fields are declared alphabetically (FOUR, ONE, THREE, TWO), not in
     * numeric order; Gson matches by key, so declaration order has no effect on parsing.
     */
    @SerializedName("FOLDER_FILTER_FOUR_IN_HOME")
    public String FOLDER_FILTER_FOUR_IN_HOME;

    @SerializedName("FOLDER_FILTER_ONE_IN_HOME")
    public String FOLDER_FILTER_ONE_IN_HOME;

    @SerializedName("FOLDER_FILTER_THREE_IN_HOME")
    public String FOLDER_FILTER_THREE_IN_HOME;

    @SerializedName("FOLDER_FILTER_TWO_IN_HOME")
    public String FOLDER_FILTER_TWO_IN_HOME;

    @SerializedName("HELPLINE_IN_HOME")
    public String HELPLINE_IN_HOME;

    @SerializedName("HIDE_COURSE_NAME_HEADING")
    public String HIDE_COURSE_NAME_HEADING;

    @SerializedName("HIDE_PROGRESS_DIALOG")
    public String HIDE_PROGRESS_DIALOG;

    @SerializedName("HIDE_QR_PAYMENT")
    public String HIDE_QR_PAYMENT;

    @SerializedName("HIDE_SLIDER")
    public String HIDE_SLIDER;

    @SerializedName("HIDE_TEST_SERIES_NAME_HEADING")
    public String HIDE_TEST_SERIES_NAME_HEADING;

    @SerializedName("HIDE_TIME_FROM_FEED")
    public String HIDE_TIME_FROM_FEED;

    @SerializedName("HIDE_UPDATE_PROFILE")
    public String HIDE_UPDATE_PROFILE;

    @SerializedName("INFO_IN_HOME")
    public String INFO_IN_HOME;

    @SerializedName("INTERESTED_PAYMENT_FLOW")
    public String INTERESTED_PAYMENT_FLOW;

    @SerializedName("LATENT_UI_CHANGES")
    public String LATENT_UI_CHANGES;

    /**
     * The constructor fills the title and redirection of this tile but not this field, so a
     * constructor-built instance has tile text while this field is null.
     */
    @SerializedName("MAIN_TILE_IN_HOME")
    public String MAIN_TILE_IN_HOME;

    @SerializedName("MAIN_TILE_REDIRECTION")
    public String MAIN_TILE_REDIRECTION;

    @SerializedName("MAIN_TILE_TITLE_IN_HOME")
    public String MAIN_TILE_TITLE_IN_HOME;

    @SerializedName("MY_COURSE_IN_MY_ZONE")
    public String MY_COURSE_IN_MY_ZONE;

    @SerializedName("NEW_UI_IN_FOLDER_COURSES")
    public String NEW_UI_IN_FOLDER_COURSES;

    @SerializedName("NOTES_TITLE_SCROLLABLE")
    public String NOTES_TITLE_SCROLLABLE;

    @SerializedName("OFFLINE_DOWNLOAD_VIDEO_PLAY")
    public String OFFLINE_DOWNLOAD_VIDEO_PLAY;

    /**
     * One of the fourteen fields the constructor fills, from array index 12.
     */
    @SerializedName("OFFLINE_PLAY_BUFFER")
    public String OFFLINE_PLAY_BUFFER;

    @SerializedName("OMR_SOLUTION_WITH_PDF")
    public String OMR_SOLUTION_WITH_PDF;

    @SerializedName("OPEN_BLOGS_LINK_EXTERNAL")
    public String OPEN_BLOGS_LINK_EXTERNAL;

    @SerializedName("OPEN_EXTERNAL_LINK_FROM_SLIDER")
    public String OPEN_EXTERNAL_LINK_FROM_SLIDER;

    @SerializedName("OPEN_JOB_ALERT_OUTSIDE_APP")
    public String OPEN_JOB_ALERT_OUTSIDE_APP;

    @SerializedName("OPEN_LIVE_CLASS_LINK_EXTERNAL")
    public String OPEN_LIVE_CLASS_LINK_EXTERNAL;

    @SerializedName("OPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL")
    public String OPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL;

    @SerializedName("OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR")
    public String OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR;

    @SerializedName("OPEN_TILE_URL_IN_EXTERNAL")
    public String OPEN_TILE_URL_IN_EXTERNAL;

    @SerializedName("PDF_NOTES_CATEGORIZED")
    public String PDF_NOTES_CATEGORIZED;

    @SerializedName("PDF_WATERMARK")
    public String PDF_WATERMARK;

    /**
     * The key is matched exactly as written here, so a payload spelling it any other way leaves
     * this field null.
     */
    @SerializedName("PLAYER_REFERAL_CODE")
    public String PLAYER_REFERAL_CODE;

    @SerializedName("PLAYER_ZOOM_IN_ZOOM_OUT")
    public String PLAYER_ZOOM_IN_ZOOM_OUT;

    @SerializedName("POWERED_BY_APPX")
    public String POWERED_BY_APPX;

    @SerializedName("QUALITY_DIALOG_AS_SHEET")
    public String QUALITY_DIALOG_AS_SHEET;

    @SerializedName("RATE_TEACHER")
    public String RATE_TEACHER;

    /**
     * Not filled by the constructor, unlike RAZORPAY_KEY, so on a constructor-built instance this
     * is null while the key has a value.
     */
    @SerializedName("RAZORPAY_CHECKOUT_NAME")
    public String RAZORPAY_CHECKOUT_NAME;

    @SerializedName("RAZORPAY_KEY")
    public String RAZORPAY_KEY;

    @SerializedName("RECENT_CLASSES_IN_MY_ZONE")
    public String RECENT_CLASSES_IN_MY_ZONE;

    @SerializedName("REFRESH_COMMENTS")
    public String REFRESH_COMMENTS;

    @SerializedName("REMOVE_DOWNLOAD_ON_LOGOUT")
    public String REMOVE_DOWNLOAD_ON_LOGOUT;

    /**
     * This and the extension below come from indexes 163 and 164, the two highest the constructor
     * reads.
     */
    @SerializedName("SAVE_WITH_PASSWORD_API_BASEURL")
    public String SAVE_WITH_PASSWORD_API_BASEURL;

    @SerializedName("SAVE_WITH_PASSWORD_API_EXTENSION")
    public String SAVE_WITH_PASSWORD_API_EXTENSION;

    /**
     * As with the main tile, the constructor fills this tile's title and redirection but leaves
     * this field null.
     */
    @SerializedName("SECONDARY_MAIN_TILE_IN_HOME")
    public String SECONDARY_MAIN_TILE_IN_HOME;

    @SerializedName("SECONDARY_MAIN_TILE_REDIRECTION")
    public String SECONDARY_MAIN_TILE_REDIRECTION;

    @SerializedName("SECONDARY_MAIN_TILE_TITLE_IN_HOME")
    public String SECONDARY_MAIN_TILE_TITLE_IN_HOME;

    @SerializedName("SEPARATE_PURCHASES_IN_MY_PURCHASES")
    public String SEPARATE_PURCHASES_IN_MY_PURCHASES;

    @SerializedName("SET_PORTRAIT_ON_LANDSCAPE")
    public String SET_PORTRAIT_ON_LANDSCAPE;

    @SerializedName("SHOW_BUY_IN_FOLDER_FILTER_COURSES")
    public String SHOW_BUY_IN_FOLDER_FILTER_COURSES;

    @SerializedName("SHOW_EMBEDS_IN_HOME")
    public String SHOW_EMBEDS_IN_HOME;

    @SerializedName("SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC")
    public String SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC;

    @SerializedName("SHOW_FOLDER_DETAIL_TAB_ON_SLIDER")
    public String SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;

    @SerializedName("SHOW_OMR_TEST_TOP_SCORERS")
    public String SHOW_OMR_TEST_TOP_SCORERS;

    @SerializedName("SHOW_PAYMENT_FORM")
    public String SHOW_PAYMENT_FORM;

    @SerializedName("SHOW_SOCIALS_IN_HOME")
    public String SHOW_SOCIALS_IN_HOME;

    @SerializedName("SHOW_SUBJECTIVE_TEST_TOP_SCORERS")
    public String SHOW_SUBJECTIVE_TEST_TOP_SCORERS;

    @SerializedName("SHOW_TESTIMONIALS")
    public String SHOW_TESTIMONIALS;

    @SerializedName("SHOW_TEST_SERIES_LISTING_IN_HOME")
    public String SHOW_TEST_SERIES_LISTING_IN_HOME;

    @SerializedName("SHOW_UNPURCHASED_COURSES")
    public String SHOW_UNPURCHASED_COURSES;

    /**
     * Text holding a number of seconds; the constructor fills it from index 24.
     */
    @SerializedName("SLIDER_DELAY")
    public String SLIDER_DELAY;

    @SerializedName("SLIDER_RUNNING_TEXT")
    public String SLIDER_RUNNING_TEXT;

    @SerializedName("TESTIMONIAL_DISPLAY")
    public String TESTIMONIAL_DISPLAY;

    @SerializedName("TESTIMONIAL_NEW_UI")
    public String TESTIMONIAL_NEW_UI;

    /**
     * The key is matched exactly as written here; a payload spelling it any other way leaves this
     * field null.
     */
    @SerializedName("TEST_PASS_TILE_AFTER_PURHCASE")
    public String TEST_PASS_TILE_AFTER_PURHCASE;

    @SerializedName("TIMETABLE_IN_MY_ZONE")
    public String TIMETABLE_IN_MY_ZONE;

    @SerializedName("USE_GRID_LAYOUT_MANAGER")
    public String USE_GRID_LAYOUT_MANAGER;

    @SerializedName("VIEW_PDF_IN_ON_PAUSE")
    public String VIEW_PDF_IN_ON_PAUSE;

    @SerializedName("VPN_CHECK")
    public String VPN_CHECK;

    @SerializedName("WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT")
    public String WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;

    @SerializedName("WATER_MARK_FOR_VIDEOS")
    public String WATER_MARK_FOR_VIDEOS;

    /**
     * Filled by the constructor from index 71, the entry right after the backup URL.
     */
    @SerializedName("WEBSITE_DOMAIN_URL")
    public String WEBSITE_DOMAIN_URL;

    @SerializedName("WEBSITE_LINK")
    public String WEBSITE_LINK;

    @SerializedName("WEBVIEW_IN_COURSE_DESCRIPTION")
    public String WEBVIEW_IN_COURSE_DESCRIPTION;

    @SerializedName("WEBVIEW_IN_NOTIFICATION")
    public String WEBVIEW_IN_NOTIFICATION;

    /**
     * The built-in defaults: RemoteConfig passes the 166 values of this section in the order of
     * the full configuration, which also holds keys this app version never reads. Only the
     * positions known to carry one of the keys above are taken (for example position
     * 13 is OFFLINE_PLAY_BUFFER); every other key is left null, so its getter's caller falls back
     * to its own default, as it does for a key missing from a fetched configuration.
     */
    public Basic(String... defaults) {
        // Indexes are zero-based, so index 12 is the 13th value. The highest index read is 164, so
        // an array of fewer than 165 entries throws ArrayIndexOutOfBoundsException; calling
        // Basic() with no arguments is legal Java and throws at this line. A null entry simply
        // leaves its field null.
        this.OFFLINE_PLAY_BUFFER = defaults[12];
        // Index 24, the 25th value.
        this.SLIDER_DELAY = defaults[24];
        // Indexes 70 and 71 are adjacent: the backup URL comes first, then the website domain URL.
        this.BACKUP_API_URL = defaults[70];
        this.WEBSITE_DOMAIN_URL = defaults[71];
        // Indexes 100 to 103 alternate between the main and secondary tile: 100 and 101 are the
        // two titles, 102 and 103 the two redirections, so reordering these four lines against
        // their indexes would cross the tiles.
        this.MAIN_TILE_TITLE_IN_HOME = defaults[100];
        this.SECONDARY_MAIN_TILE_TITLE_IN_HOME = defaults[101];
        this.MAIN_TILE_REDIRECTION = defaults[102];
        this.SECONDARY_MAIN_TILE_REDIRECTION = defaults[103];
        // Index 110; the checkout name next to it is never filled here.
        this.RAZORPAY_KEY = defaults[110];
        // Index 116, the 117th value.
        this.CUSTOM_TAB_LAYOUT_TYPE = defaults[116];
        // Indexes 121 and 123 are read and 122 between them is skipped.
        this.PLAYER_REFERAL_CODE = defaults[121];
        this.CHROME_CLIENT_ID = defaults[123];
        // Indexes 163 and 164 are the last read; with 166 values, index 165 is left unused.
        this.SAVE_WITH_PASSWORD_API_BASEURL = defaults[163];
        this.SAVE_WITH_PASSWORD_API_EXTENSION = defaults[164];
    }

    /**
     * Getters return the field exactly as stored, with no default or trimming, so a null from an
     * absent key reaches the caller unchanged.
     */
    public String getAADHAAR_CHECK_ON_VIEW_COURSE() {
        return AADHAAR_CHECK_ON_VIEW_COURSE;
    }

    public String getAPP_CATEGORY_IN_HOME() {
        return APP_CATEGORY_IN_HOME;
    }

    public String getAPP_LOGO_FOR_SHARING() {
        return APP_LOGO_FOR_SHARING;
    }

    /**
     * On a Gson-built instance whose payload lacks the key this is null, even though the
     * constructor route supplies a value.
     */
    public String getBACKUP_API_URL() {
        return BACKUP_API_URL;
    }

    public String getCARD_TYPE_SLIDER() {
        return CARD_TYPE_SLIDER;
    }

    public String getCATEGORY_FOLDER_LEVEL_COURSE_SPAN_COUNT() {
        return CATEGORY_FOLDER_LEVEL_COURSE_SPAN_COUNT;
    }

    public String getCHROME_CLIENT_ID() {
        return CHROME_CLIENT_ID;
    }

    public String getCHROME_GOOGLE_LOGIN() {
        return CHROME_GOOGLE_LOGIN;
    }

    public String getCONTINUOUS_POP_UPS() {
        return CONTINUOUS_POP_UPS;
    }

    public String getCUSTOMIZED_PDF_FILE_NAME() {
        return CUSTOMIZED_PDF_FILE_NAME;
    }

    public String getCUSTOM_TAB_LAYOUT_TYPE() {
        return CUSTOM_TAB_LAYOUT_TYPE;
    }

    public String getDEEP_LINK() {
        return DEEP_LINK;
    }

    public String getDISABLE_BUY_BUTTON() {
        return DISABLE_BUY_BUTTON;
    }

    public String getDISABLE_PDF_EXPORT_DOWNLOAD() {
        return DISABLE_PDF_EXPORT_DOWNLOAD;
    }

    public String getDISPLAY_POST_PURCHASE_DIALOG() {
        return DISPLAY_POST_PURCHASE_DIALOG;
    }

    public String getDISPLAY_PRE_PURCHASE_DIALOG() {
        return DISPLAY_PRE_PURCHASE_DIALOG;
    }

    public String getDISPLAY_VALIDITY_IN_FOLDER_COURSE() {
        return DISPLAY_VALIDITY_IN_FOLDER_COURSE;
    }

    public String getDOUBT_BUDDY_URL() {
        return DOUBT_BUDDY_URL;
    }

    public String getEIGHTEEN_PLUS_POPUP_ON_VIDEO() {
        return EIGHTEEN_PLUS_POPUP_ON_VIDEO;
    }

    public String getEMULATOR_SECURITY() {
        return EMULATOR_SECURITY;
    }

    public String getENABLE_CONTACT_UPLOAD() {
        return ENABLE_CONTACT_UPLOAD;
    }

    public String getENABLE_COPY_IN_TEXT_VIEW_HELPER() {
        return ENABLE_COPY_IN_TEXT_VIEW_HELPER;
    }

    public String getENABLE_CUSTOM_TAB_LAYOUT() {
        return ENABLE_CUSTOM_TAB_LAYOUT;
    }

    public String getENABLE_EXOPLAYER_DOUBLE_TAP() {
        return ENABLE_EXOPLAYER_DOUBLE_TAP;
    }

    public String getENABLE_FEEDS_SHARING() {
        return ENABLE_FEEDS_SHARING;
    }

    public String getENABLE_ITEM_LIKE() {
        return ENABLE_ITEM_LIKE;
    }

    public String getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE() {
        return ENABLE_LINKS_IN_LIVE_CHAT_MESSAGE;
    }

    public String getENABLE_PDF_BOOKMARK() {
        return ENABLE_PDF_BOOKMARK;
    }

    public String getENABLE_PDF_DOWNLOAD_IN_COMMUNITY() {
        return ENABLE_PDF_DOWNLOAD_IN_COMMUNITY;
    }

    public String getENABLE_PDF_RESUME() {
        return ENABLE_PDF_RESUME;
    }

    public String getENABLE_RECAPTCHA_ON_VIDEO() {
        return ENABLE_RECAPTCHA_ON_VIDEO;
    }

    public String getENABLE_TRENDING() {
        return ENABLE_TRENDING;
    }

    public String getENABLE_TYPE_IN_PDF_SHARE() {
        return ENABLE_TYPE_IN_PDF_SHARE;
    }

    public String getFEATURED_FOLDER_COURSES_IN_HOME() {
        return FEATURED_FOLDER_COURSES_IN_HOME;
    }

    public String getFEATURED_NORMAL_COURSES_IN_HOME() {
        return FEATURED_NORMAL_COURSES_IN_HOME;
    }

    public String getFOLDER_FILTER_FOUR_IN_HOME() {
        return FOLDER_FILTER_FOUR_IN_HOME;
    }

    public String getFOLDER_FILTER_ONE_IN_HOME() {
        return FOLDER_FILTER_ONE_IN_HOME;
    }

    public String getFOLDER_FILTER_THREE_IN_HOME() {
        return FOLDER_FILTER_THREE_IN_HOME;
    }

    public String getFOLDER_FILTER_TWO_IN_HOME() {
        return FOLDER_FILTER_TWO_IN_HOME;
    }

    /**
     * Null unless the payload carries the key; the constructor never fills it.
     */
    public String getHELPLINE_IN_HOME() {
        return HELPLINE_IN_HOME;
    }

    public String getHIDE_COURSE_NAME_HEADING() {
        return HIDE_COURSE_NAME_HEADING;
    }

    public String getHIDE_PROGRESS_DIALOG() {
        return HIDE_PROGRESS_DIALOG;
    }

    public String getHIDE_QR_PAYMENT() {
        return HIDE_QR_PAYMENT;
    }

    public String getHIDE_SLIDER() {
        return HIDE_SLIDER;
    }

    public String getHIDE_TEST_SERIES_NAME_HEADING() {
        return HIDE_TEST_SERIES_NAME_HEADING;
    }

    public String getHIDE_TIME_FROM_FEED() {
        return HIDE_TIME_FROM_FEED;
    }

    public String getHIDE_UPDATE_PROFILE() {
        return HIDE_UPDATE_PROFILE;
    }

    public String getINFO_IN_HOME() {
        return INFO_IN_HOME;
    }

    public String getINTERESTED_PAYMENT_FLOW() {
        return INTERESTED_PAYMENT_FLOW;
    }

    public String getLATENT_UI_CHANGES() {
        return LATENT_UI_CHANGES;
    }

    public String getMAIN_TILE_IN_HOME() {
        return MAIN_TILE_IN_HOME;
    }

    public String getMAIN_TILE_REDIRECTION() {
        return MAIN_TILE_REDIRECTION;
    }

    public String getMAIN_TILE_TITLE_IN_HOME() {
        return MAIN_TILE_TITLE_IN_HOME;
    }

    public String getMY_COURSE_IN_MY_ZONE() {
        return MY_COURSE_IN_MY_ZONE;
    }

    public String getNEW_UI_IN_FOLDER_COURSES() {
        return NEW_UI_IN_FOLDER_COURSES;
    }

    public String getNOTES_TITLE_SCROLLABLE() {
        return NOTES_TITLE_SCROLLABLE;
    }

    public String getOFFLINE_DOWNLOAD_VIDEO_PLAY() {
        return OFFLINE_DOWNLOAD_VIDEO_PLAY;
    }

    /**
     * Returns text, so a caller needs to parse it before any numeric use.
     */
    public String getOFFLINE_PLAY_BUFFER() {
        return OFFLINE_PLAY_BUFFER;
    }

    public String getOMR_SOLUTION_WITH_PDF() {
        return OMR_SOLUTION_WITH_PDF;
    }

    public String getOPEN_BLOGS_LINK_EXTERNAL() {
        return OPEN_BLOGS_LINK_EXTERNAL;
    }

    public String getOPEN_EXTERNAL_LINK_FROM_SLIDER() {
        return OPEN_EXTERNAL_LINK_FROM_SLIDER;
    }

    public String getOPEN_JOB_ALERT_OUTSIDE_APP() {
        return OPEN_JOB_ALERT_OUTSIDE_APP;
    }

    public String getOPEN_LIVE_CLASS_LINK_EXTERNAL() {
        return OPEN_LIVE_CLASS_LINK_EXTERNAL;
    }

    public String getOPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL() {
        return OPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL;
    }

    public String getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR() {
        return OPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR;
    }

    public String getOPEN_TILE_URL_IN_EXTERNAL() {
        return OPEN_TILE_URL_IN_EXTERNAL;
    }

    public String getPDF_NOTES_CATEGORIZED() {
        return PDF_NOTES_CATEGORIZED;
    }

    public String getPDF_WATERMARK() {
        return PDF_WATERMARK;
    }

    /**
     * Returns the value from index 121 on a constructor-built instance, and the payload's value on
     * a Gson-built one.
     */
    public String getPLAYER_REFERAL_CODE() {
        return PLAYER_REFERAL_CODE;
    }

    public String getPLAYER_ZOOM_IN_ZOOM_OUT() {
        return PLAYER_ZOOM_IN_ZOOM_OUT;
    }

    public String getPOWERED_BY_APPX() {
        return POWERED_BY_APPX;
    }

    public String getQUALITY_DIALOG_AS_SHEET() {
        return QUALITY_DIALOG_AS_SHEET;
    }

    public String getRATE_TEACHER() {
        return RATE_TEACHER;
    }

    public String getRAZORPAY_CHECKOUT_NAME() {
        return RAZORPAY_CHECKOUT_NAME;
    }

    /**
     * Filled from index 110 on a constructor-built instance; the checkout-name getter returns null
     * there.
     */
    public String getRAZORPAY_KEY() {
        return RAZORPAY_KEY;
    }

    public String getRECENT_CLASSES_IN_MY_ZONE() {
        return RECENT_CLASSES_IN_MY_ZONE;
    }

    public String getREFRESH_COMMENTS() {
        return REFRESH_COMMENTS;
    }

    public String getREMOVE_DOWNLOAD_ON_LOGOUT() {
        return REMOVE_DOWNLOAD_ON_LOGOUT;
    }

    public String getSAVE_WITH_PASSWORD_API_BASEURL() {
        return SAVE_WITH_PASSWORD_API_BASEURL;
    }

    /**
     * Together with the base URL getter, returns the values from indexes 164 and 163 on a
     * constructor-built instance.
     */
    public String getSAVE_WITH_PASSWORD_API_EXTENSION() {
        return SAVE_WITH_PASSWORD_API_EXTENSION;
    }

    public String getSECONDARY_MAIN_TILE_IN_HOME() {
        return SECONDARY_MAIN_TILE_IN_HOME;
    }

    public String getSECONDARY_MAIN_TILE_REDIRECTION() {
        return SECONDARY_MAIN_TILE_REDIRECTION;
    }

    public String getSECONDARY_MAIN_TILE_TITLE_IN_HOME() {
        return SECONDARY_MAIN_TILE_TITLE_IN_HOME;
    }

    public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
        return SEPARATE_PURCHASES_IN_MY_PURCHASES;
    }

    public String getSET_PORTRAIT_ON_LANDSCAPE() {
        return SET_PORTRAIT_ON_LANDSCAPE;
    }

    public String getSHOW_BUY_IN_FOLDER_FILTER_COURSES() {
        return SHOW_BUY_IN_FOLDER_FILTER_COURSES;
    }

    public String getSHOW_EMBEDS_IN_HOME() {
        return SHOW_EMBEDS_IN_HOME;
    }

    public String getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC() {
        return SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC;
    }

    public String getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER() {
        return SHOW_FOLDER_DETAIL_TAB_ON_SLIDER;
    }

    public String getSHOW_OMR_TEST_TOP_SCORERS() {
        return SHOW_OMR_TEST_TOP_SCORERS;
    }

    public String getSHOW_PAYMENT_FORM() {
        return SHOW_PAYMENT_FORM;
    }

    public String getSHOW_SOCIALS_IN_HOME() {
        return SHOW_SOCIALS_IN_HOME;
    }

    public String getSHOW_SUBJECTIVE_TEST_TOP_SCORERS() {
        return SHOW_SUBJECTIVE_TEST_TOP_SCORERS;
    }

    public String getSHOW_TESTIMONIALS() {
        return SHOW_TESTIMONIALS;
    }

    public String getSHOW_TEST_SERIES_LISTING_IN_HOME() {
        return SHOW_TEST_SERIES_LISTING_IN_HOME;
    }

    public String getSHOW_UNPURCHASED_COURSES() {
        return SHOW_UNPURCHASED_COURSES;
    }

    /**
     * Returns text; a value such as "5" needs Integer.parseInt before it can be used as seconds,
     * and a null makes that call throw NumberFormatException.
     */
    public String getSLIDER_DELAY() {
        return SLIDER_DELAY;
    }

    public String getSLIDER_RUNNING_TEXT() {
        return SLIDER_RUNNING_TEXT;
    }

    public String getTESTIMONIAL_DISPLAY() {
        return TESTIMONIAL_DISPLAY;
    }

    public String getTESTIMONIAL_NEW_UI() {
        return TESTIMONIAL_NEW_UI;
    }

    /**
     * Getter name follows the field's spelling exactly, so Kotlin callers reach it under that same
     * spelling.
     */
    public String getTEST_PASS_TILE_AFTER_PURHCASE() {
        return TEST_PASS_TILE_AFTER_PURHCASE;
    }

    public String getTIMETABLE_IN_MY_ZONE() {
        return TIMETABLE_IN_MY_ZONE;
    }

    public String getUSE_GRID_LAYOUT_MANAGER() {
        return USE_GRID_LAYOUT_MANAGER;
    }

    public String getVIEW_PDF_IN_ON_PAUSE() {
        return VIEW_PDF_IN_ON_PAUSE;
    }

    public String getVPN_CHECK() {
        return VPN_CHECK;
    }

    public String getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT() {
        return WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
    }

    public String getWATER_MARK_FOR_VIDEOS() {
        return WATER_MARK_FOR_VIDEOS;
    }

    public String getWEBSITE_DOMAIN_URL() {
        return WEBSITE_DOMAIN_URL;
    }

    public String getWEBSITE_LINK() {
        return WEBSITE_LINK;
    }

    public String getWEBVIEW_IN_COURSE_DESCRIPTION() {
        return WEBVIEW_IN_COURSE_DESCRIPTION;
    }

    /**
     * Because the field is public, any direct write to it is exactly what this getter returns
     * next.
     */
    public String getWEBVIEW_IN_NOTIFICATION() {
        return WEBVIEW_IN_NOTIFICATION;
    }
}
