/*
 * Serves feature switches, titles, positions, URLs and keys from one configuration model. The
 * model is parsed once from a JSON string in preferences and kept in a static cache.
 * getConfiguration loads the model on first use and falls back to a model built in code when
 * nothing parses. isConfigurationUpdated gates nearly every getter: until the model's updated
 * marker equals "1", a getter returns its own literal fallback instead of the model's value. Flags
 * count as on only for the exact string "1", numbers go through Integer.parseInt, and text comes
 * back as stored or as a fallback. The later methods delegate to the earlier getters under other
 * names, and refresh clears the cache so the stored JSON is parsed again.
 */
package app.config;

import com.tornevo.core.Appx;
import com.tornevo.core.model.ApiVersions;
import com.tornevo.core.model.Authentication;
import com.tornevo.core.model.Basic;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.Course;
import com.tornevo.core.model.CurrentAffairs;
import com.tornevo.core.model.FilterKey;
import com.tornevo.core.model.FolderCourse;
import com.tornevo.core.model.JobAlerts;
import com.tornevo.core.model.PaidCourse;
import com.tornevo.core.model.Quiz;
import com.tornevo.core.model.Sections;
import com.tornevo.core.model.Social;
import com.tornevo.core.model.StudyMaterial;
import com.tornevo.core.model.Test;
import com.tornevo.core.model.TestPass;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import kotlin.text.StringsKt;

public final class RemoteConfig {

    /**
     * All members are static and the class keeps no instance state, so this handle gives the same
     * results as calling the static methods directly.
     */
    public static final RemoteConfig INSTANCE = new RemoteConfig();

    /**
     * Null until the first getConfiguration call; after that it holds either the parsed model or
     * the built-in default. It is public, so assigning a model here changes what every getter
     * reads until refresh sets it back to null and reloads from preferences.
     */
    public static ConfigurationModel cachedConfiguration;

    /**
     * The gate used by almost every getter below. It triggers the lazy load, so the first call
     * anywhere in the app may read and parse the stored JSON. Only the exact string "1" passes.
     * "0", "true", " 1" and null all mean not updated, and the getters then use their fallbacks.
     */
    public static boolean isConfigurationUpdated() {
        return "1".equals(getConfiguration().getConfigurationUpdated());
    }

