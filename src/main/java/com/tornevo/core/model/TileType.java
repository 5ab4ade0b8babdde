/*
 * Turns a tile type string into an Android Intent that opens the screen for that tile.
 * getTileActivity starts from an empty Intent and passes the type through a long chain of separate
 * equality checks, and each match replaces the Intent. Some branches read remote configuration at
 * call time. They use it to choose between two activities, to attach a filter extra, or to fall
 * back to another screen. The folder-filter branches also write the chosen filter to shared
 * preferences as a side effect of building the Intent. ALL_TYPES and FOLDER_COURSES group the
 * constants for callers. Any exception inside the mapping yields an Intent for MainActivity
 * instead.
 */
package com.tornevo.core.model;

import collections.CollectionUtils;

import android.content.Context;
import android.content.Intent;

import app.config.RemoteConfig;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CreateTestActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.LiveTestTileActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoneActivity;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Holds only constants, two shared lists and one mapping method that keeps no state between calls.
 * The private constructor and the static INSTANCE give a single instance, reached as
 * TileType.INSTANCE, in the style of a Kotlin object.
 */
public final class TileType {
    public static final TileType INSTANCE;
    /**
     * Every tile constant declared below, each of which has a matching branch in getTileActivity.
     * The list is built once in the static initializer.
     */
    private static final ArrayList<String> ALL_TYPES;
    /**
     * The subset of types that open folder-based course screens: FOLDER_LEVEL_COURSES, the eight
     * numbered folder filters, the plain FOLDER_COURSES_FILTER and FOLDER_FREE_COURSE.
     */
    private static final ArrayList<String> FOLDER_COURSES;
    /**
     * Each constant's value is its own name. getTileActivity compares with Intrinsics.areEqual,
     * which is value equality, so a type string from elsewhere matches only if its text is
     * identical, case included.
     */
    public static final String LINKED_COURSES = "LINKED_COURSES";
    public static final String MY_ZONE = "MY_ZONE";
    private static final RemoteConfig configHelper;
    public static final String FREE_PAID_COURSE = "FREE_PAID_COURSE";
    public static final String FOLDER_FREE_COURSE = "FOLDER_FREE_COURSE";
    public static final String OFFLINE_CENTRES = "OFFLINE_CENTRES";
    public static final String CATEGORIZED_BOOKS = "CATEGORIZED_BOOKS";
    public static final String PREVIOUS_YEAR_WITH_EXAMS = "PREVIOUS_YEAR_WITH_EXAMS";
    public static final String MOCK_TEST_PDF = "MOCK_TEST_PDF";
    public static final String SHORTS = "SHORTS";
    public static final String QR_CODE = "QR_CODE";
    public static final String QUIZ_SERIES = "QUIZ_SERIES";
    public static final String FOLDER_LEVEL_COURSES = "FOLDER_LEVEL_COURSES";
    public static final String NEW_BLOG = "NEW_BLOG";
    public static final String DAILY_QUIZ = "DAILY_QUIZ";
    public static final String COUNSELLING = "COUNSELLING";
    public static final String FEED = "FEED";
    public static final String CURRENT_AFFAIRS_BYTES = "CURRENT_AFFAIRS_BYTES";
    public static final String QUICK_LINKS = "QUICK_LINKS";
    public static final String EXTERNAL_BOOK = "EXTERNAL_BOOK";
    public static final String PDF_DYNAMIC = "PDF_DYNAMIC";
    public static final String AUDIO = "AUDIO";
    public static final String TIMETABLE = "TIMETABLE";
    public static final String TEACHERS = "TEACHERS";
    public static final String SYLLABUS = "SYLLABUS";
    public static final String PDF_TIMETABLE = "PDF_TIMETABLE";
    public static final String ONLY_BOOKS = "ONLY_BOOKS";
    public static final String ZOOM_CLASSES = "ZOOM_CLASSES";
    public static final String E_BOOKS = "E_BOOKS";
    public static final String BLOG = "BLOG";
    public static final String DISCUSSION = "DISCUSSION";
    public static final String NOTES = "NOTES";
    public static final String BOOKS = "BOOKS";
    public static final String PREVIOUS_YEAR = "PREVIOUS_YEAR";
    public static final String JOB_ALERTS = "JOB_ALERTS";
    public static final String CURRENT_AFFAIRS = "CURRENT_AFFAIRS";
    public static final String CURRENT_AFFAIRS_QUIZ = "CURRENT_AFFAIRS_QUIZ";
    public static final String STUDY_MATERIAL = "STUDY_MATERIAL";
    public static final String TEST_SERIES = "TEST_SERIES";
    public static final String FREE_COURSES = "FREE_COURSES";
    public static final String FEATURED_CLASSES = "FEATURED_CLASSES";
    public static final String CATEGORIZED_COURSES = "CATEGORIZED_COURSES";
    public static final String PAID_COURSES = "PAID_COURSES";
    /**
     * The unnumbered filter types differ from the numbered ones. PAID_COURSES_FILTER opens
     * CourseActivity with no filter extra, and FOLDER_COURSES_FILTER chooses its activity but
     * stores no filter in preferences.
     */
    public static final String PAID_COURSES_FILTER = "PAID_COURSES_FILTER";
    public static final String FOLDER_COURSES_FILTER = "FOLDER_COURSES_FILTER";
    /**
     * Each numbered paid filter opens CourseActivity and passes, as the "filter" extra, the remote
     * value with the same number.
     */
    public static final String PAID_COURSES_FILTER_ONE = "PAID_COURSES_FILTER_ONE";
    public static final String PAID_COURSES_FILTER_TWO = "PAID_COURSES_FILTER_TWO";
    public static final String PAID_COURSES_FILTER_THREE = "PAID_COURSES_FILTER_THREE";
    public static final String PAID_COURSES_FILTER_FOUR = "PAID_COURSES_FILTER_FOUR";
    /**
     * The folder filters are declared from eight down to one. Order has no effect, because each
     * type is matched only by its own branch with its own numbered pair of remote values.
     */
    public static final String FOLDER_COURSES_FILTER_EIGHT = "FOLDER_COURSES_FILTER_EIGHT";
    public static final String FOLDER_COURSES_FILTER_SEVEN = "FOLDER_COURSES_FILTER_SEVEN";
    public static final String FOLDER_COURSES_FILTER_SIX = "FOLDER_COURSES_FILTER_SIX";
    public static final String FOLDER_COURSES_FILTER_FIVE = "FOLDER_COURSES_FILTER_FIVE";
    public static final String FOLDER_COURSES_FILTER_FOUR = "FOLDER_COURSES_FILTER_FOUR";
    public static final String FOLDER_COURSES_FILTER_THREE = "FOLDER_COURSES_FILTER_THREE";
    public static final String FOLDER_COURSES_FILTER_TWO = "FOLDER_COURSES_FILTER_TWO";
    public static final String FOLDER_COURSES_FILTER_ONE = "FOLDER_COURSES_FILTER_ONE";
    public static final String MARKET_NEWS = "MARKET_NEWS";
    public static final String STOCK_TRACKER = "STOCK_TRACKER";
    public static final String CREATE_TEST = "CREATE_TEST";
    public static final String WEB_VIEW_LINK = "WEB_VIEW_LINK";
    /**
     * TEST_PASS does not always open TestPassActivity: when the test pass is disabled it falls
     * back to TestSeriesActivity.
     */
    public static final String TEST_PASS = "TEST_PASS";
    /**
     * LIVE_TEST is the last check in getTileActivity and the only one that writes to selected just
     * before the return.
     */
    public static final String LIVE_TEST = "LIVE_TEST";

