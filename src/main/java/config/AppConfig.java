/*
 * Most getters forward to RemoteConfig's own accessors. The rest read raw fields of the
 * configuration model and pass them through on, which counts only the string "1" and only once
 * RemoteConfig reports the configuration updated. Many names are aliases for the same setting, so
 * changing one setting changes every alias with it. The two static fields are computed once, at
 * class initialization, whereas the methods read on every call. Nothing here writes configuration.
 */
package config;

import com.tornevo.core.model.ConfigurationModel;

import app.config.RemoteConfig;

/**
 * The screens' view of the remote app configuration. Every value is read from
 * {@link RemoteConfig}'s stored configuration; a value the configuration does not carry yet
 * (before it is updated, or an empty field) reads as off.
 */
public final class AppConfig {

    /**
     * Has no instance state; every member is static, so this only supplies an object reference.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    /** The buy button label, read when this class is first used. */
    public static final String buyNowText = getBuyNowText();

    /** Whether test lists show their search bar, read when this class is first used. */
    public static final boolean isEnableSearchInTestList = isEnableSearchInTestList();

    private AppConfig() {
    }

    /**
     * Only the exact string "1" counts. "0", "true", an empty field or null read as off, and so
     * does "1" while the configuration is not yet updated.
     */
    private static boolean on(String value) {
        return RemoteConfig.isConfigurationUpdated() && "1".equals(value);
    }

    public static boolean isConfigurationUpdated() {
        return RemoteConfig.isConfigurationUpdated();
    }

    /**
     * Same update flag as isConfigurationUpdated, under a second name.
     */
    public static boolean isConfigAvailable() {
        return RemoteConfig.isConfigurationUpdated();
    }

    public static ConfigurationModel getConfiguration() {
        return RemoteConfig.getConfiguration();
    }

    /**
     * Alias of getConfiguration.
     */
    public static ConfigurationModel getConfig() {
        return RemoteConfig.getConfiguration();
    }

    // ---------------------------------------------------------------- buying

    public static boolean isDisableBuyButton() {
        // Reads the basic section directly rather than through a RemoteConfig accessor, so the
        // on() rule applies.
        return on(getConfiguration().getBasic().getDISABLE_BUY_BUTTON());
    }

    public static boolean isBuyOptionDisabled() {
        // This and isPurchaseUnavailable return the buy-button flag, so all three names always
        // agree.
        return isDisableBuyButton();
    }

    public static boolean isPurchaseUnavailable() {
        return isDisableBuyButton();
    }

    public static boolean isAadhaarCheckOnViewCourse() {
        return on(getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE());
    }

    /** Access is checked (Aadhaar) when the course is opened instead of at purchase. */
    public static boolean isDirectAccessEnabled() {
        return isAadhaarCheckOnViewCourse();
    }

    public static boolean isBuyUsingBrokerId() {
        // Decided inside RemoteConfig, not by on(); isBrokerEnabled below returns the same value.
        return RemoteConfig.isBuyUsingBrokerId();
    }

    public static boolean isBrokerEnabled() {
        return RemoteConfig.isBuyUsingBrokerId();
    }

    public static boolean isShowPaymentForm() {
        // Payment form display is read from the basic section and needs "1".
        return on(getConfiguration().getBasic().getSHOW_PAYMENT_FORM());
    }

    public static String getBuyNowText() {
        return RemoteConfig.getBuyNowText();
    }

    public static String getStudyPassButtonText() {
        // The study pass button shows the same label as the buy button.
        return RemoteConfig.getBuyNowText();
    }

    public static boolean isDisplayPrePurchaseDialog() {
        return RemoteConfig.isDisplayPrePurchaseDialog();
    }

    // ---------------------------------------------------------------- course details

    public static boolean isStartEndLayout() {
        return RemoteConfig.isStartEndLayout();
    }

    public static boolean isShowCourseFaq() {
        return RemoteConfig.isShowCourseFaq();
    }

    public static boolean isShowCourseInstructor() {
        // Both the instructor and faculty switches come from the course section and need "1" to
        // show.
        return on(getConfiguration().getCourse().getSHOW_COURSE_INSTRUCTOR());
    }

    public static boolean isFacultyListEnabled() {
        return on(getConfiguration().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL());
    }

    public static boolean isEnableCourseValidity() {
        return RemoteConfig.isEnableCourseValidity();
    }

    public static boolean isEnableItemLike() {
        return RemoteConfig.isEnableItemLike();
    }