    /**
     * With the gate open, the flag is on only for "1". A null or empty value fails the comparison
     * and gives false, the same answer as a closed gate.
     */
    public static boolean isAppCategoryInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getAPP_CATEGORY_IN_HOME());
    }

    /**
     * A value flagged by AppUtils.isNullOrEmpty gives false, and so does a closed gate. Only an
     * updated model holding exactly "1" turns this on.
     */
    public static boolean isLatentUiChanges() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getLATENT_UI_CHANGES())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getLATENT_UI_CHANGES());
    }

    /**
     * The test pass section is checked for null before its field is read, so a stored JSON that
     * lacks that object gives false instead of a NullPointerException. The later test pass price
     * and mandatory getters repeat the same check.
     */
    public static boolean isTestPassEnabled() {
        if (!isConfigurationUpdated() || getConfiguration().getTestPass() == null || AppUtils.isNullOrEmpty(getConfiguration().getTestPass().getTEST_PASS_ENABLED())) {
            return false;
        }
        return "1".equals(getConfiguration().getTestPass().getTEST_PASS_ENABLED());
    }

    public static boolean isEnableFeedsSharing() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getENABLE_FEEDS_SHARING())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getENABLE_FEEDS_SHARING());
    }

    /**
     * Unlike most flags, this one defaults to true. A closed gate or a flagged value keeps the new
     * testimonial UI, and only an explicit value other than "1", such as "0", turns it off.
     */
    public static boolean isTestimonialNewUi() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getTESTIMONIAL_NEW_UI())) {
            return true;
        }
        return "1".equals(getConfiguration().getBasic().getTESTIMONIAL_NEW_UI());
    }

    /**
     * There is no emptiness check here: a null field fails the "1" comparison and gives false. The
     * course section itself must be non-null once the gate is open, or the chained call throws a
     * NullPointerException.
     */
    public static boolean isVodCoursesInFolder() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getVOD_COURSES_IN_FOLDER());
    }

    /**
     * Returns -1 when the gate is closed or the value is flagged, the same fallback the other
     * current affairs positions use. "3" becomes 3. A value such as "3.0" or "two" makes
     * Integer.parseInt throw NumberFormatException, because only getSliderDelay accepts a decimal
     * point.
     */
    public static int getMonthlyCurrentAffairsPosition() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION())) {
            return -1;
        }
        return Integer.parseInt(getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION());
    }

    /**
     * isBrokerEnabled further down returns this result, so both names change together.
     */
    public static boolean isBuyUsingBrokerId() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getBUY_USING_BROKER_ID())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getBUY_USING_BROKER_ID());
    }

    public static boolean isCategorizedFolderUi() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI());
    }

    public static boolean isNonPaidContentSubscription() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getSocial().getNON_PAID_CONTENT_SUBSCRIPTION())) {
            return false;
        }
        return "1".equals(getConfiguration().getSocial().getNON_PAID_CONTENT_SUBSCRIPTION());
    }

    /**
     * Falls back to 2 rather than -1. Among the job alert positions, the result getter falls back
     * to 1, vacancy to 0 and syllabus to -1. So with a closed gate the syllabus entry is the only
     * job alert position that gets -1.
     */
    public static int getJobAlertAdmitCardPosition() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION())) {
            return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION());
        } else return 2;
    }

    public static boolean isContentSearchInFolderCourses() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES());
    }

    public static boolean isDynamicCoursesFilterFix() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getDYNAMIC_COURSES_FILTER_FIX())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getDYNAMIC_COURSES_FILTER_FIX());
    }

    /**
     * Parses the stored syllabus position with Integer.parseInt, so a non-integer string throws
     * instead of falling back to -1.
     */
    public static int getJobAlertSyllabusPosition() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION())) {
            return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION());
        } else return -1;
    }

    /**
     * Reads the course section's EXAMPUR_STYLE_PAID_COURSE field. Four alias methods further down
     * return this same result, so changing the rule here changes all of them.
     */
    public static boolean isAlternateStylePaidCourse() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getEXAMPUR_STYLE_PAID_COURSE());
    }

    /**
     * isVideoCompletionEnabled and isVideoMarkAsCompleteFlowOn further down both return this
     * result.
     */
    public static boolean isVideoMarkAsComplete() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getVIDEO_MARK_AS_COMPLETE())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getVIDEO_MARK_AS_COMPLETE());
    }

    /**
     * Off while the gate is closed. Once it is open, only "1" turns it on, and a null field reads
     * as off.
     */
    public static boolean isHidePreviousLive() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getHIDE_PREVIOUS_LIVE());
    }

    /**
     * Falls back to 1. A stored "0" still parses to 0 and is returned as it is, because only a
     * flagged value triggers the fallback.
     */
    public static int getJobAlertResultPosition() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION())) {
            return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION());
        } else return 1;
    }

    /**
     * Reads the study material section, which must be present once the gate is open. A missing
     * field gives false.
     */
    public static boolean isPdfInStudyMaterial() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getStudyMaterial().getPDF_IN_STUDY_MATERIAL());
    }

    /**
     * Gives the same outcome as the other guarded flags, written with the test inverted: true only
     * when the gate is open and the stored value is exactly "1".
     */
    public static boolean isStartEndLayout() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getSTART_END_LAYOUT())) {
            return "1".equals(getConfiguration().getCourse().getSTART_END_LAYOUT());
        } else {
            return false;
        }
    }

    public static boolean isPlayFromPreviousPosition() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getPLAY_FROM_PREVIOUS_POSITION());
    }

    /**
     * With the gate open, the stored name is returned as it is, even null or empty. "Books" is
     * used only while the gate is closed, unlike the current affairs titles below, which also fall
     * back on a flagged value.
     */
    public static String getStoreInStudyMaterialName() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_NAME();
        } else return "Books";
    }

    /**
     * Follows the same pattern as the store name above: "Books Demo" only for a closed gate,
     * otherwise the stored field unchanged.
     */
    public static String getEbooksInStudyMaterialName() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_NAME();
        } else return "Books Demo";
    }

    /**
     * Defaults to true while the gate is closed. Once the gate is open, a missing or empty value
     * turns it off, because no emptiness check keeps the default and "1".equals(null) is false.
     */
    public static boolean isPlayInWakelock() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getCourse().getPLAY_IN_WAKELOCK());
    }

    /**
     * The four home folder filter flags, one to four, read separate fields of the basic section.
     * Each is on only for "1" and off while the gate is closed.
     */
    public static boolean isFolderFilterTwoInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFOLDER_FILTER_TWO_IN_HOME());
    }

    /**
     * Off by default. An updated model must hold exactly "1" for processing videos to count as
     * playable.
     */
    public static boolean isPlayProcessingVideos() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getPLAY_PROCESSING_VIDEOS());
    }

    public static boolean isFolderFilterOneInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFOLDER_FILTER_ONE_IN_HOME());
    }

    /**
     * isZoomEnabled further down returns this result.
     */
    public static boolean isPlayerZoomInZoomOut() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT());
    }

    public static boolean isFolderFilterThreeInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFOLDER_FILTER_THREE_IN_HOME());
    }

    /**
     * Defaults to true both for a closed gate and for a flagged value. Only an explicit non-"1"
     * string, such as "0", turns it off.
     */
    public static boolean isOpenPdfBelowVideo() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO())) {
            return true;
        }
        return "1".equals(getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO());
    }

    /**
     * Unlike filters one to three, this filter also checks AppUtils.isNullOrEmpty first. The
     * result is the same, since a flagged value and a closed gate both give false.
     */
    public static boolean isFolderFilterFourInHome() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getFOLDER_FILTER_FOUR_IN_HOME())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFOLDER_FILTER_FOUR_IN_HOME());
    }

    /**
     * True while the gate is closed, but false once it is open if the field is null or anything
     * but "1". There is no emptiness guard to keep the default.
     */
    public static boolean isVideoQuizEnabled() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        return "1".equals(getConfiguration().getCourse().getVIDEO_QUIZ_ENABLED());
    }

    /**
     * isVideoCourseDetailRedirectEnabled further down delegates here.
     */
    public static boolean isRedirectToVideoCourseDetail() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getREDIRECT_TO_VIDEO_COURSE_DETAIL());
    }

    // Loads the stored configuration once; falls back to the built-in defaults.
    public static ConfigurationModel getConfiguration() {
        // The null test makes loading happen once per cache lifetime. After the cache is set,
        // later calls return the same object without touching preferences again.
        if (cachedConfiguration == null) {
            // Reads the JSON saved under "CONFIGURATION_MODEL" through the context held by Appx.
            // If nothing is saved, the default argument null comes back.
            final String remoteJson = AppUtils.getPreferences(Appx.context).getString("CONFIGURATION_MODEL", null);
            // Gson returns null for a null or empty input, which leads to the default below.
            // Malformed JSON makes fromJson throw a JsonSyntaxException instead; the cache then
            // stays null, so the next call reads and throws again.
            cachedConfiguration = (new Gson()).fromJson(remoteJson, ConfigurationModel.class);
            // The default model is cached as well, so it is built only once and the getters read
            // it exactly as they would a parsed model.
            if (cachedConfiguration == null) {
                cachedConfiguration = createDefaultConfiguration();
            }
        }
        return cachedConfiguration;
    }

    /**
     * Builds the fallback model entirely from literals. Every argument is positional, so each
     * value's meaning follows the order of its model class's constructor parameters, and inserting
     * or removing one shifts every later value. The getters read these values only after
     * isConfigurationUpdated finds "1" in the model; until then each getter uses its own literal.
     */
    public static ConfigurationModel createDefaultConfiguration() {
        // Eight authentication values. isAdvancePasswordValidation is the only getter here that
        // reads this section.
        Authentication authentication = new Authentication(
                "0",
                "0",
                "1",
                "0",
                "0",
                "1",
                "1",
                "0"
        );
        // The largest section. Flags are "0" or "1", counts and durations are numeric strings, and
        // texts and URLs are plain strings. A value later read through Integer.parseInt must stay
        // an integer string, or the getter that parses it throws. Some literals here match getter
        // fallbacks, such as "My Courses", "Courses" and "CIRCLE".
        Basic basic = new Basic(
                "0",
                "1",
                "0",
                "1",
                "1",
                "1",
                "1",
                "0",
                "1",
                "0",
                "1",
                "0",
                "10",
                "1",
                "1",
                "1",
                "1",
                "0",
                "1",
                "300",
                "1",
                "1",
                "",
                "1",
                "10",
                "0",
                "1",
                "30",
                "0",
                "0",
                "1",
                "0",
                "1800",
                "0",
                "1",
                "0",
                "1",
                "0",
                "0",
                "0",
                "https://editor.example/code-editor123",
                "https://editor.example/code-fixer123",
                "https://salesiq.zohopublic.in/signaturesupport.ls?widgetcode=YOUR_WIDGET_CODE",
                "0",
                "0",
                "0",
                "",
                "0",
                "1",
                "0",
                "0",
                "0",
                "3000",
                "0",
                "0",
                "1",
                "0",
                "7",
                "1",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "https://backup-api.example",
                "https://website.example",
                "1",
                "0",
                "0",
                "0",
                "0",
                "1",
                "1",
                "0",
                "0",
                "0",
                "",
                "0",
                "0",
                "0",
                "0",
                "1",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "1",
                "0",
                "My Courses",
                "Courses",
                "BottomMyCourseActivity",
                "BottomMyCourseActivity",
                "0",
                "0",
                "0",
                "",
                "0",
                "1",
                "YOUR_RAZORPAY_KEY",
                "0",
                "1",
                "1",
                "1",
                "0",
                "CIRCLE",
                "0",
                "0",
                "0",
                "0",
                "https://player.example/",
                "0",
                "123456",
                "0",
                "0",
                "0",
                "0",
                "",
                "",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "",
                "1",
                "0",
                "0",
                "0",
                "0",
                "",
                "0",
                "0",
                "3",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "",
                "api/password-protect-pdf4",
                "0"
        );
        // Course values use the same string format. The chat delay, character limit and buffer
        // time getters parse their fields as integers, and literals such as "30000", "100" and
        // "120" here match those getters' fallbacks.
        Course course = new Course(
                "0",
                "30000",
                "100",
                "1",
                "0",
                "0",
                "1",
                "0",
                "1",
                "0",
                "0",
                "0",
                "0",
                "0",
                "Live",
                "1",
                "0",
                "Subjects",
                "Content",
                "0",
                "1",
                "0",
                "0",
                "1",
                "0",
                "0",
                "0",
                "1",
                "Tests",
                "1",
                "1",
                "",
                "Web",
                "0",
                "1",
                "0",
                "0",
                "0",
                "1",
                "VOD",
                "VOD",
                "0",
                "0",
                "0",
                "0",
                "0",
                "1",
                "1",
                "1",
                "0",
                "0",
                "0",
                "120",
                "120",
                "0",
                "0",
                "1",
                "0",
                "0",
                "0",
                "0",
                "0",
                "1",
                "0",
                "0",
                "0",
                "0",
                "0",
                "Buy Now",
                "1",
                "7",
                "60",
                "0",
                "2",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "0",
                "1",
                "0",
                "0",
                "0",
                "",
                "0",
                "1",
                "0",
                "1",
                "0",
                "0",
                "0",
                "0",
                "0",
                "1",
                "1",
                "http://zoom-hook.example/index.php/developer/dev/player2",
                "http://zoom-hook.example/index.php/developer/dev/player2",
                "https://player.example/app-player?isMobile=true",
                "0",
                "1",
                "0",
                "0"
        );
        // Eighteen current affairs values. The six text values at the end are the same strings the
        // current affairs title getters fall back to.
        CurrentAffairs currentAffairs = new CurrentAffairs(
                "-1", "0", "-1", "1", "-1", "0", "-1", "0", "-1", "0", "-1", "1", "Videos", "Daily", "Monthly", "Quiz", "PDF", "Bytes"
        );
        // Thirteen job alert values, ending with the four texts "Vacancy", "Results", "Admit Card"
        // and "Syllabus".
        JobAlerts jobAlerts = new JobAlerts(
                "1",
                "1",
                "1",
                "0",
                "0",
                "2",
                "1",
                "0",
                "-1",
                "Vacancy",
                "Results",
                "Admit Card",
                "Syllabus"
        );
        // The test pass section is built non-null here, so the null checks in the test pass
        // getters only matter for a parsed model. "39" matches the getTestPassPrice fallback.
        TestPass testPass = new TestPass("0", "39", "", "0");
        Quiz quiz = new Quiz("0", "1", "0", "0", "0", "1", "0", "1", "0", "1", "0", "1", "10");
        Sections sections = new Sections("2500", "1", "0", "0");
        Social social = new Social("0", "1", "1", "0", "0", "0", "0", "0", "0", "1", "0", "0", "0", "0", "1", "0", "0", "0");
        StudyMaterial studyMaterial = new StudyMaterial("1", "Books Demo", "0", "0", "0", "Notes", "0", "Books", "0", "Syllabus", "1", "Links", "0", "1", "-1", "-1", "0", "-1", "0", "0", "0");
        Test test = new Test("1", "0", "1", "1", "0", "1", "0", "0", "1", "1", "1", "1", "Previous Year Papers", "1", "0", "1", "1", "0", "0", "0", "1", "0", "0", "0", "0", "1", "2", "3", "Test Title", "Test PDF", "Test Subjective", "Telegram", "0", "0", "0", "0", "0", "0", "0", "1", "1", "1", "1", "0", "0", "0", "0", "0", "0", "0", "0");
        ApiVersions apiVersions = new ApiVersions("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1");
        FilterKey filterKey = new FilterKey("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
        // The paid course tab values repeat in groups of a "0" or "1" flag, a title and a number,
        // for example "0", "Forum", "-1". Adding a tab means adding a whole group in constructor
        // order.
        PaidCourse paidCourse = new PaidCourse("1", "Live", "1", "1", "Content", "0", "0", "Recorded Upcoming", "-1", "1", "Test", "2", "0", "Telegram", "-1", "0", "Forum", "-1", "0", "My Forum", "-1", "0", "Demo", "-1", "0", "VOD", "-1", "0", "Feed", "-1", "0", "Live Doubts", "-1", "0", "Video Doubts", "-1", "0", "Quiz", "-1", "0", "Timetable", "-1", "0", "Groups", "-1", "0", "Doubts AI", "-1");
        // The folder course section follows the same grouped layout as the paid course section,
        // with its own titles and numbers.
        FolderCourse folderCourse = new FolderCourse("1", "Live", "0", "1", "Content", "1", "0", "Recorded Upcoming", "-1", "0", "Test", "-1", "0", "Telegram", "-1", "0", "Forum", "-1", "0", "My Forum", "-1", "0", "Demo", "-1", "0", "Web", "-1", "0", "Feed", "-1", "0", "Live Doubts", "-1", "0", "Video Doubts", "-1", "0", "Quiz", "-1", "0", "Timetable", "-1", "0", "Groups", "-1");
        // The compiler catches a section passed in the wrong slot, but not two swapped top-level
        // strings or booleans, so the order here must match the ConfigurationModel constructor
        // exactly.
        return new ConfigurationModel(
                "",
                authentication,
                basic,
                "",
                course,
                currentAffairs,
                false,
                "",
                -1,
                "",
                jobAlerts,
                testPass,
                quiz,
                "",
                sections,
                social,
                studyMaterial,
                apiVersions,
                test,
                filterKey,
                "",
                false,
                paidCourse,
                folderCourse
        );
    }

    /**
     * The plain filter key getters return the stored key unchanged once the gate is open, null
     * included. They give "" only while the gate is closed.
     */
    public static String getPaidCoursesFilterOneKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_ONE_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterOneKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_ONE_KEY();
        }
        return "";
    }

    /**
     * The folder-level key getters add the AppUtils.isNullOrEmpty check, so a flagged stored key
     * comes back as "". In the same situation, the plain filter getters would pass a null through.
     */
    public static String getFolderCoursesFilterFolderOneKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY())) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterTwoKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_TWO_KEY();
        }
        return "";
    }

    /**
     * Uses the same folder-level rule for slot two: "" for a closed gate or a flagged key,
     * otherwise the stored key.
     */
    public static String getFolderCoursesFilterFolderTwoKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY())) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY();
        }
        return "";
    }

    public static String getPaidCoursesFilterTwoKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_TWO_KEY();
        }
        return "";
    }

    public static String getPaidCoursesFilterThreeKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_THREE_KEY();
        }
        return "";
    }

    /**
     * Slot four of the folder course filters; getFolderFilterD and getFolderCoursesFilterFour
     * further down both return this.
     */
    public static String getFolderCoursesFilterFourKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOUR_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterThreeKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_THREE_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterFolderThreeKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY())) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY();
        }
        return "";
    }

    public static String getPaidCoursesFilterFourKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_FOUR_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterFolderFourKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY())) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY();
        }
        return "";
    }

    /**
     * Slot five, reached through getFolderFilterE and getFolderCoursesFilterFive. Slots six to
     * eight have no letter alias.
     */
    public static String getFolderCoursesFilterFiveKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FIVE_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterFolderFiveKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY())) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterSixKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SIX_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterFolderSixKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY())) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterSevenKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SEVEN_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterFolderSevenKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY())) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterEightKey() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_EIGHT_KEY();
        }
        return "";
    }

    public static String getFolderCoursesFilterFolderEightKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY())) {
            return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY();
        }
        return "";
    }

    // Reads the main tile filter key without using the result.
    public static void checkMainTileFilterKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getMAIN_TILE_FILTER_KEY())) {
            getConfiguration().getFilterKey().getMAIN_TILE_FILTER_KEY();
        }
    }

    /**
     * Returns the secondary tile filter key when the gate is open and the key is not flagged, and
     * "" otherwise.
     */
    public static String getSecondaryMainTileFilterKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY())) {
            return getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY();
        }
        return "";
    }

    /**
     * With the gate closed or the value flagged, the QR payment counts as hidden. Only an explicit
     * value other than "1", such as "0", shows it.
     */
    public static boolean isHideQrPayment() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getHIDE_QR_PAYMENT())) {
            return "1".equals(getConfiguration().getBasic().getHIDE_QR_PAYMENT());
        }
        return true;
    }

    public static boolean isShowTestimonials() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getSHOW_TESTIMONIALS());
    }

    /**
     * isCustomTabLayoutEnabled and isTabsLoaderEnabled further down both return this result.
     */
    public static boolean isEnableCustomTabLayout() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getENABLE_CUSTOM_TAB_LAYOUT())) {
            return "1".equals(getConfiguration().getBasic().getENABLE_CUSTOM_TAB_LAYOUT());
        }
        return false;
    }

    /**
     * Integer position with -1 as the fallback. A value such as "1.5" throws
     * NumberFormatException, because there is no decimal handling here.
     */
    public static int getVideosCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION())) {
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    /**
     * isFileSizeEnabled further down returns this result.
     */
    public static boolean isShowVideoSize() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getSHOW_VIDEO_SIZE());
    }

    public static int getDailyCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION())) {
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    /**
     * Defaults to true for a closed gate or a flagged value. Only an explicit non-"1" string turns
     * the horizontal UI off.
     */
    public static boolean isHorizontalFolderFilterOneUi() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getHORIZONTAL_FOLDER_FILTER_ONE_UI())) {
            return "1".equals(getConfiguration().getCourse().getHORIZONTAL_FOLDER_FILTER_ONE_UI());
        }
        return true;
    }

    /**
     * isFeaturedCoursesInHome further down returns this result.
     */
    public static boolean isFeaturedFolderCoursesInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getFEATURED_FOLDER_COURSES_IN_HOME());
    }

    public static boolean isShowExpiryInTestSeries() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getSHOW_EXPIRY_IN_TEST_SERIES())) {
            return "1".equals(getConfiguration().getTest().getSHOW_EXPIRY_IN_TEST_SERIES());
        } else {
            return false;
        }
    }

    public static int getPdfCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION())) {
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    /**
     * With the gate open, the stored demo title is returned even if null. "Demo" applies only
     * while the gate is closed. getNotesTabTitle further down delegates here.
     */
    public static String getFcDemoTitle() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getFolderCourse().getFC_DEMO_TITLE();
        } else return "Demo";
    }

    /**
     * Off while the gate is closed. Once it is open, exactly "1" turns book link sharing on.
     */
    public static boolean isBooksDynamicLinkSharing() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        return "1".equals(getConfiguration().getSocial().getBOOKS_DYNAMIC_LINK_SHARING());
    }

    /**
     * True while the gate is closed, but an open gate with a null or non-"1" field gives false.
     */
    public static boolean isNewUiInFolderCourses() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getNEW_UI_IN_FOLDER_COURSES());
        } else return true;
    }

    /**
     * The current affairs title getters fall back both on a closed gate and on a flagged stored
     * title. For example, an updated model with an empty PDF title still yields "PDF".
     */
    public static String getPdfInCurrentAffairsTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE())) {
            return getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE();
        }
        return "PDF";
    }

    public static String getDailyInCurrentAffairsTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE())) {
            return getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE();
        }
        return "Daily";
    }

    public static String getMonthlyInCurrentAffairsTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE())) {
            return getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE();
        }
        return "Monthly";
    }

    public static String getQuizInCurrentAffairsTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE())) {
            return getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE();
        }
        return "Quiz";
    }

    public static String getVideosInCurrentAffairsTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE())) {
            return getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE();
        }
        return "Videos";
    }

    /**
     * Parsed with Integer.parseInt, so "2" gives 2 and "2.0" throws. The fallback is -1 as for the
     * other current affairs positions.
     */
    public static int getQuizCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION())) {
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    public static String getBytesInCurrentAffairsTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE())) {
            return getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE();
        }
        return "Bytes";
    }

    public static int getBytesCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION())) {
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    /**
     * Returns the stored home info text unchanged when the gate is open, null or empty included.
     * "" applies only while the gate is closed.
     */
    public static String getInfoInHome() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getBasic().getINFO_IN_HOME();
        }
        return "";
    }

    /**
     * The fallback URL literal is the same one the default basic section carries, so a closed gate
     * and the default model give the same address.
     */
    public static String getBackupApiUrl() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getBACKUP_API_URL())) {
            return getConfiguration().getBasic().getBACKUP_API_URL();
        }
        return "https://backup-api.example";
    }

    public static boolean isWebviewInNotification() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getWEBVIEW_IN_NOTIFICATION())) {
            return "1".equals(getConfiguration().getBasic().getWEBVIEW_IN_NOTIFICATION());
        }
        return false;
    }

    /**
     * Off unless an updated model holds exactly "1"; a flagged value is also off.
     */
    public static boolean isChromeGoogleLogin() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getCHROME_GOOGLE_LOGIN())) {
            return "1".equals(getConfiguration().getBasic().getCHROME_GOOGLE_LOGIN());
        }
        return false;
    }

    /**
     * The grid UI for folder courses stays off for a closed gate or a flagged value.
     */
    public static boolean isGridUiInFolderCourses() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES())) {
            return "1".equals(getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES());
        }
        return false;
    }

    public static String getSecondaryMainTileTitleInHome() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_TITLE_IN_HOME())) {
            return getConfiguration().getBasic().getSECONDARY_MAIN_TILE_TITLE_IN_HOME();
        }
        return "Courses";
    }

    /**
     * Defaults to true. The emulator check stays on until an updated model holds a non-flagged
     * value other than "1".
     */
    public static boolean isEmulatorSecurity() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getEMULATOR_SECURITY())) {
            return "1".equals(getConfiguration().getBasic().getEMULATOR_SECURITY());
        }
        return true;
    }

    /**
     * There is no emptiness check and the default is false, so a null field and a closed gate both
     * give false.
     */
    public static boolean isShowDateTimeInPaidCourseRecordAdapter() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getCourse().getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER());
        }
        return false;
    }

    /**
     * True while the gate is closed. With the gate open, a null field gives false, because nothing
     * restores the default.
     */
    public static boolean isAppLogoForSharing() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getAPP_LOGO_FOR_SHARING());
        }
        return true;
    }

    /**
     * isFolderCourseSearchEnabled further down returns this result.
     */
    public static boolean isSearchInFolderCourses() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getCourse().getSEARCH_IN_FOLDER_COURSES());
        }
        return false;
    }

    public static boolean isEnableRecaptchaOnVideo() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getENABLE_RECAPTCHA_ON_VIDEO())) {
            return "1".equals(getConfiguration().getBasic().getENABLE_RECAPTCHA_ON_VIDEO());
        }
        return false;
    }

    public static boolean isDisablePdfExportDownload() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getDISABLE_PDF_EXPORT_DOWNLOAD())) {
            return "1".equals(getConfiguration().getBasic().getDISABLE_PDF_EXPORT_DOWNLOAD());
        }
        return false;
    }

    public static boolean isDisableVideoPopup() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getCourse().getDISABLE_VIDEO_POPUP());
        } else {
            return false;
        }
    }

    /**
     * isChatEnabled further down returns this result.
     */
    public static boolean isShowChatInRecordedVideos() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getCourse().getSHOW_CHAT_IN_RECORDED_VIDEOS());
        } else {
            return false;
        }
    }

    /**
     * Reads the authentication section, which must be non-null once the gate is open.
     */
    public static boolean isAdvancePasswordValidation() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getAuthentication().getADVANCE_PASSWORD_VALIDATION());
        }
        return false;
    }

    public static boolean isShowSocialsInHome() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getSHOW_SOCIALS_IN_HOME());
        }
        return false;
    }

    public static boolean isOpenNotificationWebTypeUrlExternal() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getOPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL())) {
            return "1".equals(getConfiguration().getBasic().getOPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL());
        }
        return false;
    }

    public static boolean isOpenExternalLinkFromSlider() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getOPEN_EXTERNAL_LINK_FROM_SLIDER())) {
            return "1".equals(getConfiguration().getBasic().getOPEN_EXTERNAL_LINK_FROM_SLIDER());
        }
        return false;
    }

    public static boolean isOpenLiveClassLinkExternal() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getOPEN_LIVE_CLASS_LINK_EXTERNAL())) {
            return "1".equals(getConfiguration().getBasic().getOPEN_LIVE_CLASS_LINK_EXTERNAL());
        }
        return false;
    }

    /**
     * Defaults to true for a closed gate or a flagged value; links in live chat messages turn off
     * only for an explicit non-"1".
     */
    public static boolean isEnableLinksInLiveChatMessage() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE())) {
            return "1".equals(getConfiguration().getBasic().getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE());
        }
        return true;
    }

    public static boolean isEnableItemLike() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getENABLE_ITEM_LIKE())) {
            return "1".equals(getConfiguration().getBasic().getENABLE_ITEM_LIKE());
        }
        return false;
    }

    /**
     * isRateTeacherEnabled further down returns this result.
     */
    public static boolean isRateTeacher() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getRATE_TEACHER());
        }
        return false;
    }

    /**
     * Course validity counts as enabled unless an updated model holds a non-flagged value other
     * than "1".
     */
    public static boolean isEnableCourseValidity() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getENABLE_COURSE_VALIDITY())) {
            return "1".equals(getConfiguration().getCourse().getENABLE_COURSE_VALIDITY());
        }
        return true;
    }

    public static boolean isEnableContactUpload() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getENABLE_CONTACT_UPLOAD())) {
            return "1".equals(getConfiguration().getBasic().getENABLE_CONTACT_UPLOAD());
        }
        return false;
    }

    public static boolean isTestimonialDisplay() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getTESTIMONIAL_DISPLAY());
        }
        return false;
    }

    public static boolean isHideSlider() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getHIDE_SLIDER());
        }
        return false;
    }

    /**
     * Reads the basic section's POWERED_BY_APPX field. isPoweredByAppx further down returns this
     * result.
     */
    public static boolean isPoweredByLabelShown() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getPOWERED_BY_APPX());
        }
        return false;
    }

    public static boolean isVideoTimestamp() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getVIDEO_TIMESTAMP())) {
            return "1".equals(getConfiguration().getCourse().getVIDEO_TIMESTAMP());
        }
        return false;
    }

    /**
     * isPricingEnabled further down returns this result.
     */
    public static boolean isShowTestSeriesPrice() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getTest().getSHOW_TEST_SERIES_PRICE());
        }
        return false;
    }

    /**
     * True while the gate is closed, false once it is open unless the test section holds exactly
     * "1".
     */
    public static boolean isTestSeriesViewDemo() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getTest().getTEST_SERIES_VIEW_DEMO());
        }
        return true;
    }

    /**
     * isVideoReportHidden further down returns this result.
     */
    public static boolean isHideReportInLive() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getCourse().getHIDE_REPORT_IN_LIVE());
        }
        return false;
    }

    /**
     * isChatRefresh further down returns this result.
     */
    public static boolean isRefreshComments() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getREFRESH_COMMENTS())) {
            return "1".equals(getConfiguration().getBasic().getREFRESH_COMMENTS());
        }
        return false;
    }

    /**
     * isHideDownloads further down returns this result.
     */
    public static boolean isRemoveVideoDownload() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getCourse().getREMOVE_VIDEO_DOWNLOAD());
        }
        return false;
    }

    /**
     * Defaults to true for a closed gate or a flagged value.
     */
    public static boolean isShowContentWatchButton() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getSHOW_CONTENT_WATCH_BUTTON())) {
            return "1".equals(getConfiguration().getCourse().getSHOW_CONTENT_WATCH_BUTTON());
        }
        return true;
    }

    public static boolean isStudyMaterialSearch() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH())) {
            return "1".equals(getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH());
        }
        return false;
    }

    /**
     * True while the gate is closed. With the gate open, a null field gives false.
     */
    public static boolean isViewCourseIfNotPurchased() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getCourse().getVIEW_COURSE_IF_NOT_PURCHASED());
        }
        return true;
    }

    /**
     * Shares the same asymmetry as the flag above: true for a closed gate, but an open gate with a
     * null or non-"1" field gives false.
     */
    public static boolean isAppDetailsInResult() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getTest().getAPP_DETAILS_IN_RESULT());
        }
        return true;
    }

    public static boolean isShowCourseFaq() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getSHOW_COURSE_FAQ())) {
            return "1".equals(getConfiguration().getCourse().getSHOW_COURSE_FAQ());
        }
        return false;
    }

    /**
     * isCardSliderEnabled further down returns this result.
     */
    public static boolean isCardTypeSlider() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getCARD_TYPE_SLIDER());
        }
        return false;
    }

    public static boolean isHideProgressDialog() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getBasic().getHIDE_PROGRESS_DIALOG())) {
            return false;
        }
        return "1".equals(getConfiguration().getBasic().getHIDE_PROGRESS_DIALOG());
    }

    public static boolean isWebviewWideViewport() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getTest().getWEBVIEW_WIDE_VIEWPORT());
        }
        return false;
    }

    /**
     * The watermark is on by default while the gate is closed. Once the gate is open, it needs
     * exactly "1".
     */
    public static boolean isWaterMarkForVideos() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getWATER_MARK_FOR_VIDEOS());
        }
        return true;
    }

    /**
     * isDynamicLinkSharingEnabled further down returns this result. It defaults to true only while
     * the gate is closed.
     */
    public static boolean isCourseDynamicLinkSharing() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getSocial().getCOURSE_DYNAMIC_LINK_SHARING());
        }
        return true;
    }

    /**
     * "Buy Now" covers both a closed gate and a flagged text. getBuyButtonText and
     * getEnrollButtonLabel further down both delegate here.
     */
    public static String getBuyNowText() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getBUY_NOW_TEXT())) {
            return getConfiguration().getCourse().getBUY_NOW_TEXT();
        }
        return "Buy Now";
    }

    public static boolean isShowEmbedsInHome() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSHOW_EMBEDS_IN_HOME())) {
            return "1".equals(getConfiguration().getBasic().getSHOW_EMBEDS_IN_HOME());
        }
        return false;
    }

    /**
     * isTopScorerLayoutEnabled further down returns this result.
     */
    public static boolean isEnableNewUiTopScorer() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getENABLE_NEW_UI_TOP_SCORER())) {
            return "1".equals(getConfiguration().getTest().getENABLE_NEW_UI_TOP_SCORER());
        }
        return false;
    }

    public static boolean isShowSubjectiveTestTopScorers() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSHOW_SUBJECTIVE_TEST_TOP_SCORERS())) {
            return "1".equals(getConfiguration().getBasic().getSHOW_SUBJECTIVE_TEST_TOP_SCORERS());
        }
        return false;
    }

    /**
     * Unpurchased courses show while the gate is closed. An updated model needs exactly "1" to
     * keep showing them.
     */
    public static boolean isShowUnpurchasedCourses() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getSHOW_UNPURCHASED_COURSES());
        }
        return true;
    }

    /**
     * Defaults to true for a closed gate or a flagged value.
     */
    public static boolean isCustomFontInTestSeries() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getCUSTOM_FONT_IN_TEST_SERIES())) {
            return "1".equals(getConfiguration().getTest().getCUSTOM_FONT_IN_TEST_SERIES());
        }
        return true;
    }

    public static boolean isDisplayPostPurchaseDialog() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getDISPLAY_POST_PURCHASE_DIALOG())) {
            return "1".equals(getConfiguration().getBasic().getDISPLAY_POST_PURCHASE_DIALOG());
        }
        return false;
    }

    public static boolean isShowTestSeriesListingInHome() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSHOW_TEST_SERIES_LISTING_IN_HOME())) {
            return "1".equals(getConfiguration().getBasic().getSHOW_TEST_SERIES_LISTING_IN_HOME());
        }
        return false;
    }

    public static boolean isSecondaryMainTileInHome() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_IN_HOME());
        }
        return false;
    }

    public static boolean isDisplayPrePurchaseDialog() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getDISPLAY_PRE_PURCHASE_DIALOG())) {
            return "1".equals(getConfiguration().getBasic().getDISPLAY_PRE_PURCHASE_DIALOG());
        }
        return false;
    }

    public static boolean isHorizontalFeaturedFolderCoursesOldUi() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getHORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI())) {
            return "1".equals(getConfiguration().getCourse().getHORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI());
        }
        return false;
    }

    /**
     * isShowTilesInHome further down returns this result. It is true only while the gate is closed
     * or the field is exactly "1".
     */
    public static boolean isMainTileInHome() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getMAIN_TILE_IN_HOME());
        }
        return true;
    }

    public static boolean isHelplineInHome() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getHELPLINE_IN_HOME());
        }
        return false;
    }

    /**
     * Defaults to true, so the heading is hidden unless an updated model says otherwise with a
     * non-flagged value.
     */
    public static boolean isHideTestSeriesNameHeading() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getHIDE_TEST_SERIES_NAME_HEADING())) {
            return "1".equals(getConfiguration().getBasic().getHIDE_TEST_SERIES_NAME_HEADING());
        }
        return true;
    }

    /**
     * getClassCourseOption further down returns this result.
     */
    public static boolean isTelegramTab() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getCourse().getTELEGRAM_TAB());
        }
        return false;
    }

    /**
     * isResumeHookEnabled further down returns this result.
     */
    public static boolean isSetPortraitOnLandscape() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSET_PORTRAIT_ON_LANDSCAPE())) {
            return "1".equals(getConfiguration().getBasic().getSET_PORTRAIT_ON_LANDSCAPE());
        }
        return false;
    }

    public static boolean isShowSolutionsOnSubjectiveTest() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getSHOW_SOLUTIONS_ON_SUBJECTIVE_TEST())) {
            return "1".equals(getConfiguration().getTest().getSHOW_SOLUTIONS_ON_SUBJECTIVE_TEST());
        }
        return false;
    }

    /**
     * Defaults to true. isAlternateResultLayout further down returns this result.
     */
    public static boolean isTestResultNewUpdatedUi() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_RESULT_NEW_UPDATED_UI())) {
            return "1".equals(getConfiguration().getTest().getTEST_RESULT_NEW_UPDATED_UI());
        }
        return true;
    }

    /**
     * "CIRCLE" covers a closed gate and a flagged value. getTabFontName further down returns
     * whatever this gives.
     */
    public static String getCustomTabLayoutType() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getCUSTOM_TAB_LAYOUT_TYPE())) {
            return getConfiguration().getBasic().getCUSTOM_TAB_LAYOUT_TYPE();
        }
        return "CIRCLE";
    }

    /**
     * isDynamicLinkEnabled further down returns this result.
     */
    public static boolean isTestsDynamicLinkSharing() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getSocial().getTESTS_DYNAMIC_LINK_SHARING());
        }
        return true;
    }

    /**
     * isPremiumUser further down returns this result.
     */
    public static boolean isTestResultCombinedQuestions() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_RESULT_COMBINED_QUESTIONS())) {
            return "1".equals(getConfiguration().getTest().getTEST_RESULT_COMBINED_QUESTIONS());
        }
        return false;
    }

    /**
     * Defaults to true for a closed gate or a flagged value.
     */
    public static boolean isNewTestTitleUi() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getNEW_TEST_TITLE_UI())) {
            return "1".equals(getConfiguration().getTest().getNEW_TEST_TITLE_UI());
        }
        return true;
    }

    /**
     * isTopperListEnabled further down returns this result.
     */
    public static boolean isTopScorersEnabled() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getTest().getTOP_SCORERS_ENABLED());
        }
        return true;
    }

    /**
     * True while the gate is closed. With the gate open, a null field gives false.
     */
    public static boolean isShowTestResultShare() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getTest().getSHOW_TEST_RESULT_SHARE());
        }
        return true;
    }

    /**
     * Falls back to "BottomMyCourseActivity", the same text the default basic section holds.
     */
    public static String getSecondaryMainTileRedirection() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_REDIRECTION())) {
            return getConfiguration().getBasic().getSECONDARY_MAIN_TILE_REDIRECTION();
        }
        return "BottomMyCourseActivity";
    }

    /**
     * With the gate open, the stored tab name is returned even if null; "Live" is used only while
     * the gate is closed.
     */
    public static String getLiveTabName() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getCourse().getLIVE_TAB_NAME();
        }
        return "Live";
    }

    /**
     * "My Courses" covers both a closed gate and a flagged title.
     */
    public static String getMainTileTitleInHome() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getMAIN_TILE_TITLE_IN_HOME())) {
            return getConfiguration().getBasic().getMAIN_TILE_TITLE_IN_HOME();
        }
        return "My Courses";
    }

    // Only "1" and "2" are accepted; anything else falls back to "2".
    public static String getDefaultChatModeInLive() {
        // getConfiguration runs several times in this expression, and each call returns the same
        // cached object, so all the reads see one value. getChatStatus further down returns this
        // result.
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE())) {
            return "1".equals(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE()) || "2".equals(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE()) ? getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE() : "2";
        }
        return "2";
    }

    public static int getSliderDelay() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSLIDER_DELAY())) {
            // The literal dot test uses case-sensitive matching. "7" takes the integer path and
            // gives 7. "7.9" goes through Double.parseDouble and Math.floor to 7, and "-2.5"
            // floors to -3.
            if (StringsKt.contains((CharSequence) getConfiguration().getBasic().getSLIDER_DELAY(), (CharSequence) ".", false)) {
                // The double-to-int cast clamps out-of-range results: "1.0e10" parses, floors to
                // 1.0e10 and becomes Integer.MAX_VALUE. "1e10" has no dot, so Integer.parseInt
                // throws. A value such as "7s" throws on either path. getSliderScrollTime further
                // down returns this result.
                return (int) Math.floor(Double.parseDouble(getConfiguration().getBasic().getSLIDER_DELAY()));
            } else return Integer.parseInt(getConfiguration().getBasic().getSLIDER_DELAY());
        } else return 10;
    }

    /**
     * A plain integer parse with 30000 as the fallback. "30000.0" would throw
     * NumberFormatException instead of flooring as the slider delay does.
     */
    public static int getChatDelay() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getCHAT_DELAY())) {
            return Integer.parseInt(getConfiguration().getCourse().getCHAT_DELAY());
        } else return 30000;
    }

    /**
     * A plain integer parse with 100 as the fallback for a closed gate or a flagged value.
     */
    public static int getChatCharacterLimit() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT())) {
            return Integer.parseInt(getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT());
        } else return 100;
    }

    /**
     * A plain integer parse with 120 as the fallback.
     */
    public static int getRecordedMaxBufferTime() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME())) {
            return Integer.parseInt(getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME());
        } else return 120;
    }

    /**
     * getExternalUrl further down returns this result, so the payment screen link is "" unless an
     * updated model holds a non-flagged URL.
     */
    public static String getBrokerRedirectUrl() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getBROKER_REDIRECT_URL())) {
            return getConfiguration().getCourse().getBROKER_REDIRECT_URL();
        }
        return "";
    }

    /**
     * getExtraTabTitle further down delegates here. "Groups" covers a closed gate or a flagged
     * title.
     */
    public static final String getFcGroupsTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFolderCourse().getFC_GROUPS_TITLE())) {
            return getConfiguration().getFolderCourse().getFC_GROUPS_TITLE();
        } else return "Groups";
    }

    /**
     * getRefererUrl further down returns this result. The fallback literal matches the value in
     * the default basic section.
     */
    public static final String getPlayerReferalCode() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getPLAYER_REFERAL_CODE())) {
            return getConfiguration().getBasic().getPLAYER_REFERAL_CODE();
        } else return "https://player.example/";
    }

    /**
     * getPdfBaseUrl further down returns this result. It is "" until an updated model holds a
     * non-flagged base URL.
     */
    public static final String getSaveWithPasswordApiBaseurl() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSAVE_WITH_PASSWORD_API_BASEURL())) {
            return getConfiguration().getBasic().getSAVE_WITH_PASSWORD_API_BASEURL();
        } else return "";
    }

    /**
     * Returns the price as text without parsing it, so any non-flagged string passes through. "39"
     * applies when the gate is closed, the section is null or the price is flagged.
     */
    public static final String getTestPassPrice() {
        if (isConfigurationUpdated() && getConfiguration().getTestPass() != null && !AppUtils.isNullOrEmpty(getConfiguration().getTestPass().getTEST_PASS_PRICE())) {
            return getConfiguration().getTestPass().getTEST_PASS_PRICE();
        } else return "39";
    }

    /**
     * isNewPaymentFlowEnabled further down returns this result, so it is false whenever the test
     * pass section is null.
     */
    public static final boolean isTestPassMandatory() {
        if (isConfigurationUpdated() && getConfiguration().getTestPass() != null && !AppUtils.isNullOrEmpty(getConfiguration().getTestPass().getTEST_PASS_MANDATORY())) {
            return "1".equals(getConfiguration().getTestPass().getTEST_PASS_MANDATORY());
        } else return false;
    }

    /**
     * Reads the basic field named TEST_PASS_TILE_AFTER_PURHCASE as it stands. Renaming the getter
     * would require the model and the stored JSON to agree.
     */
    public static final boolean isTestPassTileAfterPurchase() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getTEST_PASS_TILE_AFTER_PURHCASE())) {
            return "1".equals(getConfiguration().getBasic().getTEST_PASS_TILE_AFTER_PURHCASE());
        } else return false;
    }

    public static final String getTestPdfTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_PDF_TITLE())) {
            return getConfiguration().getTest().getTEST_PDF_TITLE();
        } else return "Test PDF";
    }

    /**
     * With the gate open, the stored tab name is returned even if null; "Tests" only while the
     * gate is closed.
     */
    public static final String getTestTabName() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getCourse().getTEST_TAB_NAME();
        } else return "Tests";
    }

    public static final String getTestSubjectiveTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE())) {
            return getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE();
        } else return "Test Subjective";
    }

    public static final String getTestTelegramTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_TELEGRAM_TITLE())) {
            return getConfiguration().getTest().getTEST_TELEGRAM_TITLE();
        } else return "Telegram";
    }

    public static final String getTestTitleTitle() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getTEST_TITLE_TITLE())) {
            return getConfiguration().getTest().getTEST_TITLE_TITLE();
        } else return "Test Title";
    }

    /**
     * With the gate open, the stored name is returned unchanged; "Links" only while the gate is
     * closed.
     */
    public static final String getWebStoreInStudyMaterialName() {
        if (isConfigurationUpdated()) {
            return getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_NAME();
        } else return "Links";
    }

    /**
     * getReferer further down returns this result, so test requests get "" until an updated model
     * holds a non-flagged domain.
     */
    public static final String getWebsiteDomainUrl() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getWEBSITE_DOMAIN_URL())) {
            return getConfiguration().getBasic().getWEBSITE_DOMAIN_URL();
        } else return "";
    }

    public static final boolean isZoomSupportInWebview() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getZOOM_SUPPORT_IN_WEBVIEW())) {
            return "1".equals(getConfiguration().getTest().getZOOM_SUPPORT_IN_WEBVIEW());
        }
        return false;
    }

    public static final boolean isShowBuyInFolderFilterCourses() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getSHOW_BUY_IN_FOLDER_FILTER_COURSES())) {
            return "1".equals(getConfiguration().getBasic().getSHOW_BUY_IN_FOLDER_FILTER_COURSES());
        }
        return false;
    }

    /**
     * isPaymentDisabled further down returns this result.
     */
    public static final boolean isDisableBuyButton() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getDISABLE_BUY_BUTTON())) {
            return "1".equals(getConfiguration().getBasic().getDISABLE_BUY_BUTTON());
        }
        return false;
    }

    public static final boolean isShowCourseInstructor() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getSHOW_COURSE_INSTRUCTOR())) {
            return "1".equals(getConfiguration().getCourse().getSHOW_COURSE_INSTRUCTOR());
        }
        return false;
    }

    public static final boolean isShowFolderDetailTabOnSlider() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER());
        }
        return false;
    }

    /**
     * Falls back to 0. A stored "0" and a closed gate give the same number.
     */
    public static final int getJobAlertVacancyPosition() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION())) {
            return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION());
        }
        return 0;
    }

    public static final boolean isShowPaymentForm() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getSHOW_PAYMENT_FORM());
        }
        return false;
    }

    public static final boolean isEnableSearchInTestList() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getTest().getENABLE_SEARCH_IN_TEST_LIST())) {
            return "1".equals(getConfiguration().getTest().getENABLE_SEARCH_IN_TEST_LIST());
        }
        return false;
    }

    // Evaluates the view-details flag without using the result.
    public static final void checkShowViewDetails() {
        if (isConfigurationUpdated()) {
            "1".equals(getConfiguration().getCourse().getSHOW_VIEW_DETAILS());
        }
    }

    public static final boolean isFeaturedNormalCoursesInHome() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getBasic().getFEATURED_NORMAL_COURSES_IN_HOME());
        }
        return false;
    }

    /**
     * Defaults to true. isAadhaarCheckEnabled and isAadhaarVerified further down both return this
     * result.
     */
    public static final boolean isAadhaarCheckOnViewCourse() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE())) {
            return "1".equals(getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE());
        }
        return true;
    }

    public static final boolean isOpenTileUrlInExternal() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getOPEN_TILE_URL_IN_EXTERNAL())) {
            return "1".equals(getConfiguration().getBasic().getOPEN_TILE_URL_IN_EXTERNAL());
        }
        return false;
    }

    /**
     * The fallback literal is the same one the default basic section holds.
     */
    public static final String getChromeClientId() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getCHROME_CLIENT_ID())) {
            return getConfiguration().getBasic().getCHROME_CLIENT_ID();
        }
        return "123456";
    }

    public static final String getRazorpayCheckoutName() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getRAZORPAY_CHECKOUT_NAME())) {
            return getConfiguration().getBasic().getRAZORPAY_CHECKOUT_NAME();
        }
        return "";
    }

    public static final boolean isCombinedInResult() {
        if (isConfigurationUpdated()) {
            return "1".equals(getConfiguration().getTest().getCOMBINED_IN_RESULT());
        }
        return false;
    }

    /**
     * The fallback literal is the same one the default basic section holds. razorpayKey further
     * down returns this result.
     */
    public static final String getRazorpayKey() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getRAZORPAY_KEY())) {
            return getConfiguration().getBasic().getRAZORPAY_KEY();
        }
        return "YOUR_RAZORPAY_KEY";
    }

    /**
     * The VPN check stays off for a closed gate or a flagged value.
     */
    public static final boolean isVpnCheck() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getBasic().getVPN_CHECK())) {
            return "1".equals(getConfiguration().getBasic().getVPN_CHECK());
        }
        return false;
    }

    // ---------------------------------------------------------------- names the screens call

    /** The stored configuration, loaded on first use (the same model getConfiguration returns). */
    public static ConfigurationModel configuration() {
        return getConfiguration();
    }

    /**
     * Returns the same cached object as getConfiguration, so changes made to it are seen by every
     * getter.
     */
    public static ConfigurationModel getConfig() {
        return getConfiguration();
    }

    /**
     * Returns the same cached object as getConfiguration.
     */
    public static ConfigurationModel getAppConfig() {
        return getConfiguration();
    }

    /** Loads the stored configuration if it is not loaded yet. */
    public static void ensureLoaded() {
        getConfiguration();
    }

    /**
     * Only triggers the lazy load, like ensureLoaded; no course field is read here.
     */
    public static void readCourseConfig() {
        getConfiguration();
    }

    /** Drops the loaded model and reads the stored configuration again. */
    public static void refresh() {
        // Clearing the cache first is what forces the reload; without it, getConfiguration would
        // return the old object. If the stored JSON is now missing, the default model replaces the
        // old one.
        cachedConfiguration = null;
        getConfiguration();
    }

    // The configuration's values count only once it is marked updated; these names all ask that.
    public static boolean hasConfig() {
        return isConfigurationUpdated();
    }

    public static boolean hasAppConfig() {
        return isConfigurationUpdated();
    }

    public static boolean hasConfiguration() {
        return isConfigurationUpdated();
    }

    public static boolean isConfigAvailable() {
        return isConfigurationUpdated();
    }

    public static boolean isConfigLoaded() {
        return isConfigurationUpdated();
    }

    public static boolean isConfigurationLoaded() {
        return isConfigurationUpdated();
    }

    public static boolean isCourseConfigEnabled() {
        return isConfigurationUpdated();
    }

    /**
     * The api_secret the app settings and social links requests send. None ships with the source;
     * a build that has one sets it here.
     */
    public static String apiSecret = "";

    /**
     * Returns the public field as last assigned. This bypasses both the gate and the model, so
     * refresh does not change it.
     */
    public static String getApiSecret() {
        return apiSecret;
    }

    /** The BharatX partner key for the transaction status request. None ships with the source. */
    public static String bharatXKey = "";

    /**
     * Returns the public field as last assigned, independent of the configuration model and its
     * gate.
     */
    public static String getBharatXKey() {
        return bharatXKey;
    }

    /** Base URL of the save-with-password (protected PDF) API, empty when not configured. */
    public static String getPdfBaseUrl() {
        return getSaveWithPasswordApiBaseurl();
    }

    /** The site the test requests name as their Referer. */
    public static String getReferer() {
        return getWebsiteDomainUrl();
    }

    /** The Referer the players send. */
    public static String getRefererUrl() {
        return getPlayerReferalCode();
    }

    public static String razorpayKey() {
        return getRazorpayKey();
    }

    /** Where the payment screen's external link opens (the broker's page). */
    public static String getExternalUrl() {
        return getBrokerRedirectUrl();
    }

    /**
     * Always "1" or "2", because getDefaultChatModeInLive maps every other value to "2".
     */
    public static String getChatStatus() {
        return getDefaultChatModeInLive();
    }

    // ---------------------------------------------------------------- buying

    public static String getBuyButtonText() {
        return getBuyNowText();
    }

    public static String getEnrollButtonLabel() {
        return getBuyNowText();
    }

    /**
     * Mirrors the disable-buy-button flag, which is false for a closed gate or a flagged value.
     */
    public static boolean isPaymentDisabled() {
        return isDisableBuyButton();
    }

    public static boolean isBrokerEnabled() {
        return isBuyUsingBrokerId();
    }

    /**
     * Returns the test pass mandatory flag.
     */
    public static boolean isNewPaymentFlowEnabled() {
        return isTestPassMandatory();
    }

    public static boolean isAadhaarCheckEnabled() {
        return isAadhaarCheckOnViewCourse();
    }

    /** True when the Aadhaar check is made on opening a course, so buying does not ask again. */
    public static boolean isAadhaarVerified() {
        return isAadhaarCheckOnViewCourse();
    }

    // ---------------------------------------------------------------- course screens

    public static boolean isExampurStyleEnabled() {
        return isAlternateStylePaidCourse();
    }

    public static boolean isExampurStylePaidCourse() {
        return isAlternateStylePaidCourse();
    }

    public static boolean isAlternateCourseStyle() {
        return isAlternateStylePaidCourse();
    }

    public static boolean useStyledCourseActivity() {
        return isAlternateStylePaidCourse();
    }

    /**
     * Returns the dynamic courses filter flag.
     */
    public static boolean isCompactCourseStyle() {
        return isDynamicCoursesFilterFix();
    }

    /** The class-wise course tabs include the combos (Telegram) tab. */
    public static boolean getClassCourseOption() {
        return isTelegramTab();
    }

    public static boolean isFolderCourseSearchEnabled() {
        return isSearchInFolderCourses();
    }

    public static boolean isSearchEnabled() {
        return isContentSearchInFolderCourses();
    }

    public static boolean isVideoCourseDetailRedirectEnabled() {
        return isRedirectToVideoCourseDetail();
    }

    public static boolean isVideoCompletionEnabled() {
        return isVideoMarkAsComplete();
    }

    public static boolean isVideoMarkAsCompleteFlowOn() {
        return isVideoMarkAsComplete();
    }

    /** Going back to a course screen turns it to portrait again. */
    public static boolean isResumeHookEnabled() {
        return isSetPortraitOnLandscape();
    }

    /**
     * Reads the course section's COURSE_DEMO_PDF_ENABLED field directly rather than delegating. It
     * is false for a closed gate, a flagged value or anything but "1".
     */
    public static boolean isDemoAllowed() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getCourse().getCOURSE_DEMO_PDF_ENABLED())) {
            return false;
        }
        return "1".equals(getConfiguration().getCourse().getCOURSE_DEMO_PDF_ENABLED());
    }

    public static boolean isDynamicLinkSharingEnabled() {
        return isCourseDynamicLinkSharing();
    }

    public static boolean isDynamicLinkEnabled() {
        return isTestsDynamicLinkSharing();
    }

    public static boolean isPricingEnabled() {
        return isShowTestSeriesPrice();
    }

    // ---------------------------------------------------------------- tabs

    public static boolean isCustomTabLayoutEnabled() {
        return isEnableCustomTabLayout();
    }

    public static boolean isTabsLoaderEnabled() {
        return isEnableCustomTabLayout();
    }

    public static String getTabFontName() {
        return getCustomTabLayoutType();
    }

    /**
     * "Recorded" covers a closed gate and a flagged name. getRecordedTabTitle returns the same
     * text.
     */
    public static String getRecordedTabName() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getCourse().getRECORDED_TAB_NAME())) {
            return getConfiguration().getCourse().getRECORDED_TAB_NAME();
        }
        return "Recorded";
    }

    public static String getRecordedTabTitle() {
        return getRecordedTabName();
    }

    /**
     * Reads the folder course section's FC_FEED_TITLE field, falling back to "Feed" for a closed
     * gate or a flagged title.
     */
    public static String getFeedTabName() {
        if (isConfigurationUpdated() && !AppUtils.isNullOrEmpty(getConfiguration().getFolderCourse().getFC_FEED_TITLE())) {
            return getConfiguration().getFolderCourse().getFC_FEED_TITLE();
        }
        return "Feed";
    }

    /** The folder course tab that holds the group chat. */
    public static String getExtraTabTitle() {
        return getFcGroupsTitle();
    }

    public static String getNotesTabTitle() {
        return getFcDemoTitle();
    }

    // ---------------------------------------------------------------- players and chat

    public static boolean isChatEnabled() {
        return isShowChatInRecordedVideos();
    }

    public static boolean isChatRefresh() {
        return isRefreshComments();
    }

    public static boolean isFileSizeEnabled() {
        return isShowVideoSize();
    }

    public static boolean isHideDownloads() {
        return isRemoveVideoDownload();
    }

    public static boolean isVideoReportHidden() {
        return isHideReportInLive();
    }

    public static boolean isZoomEnabled() {
        return isPlayerZoomInZoomOut();
    }

    public static boolean isRateTeacherEnabled() {
        return isRateTeacher();
    }

    // ---------------------------------------------------------------- tests and results

    public static boolean isAdvanceTestEnabled() {
        // Reads the test section's SHOW_EXTRA_SUMMARY field. It is on only for exactly "1" in an
        // updated model.
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getTest().getSHOW_EXTRA_SUMMARY())) {
            return false;
        }
        return "1".equals(getConfiguration().getTest().getSHOW_EXTRA_SUMMARY());
    }

    /** The result screen's solutions button follows the full-solution switch; shown by default. */
    public static boolean isSolutionsPanelEnabled() {
        if (!isConfigurationUpdated() || AppUtils.isNullOrEmpty(getConfiguration().getTest().getSHOW_REPORT_IN_FULL_SOLUTION())) {
            return true;
        }
        return "1".equals(getConfiguration().getTest().getSHOW_REPORT_IN_FULL_SOLUTION());
    }

    public static boolean isTopperListEnabled() {
        return isTopScorersEnabled();
    }

    /** The result screen's "All" questions tab. */
    public static boolean isPremiumUser() {
        return isTestResultCombinedQuestions();
    }

    public static boolean isAlternateResultLayout() {
        return isTestResultNewUpdatedUi();
    }

    public static boolean isTopScorerLayoutEnabled() {
        return isEnableNewUiTopScorer();
    }

    // ---------------------------------------------------------------- home

    public static boolean isCardSliderEnabled() {
        return isCardTypeSlider();
    }

    /**
     * Returns getSliderDelay's result, so decimals are floored the same way, for example "7.9"
     * becomes 7.
     */
    public static int getSliderScrollTime() {
        return getSliderDelay();
    }

    public static boolean isPoweredByAppx() {
        return isPoweredByLabelShown();
    }

    public static boolean isFeaturedCoursesInHome() {
        return isFeaturedFolderCoursesInHome();
    }

    public static boolean isShowTilesInHome() {
        return isMainTileInHome();
    }

    // Home tiles 36, 41, 49 and 50 open the course list with the paid course filters one to four.
    public static String getFilterMain() {
        return getPaidCoursesFilterOneKey();
    }

    public static String getFilterAlt() {
        return getPaidCoursesFilterTwoKey();
    }

    public static String getFilterBooks() {
        return getPaidCoursesFilterThreeKey();
    }

    public static String getFilterBooksAlt() {
        return getPaidCoursesFilterFourKey();
    }

    /**
     * Gives the same results as getFilterMain through getFilterBooksAlt. Both name sets delegate
     * to the same four key getters, so they can return null while the gate is open.
     */
    public static String getPaidCoursesFilterOne() {
        return getPaidCoursesFilterOneKey();
    }

    public static String getPaidCoursesFilterTwo() {
        return getPaidCoursesFilterTwoKey();
    }

    public static String getPaidCoursesFilterThree() {
        return getPaidCoursesFilterThreeKey();
    }

    public static String getPaidCoursesFilterFour() {
        return getPaidCoursesFilterFourKey();
    }

    // Home tiles 53, 54, 56, 57 and 59 open the folder course list with the folder course filters one to five.
    public static String getFolderFilterA() {
        return getFolderCoursesFilterOneKey();
    }

    public static String getFolderFilterB() {
        return getFolderCoursesFilterTwoKey();
    }

    public static String getFolderFilterC() {
        return getFolderCoursesFilterThreeKey();
    }

    public static String getFolderFilterD() {
        return getFolderCoursesFilterFourKey();
    }

    public static String getFolderFilterE() {
        return getFolderCoursesFilterFiveKey();
    }

    /**
     * Gives the same results as getFolderFilterA through getFolderFilterE. These long names also
     * reach slots six to eight, which have no letter alias.
     */
    public static String getFolderCoursesFilterOne() {
        return getFolderCoursesFilterOneKey();
    }

    public static String getFolderCoursesFilterTwo() {
        return getFolderCoursesFilterTwoKey();
    }

    public static String getFolderCoursesFilterThree() {
        return getFolderCoursesFilterThreeKey();
    }

    public static String getFolderCoursesFilterFour() {
        return getFolderCoursesFilterFourKey();
    }

    public static String getFolderCoursesFilterFive() {
        return getFolderCoursesFilterFiveKey();
    }

    /**
     * Slot six can return null while the gate is open, because the plain key getter has no
     * emptiness check.
     */
    public static String getFolderCoursesFilterSix() {
        return getFolderCoursesFilterSixKey();
    }

    public static String getFolderCoursesFilterSeven() {
        return getFolderCoursesFilterSevenKey();
    }

    public static String getFolderCoursesFilterEight() {
        return getFolderCoursesFilterEightKey();
    }

    // The folder-level keys: a non-empty one opens the folder-level course screen instead.
    public static String getFolderLevelFilterOne() {
        return getFolderCoursesFilterFolderOneKey();
    }

    public static String getFolderLevelFilterTwo() {
        return getFolderCoursesFilterFolderTwoKey();
    }

    public static String getFolderLevelFilterThree() {
        return getFolderCoursesFilterFolderThreeKey();
    }

    public static String getFolderLevelFilterFour() {
        return getFolderCoursesFilterFolderFourKey();
    }

    public static String getFolderLevelFilterFive() {
        return getFolderCoursesFilterFolderFiveKey();
    }

    /**
     * Unlike the plain slot getters, the folder-level ones give "" instead of null for a flagged
     * key.
     */
    public static String getFolderLevelFilterSix() {
        return getFolderCoursesFilterFolderSixKey();
    }

    public static String getFolderLevelFilterSeven() {
        return getFolderCoursesFilterFolderSevenKey();
    }

    /**
     * Slot eight of the folder-level keys, returning "" for a closed gate or a flagged key.
     */
    public static String getFolderLevelFilterEight() {
        return getFolderCoursesFilterFolderEightKey();
    }
}