    /**
     * Private, so the static initializer is the only place an instance is created.
     */
    private TileType() {
    }

    /**
     * Returns the shared list itself, not a copy, so a caller that adds or removes entries changes
     * what every later caller sees.
     */
    public final ArrayList<String> getALL_TYPES() {
        return ALL_TYPES;
    }

    /**
     * Also returns the shared list directly; changes made through it persist for the whole
     * process.
     */
    public final ArrayList<String> getFOLDER_COURSES() {
        return FOLDER_COURSES;
    }

    /**
     * Builds, but does not start, the Intent for one tile type. The caller is expected to start
     * it. Building it can still have effects: a folder-filter type writes NEW_COURSE_FILTER to
     * preferences even if the Intent is never used.
     */
    public final Intent getTileActivity(Context context, String type) {
        // These checks run before the try block, so a null context or type throws to the caller
        // instead of falling back to MainActivity.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        try {
            Intent selected;
            Intent intent;
            String string;
            // Starts as an Intent with no target class. A type that none of the branches below
            // recognises is returned in this state, naming no screen.
            intent = new Intent();
            // PAID_COURSES is the only type decided here. The remote flag picks the styled course
            // screen or the plain CourseActivity, and every other type carries the empty Intent
            // forward.
            if (!Intrinsics.areEqual(type, PAID_COURSES)) {
                selected = intent;
            } else if (RemoteConfig.useStyledCourseActivity()) {
                selected = new Intent(context, ExampurStyleCourseActivity.class);
            } else {
                Intent tileIntent = new Intent(context, CourseActivity.class);
                selected = tileIntent;
            }
            // From here on, intent holds the current answer. Each later block that matches
            // overwrites it.
            intent = selected;
            // None of the checks return early or use else-if, so every comparison runs for every
            // call. The Intent from the last block that matches is the one that reaches the end.
            if (Intrinsics.areEqual(type, CATEGORIZED_COURSES)) {
                Intent tileIntent = new Intent(context, CategorizedCourseActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, FEATURED_CLASSES)) {
                Intent tileIntent = new Intent(context, NavigationLiveClassActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, FREE_COURSES)) {
                Intent tileIntent = new Intent(context, FreeClassActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, TEST_SERIES)) {
                Intent tileIntent = new Intent(context, TestSeriesActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, DAILY_QUIZ)) {
                intent = new Intent(context, DailyQuizActivity.class);
            }

            // STUDY_MATERIAL and BOOKS both open StudyMaterialActivity with no extras, so that
            // screen cannot tell them apart. E_BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS reuse the
            // same activity but mark themselves with boolean extras.
            if (Intrinsics.areEqual(type, STUDY_MATERIAL)) {
                Intent tileIntent = new Intent(context, StudyMaterialActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, CURRENT_AFFAIRS)) {
                Intent tileIntent = new Intent(context, CurrentAffairsActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, JOB_ALERTS)) {
                intent = new Intent(context, JobAlertActivity.class);
            }

            if (Intrinsics.areEqual(type, PREVIOUS_YEAR)) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
            }