    /**
     * Alias of isEnableItemLike.
     */
    public static boolean isCourseLikeEnabled() {
        return RemoteConfig.isEnableItemLike();
    }

    public static boolean isHidePreviousLive() {
        return RemoteConfig.isHidePreviousLive();
    }

    public static boolean isEnableRecaptchaOnVideo() {
        return RemoteConfig.isEnableRecaptchaOnVideo();
    }

    public static boolean isSecureScreenEnabled() {
        // Returns the video reCAPTCHA setting, so the secure screen follows that setting rather
        // than a key of its own.
        return RemoteConfig.isEnableRecaptchaOnVideo();
    }

    /** The site the video requests name as their Referer. */
    public static String getReferer() {
        // The model is read only after the update; before it, or when the domain field is null,
        // the Referer is an empty string, never null.
        String domain = RemoteConfig.isConfigurationUpdated() ? getConfiguration().getBasic().getWEBSITE_DOMAIN_URL() : null;
        return domain == null ? "" : domain;
    }

    // Course detail switches this configuration does not carry: the options row and the enrolled
    // bar are shown, under the plain course heading.
    private static final String COURSE_TITLE = "Course Details";
    private static final boolean COURSE_OPTIONS = true;
    private static final boolean ENROLLED_BAR = true;

    public static String getCourseTitle() {
        return COURSE_TITLE;
    }

    public static boolean isCourseOptionsEnabled() {
        return COURSE_OPTIONS;
    }

    public static boolean isEnrolledBarEnabled() {
        return ENROLLED_BAR;
    }

    /** Live class links open outside the app when the configuration says so. */
    public static boolean getLiveClassSetting() {
        return RemoteConfig.isOpenLiveClassLinkExternal();
    }

    // ---------------------------------------------------------------- folder courses and home

    public static boolean isSearchInFolderCourses() {
        // The folder course switches are forwarded to RemoteConfig as they are, so any default
        // comes from there.
        return RemoteConfig.isSearchInFolderCourses();
    }

    public static boolean isNewUiInFolderCourses() {
        return RemoteConfig.isNewUiInFolderCourses();
    }

    public static boolean isGridUiInFolderCourses() {
        return RemoteConfig.isGridUiInFolderCourses();
    }

    public static boolean isChromeGoogleLogin() {
        return RemoteConfig.isChromeGoogleLogin();
    }

    public static String getChromeClientId() {
        return RemoteConfig.getChromeClientId();
    }

    public static boolean isCardTypeSlider() {
        return RemoteConfig.isCardTypeSlider();
    }

    public static boolean isCardSliderEnabled() {
        // Alias of isCardTypeSlider.
        return RemoteConfig.isCardTypeSlider();
    }

    public static boolean isSliderHidden() {
        // Returns RemoteConfig's hide-slider setting: true means the slider is hidden.
        return RemoteConfig.isHideSlider();
    }

    public static boolean isTestimonialsEnabled() {
        return RemoteConfig.isShowTestimonials();
    }

    /** Seconds between slider pages. */
    public static int getSliderScrollTime() {
        return RemoteConfig.getSliderDelay();
    }

    // ---------------------------------------------------------------- tabs

    public static boolean isEnableCustomTabLayout() {
        return RemoteConfig.isEnableCustomTabLayout();
    }

    public static String getCustomTabLayoutType() {
        return RemoteConfig.getCustomTabLayoutType();
    }

    /** The tab indicator style is applied when the custom tab layout is on. */
    public static boolean isHintEnabled() {
        return RemoteConfig.isEnableCustomTabLayout();
    }

    public static String getHintText() {
        // Returns the custom tab layout type, the same string as getCustomTabLayoutType, not a
        // separate text.
        return RemoteConfig.getCustomTabLayoutType();
    }

    public static int getVideosTabPosition() {
        // Each current affairs tab has a position getter here and a title getter below, each read
        // from the matching RemoteConfig value.
        return RemoteConfig.getVideosCurrentAffairsPosition();
    }

    public static int getDailyTabPosition() {
        return RemoteConfig.getDailyCurrentAffairsPosition();
    }

    public static int getMonthlyTabPosition() {
        return RemoteConfig.getMonthlyCurrentAffairsPosition();
    }

    public static int getQuizTabPosition() {
        return RemoteConfig.getQuizCurrentAffairsPosition();
    }

    public static int getPdfTabPosition() {
        return RemoteConfig.getPdfCurrentAffairsPosition();
    }

    public static int getBytesTabPosition() {
        return RemoteConfig.getBytesCurrentAffairsPosition();
    }

    public static String getVideosTabTitle() {
        return RemoteConfig.getVideosInCurrentAffairsTitle();
    }

    public static String getDailyTabTitle() {
        return RemoteConfig.getDailyInCurrentAffairsTitle();
    }

    public static String getMonthlyTabTitle() {
        return RemoteConfig.getMonthlyInCurrentAffairsTitle();
    }

    public static String getQuizTabTitle() {
        return RemoteConfig.getQuizInCurrentAffairsTitle();
    }

    public static String getPdfTabTitle() {
        return RemoteConfig.getPdfInCurrentAffairsTitle();
    }

    public static String getBytesTabTitle() {
        return RemoteConfig.getBytesInCurrentAffairsTitle();
    }

    public static String getStoreInStudyMaterialName() {
        // Study material names come from RemoteConfig, except the web store name below, which is
        // read here.
        return RemoteConfig.getStoreInStudyMaterialName();
    }

    public static String getEbooksInStudyMaterialName() {
        return RemoteConfig.getEbooksInStudyMaterialName();
    }

    public static String getWebStoreInStudyMaterialName() {
        // Before the update this falls back to the fixed "Web Store" name; afterwards the field is
        // returned as read, with no fallback.
        return RemoteConfig.isConfigurationUpdated()
                ? getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_NAME() : "Web Store";
    }

    // ---------------------------------------------------------------- tests

    public static boolean isEnableSearchInTestList() {
        // Read from the test section through on(); the static field above keeps its first result.
        return on(getConfiguration().getTest().getENABLE_SEARCH_IN_TEST_LIST());
    }

    public static boolean isResultScreenEnabled() {
        // The result screen switches take RemoteConfig settings with other names: new updated UI
        // here, combined questions for the all-questions tab, app details for side stats, and
        // share for analysis.
        return RemoteConfig.isTestResultNewUpdatedUi();
    }

    public static boolean isReportEnabled() {
        return on(getConfiguration().getTest().getSHOW_REPORT_IN_FULL_SOLUTION());
    }

    public static boolean isAllQuestionsTabEnabled() {
        return RemoteConfig.isTestResultCombinedQuestions();
    }

    public static boolean showSideStats() {
        return RemoteConfig.isAppDetailsInResult();
    }

    public static boolean isAnalysisEnabled() {
        return RemoteConfig.isShowTestResultShare();
    }

    // ---------------------------------------------------------------- sharing and players

    public static boolean isCourseDynamicLinkSharing() {
        return RemoteConfig.isCourseDynamicLinkSharing();
    }

    public static boolean isTestsDynamicLinkSharing() {
        // Course and test sharing are separate settings.
        return RemoteConfig.isTestsDynamicLinkSharing();
    }

    public static boolean isEnableContactUpload() {
        return RemoteConfig.isEnableContactUpload();
    }

    public static boolean isViewCourseIfNotPurchased() {
        return RemoteConfig.isViewCourseIfNotPurchased();
    }

    public static boolean isTestSeriesViewDemo() {
        return RemoteConfig.isTestSeriesViewDemo();
    }

    public static boolean isCustomFontInTestSeries() {
        return RemoteConfig.isCustomFontInTestSeries();
    }

    public static boolean isZoomSupportInWebview() {
        // Also read from the test section through on().
        return on(getConfiguration().getTest().getZOOM_SUPPORT_IN_WEBVIEW());
    }

    /** Recordings show their date and time. */
    public static boolean isShowDateTime() {
        return RemoteConfig.isShowDateTimeInPaidCourseRecordAdapter();
    }

    /** Watched recordings carry the played badge when marking videos complete is on. */
    public static boolean isShowPlayedBadge() {
        return RemoteConfig.isVideoMarkAsComplete();
    }

    /** Recordings play in the user's quality without the quality popup. */
    public static boolean isSkipQualityPicker() {
        return RemoteConfig.isDisableVideoPopup();
    }

    public static boolean isShowWatermark() {
        return RemoteConfig.isWaterMarkForVideos();
    }

    /** Recordings show their watch button. */
    public static boolean isShowActionButton() {
        return RemoteConfig.isShowContentWatchButton();
    }

    /** The tablet layout is used on large screens. */
    public static boolean isTabletLayout() {
        // Decided by the device, not by the configuration.
        return com.tornevo.core.utils.AppUtils.isTablet();
    }
}