            if (Intrinsics.areEqual(type, SHORTS)) {
                Intent tileIntent = new Intent(context, ShortsActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, NOTES)) {
                Intent tileIntent = new Intent(context, NoteActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, BOOKS)) {
                Intent tileIntent = new Intent(context, StudyMaterialActivity.class);
                intent = tileIntent;
            }

            // The discussion tile opens DoubtActivity with isMyDoubt set to false.
            if (Intrinsics.areEqual(type, DISCUSSION)) {
                Intent tileIntent = new Intent(context, DoubtActivity.class);
                tileIntent.putExtra("isMyDoubt", false);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, BLOG)) {
                Intent tileIntent = new Intent(context, BlogActivity.class);
                intent = tileIntent;
            }

            // Same activity as STUDY_MATERIAL; the only difference is isEBook set to true.
            if (Intrinsics.areEqual(type, E_BOOKS)) {
                Intent tileIntent = new Intent(context, StudyMaterialActivity.class);
                tileIntent.putExtra("isEBook", true);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, ZOOM_CLASSES)) {
                Intent tileIntent = new Intent(context, ZoomRecordActivity.class);
                intent = tileIntent;
            }

            // ONLY_BOOKS and CATEGORIZED_BOOKS both set isBook to true but set the other two flags
            // the opposite way. ONLY_BOOKS sends categorizedBook false and onlyBook true;
            // CATEGORIZED_BOOKS sends categorizedBook true and onlyBook false.
            if (Intrinsics.areEqual(type, ONLY_BOOKS)) {
                Intent tileIntent = new Intent(context, StudyMaterialActivity.class);
                tileIntent.putExtra("isBook", true);
                tileIntent.putExtra("categorizedBook", false);
                tileIntent.putExtra("onlyBook", true);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, PDF_TIMETABLE)) {
                Intent tileIntent = new Intent(context, TableActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, SYLLABUS)) {
                Intent tileIntent = new Intent(context, SyllabusActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, TEACHERS)) {
                Intent tileIntent = new Intent(context, TeachersActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, TIMETABLE)) {
                Intent tileIntent = new Intent(context, TimeTableVideoActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, AUDIO)) {
                Intent tileIntent = new Intent(context, AudioActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, PDF_DYNAMIC)) {
                Intent tileIntent = new Intent(context, PDFNotesDynamicActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, EXTERNAL_BOOK)) {
                Intent tileIntent = new Intent(context, ExternalBookActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, QUICK_LINKS)) {
                Intent tileIntent = new Intent(context, QuickLinksActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, CURRENT_AFFAIRS_BYTES)) {
                Intent tileIntent = new Intent(context, CurrentAffairsByteActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, NEW_BLOG)) {
                Intent tileIntent = new Intent(context, NewBlogActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, FOLDER_LEVEL_COURSES)) {
                Intent tileIntent = new Intent(context, FolderLevelCoursesActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, FEED)) {
                Intent tileIntent = new Intent(context, FeedActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, COUNSELLING)) {
                Intent tileIntent = new Intent(context, CounsellingActivity.class);
                intent = tileIntent;
            }

            // Reuses CourseActivity, the activity PAID_COURSES opens when the remote flag is off,
            // and adds is_paid_free_course set to true to set this tile apart.
            if (Intrinsics.areEqual(type, FREE_PAID_COURSE)) {
                Intent tileIntent = new Intent(context, CourseActivity.class);
                tileIntent.putExtra("is_paid_free_course", true);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, QUIZ_SERIES)) {
                Intent tileIntent = new Intent(context, QuizTestSeriesActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, QR_CODE)) {
                Intent tileIntent = new Intent(context, QRScannerActivity.class);
                intent = tileIntent;
            }

            // Unlike PREVIOUS_YEAR, which opens PreviousYearsPaperActivity, this type opens
            // YoutubeClassActivity2.
            if (Intrinsics.areEqual(type, PREVIOUS_YEAR_WITH_EXAMS)) {
                Intent tileIntent = new Intent(context, YoutubeClassActivity2.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, MOCK_TEST_PDF)) {
                Intent tileIntent = new Intent(context, MockTestPDFActivity.class);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, CATEGORIZED_BOOKS)) {
                Intent tileIntent = new Intent(context, StudyMaterialActivity.class);
                tileIntent.putExtra("isBook", true);
                tileIntent.putExtra("categorizedBook", true);
                tileIntent.putExtra("onlyBook", false);
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, OFFLINE_CENTRES)) {
                Intent tileIntent = new Intent(context, OfflineCenterActivity.class);
                intent = tileIntent;
            }

            // The filter value is read from remote configuration each time the method runs, so the
            // extra reflects the configuration current at that call, not at startup.
            if (Intrinsics.areEqual(type, PAID_COURSES_FILTER_ONE)) {
                Intent tileIntent = new Intent(context, CourseActivity.class);
                tileIntent.putExtra("filter", RemoteConfig.getPaidCoursesFilterOne());
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, PAID_COURSES_FILTER_ONE)) {
                Intent tileIntent = new Intent(context, CourseActivity.class);
                tileIntent.putExtra("filter", RemoteConfig.getPaidCoursesFilterOne());
                intent = tileIntent;
            }

            if (Intrinsics.areEqual(type, PAID_COURSES_FILTER_TWO)) {
                Intent tileIntent = new Intent(context, CourseActivity.class);
                tileIntent.putExtra("filter", RemoteConfig.getPaidCoursesFilterTwo());
                intent = tileIntent;
            }

            {
                if (Intrinsics.areEqual(type, PAID_COURSES_FILTER_THREE)) {
                    Intent tileIntent = new Intent(context, CourseActivity.class);
                    tileIntent.putExtra("filter", RemoteConfig.getPaidCoursesFilterThree());
                    intent = tileIntent;
                }

                // The paid filters pass their value inside the Intent, while the folder filters
                // below store theirs in shared preferences instead.
                if (Intrinsics.areEqual(type, PAID_COURSES_FILTER_FOUR)) {
                    Intent tileIntent = new Intent(context, CourseActivity.class);
                    tileIntent.putExtra("filter", RemoteConfig.getPaidCoursesFilterFour());
                    intent = tileIntent;
                }

                // A configured folder-level filter wins over the plain folder-course filter.
                if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_ONE)) {
                    // Example: if getFolderLevelFilterOne() returns a non-empty value X, string
                    // becomes X and the screen is FolderLevelCoursesActivity. If it returns null
                    // or empty, string becomes getFolderCoursesFilterOne() and the screen is
                    // FolderCoursesActivity.
                    if (!AppUtils.isNullOrEmpty(RemoteConfig.getFolderLevelFilterOne())) {
                        string = RemoteConfig.getFolderLevelFilterOne();
                        selected = new Intent(context, FolderLevelCoursesActivity.class);
                    } else {
                        string = RemoteConfig.getFolderCoursesFilterOne();
                        selected = new Intent(context, FolderCoursesActivity.class);
                    }

                    // The filter reaches the screen through the preference key NEW_COURSE_FILTER,
                    // not through an Intent extra, so the target activity has to read it from
                    // there. Each folder-filter Intent built overwrites the value left by the
                    // previous one.
                    AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", string).apply();
                    intent = selected;
                }

                // Filters two through eight repeat the pattern of filter one with their own
                // numbered pair of remote values. Each writes to the same NEW_COURSE_FILTER key.
                if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_TWO)) {
                    if (!AppUtils.isNullOrEmpty(RemoteConfig.getFolderLevelFilterTwo())) {
                        string = RemoteConfig.getFolderLevelFilterTwo();
                        selected = new Intent(context, FolderLevelCoursesActivity.class);
                    } else {
                        string = RemoteConfig.getFolderCoursesFilterTwo();
                        selected = new Intent(context, FolderCoursesActivity.class);
                    }

                    AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", string).apply();
                    intent = selected;
                }

                if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_THREE)) {
                    if (!AppUtils.isNullOrEmpty(RemoteConfig.getFolderLevelFilterThree())) {
                        string = RemoteConfig.getFolderLevelFilterThree();
                        selected = new Intent(context, FolderLevelCoursesActivity.class);
                    } else {
                        string = RemoteConfig.getFolderCoursesFilterThree();
                        selected = new Intent(context, FolderCoursesActivity.class);
                    }

                    AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", string).apply();
                    intent = selected;
                }

                if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_FOUR)) {
                    if (!AppUtils.isNullOrEmpty(RemoteConfig.getFolderLevelFilterFour())) {
                        string = RemoteConfig.getFolderLevelFilterFour();
                        selected = new Intent(context, FolderLevelCoursesActivity.class);
                    } else {
                        string = RemoteConfig.getFolderCoursesFilterFour();
                        selected = new Intent(context, FolderCoursesActivity.class);
                    }

                    AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", string).apply();
                    intent = selected;
                }

                if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_FIVE)) {
                    if (!AppUtils.isNullOrEmpty(RemoteConfig.getFolderLevelFilterFive())) {
                        string = RemoteConfig.getFolderLevelFilterFive();
                        selected = new Intent(context, FolderLevelCoursesActivity.class);
                    } else {
                        string = RemoteConfig.getFolderCoursesFilterFive();
                        selected = new Intent(context, FolderCoursesActivity.class);
                    }

                    AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", string).apply();
                    intent = selected;
                }

                if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_SIX)) {
                    if (!AppUtils.isNullOrEmpty(RemoteConfig.getFolderLevelFilterSix())) {
                        string = RemoteConfig.getFolderLevelFilterSix();
                        selected = new Intent(context, FolderLevelCoursesActivity.class);
                    } else {
                        string = RemoteConfig.getFolderCoursesFilterSix();
                        selected = new Intent(context, FolderCoursesActivity.class);
                    }

                    AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", string).apply();
                    intent = selected;
                }

                if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_SEVEN)) {
                    if (!AppUtils.isNullOrEmpty(RemoteConfig.getFolderLevelFilterSeven())) {
                        string = RemoteConfig.getFolderLevelFilterSeven();
                        selected = new Intent(context, FolderLevelCoursesActivity.class);
                    } else {
                        string = RemoteConfig.getFolderCoursesFilterSeven();
                        selected = new Intent(context, FolderCoursesActivity.class);
                    }

                    AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", string).apply();
                    intent = selected;
                }

                if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER_EIGHT)) {
                    if (!AppUtils.isNullOrEmpty(RemoteConfig.getFolderLevelFilterEight())) {
                        string = RemoteConfig.getFolderLevelFilterEight();
                        selected = new Intent(context, FolderLevelCoursesActivity.class);
                    } else {
                        string = RemoteConfig.getFolderCoursesFilterEight();
                        selected = new Intent(context, FolderCoursesActivity.class);
                    }

                    AppUtils.getSharedPreferences(context).edit().putString("NEW_COURSE_FILTER", string).apply();
                    intent = selected;
                }

                if (Intrinsics.areEqual(type, CURRENT_AFFAIRS_QUIZ)) {
                    Intent tileIntent = new Intent(context, CurrentAffairsQuizActivity.class);
                    intent = tileIntent;
                }

                if (Intrinsics.areEqual(type, FOLDER_FREE_COURSE)) {
                    Intent tileIntent = new Intent(context, FolderFreeCourseActivity.class);
                    intent = tileIntent;
                }

                if (Intrinsics.areEqual(type, LINKED_COURSES)) {
                    Intent tileIntent = new Intent(context, LinkedCourseActivity.class);
                    intent = tileIntent;
                }

                // Opens WebViewActivity with a fixed url extra. WEB_VIEW_LINK opens the same
                // activity with no extra at all.
                if (Intrinsics.areEqual(type, MARKET_NEWS)) {
                    Intent tileIntent = new Intent(context, WebViewActivity.class);
                    tileIntent.putExtra("url", "http://marketnews.example/");
                    intent = tileIntent;
                }

                if (Intrinsics.areEqual(type, STOCK_TRACKER)) {
                    Intent tileIntent = new Intent(context, StockTrackerActivity.class);
                    intent = tileIntent;
                }

                if (Intrinsics.areEqual(type, MY_ZONE)) {
                    Intent tileIntent = new Intent(context, ZoneActivity.class);
                    intent = tileIntent;
                }

                if (Intrinsics.areEqual(type, CREATE_TEST)) {
                    Intent tileIntent = new Intent(context, CreateTestActivity.class);
                    intent = tileIntent;
                }

                // No url extra is set here, so whatever the web screen shows must come from
                // elsewhere.
                if (Intrinsics.areEqual(type, WEB_VIEW_LINK)) {
                    Intent tileIntent = new Intent(context, WebViewActivity.class);
                    intent = tileIntent;
                }

                // The same activity as the numbered paid filters, but with no filter extra
                // attached.
                if (Intrinsics.areEqual(type, PAID_COURSES_FILTER)) {
                    Intent tileIntent = new Intent(context, CourseActivity.class);
                    intent = tileIntent;
                }

                // Chooses between the two folder screens by checking folder-level filter one, as
                // FOLDER_COURSES_FILTER_ONE does. It writes nothing to NEW_COURSE_FILTER, so the
                // screen sees whatever value an earlier folder-filter tile left there, if any.
                if (Intrinsics.areEqual(type, FOLDER_COURSES_FILTER)) {
                    if (!AppUtils.isNullOrEmpty(RemoteConfig.getFolderLevelFilterOne())) {
                        selected = new Intent(context, FolderLevelCoursesActivity.class);
                    } else {
                        selected = new Intent(context, FolderCoursesActivity.class);
                    }

                    intent = selected;
                }

                if (Intrinsics.areEqual(type, TEST_PASS)) {
                    // When the test pass is disabled, this tile behaves exactly like TEST_SERIES.
                    if (AppUtils.isTestPassDisabled()) {
                        intent = new Intent(context, TestSeriesActivity.class);
                    } else {
                        Intent tileIntent = new Intent(context, TestPassActivity.class);
                        // putExtra returns the same Intent, so the not-null check passes whenever
                        // the extra is added; it only enforces the non-null return of that call.
                        Intrinsics.checkNotNull(tileIntent.putExtra("title", "TestPass"));
                        intent = tileIntent;
                    }
                }

                // For every type except LIVE_TEST, selected just takes the Intent built so far.
                // LIVE_TEST replaces it with LiveTestTileActivity, sending is_notification as
                // false.
                if (!Intrinsics.areEqual(type, LIVE_TEST)) {
                    selected = intent;
                } else {
                    Intent tileIntent = new Intent(context, LiveTestTileActivity.class);
                    tileIntent.putExtra("is_notification", false);
                    selected = tileIntent;
                }

                return selected;
            }
        } catch (Exception e) {
            // An exception thrown by remote config, AppUtils or preference access inside the try
            // block gives an Intent for MainActivity instead of being thrown to the caller.
            return new Intent(context, MainActivity.class);
        }
    }

    static {
        // INSTANCE is assigned before the lists are built. The string constants are compile-time
        // values, so the lists below can use them here.
        TileType instance = new TileType();
        INSTANCE = instance;
        // The order here is the order callers see when they iterate over ALL_TYPES.
        ALL_TYPES = CollectionUtils.arrayListOf(new String[]{PAID_COURSES, CATEGORIZED_COURSES, FEATURED_CLASSES, FREE_COURSES, TEST_SERIES, DAILY_QUIZ, STUDY_MATERIAL, CURRENT_AFFAIRS, JOB_ALERTS, PREVIOUS_YEAR, NOTES, BOOKS, DISCUSSION, BLOG, E_BOOKS, ZOOM_CLASSES, ONLY_BOOKS, PDF_TIMETABLE, SYLLABUS, TEACHERS, TIMETABLE, AUDIO, PDF_DYNAMIC, EXTERNAL_BOOK, QUICK_LINKS, CURRENT_AFFAIRS_BYTES, FEED, COUNSELLING, FREE_PAID_COURSE, QUIZ_SERIES, QR_CODE, PREVIOUS_YEAR_WITH_EXAMS, MOCK_TEST_PDF, CATEGORIZED_BOOKS, OFFLINE_CENTRES, NEW_BLOG, FOLDER_LEVEL_COURSES, SHORTS, PAID_COURSES_FILTER_ONE, PAID_COURSES_FILTER_TWO, PAID_COURSES_FILTER_THREE, PAID_COURSES_FILTER_FOUR, FOLDER_COURSES_FILTER_ONE, FOLDER_COURSES_FILTER_TWO, FOLDER_COURSES_FILTER_THREE, FOLDER_COURSES_FILTER_FOUR, FOLDER_COURSES_FILTER_FIVE, FOLDER_COURSES_FILTER_SIX, FOLDER_COURSES_FILTER_SEVEN, FOLDER_COURSES_FILTER_EIGHT, CURRENT_AFFAIRS_QUIZ, FOLDER_FREE_COURSE, LINKED_COURSES, MARKET_NEWS, STOCK_TRACKER, MY_ZONE, CREATE_TEST, WEB_VIEW_LINK, PAID_COURSES_FILTER, FOLDER_COURSES_FILTER, TEST_PASS, LIVE_TEST});
        // Each entry also appears in ALL_TYPES; this list only marks which of those types belong
        // to folder-based courses.
        FOLDER_COURSES = CollectionUtils.arrayListOf(new String[]{FOLDER_LEVEL_COURSES, FOLDER_COURSES_FILTER_ONE, FOLDER_COURSES_FILTER_TWO, FOLDER_COURSES_FILTER_THREE, FOLDER_COURSES_FILTER_FOUR, FOLDER_COURSES_FILTER_FIVE, FOLDER_COURSES_FILTER_SIX, FOLDER_COURSES_FILTER_SEVEN, FOLDER_COURSES_FILTER_EIGHT, FOLDER_COURSES_FILTER, FOLDER_FREE_COURSE});
        configHelper = RemoteConfig.INSTANCE;
    }
}
