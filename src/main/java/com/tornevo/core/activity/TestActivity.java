/*
 * Runs one timed attempt of a test or quiz. It picks one of several screen layouts from the test's
 * UI type, loads sections and questions through TestViewModel, and shows each question in a math
 * view, a text view or a WebView. It records selected options, review marks and seconds spent
 * through the ViewModel, while a main CountDownTimer counts millisLeft down for the paper or the
 * current section and a second timer counts time on the question shown. Startup runs onCreate,
 * initViews and then onClick, after which the overridden callbacks onSuccess and setView build the
 * section tabs and swap questions in. Submission either scores a create-test attempt (the
 * ENABLE_CREATE_TEST preference) on the device or hands over to the ViewModel, and results reach
 * TestResultActivity through SharedPreferences. State such as millisLeft, timeConsumed, the
 * current question and isTranslated is shared with the listener and timer classes through the
 * static accessors at the end.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SocialLinkBinding;
import com.tornevo.core.databinding.TabStripBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import listeners.TestListener;
import callbacks.TestNavigationCallback;
import screencallbacks.TestResultCallback;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestOptionAdapter;
import com.tornevo.core.adapter.TestSectionAdapter;
import com.tornevo.core.adapter.MultiTypeAdapter3;
import com.tornevo.core.adapter.TestSubmitAdapter;
import com.tornevo.core.fragment.TestDetailFragment;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSubmitDetailsModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.databinding.ActivityTestBinding;
import com.tornevo.core.databinding.ContentRowBinding;
import com.tornevo.core.databinding.DialogTestAttemptBinding;
import com.tornevo.core.databinding.EmptyItemBinding;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.databinding.FullTestSubmitBinding;
import com.tornevo.core.databinding.FullTestUi2SubmitBinding;
import com.tornevo.core.databinding.HeaderRowBinding;
import com.tornevo.core.databinding.LinearRowBinding;
import com.tornevo.core.databinding.NavRowBinding;
import com.tornevo.core.databinding.StudyRowBinding;
import com.tornevo.core.databinding.TestSubmitLayoutBinding;
import com.tornevo.core.databinding.TitleRowBinding;

import app.config.FontHelper;
import app.config.RemoteConfig;
import app.config.TestTypeHelper;

import html.HtmlUtils;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.Arrays;
import java.util.stream.Collectors;

import logging.DebugLog;

import com.tornevo.core.databinding.BannerBinding;

import tasks.DelayedEnabler;

import text.StringMatcher;

import com.tornevo.core.databinding.StudyMaterialBinding;

import compat.ContextDrawableCompat;


import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the callback target for the ViewModels: the activity passes itself to calls such as
 * fetchTestSection, getQuestion, getNextQuestion and fetchTestAttemptWithUrl. The overridden
 * methods (onSuccess, setView, setTimer, moveToNextSection, moveToResultFragment, showEndDialog
 * and others) are where questions, timer values and results arrive on screen.
 */
public class TestActivity extends CustomAppCompatActivity implements TestListener, TestNavigationCallback, TestResultCallback {

    private static final String TAG = "TestActivity";

    public static final int DEFAULT_VALUE = 0;

    /**
     * View binding of the activity layout; initViews reaches the nested navigation and question
     * panel bindings through it and casts each one to its generated binding type before reading
     * views from it.
     */
    private ActivityTestBinding binding;

    private TestViewModel testViewModel;

    private TestResultViewModel testResultViewModel;

    /**
     * navLayout and shade make up the question palette panel and its backdrop; every place in this
     * class that closes the palette hides both together, and back presses close the palette before
     * anything else.
     */
    private RelativeLayout navLayout, layout, noInternetLayout;
    private View testProgressLayout;
    private TextView quesTimer, questionNo, posMarks, negMarks, timer, testTitle;
    private Button submitBtn, retryBtn, submitSection;
    private Button centerSubmitTest, centerSubmitSection;
    /**
     * Three views can carry the question body: question (a WebView), questionMath and
     * testQuestionTextview. setQuestion decides for each question which of them is visible, so
     * code that sizes or scrolls the question has to allow for any of the three.
     */
    private AdvancedWebView question;
    private ImageView image1, image2, image3, timerImage, navImage, next, report, markedForReviewIcon, translate;
    private View previous, saveAndNext, markAndNext, clearResponse;
    private MathView questionMath;
    private CircularProgressBar circularProgressBar;
    private LinearLayout shade;
    private TextView testQuestionTextview;
    private EditText etAnswer;
    private TestOptionAdapter testSeriesOptionAdapter;
    private TestTypeHelper uiHelper;
    private NestedScrollView nestedScrollView;

    /**
     * timerLength is in minutes and millisLeft in milliseconds; for a 90-minute paper timerLength
     * is 90 and millisLeft starts at 90 × 60000 = 5,400,000. startTimer counts down from
     * millisLeft, so a pause followed by a resume continues from the last stored value.
     */
    private long timerLength;
    private long millisLeft = 0L;

    /**
     * The question on screen, replaced in setView. mark, updateTime and the two-argument
     * updateOptionState read it without a null check, so they rely on setView having run at least
     * once before they are reached.
     */
    private TestQuestionModel testQuestionModel;

    private TabPagerAdapter tabPagerAdapter;
    private TabLayout tabLayout;

    /**
     * Self reference used as the Context and callback argument in ViewModel calls and dialogs; it
     * is the same object as this.
     */
    private TestActivity testActivity;

    /**
     * Seconds spent on the current question. setView seeds it from the question's stored value and
     * updateTime writes it back to the ViewModel; other classes change it through setTimeConsumed.
     */
    private int timeConsumed = 0;
    private int viewType = 0;
    /**
     * True while the main countdown runs. startStop clears it on pause, but startTimer does not
     * set it, so within this class it becomes true only through the static setTimerRunning.
     */
    private boolean isTimerRunning;
    /**
     * countDownTimer is the paper or section countdown and questionTimer the per-question counter;
     * each is cancelled before a new instance is assigned, so only one of each is left ticking.
     */
    private CountDownTimer countDownTimer;
    private CountDownTimer questionTimer;
    private boolean toastEnabled = true;
    /**
     * Whether the question and options are shown in the translated language. The language spinner
     * sets it through switchLanguage, and setView, clearResponseView and onLanguageSelected read
     * it to choose which copy of the question to render.
     */
    private boolean isTranslated = false;
    private boolean paletteClickable = true;
    private RecyclerView navRecyclerView;
    private ProgressDialog pDialog, progressDialog;
    private TextView gridView, listView;
    private RecyclerView testOptionsList;
    private LinearLayout showMoreQuestion;
    /**
     * Exit confirmation dialog, built once by showPopupSubmitTest and shown again on later back
     * presses; onPopupCancelClick sets it to null, so the following back press builds a fresh one.
     */
    Dialog testExitDialog;
    private FrameLayout frameLayout;
    private boolean isFromQuiz;
    /**
     * Read from the isdeeplink extra; when true, leaving the test clears the task and starts
     * SplashActivity instead of returning to the previous screen.
     */
    private boolean isDeepLink;

    private TextView markedForReview;
    private TestPaperModel testPaperModel;
    /**
     * Sections as listed by the ViewModel. The index in this list matches the tab index in
     * tabLayout, which setView and navClick rely on when they look up a section from the selected
     * tab.
     */
    private List<TestSectionServerModel> sectionServerModels;

    String reports = "";


    private FontHelper testTextView;

    /**
     * Part tabs group sections by part title. Part mode starts on and setSections switches it off
     * for the rest of the activity as soon as one section lacks a part title; partMap maps each
     * part title to the index of its first section, and partList keeps the titles in first-seen
     * order.
     */
    private boolean isPartEnabled = true;
    private  TabLayout partLayout;
    private HashMap<String, Integer> partMap = new HashMap<>();
    private ArrayList<String> partList = new ArrayList<>();

    private RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Feature flags are read once, when the activity object is constructed and before onCreate. If
     * the remote configuration has been updated, a flag is on only for the value "1"; otherwise
     * the default after the colon applies, so math rendering here is on until configuration
     * arrives. A configuration change during an attempt does not alter these values.
     */
    private boolean isMathsViewEnabled = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getMATHS_VIEW_ENABLED()) : true;
    private boolean isTestReadMoreQuestion = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getTEST_READ_MORE_QUESTION()) : true;
    private boolean isHideTestDuration = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getHIDE_TEST_DURATION()) : false;
    /**
     * These few flags come from dedicated RemoteConfig getters instead of the "1" comparison used
     * by their neighbours.
     */
    private boolean isWebviewWideViewport = RemoteConfig.isWebviewWideViewport();
    private boolean showTestSubmitInBottom = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getSHOW_SUBMIT_IN_BOTTOM()) : false;
    private boolean showTestLanguageSelector = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getSHOW_TEST_LANGUAGE_SELECTOR()) : false;
    private boolean showExtraSummary = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getSHOW_EXTRA_SUMMARY()) : false;
    /**
     * Decides whether showTestTerms shows the terms dialog before sections load or goes straight
     * to TestDetailFragment.
     */
    private boolean testTermsDialogConfig = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getTEST_TERMS_DIALOG()) : true;
    /**
     * Chooses the server path in submitTest: fetch the solutions when on, end the attempt through
     * the API when off.
     */
    private boolean generateSectionResult = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getGENERATE_SECTION_RESULT()) : true;
    private final boolean getCustomFontInTestSeries = RemoteConfig.isCustomFontInTestSeries();
    private final boolean zoomSupportInWebView = RemoteConfig.isZoomSupportInWebview();
    private boolean latentUiChanges = RemoteConfig.isLatentUiChanges();
    /**
     * Also guards against a null or empty value before the "1" test; other classes read it through
     * isCompulsoryReportInfo.
     */
    private boolean compulsoryReportInfo = RemoteConfig.isConfigurationUpdated() ? !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getTest().getCOMPULSORY_REPORT_INFO()) && "1".equals(RemoteConfig.getConfiguration().getTest().getCOMPULSORY_REPORT_INFO()) : false;
    private boolean showTestExitPopup = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getSHOW_TEST_EXIT_POPUP()) : false;
    /**
     * With this on and the GATE layout, updateUI shows minutes and seconds only, so a 90-minute
     * timer reads 90:00 rather than 01:30:00.
     */
    private boolean enableMinutesTimerInGateUI = RemoteConfig.isConfigurationUpdated() ? !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getTest().getENABLE_MINUTE_TIMER_IN_GATE_UI()) && "1".equals(RemoteConfig.getConfiguration().getTest().getENABLE_MINUTE_TIMER_IN_GATE_UI()) : false;
    /**
     * Set by updateTime once a question's time has been written to the ViewModel; other classes
     * read it through isTimeUpdated.
     */
    private boolean isTimeUpdated = false;
    /**
     * Section models with their question lists, copied from the ViewModel in setOfflineTestResume.
     * Tab positions index into it for the KVS question counter, the section ids in
     * moveToNextSection and moveToPreviousSection, and the second submit sheet.
     */
    private List<TestSectionModel> testSectionModels;

    /**
     * These bindings are built by hand in the submit sheets, after each required child view has
     * been found, instead of through a generated inflate method.
     */
    private List<TestSubmitDetailsModel> submitDetailsModelList;
    private FullTestSubmitBinding fullTestSubmitLayout;
    private TestSubmitLayoutBinding testSubmitLayoutNewUpdatedUiBinding;
    private FullTestUi2SubmitBinding fullTestUi2SubmitLayout;
    private Dialog calculator_dialog;
    private Dialog testTermsDialog;
    private ImageView calculatorIcon;
    /**
     * Answer watcher for single-option (typed-answer) questions; setQuestionsAndOption detaches
     * and reattaches it for every question it renders.
     */
    private TextWatcher textWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Progress dialog for report generation, shown by showDialog and dismissed by
        // dismissDialog, which onPause, onStop and onDestroy also call.
        pDialog = new ProgressDialog(this);

        // The ViewModels are scoped to this activity, so they survive configuration changes and
        // hold the attempt's state. initViews reads the selected test title from testViewModel, so
        // they must exist before it runs.
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // Clearing FLAG_SECURE lets the window's content appear in screenshots and in the
        // recent-apps preview.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        testActivity = TestActivity.this;

        // initViews binds the fields for the chosen layout, and the code below already uses
        // several of them (testProgressLayout, circularProgressBar, submitBtn, shade, navLayout),
        // so it has to run first.
        initViews();

        // These views live in the activity layout itself rather than in the per-type panels, so
        // they are looked up here instead of in initViews.
        noInternetLayout = findViewById(R.id.no_internet_Layout_test);
        noInternetLayout.setVisibility(View.GONE);

        retryBtn = findViewById(R.id.retry_button);
        // Find the Submit Buttons in the center of the Screen
        centerSubmitSection = findViewById(R.id.center_submit_section);
        centerSubmitTest = findViewById(R.id.center_submit_test);
        next = findViewById(R.id.next_image);
        frameLayout = findViewById(R.id.frameLayout);
        markedForReview = findViewById(R.id.marked_review);

        // A failure while reading the extra falls back to a normal, non-deep-link launch.
        try {
            isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            isDeepLink = false;
        }

        // The pause and progress block is shown only when the test title's ShowPause value is "1".
        if ("1".equals(testViewModel.getSelectedTestTitle().getShowPause())) {
            testProgressLayout.setVisibility(View.VISIBLE);
        } else {
            testProgressLayout.setVisibility(View.GONE);
        }

        // A quiz launch changes the wording of the loading text, both submit buttons, the resume
        // toasts, the submit confirmation and the end dialog.
        isFromQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);

        progressDialog = new ProgressDialog(testActivity);

        if (isFromQuiz) {
            progressDialog.setMessage("Loading Quiz...");
        } else {
            progressDialog.setMessage("Loading Test...");
        }

        // Tapping the progress ring uses the timer kind of TestButtonClickListener, which ends in
        // startStop and so pauses or resumes the main countdown.
        circularProgressBar.setOnClickListener(new TestButtonClickListener(this, 5));

        if (isFromQuiz) {
            submitBtn.setText(getResources().getString(R.string.submitQuiz));
        } else {
            submitBtn.setText(getResources().getString(R.string.submitTest));
        }

        if (isFromQuiz) {
            centerSubmitTest.setText(getResources().getString(R.string.submitQuiz));
        } else {
            centerSubmitTest.setText(getResources().getString(R.string.submitTest));
        }

        // Variables useful for the Create Test Feature
        markedForReviewIcon.setVisibility(View.GONE);
        // In create-test mode the chosen sections and questions come from JSON stored in
        // preferences, and the report and marked-for-review icons stay hidden for the whole
        // attempt.
        if (sharedpreferences.getString("ENABLE_CREATE_TEST", "").equals("true")) {
            report.setVisibility(View.GONE);
            markedForReviewIcon.setVisibility(View.GONE);

            if (getIntent() != null) {
                // TypeToken keeps the generic element type at runtime, so Gson builds
                // TestSectionServerModel and QuestionResponseModel objects rather than generic
                // maps.
                Type listType = new TypeToken<List<TestSectionServerModel>>() {
                }.getType();
                craeteTestSectionServerModelList = new Gson().fromJson(sharedpreferences.getString("selectedSection", ""), listType);
                Type listType2 = new TypeToken<List<QuestionResponseModel>>() {
                }.getType();
                createTestQuestionList = new Gson().fromJson(sharedpreferences.getString("questionList", ""), listType2);
                // The total time arrives as a string extra and becomes the time of the synthetic
                // test title built further down.
                totalTestTime = getIntent().getStringExtra("totalTime");
            }
        }

        // Offline at launch, only the no-internet layout stays visible and nothing is fetched; the
        // same hiding is done later by setLayoutForNoConnection.
        if (AppUtils.isNetworkAvailable(testActivity)) {
            noInternetLayout.setVisibility(View.GONE);
            // Test mode 3 skips the attempt and goes straight to fetching the result.
            if (testViewModel.getTestMode() == 3) {
                DebugLog.log();

                observeResult();
            } else if (testViewModel.getTestMode() == 2) {
                DebugLog.log();
                progressDialog.show();
                layout.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);
                testViewModel.fetchTestSectionResume(testActivity);
            } else {
                DebugLog.log();

                // Any other mode starts a new attempt. Create-test mode sets up the option list
                // adapter here, because the block after this if/else skips it in that mode, and
                // then hands the sections and questions straight to the ViewModel; normal tests go
                // through the terms step first.
                if (sharedpreferences.getString("ENABLE_CREATE_TEST", "").equals("true")) {
                    testOptionsList.setLayoutManager(new LinearLayoutManager(testOptionsList.getContext()));
                    testSeriesOptionAdapter = new TestOptionAdapter(this, uiHelper);
                    testOptionsList.setAdapter(testSeriesOptionAdapter);
                    testOptionsList.setItemAnimator(null);
                    DebugLog.log();

                    // The synthetic title gives the create-test attempt what the rest of the
                    // screen reads from a real one, with result, solutions and solution videos all
                    // switched on with "1".
                    TestTitleModel testTitleModel = new TestTitleModel();
                    testTitleModel.setId("12345678");
                    testTitleModel.setTitle("Create Test");
                    testTitleModel.setFreeFlag("1");
                    testTitleModel.setShowResult("1");
                    testTitleModel.setTime(totalTestTime);
                    testTitleModel.setShowSolutions("1");
                    testTitleModel.setShowSolutionsVideo("1");
                    testSeriesViewModel.setSelectedTestTitle(testTitleModel);

                    testViewModel.setSelectionOnCreateTest(craeteTestSectionServerModelList, createTestQuestionList, this);

                } else {
                    showTestTerms();
                }
            }

        } else {
            noInternetLayout.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
            navLayout.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }


        // The marked-for-review drawable is looked up by name through uiHelper, so each UI type
        // can supply its own version of it.
        final Drawable markedIcon = ContextDrawableCompat.getDrawable(this, uiHelper.getDrawableId(this, "ic_test_marked_for_review"));
        markedForReview.setCompoundDrawablesRelativeWithIntrinsicBounds(markedIcon, null, null, null);

        // Normal tests get the option list adapter here; create-test mode already built it in the
        // launch branch above.
        if (!sharedpreferences.getString("ENABLE_CREATE_TEST", "").equals("true")) {
            testOptionsList.setLayoutManager(new LinearLayoutManager(testOptionsList.getContext()));
            testSeriesOptionAdapter = new TestOptionAdapter(this, uiHelper);
            testOptionsList.setAdapter(testSeriesOptionAdapter);
            testOptionsList.setItemAnimator(null);
        }

        if (isHideTestDuration) {
            hideDuration();
        }
        // Clears any prefetched next question the ViewModel may still hold before this attempt
        // starts.
        testViewModel.setNextQuestionModel(null);
        // Sets a fixed mobile browser user-agent string on the question WebView.
        question.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko)" +
                " Chrome/104.0.5112.69 Mobile Safari/537.36");
        // Wide-viewport mode for the question WebView comes from remote configuration.
        question.getSettings().setUseWideViewPort(isWebviewWideViewport);
        WebSettings set = question.getSettings();
        // JavaScript and DOM storage are enabled for question HTML. LOAD_CACHE_ELSE_NETWORK uses
        // any cached copy, even an expired one, before going to the network.
        set.setJavaScriptEnabled(true);
        // With a plain WebViewClient set, link loads stay inside the WebView instead of opening a
        // browser.
        question.setWebViewClient(new WebViewClient());
        set.setRenderPriority(WebSettings.RenderPriority.HIGH);
        set.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        set.setDomStorageEnabled(true);

        question.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // onClick attaches listeners to the views bound in initViews, so it must come after it.
        onClick();

        // The calculator icon is shown only when the test title enables the calculator with "1";
        // tapping it goes through action kind 11, which opens the calculator dialog.
        if ("1".equals(testViewModel.getSelectedTestTitle().getEnable_calculator())) {
            calculatorIcon.setVisibility(View.VISIBLE);
        } else {
            calculatorIcon.setVisibility(View.GONE);
        }
        if (calculatorIcon != null) {
            calculatorIcon.setOnClickListener(new TestActionClickListener(this, 11));
        }
    }

    /**
     * Delegates the question-count limit check to the ViewModel and returns its answer unchanged.
     */
    public boolean checkMaxQuestionCount(int questionCount) {
        return testViewModel.checkMaxQuestionCount(questionCount);
    }

    /**
     * Binds every view field from the layout variant that the test's UI type selects. Each branch
     * shows one navigation panel and one question panel, hides the other four of each, and keeps
     * that panel's sub-views; GPSC and RSSMSB share one panel. The lookups after the branches use
     * the same ids in every panel, so most of the class works with the fields without knowing
     * which variant is showing.
     */
    private void initViews() {
        // uiHelper is given the selected test title first; its uiType picks the branch below and
        // is reused for later drawable lookups.
        uiHelper = new TestTypeHelper();
        uiHelper.setTestTitle(testViewModel.getSelectedTestTitle());

        testTextView = new FontHelper();

        View headerView;
        View navView_;
        View questionView_;
        View quesTimerView_;
        View tabView_;
        View topView_;
        View questionLayout_;

        if (uiHelper.uiType == TestUiTypes.CTET) {

            ((HeaderRowBinding) binding.navPanels.ctet).root.setVisibility(View.VISIBLE);
            ((RelativeLayout) ((SocialLinkBinding) binding.navPanels.kvs).layout).setVisibility(View.GONE);
            ((NavRowBinding) binding.navPanels.gate).root.setVisibility(View.GONE);
            ((NavRowBinding) binding.navPanels.standard).root.setVisibility(View.GONE);

            ((HeaderRowBinding) binding.navPanels.gpsc).root.setVisibility(View.GONE);

            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.ctet).root).setVisibility(View.VISIBLE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.kvs).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.gate).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.standard).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.gpsc).root).setVisibility(View.GONE);

            navView_ = ((HeaderRowBinding) binding.navPanels.ctet).root;

            BannerBinding b = ((BannerBinding) binding.questionPanels.ctet);
            headerView = ((EmptyItemBinding) b.actions).root;
            questionView_ = ((DialogTestAttemptBinding) b.questionText).root;
            quesTimerView_ = ((StudyRowBinding) b.header).root;
            tabView_ = ((ContentRowBinding) b.tabs).root;
            topView_ = ((TitleRowBinding) b.questionInfo).root;
            questionLayout_ = (ConstraintLayout) b.root;

        } else if (uiHelper.uiType == TestUiTypes.KVS) {
            ((HeaderRowBinding) binding.navPanels.ctet).root.setVisibility(View.GONE);
            ((RelativeLayout) ((SocialLinkBinding) binding.navPanels.kvs).layout).setVisibility(View.VISIBLE);
            ((NavRowBinding) binding.navPanels.gate).root.setVisibility(View.GONE);
            ((NavRowBinding) binding.navPanels.standard).root.setVisibility(View.GONE);

            ((HeaderRowBinding) binding.navPanels.gpsc).root.setVisibility(View.GONE);

            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.ctet).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.kvs).root).setVisibility(View.VISIBLE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.gate).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.standard).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.gpsc).root).setVisibility(View.GONE);

            navView_ = (RelativeLayout) ((SocialLinkBinding) binding.navPanels.kvs).layout;

            BannerBinding b = ((BannerBinding) binding.questionPanels.kvs);
            headerView = ((EmptyItemBinding) b.actions).root;
            quesTimerView_ = ((StudyRowBinding) b.header).root;
            tabView_ = (RelativeLayout) ((EmptyStateBinding) b.tabs).layout;
            topView_ = ((TitleRowBinding) b.questionInfo).root;
            questionView_ = ((DialogTestAttemptBinding) b.questionText).root;
            questionLayout_ = (ConstraintLayout) b.root;

        } else if(uiHelper.uiType == TestUiTypes.GATE) {
            ((HeaderRowBinding) binding.navPanels.ctet).root.setVisibility(View.GONE);
            ((RelativeLayout) ((SocialLinkBinding) binding.navPanels.kvs).layout).setVisibility(View.GONE);
            ((NavRowBinding) binding.navPanels.gate).root.setVisibility(View.VISIBLE);
            ((NavRowBinding) binding.navPanels.standard).root.setVisibility(View.GONE);

            ((HeaderRowBinding) binding.navPanels.gpsc).root.setVisibility(View.GONE);

            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.ctet).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.kvs).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.gate).root).setVisibility(View.VISIBLE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.standard).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.gpsc).root).setVisibility(View.GONE);

            navView_ = ((NavRowBinding) binding.navPanels.gate).root;

            BannerBinding b = ((BannerBinding) binding.questionPanels.gate);
            headerView = ((EmptyItemBinding) b.actions).root;
            quesTimerView_ = ((StudyRowBinding) b.header).root;
            tabView_ = (LinearLayout) ((TabStripBinding) b.tabs).layout;
            topView_ = ((TitleRowBinding) b.questionInfo).root;
            questionView_ = ((DialogTestAttemptBinding) b.questionText).root;
            questionLayout_ = (ConstraintLayout) b.root;

        }else if(uiHelper.uiType == TestUiTypes.GPSC || uiHelper.uiType == TestUiTypes.RSSMSB) {
            ((HeaderRowBinding) binding.navPanels.ctet).root.setVisibility(View.GONE);
            ((RelativeLayout) ((SocialLinkBinding) binding.navPanels.kvs).layout).setVisibility(View.GONE);
            ((NavRowBinding) binding.navPanels.gate).root.setVisibility(View.GONE);
            ((NavRowBinding) binding.navPanels.standard).root.setVisibility(View.GONE);

            ((HeaderRowBinding) binding.navPanels.gpsc).root.setVisibility(View.VISIBLE);

            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.ctet).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.kvs).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.gate).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.standard).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.gpsc).root).setVisibility(View.VISIBLE);

            navView_ = ((HeaderRowBinding) binding.navPanels.gpsc).root;
            BannerBinding b = ((BannerBinding) binding.questionPanels.gpsc);
            headerView = ((EmptyItemBinding) b.actions).root;
            quesTimerView_ = ((StudyRowBinding) b.header).root;
            tabView_ = ((ContentRowBinding) b.tabs).root;
            topView_ = ((TitleRowBinding) b.questionInfo).root;
            questionView_ = ((DialogTestAttemptBinding) b.questionText).root;
            questionLayout_ = (ConstraintLayout) b.root;

        } else {

            ((HeaderRowBinding) binding.navPanels.ctet).root.setVisibility(View.GONE);
            ((RelativeLayout) ((SocialLinkBinding) binding.navPanels.kvs).layout).setVisibility(View.GONE);
            ((NavRowBinding) binding.navPanels.gate).root.setVisibility(View.GONE);
            ((NavRowBinding) binding.navPanels.standard).root.setVisibility(View.VISIBLE);

            ((HeaderRowBinding) binding.navPanels.gpsc).root.setVisibility(View.GONE);

            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.ctet).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.kvs).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.gate).root).setVisibility(View.GONE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.standard).root).setVisibility(View.VISIBLE);
            ((ConstraintLayout) ((BannerBinding) binding.questionPanels.gpsc).root).setVisibility(View.GONE);

            // Any UI type not matched above, DEFAULT included, uses the standard navigation and
            // question panels.
            navView_ = ((NavRowBinding) binding.navPanels.standard).root;

            BannerBinding b = ((BannerBinding) binding.questionPanels.standard);
            headerView = (LinearLayout) ((EmptyItemBinding) b.actions).root;
            quesTimerView_ = (FrameLayout) ((StudyMaterialBinding) b.header).root;
            tabView_ = (LinearLayout) ((LinearRowBinding) b.tabs).root;
            topView_ = ((TitleRowBinding) b.questionInfo).root;
            questionView_ = ((DialogTestAttemptBinding) b.questionText).root;
            questionLayout_ = (ConstraintLayout) b.root;

        }

        // navView views
        shade = navView_.findViewById(R.id.shade);
        navLayout = navView_.findViewById(R.id.topPanel);
        submitBtn = navView_.findViewById(R.id.submit);
        submitSection = navView_.findViewById(R.id.submit_section);

        // With the new result UI enabled, both submit buttons take the result-popup tint.
        if (RemoteConfig.isTestResultNewUpdatedUi()) {
            submitBtn.setBackgroundTintList(getResources().getColorStateList(R.color.mock_test_result_popup_color));
            submitSection.setBackgroundTintList(getResources().getColorStateList(R.color.mock_test_result_popup_color));
        }

        gridView = navView_.findViewById(R.id.grid_view);
        listView = navView_.findViewById(R.id.list_view);
        navRecyclerView = navView_.findViewById(R.id.navRecyclerView);

        // navigation buttons
        previous = headerView.findViewById(R.id.previous);
        saveAndNext = headerView.findViewById(R.id.saveAndNext);
        markAndNext = headerView.findViewById(R.id.mark_and_next);
        clearResponse = headerView.findViewById(R.id.clear_response);

        // timer bar views
        testProgressLayout = quesTimerView_.findViewById(R.id.test_progress_layout);
        timerImage = quesTimerView_.findViewById(R.id.timerImage);
        circularProgressBar = quesTimerView_.findViewById(R.id.test_progress);
        timer = quesTimerView_.findViewById(R.id.timer_test_activity);
        testTitle = quesTimerView_.findViewById(R.id.test_title);
        translate = quesTimerView_.findViewById(R.id.translate);
        navImage = quesTimerView_.findViewById(R.id.nav_icon);
        calculatorIcon = quesTimerView_.findViewById(R.id.calculator);

        // tabView views
        tabLayout = tabView_.findViewById(R.id.tab);
        partLayout = tabView_.findViewById(R.id.part_tab);

        // question layout views
        layout = questionLayout_.findViewById(R.id.test_activity_layout);
        question = questionLayout_.findViewById(R.id.question_box);
        questionMath = questionLayout_.findViewById(R.id.question_math);
        image1 = questionLayout_.findViewById(R.id.iv_image_1);
        image2 = questionLayout_.findViewById(R.id.iv_image_2);
        image3 = questionLayout_.findViewById(R.id.iv_image_3);
        testOptionsList = questionLayout_.findViewById(R.id.optionsList);

        // question text view
        testQuestionTextview = questionView_.findViewById(R.id.testQuestionTextview);

        // Read-more container, answer input and scroll view
        showMoreQuestion = questionLayout_.findViewById(R.id.showMoreContainer);
        etAnswer = questionLayout_.findViewById(R.id.et_answer);
        nestedScrollView = questionLayout_.findViewById(R.id.nestedScrollView);

        // question info views
        quesTimer = topView_.findViewById(R.id.quesTimer);
        posMarks = topView_.findViewById(R.id.pos_marks);
        negMarks = topView_.findViewById(R.id.neg_marks);
        questionNo = topView_.findViewById(R.id.question_no);

        // The report icon sits in the timer bar for the special layouts and in the question info
        // row for DEFAULT; only DEFAULT hides the top submit button when submit is configured to
        // appear at the bottom instead.
        if (uiHelper.uiType != TestUiTypes.DEFAULT) {
            report = quesTimerView_.findViewById(R.id.test_report_test_activity);
        } else {
            submitBtn.setVisibility(showTestSubmitInBottom ? View.GONE : View.VISIBLE);
            report = topView_.findViewById(R.id.test_report_test_activity);
        }

        // Test Marked For Review
        markedForReviewIcon = topView_.findViewById(R.id.test_marked_for_review_activity);

        // Question area, palette and backdrop start hidden until data arrives, and the timer icon
        // starts by showing pause.
        layout.setVisibility(View.GONE);
        timerImage.setImageResource(R.drawable.ic_pause_timer);
        shade.setVisibility(View.GONE);
        navLayout.setVisibility(View.GONE);
        // Pinch-zoom support for both question renderers, only when remote configuration enables
        // it.
        if (zoomSupportInWebView) {
            questionMath.getSettings().setSupportZoom(true);
            questionMath.getSettings().setBuiltInZoomControls(true);
            question.getSettings().setSupportZoom(true);
            question.getSettings().setBuiltInZoomControls(true);
        }
    }

    /**
     * Builds one tab per section and, when every section carries a part title, a second strip of
     * part tabs. For sections with parts A, A, B this gives partList [A, B] and partMap {A=0,
     * B=2}. In restricted section-wise papers every tab gets TabTouchListener kind 0 through
     * disableTabClicks and the current section is selected; unrestricted papers only select it.
     * Submit Section is hidden on the last section.
     */
    public void setSections(List<TestSectionServerModel> testSectionServerModelList) {

        DebugLog.log();

        for (int i = 0; i < testSectionServerModelList.size(); i++) {
            TabLayout.Tab currentTab = tabLayout.newTab();

            currentTab.setText(testSectionServerModelList.get(i).getSectionTitle());
            tabLayout.addTab(currentTab);

            // Part mode ends at the first section without a part title: the map is cleared, and
            // since isPartEnabled stays false no later section is checked, in this call or in any
            // later one.
            if (isPartEnabled) {
                if (AppUtils.isNullOrEmpty(testSectionServerModelList.get(i).getPartTitle())) {
                    isPartEnabled = false;
                    partMap.clear();
                } else {
                    if (!partMap.containsKey(testSectionServerModelList.get(i).getPartTitle())) {
                        partMap.put(testSectionServerModelList.get(i).getPartTitle(), i);
                    }
                    if (!partList.contains(testSectionServerModelList.get(i).getPartTitle())) {
                        partList.add(testSectionServerModelList.get(i).getPartTitle());
                    }
                }
            }
        }

        if (isPartEnabled) {
            partLayout.setVisibility(View.VISIBLE);
            for (String item : partList) {
                TabLayout.Tab currentTab = partLayout.newTab();

                currentTab.setText(item);
                partLayout.addTab(currentTab);
            }

            partLayout.addOnTabSelectedListener(new PartTabSelectedListener(this));
        } else {
            partLayout.setVisibility(View.GONE);
        }

        // A pager adapter sized to the current tab count is kept in tabPagerAdapter.
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        int tabCount = tabLayout.getTabCount();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, 0);
        pagerAdapter.pageCount = tabCount;
        tabPagerAdapter = pagerAdapter;
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The section listener is added after the tabs are built; TabLayout selects the first tab
        // added, and that selection therefore does not reach SectionTabSelectedListener.
        tabLayout.addOnTabSelectedListener(new SectionTabSelectedListener(this));

        // Restricted section-wise paper: the current section is selected from code, since the tabs
        // no longer react to touch.
        if (testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper()) {
            disableTabClicks();

            tabLayout.getTabAt(testViewModel.getCurrentSectionPosition()).select();

            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            tabLayout.getTabAt(testViewModel.getCurrentSectionPosition()).select();

            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Joins heading, directive and question with <br/> between non-empty parts, so heading "H", an
     * empty directive and question "Q" give "H<br/>Q". The raw question field, not the joined
     * string, decides the math route; a non-empty questionText goes to the TextView, and
     * everything else is loaded as HTML into the WebView. Last, a long question is clipped to a
     * fixed height with a Read More container below it.
     */
    private void setQuestion(TestQuestionModel testQuestionModel) {
        String question = "";
        if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestionHeading())) {
            question = testQuestionModel.getQuestionHeading();
        }
        if (!AppUtils.isNullOrEmpty(testQuestionModel.getDirective())) {
            if (!AppUtils.isNullOrEmpty(question)) {
                question += "<br/>";
            }
            question += testQuestionModel.getDirective();
        }
        if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestion())) {
            if (!AppUtils.isNullOrEmpty(question)) {
                question += "<br/>";
            }
            question += testQuestionModel.getQuestion();
        }

        String filePath = "";
        if (question != null) {
            // A </math> tag counts only when isMathsViewEnabled is on; content with math-tex goes
            // to questionMath either way, formatted by AppUtils.formatMath.
            if (testQuestionModel.getQuestion() != null && ((isMathsViewEnabled && testQuestionModel.getQuestion().contains("</math>")) || testQuestionModel.getQuestion().contains("math-tex") || (isMathsViewEnabled && testQuestionModel.getQuestion().contains("$") && !AppUtils.isNullOrEmpty(filePath)))) {
                questionMath.setVisibility(View.VISIBLE);
                this.question.setVisibility(View.GONE);
                questionMath.setText(AppUtils.formatMath(testQuestionModel.getQuestion()));

                questionMath.setOnLongClickListener(new LongClickListener(0));
            } else if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestionText())) {
                questionMath.setVisibility(View.GONE);
                this.question.setVisibility(View.GONE);
                testQuestionTextview.setVisibility(View.VISIBLE);

                boolean customFontApplied = false;
                // With custom fonts enabled and the text containing any name from the mangal_fonts
                // array, that font is applied, the size is set to 22sp and <style> blocks are
                // stripped before Html.fromHtml; the break makes the first matching name win.
                if (getCustomFontInTestSeries) {
                    if (!(testQuestionModel.getQuestionText() == null ||
                            testQuestionModel.getQuestionText().length() == 0)) {

                        String mangalFonts[] = getResources().getStringArray(R.array.mangal_fonts);

                        for (String element : mangalFonts) {
                            if (StringMatcher.contains(testQuestionModel.getQuestionText(), element, false)) {
                                ContextDrawableCompat.applyCustomFont(testQuestionModel.getQuestionText(), testQuestionTextview, this);
                                testQuestionTextview.setTextSize(22.0F);
                                // (?s) lets . match newlines and the lazy .*? stops at the first
                                // closing tag, so "<style>a{}</style><p>x</p>" becomes "<p>x</p>".
                                String questionText = testQuestionModel.getQuestionText()
                                        .replaceAll("(?s)<style.*?>.*?</style>", "");
                                testQuestionTextview.setText(Html.fromHtml(questionText));
                                customFontApplied = true;

                                break;
                            }
                        }
                    }
                }
                // Without a custom-font match, the question's own font, if it has one, is applied
                // before the HTML is set.
                if (!customFontApplied) {
                    if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestionFont())) {
                        FontHelper.applyFont(testQuestionModel.getQuestionFont(), testQuestionTextview, this);
                    }
                    testQuestionTextview.setText(Html.fromHtml(testQuestionModel.getQuestionText()));
                }

                testQuestionTextview.setOnLongClickListener(new LongClickListener(1));
            } else {
                // WebView route. A custom-font match here moves the joined question into the
                // TextView and hides the WebView instead.
                questionMath.setVisibility(View.GONE);
                testQuestionTextview.setVisibility(View.GONE);
                this.question.setVisibility(View.VISIBLE);

                boolean customFontApplied = false;
                if (getCustomFontInTestSeries) {
                    if (!(question == null || question.length() == 0)) {
                        String mangalFonts[] = getResources().getStringArray(R.array.mangal_fonts);

                        for (String element : mangalFonts) {
                            if (StringMatcher.contains(question, element, false)) {
                                ContextDrawableCompat.applyCustomFont(question, testQuestionTextview, this);
                                testQuestionTextview.setTextSize(22.0F);
                                String questionText = question.replaceAll("(?s)<style.*?>.*?</style>", "");
                                testQuestionTextview.setText(Html.fromHtml(questionText));

                                testQuestionTextview.setVisibility(View.VISIBLE);
                                testQuestionTextview.setOnLongClickListener(new LongClickListener(2));
                                this.question.setVisibility(View.GONE);
                                customFontApplied = true;

                                break;
                            }
                        }

                    }
                }
                if (!customFontApplied) {
                    this.question.loadHtml(AppUtils.toHtmlDocument(question));

                    this.question.setOnLongClickListener(new LongClickListener(3));
                }
            }
        }
        // Read More limit is 650 characters of plain text. A question with 700 visible characters
        // gets the height given by cardview_default_Read_More and a visible show-more container;
        // onExpandQuestionClick later restores wrap_content. Every branch rebuilds the layout
        // params, so a short question after a long one is not left clipped.
        if (isTestReadMoreQuestion) {
            if (!AppUtils.isNullOrEmpty(question) && getPlainTextLength(question) >= 650) {

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.cardview_default_Read_More));
                int questionPaddingMargin = getResources().getDimensionPixelSize(R.dimen.marin_padding_test);
                layoutParams.setMargins(questionPaddingMargin, questionPaddingMargin, questionPaddingMargin, questionPaddingMargin);

                this.question.setLayoutParams(layoutParams);
                this.question.requestLayout();

                showMoreQuestion.setVisibility(View.VISIBLE);
            } else {

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int questionPaddingMargin = getResources().getDimensionPixelSize(R.dimen.marin_padding_test);
                layoutParams.setMargins(questionPaddingMargin, questionPaddingMargin, questionPaddingMargin, questionPaddingMargin);
                this.question.setLayoutParams(layoutParams);
                this.question.requestLayout();

                showMoreQuestion.setVisibility(View.GONE);
            }
        } else {

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int questionPaddingMargin = getResources().getDimensionPixelSize(R.dimen.marin_padding_test);
            layoutParams.setMargins(questionPaddingMargin, questionPaddingMargin, questionPaddingMargin, questionPaddingMargin);
            this.question.setLayoutParams(layoutParams);
            this.question.requestLayout();

            showMoreQuestion.setVisibility(View.GONE);
        }
    }

    /**
     * Plain-text length of an HTML string, so tags do not count toward the Read More limit: on
     * Android N and later it uses HtmlUtils.stripHtml, before that the length of Html.fromHtml.
     */
    public static int getPlainTextLength(String htmlCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return HtmlUtils.stripHtml(htmlCode).length();
        }
        return Html.fromHtml(htmlCode).length();
    }

    /**
     * Renders one question and its answer input; a null model is ignored. Images are shown for
     * links that are neither empty nor "0", and the links must not be null because isEmpty is
     * called on them directly. A question with exactly one option becomes a typed answer in
     * etAnswer; any other count goes to the option list adapter.
     */
    public void setQuestionsAndOption(TestQuestionModel tempQuestionModel) {

        if (tempQuestionModel != null) {
            testOptionsList.setVisibility(View.GONE);
            setQuestion(tempQuestionModel);

            final ArrayList<TestOptionModel> arrayList = new ArrayList<>();

            final ArrayList<TestOptionModel> testTranslatedOptionsArrayList = new ArrayList<>();

            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;

            // Glide loads each image with DiskCacheStrategy.AUTOMATIC; an image view left over
            // from the previous question is hidden when this question has no link for it.
            if (!tempQuestionModel.getImageLink1().isEmpty() && !tempQuestionModel.getImageLink1().equals("0")) {
                ((RequestBuilder) com.bumptech.glide.Glide.with(testActivity).load(tempQuestionModel.getImageLink1()).diskCacheStrategy(diskCacheStrategy)).into(image1);
                image1.setVisibility(View.VISIBLE);
            } else {
                image1.setVisibility(View.GONE);
            }

            if (!tempQuestionModel.getImageLink2().isEmpty() && !tempQuestionModel.getImageLink2().equals("0")) {
                ((RequestBuilder) com.bumptech.glide.Glide.with(testActivity).load(tempQuestionModel.getImageLink2()).diskCacheStrategy(diskCacheStrategy)).into(image2);
                image2.setVisibility(View.VISIBLE);
            } else {
                image2.setVisibility(View.GONE);
            }

            if (!tempQuestionModel.getImageLink3().isEmpty() && !tempQuestionModel.getImageLink3().equals("0")) {
                ((RequestBuilder) com.bumptech.glide.Glide.with(testActivity).load(tempQuestionModel.getImageLink3()).diskCacheStrategy(diskCacheStrategy)).into(image3);
                image3.setVisibility(View.VISIBLE);
            } else {
                image3.setVisibility(View.GONE);
            }

            // The KVS panel's counter uses the selected tab's question count, giving text such as
            // "Question 3 Out of 25"; it writes to that panel's binding whichever layout is on
            // screen.
            if (!AppUtils.isEmptyList(testSectionModels)) {
                ((TextView) ((EmptyStateBinding) ((BannerBinding) binding.questionPanels.kvs).tabs).questionCount).setText("Question " + tempQuestionModel.getQuestionNumber() + " Out of " + testSectionModels.get(tabLayout.getSelectedTabPosition()).getTestQuestionModelArrayList().size());
            }

            questionNo.setText(String.valueOf(tempQuestionModel.getQuestionNumber()));

            // Marks are parsed as floats and shown to two decimals: "1" becomes "+1.00" and "0.25"
            // becomes "-0.25". A non-numeric value throws NumberFormatException.
            posMarks.setText(String.format("+%.2f", Float.parseFloat(tempQuestionModel.getPositiveMarks())));
            negMarks.setText(String.format("-%.2f", Float.parseFloat(tempQuestionModel.getNegativeMarks())));

            arrayList.addAll(tempQuestionModel.getTestOptionModelArrayList());

            // When translated, the same options also go to the adapter as its translated list; the
            // callers in this class pass the translated question model in that case.
            if (isTranslated) {
                testTranslatedOptionsArrayList.addAll(tempQuestionModel.getTestOptionModelArrayList());
            }

            // The watcher is detached before the box is cleared, so the clearing is not reported
            // to it. For a one-option question it is attached again before the saved value is
            // written back, so that write does reach it.
            etAnswer.removeTextChangedListener(textWatcher);
            etAnswer.setText("");
            // Exactly one option means a typed answer: its saved value is restored and the cursor
            // placed at the end. Zero options fall into the list branch with an empty list.
            if (arrayList.size() == 1) {
                etAnswer.setVisibility(View.VISIBLE);
                testOptionsList.setVisibility(View.GONE);
                etAnswer.addTextChangedListener(textWatcher);
                if (!AppUtils.isNullOrEmpty(tempQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal())) {
                    etAnswer.setText(tempQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal());
                    etAnswer.setSelection(etAnswer.getText().length());
                }
            } else {
                etAnswer.setVisibility(View.GONE);
                testSeriesOptionAdapter.optionList = arrayList;
                testSeriesOptionAdapter.translatedOptionList = isTranslated ? testTranslatedOptionsArrayList : null;
                testSeriesOptionAdapter.questionModel = tempQuestionModel;
                // The option list is refreshed in full, as its size may differ from the last one.
                testSeriesOptionAdapter.notifyDataSetChanged();
                testOptionsList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Attaches every click handler; each listener class takes this activity and a kind number that
     * selects the action. Save and Next is the only one wrapped in a debounced listener, built
     * with a main-thread Handler and a DelayedEnabler for the same button.
     */
    private void onClick() {

        textWatcher = new SearchTextWatcher(this, 5);

        retryBtn.setOnClickListener(new TestActionClickListener(this, 12));
        // Handle the Submit Listeners of the Corresponding Buttons
        submitBtn.setOnClickListener(new TestActionClickListener(this, 13));
        centerSubmitSection.setOnClickListener(new TestActionClickListener(this, 14));
        centerSubmitTest.setOnClickListener(new TestActionClickListener(this, 15));
        submitSection.setOnClickListener(new TestActionClickListener(this, 16));

        TestActionClickListener saveListener = new TestActionClickListener(this, 0);
        Handler handler = new Handler(Looper.getMainLooper());
        DelayedEnabler saveTask = new DelayedEnabler(saveAndNext, 19);
        saveAndNext.setOnClickListener(new tasks.DebouncedClickListener(saveAndNext, handler, saveTask, saveListener));

        markAndNext.setOnClickListener(new TestActionClickListener(this, 1));

        previous.setOnClickListener(new TestActionClickListener(this, 2));

        next.setOnClickListener(new TestActionClickListener(this, 3));

        clearResponse.setOnClickListener(new TestActionClickListener(this, 4));

        navImage.setOnClickListener(new TestActionClickListener(this, 5));

        shade.setOnClickListener(new TestActionClickListener(this, 6));

        markedForReviewIcon.setOnClickListener(new TestButtonClickListener(this, 2));

        showMoreQuestion.setOnClickListener(new TestButtonClickListener(this, 3));
        translate.setOnClickListener(new TestActionClickListener(this, 7));
    }

    public TestTitleModel getCurrentTestTitle() {
        return testViewModel.getSelectedTestTitle();
    }

    /**
     * Exit-popup confirm, which needs a connection; without one only a toast appears, and the
     * dialog is already dismissed. Deep-link launches clear the task and restart at
     * SplashActivity. Otherwise an open palette is just closed; if it was not open, the countdown
     * is cancelled, the attempt saved, and a fragment popped or the activity finished.
     */
    private void onPopupExitClick(View view) {

        testExitDialog.dismiss();

        if(AppUtils.isNetworkAvailable(this)) {
            if(isDeepLink) {
                finishAffinity();
                startActivity(new Intent(this, SplashActivity.class));
            } else {
                if (navLayout.getVisibility() == View.VISIBLE) {
                    navLayout.setVisibility(View.GONE);
                    shade.setVisibility(View.GONE);
                } else {
                    // The attempt is saved only when a countdown exists, that is, once the timer
                    // has been started at least once.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        testViewModel.updateTestAttempt(testActivity);
                    }
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    } else {
                        finish();
                    }
                }
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void onPopupCancelClick(View view) {
        testExitDialog.dismiss();
        testExitDialog = null;
    }

    /**
     * Runs once the section data has loaded, through onSuccess. It sets up the countdown from the
     * paper's time string, builds the tabs, requests question 1 of the first section and copies
     * the section models. The time string chooses the mode: "+" means restricted section-wise
     * timing, "," unrestricted section-wise timing, and anything else one timer for the whole
     * paper.
     */
    private void setOfflineTestResume() {

        // Outside resume mode an OfflineResumeTask is posted to run after the current message; the
        // no-argument Handler constructor binds it to the calling thread's looper.
        if (testViewModel.getTestMode() != 2) {
            if (getSupportFragmentManager() != null) {
                new android.os.Handler().post(
                        new OfflineResumeTask(this, 5)
                );
            }
        }

        frameLayout.setVisibility(View.GONE);
        progressDialog.dismiss();

        testPaperModel = testViewModel.getTestPaper();
        if (testPaperModel != null) {
            testTitle.setText(testPaperModel.getTitle());
            // The "+" test runs before the "," test, so a time string containing both is treated
            // as restricted section-wise.
            if (testPaperModel.getTime().contains("+")) {
                testViewModel.setSectionWiseTimer(true);
                testViewModel.setSectionWiseUnrestrictedTimer(false);
                // In both section-wise modes the first timer is section 0's value, which the
                // ViewModel takes out of the time string.
                timerLength = Integer.valueOf(testViewModel.getTimerValue(0, testPaperModel.getTime()));
                submitSection.setVisibility(View.VISIBLE);
            } else if (testPaperModel.getTime().contains(",")) {
                testViewModel.setSectionWiseTimer(true);
                testViewModel.setSectionWiseUnrestrictedTimer(true);
                timerLength = Integer.valueOf(testViewModel.getUnrestrictedTimerValue(0, testPaperModel.getTime()));
                submitSection.setVisibility(View.VISIBLE);
            } else {
                testViewModel.setSectionWiseTimer(false);
                testViewModel.setSectionWiseUnrestrictedTimer(false);
                long endTime;
                long remainingMinutes;
                long maxPossibleMinutes;

                // Whole-paper timing is capped by the title's end date: a 60-minute paper with 45
                // minutes left before the end gets 45, and with 90 minutes left it gets 60. A
                // remainder of zero or less gives the full 60. A time that is not a whole number
                // ends the activity with a toast.
                endTime = AppUtils.parseDate(testViewModel.getSelectedTestTitle().getEndDateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"));
                remainingMinutes = endTime - System.currentTimeMillis();
                // toMinutes truncates, so 45 minutes and 59 seconds left counts as 45.
                remainingMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingMinutes);

                try {
                    maxPossibleMinutes = Long.parseLong(testPaperModel.getTime());
                } catch (Exception exception) {
                    finish();
                    Toast.makeText(this, "Time is invalid", Toast.LENGTH_LONG).show();
                    return;
                }

                if (remainingMinutes > 0) {
                    if (maxPossibleMinutes <= remainingMinutes) {
                        timerLength = Integer.valueOf(testPaperModel.getTime());
                    } else {
                        timerLength = remainingMinutes;
                    }
                } else {
                    timerLength = Integer.valueOf(testPaperModel.getTime());
                }
                DebugLog.log();
                submitSection.setVisibility(View.GONE);
            }
            // Minutes to milliseconds: 45 becomes 2,700,000, which is also the ring's maximum, so
            // the ring fills as time is used.
            millisLeft = timerLength * 60000L;
            circularProgressBar.setProgressMax(millisLeft);
            startTimer();
        }

        layout.setVisibility(View.VISIBLE);

        // setSections must run before any setView, which indexes this list by the selected tab.
        sectionServerModels = new ArrayList<>();
        sectionServerModels = testViewModel.getSectionList();

        setSections(sectionServerModels);

        // With no sections, no question is requested and the screen stays without content.
        if (sectionServerModels.size() > 0) {
            testViewModel.getQuestion(sectionServerModels.get(0).getSectionId(), 1, this);
            testViewModel.setCurrentTestSectionId(sectionServerModels.get(0).getSectionId());
        }

        testSectionModels = new ArrayList<>();
        if (testViewModel.getTestSections() != null) {
            testSectionModels.addAll(testViewModel.getTestSections());
        }
    }

    @Override
    public void onSuccess() {
        setOfflineTestResume();
    }

    /**
     * Hides the progress block and the clock when remote configuration asks to hide the test
     * duration.
     */
    private void hideDuration() {
        testProgressLayout.setVisibility(View.GONE);
        timer.setVisibility(View.GONE);
    }

    /**
     * TabLayout's first child is its strip of tab views; each tab view gets TabTouchListener kind
     * 0. The overload below sets kind 1 on a single tab by position.
     */
    public void disableTabClicks(){

        DebugLog.log();

        ViewGroup tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for(int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new TabTouchListener(this,0));
        }
    }

    public void disableTabClicks(int position) {

        DebugLog.log();

        ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(position).setOnTouchListener(new TabTouchListener(this, 1));
    }

    /**
     * Starts the main countdown from millisLeft, cancelling any running one first, so pause and
     * resume continue from the last stored value.
     */
    private void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // SectionCountDownTimer kind 3 is built with the remaining time and started at once; the
        // returned instance is kept so later calls can cancel it.
        countDownTimer = new SectionCountDownTimer(this, millisLeft, 3).start();
    }

    @Override
    public void setCenterSectionSubmitVisibility(boolean visibility) {
        centerSubmitSection.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCenterTestSubmitVisibility(boolean visibility) {
        centerSubmitTest.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Used when the title's AttemptMandatory is "1": Previous, Next and Mark and Next are hidden,
     * leaving Save and Next as the way forward.
     */
    private void hideNavigation() {
        previous.setVisibility(View.GONE);
        next.setVisibility(View.GONE);
        markAndNext.setVisibility(View.GONE);
    }

    private void onTimerClick(View v) {
        startStop();
    }

    /**
     * Applies the language chosen in the dialog by re-rendering from the ViewModel's translated or
     * original copy of the current question, then closes the dialog.
     */
    private void onLanguageSelected(Dialog dialog, View v) {

        if (isTranslated) {
            setQuestionsAndOption(testViewModel.getTranslatedQuestions());
        } else {
            setQuestionsAndOption(testViewModel.getOriginalQuestions());
        }

        dialog.dismiss();
    }

    /**
     * Pause and resume toggle. Pausing cancels the countdown, keeps millisLeft where it was and
     * shows a play icon chosen by latentUiChanges; resuming restarts from millisLeft and shows the
     * pause icon.
     */
    private void startStop() {
        if (isTimerRunning) {
            countDownTimer.cancel();
            isTimerRunning = false;
            if (latentUiChanges) {
                timerImage.setImageResource(R.drawable.play_test_activity);
            } else {
                timerImage.setImageResource(R.drawable.ic_play_earn);
            }
        } else {
            startTimer();
            timerImage.setImageResource(R.drawable.ic_pause_timer);
        }
    }

    /**
     * Redraws the question after its response is cleared, taking the translated copy by question
     * number when translation is on.
     */
    @Override
    public void clearResponseView(TestQuestionModel testQuestionModel) {
        if (isTranslated) {
            setQuestionsAndOption(testViewModel.getTranslatedQuestions(testQuestionModel.getQuestionNumber()));
        } else {
            setQuestionsAndOption(testQuestionModel);
        }
    }

    /**
     * Toggles review marking for the current question. A question in state 3 (marked) is unmarked:
     * it goes to state 2 if any option is selected and to 1 otherwise. The same happens when the
     * icon already shows the unmark drawable; in every other case the question is marked with
     * state 3 and the icon switches to the unmark drawable.
     */
    private void onMarkClick(View v) {

        if (testQuestionModel == null) {
            return;
        }

        if (testQuestionModel.getState() == 3) {
            markedForReviewIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_heart_outline));

            boolean isAnyOptionSelected = false;

            for (TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()) {
                if (testOptionModel.isSelected()) {
                    isAnyOptionSelected = true;
                }
            }

            mark(isAnyOptionSelected ? 2 : 1);
        } else if (markedForReviewIcon.getDrawable().getConstantState() == ContextCompat.getDrawable(this, R.drawable.icon_mark_for_review_unmark).getConstantState()) {
            // Drawables loaded from the same resource share one ConstantState, so this comparison
            // tells whether the icon currently shows the unmark drawable.
            markedForReviewIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_heart_outline));

            boolean isAnyOptionSelected = false;

            for (TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()) {
                if (testOptionModel.isSelected()) {
                    isAnyOptionSelected = true;
                }
            }

            mark(isAnyOptionSelected ? 2 : 1);
        } else {
            markedForReviewIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_mark_for_review_unmark));
            mark(3);
        }
    }

    /**
     * Shared step for marking and unmarking. It resumes a paused countdown with a toast, stops the
     * question timer, saves the seconds spent, then stores the new state; only state 3 is
     * announced as marked.
     */
    private void mark(int state) {

        if (!isTimerRunning) {
            if (isFromQuiz) {
                Toast.makeText(testActivity, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(testActivity, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            startTimer();
            timerImage.setImageResource(R.drawable.ic_pause_timer);
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }

        updateTime();

        testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), state);

        String message = (state == 3 ? "Marked for Review" : "Unmarked for Review");
        Toast.makeText(testActivity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Undoes the Read More clip by giving the WebView wrap_content height again and hiding the
     * show-more container.
     */
    private void onExpandQuestionClick(View v){

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int questionPaddingMargin = getResources().getDimensionPixelSize(R.dimen.marin_padding_test);
        layoutParams.setMargins(questionPaddingMargin, questionPaddingMargin, questionPaddingMargin, questionPaddingMargin);

        question.setLayoutParams(layoutParams);
        question.requestLayout();

        showMoreQuestion.setVisibility(View.GONE);
    }

    // Updates the Time Spent on the Question
    private void updateTime() {
        isTimeUpdated = true;
        testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), timeConsumed);
    }

    /**
     * Redraws the ring and clock from millisLeft. Progress is elapsed time: for a 60-minute timer
     * with 3,599,000 ms left it is 3,600,000 − 3,599,000 = 1,000. The clock splits millisLeft, so
     * 5,400,000 ms reads 01:30:00; the GATE minute format shows 90:00, because its minutes are not
     * wrapped at 60.
     */
    private void updateUI() {
        circularProgressBar.setProgressWithAnimation(timerLength * 60 * 1000 - millisLeft);
        if (uiHelper.uiType.equals(TestUiTypes.GATE) && enableMinutesTimerInGateUI) {
            long minutes = millisLeft / (1000 * 60);
            long seconds = (millisLeft / 1000) % 60;
            timer.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
        } else {
            long hours = (millisLeft / (1000 * 60 * 60));
            long minutes = (millisLeft / (1000 * 60)) % 60;
            long seconds = (millisLeft / 1000) % 60;
            timer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
        }
    }

    /**
     * Replaces the countdown with the given number of seconds: "900" gives 900,000 ms, which also
     * becomes the ring's maximum. The string must be a whole number.
     */
    @Override
    public void setTimer(String time) {
        DebugLog.log();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        millisLeft = Integer.parseInt(time) * 1000;
        circularProgressBar.setProgressMax(millisLeft);

        startTimer();
    }

    /**
     * Shows a question and resets everything tied to it: scroll position, rendering, review icon,
     * Previous button, section bookkeeping, report listener, question timer and forward buttons.
     * For unrestricted section-wise papers the section countdown is recomputed here, because
     * navigation can land in a different section.
     */
    @Override
    public void setView(TestQuestionModel testQuestionModel) {
        nestedScrollView.scrollTo(0, 0);
        this.testQuestionModel = testQuestionModel;

        // Resume from the time already consumed on this question, less one.
        timeConsumed = testQuestionModel.getTimeConsumed() - 1;
        // The translated copy is fetched by question number for display, while testQuestionModel
        // keeps the untranslated model, so marks and time still go to the same question.
        if (isTranslated) {
            setQuestionsAndOption(testViewModel.getTranslatedQuestions(testQuestionModel.getQuestionNumber()));
        } else {
            setQuestionsAndOption(this.testQuestionModel);
        }

        if (questionTimer != null) {
            questionTimer.cancel();
        }

        if (this.testQuestionModel != null) {
            if (this.testQuestionModel.getState() == 3) { // 3 means question is marked for review
                markedForReviewIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_mark_for_review_unmark));
            } else {
                markedForReviewIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_heart_outline));
            }
        }

        // On question 1 of the first tab, GPSC and RSSMSB show Previous greyed and disabled, while
        // other layouts hide it.
        if (tabLayout.getSelectedTabPosition() == 0 && this.testQuestionModel.getQuestionNumber() == 1) {
            if (uiHelper.uiType == TestUiTypes.GPSC || uiHelper.uiType == TestUiTypes.RSSMSB) {
                previous.setEnabled(false);
                previous.setBackgroundResource(R.drawable.ic_nav_grey);
            } else
                previous.setVisibility(View.GONE);
        } else {
            if (uiHelper.uiType == TestUiTypes.GPSC || uiHelper.uiType == TestUiTypes.RSSMSB) {
                previous.setEnabled(true);
                previous.setBackgroundResource(R.drawable.ic_nav_orange_back);
            } else
                previous.setVisibility(View.VISIBLE);
        }

        // In section-wise papers Previous is also hidden on question 1 of every section,
        // overriding the step above.
        if (testViewModel.isSectionWisePaper() && this.testQuestionModel.getQuestionNumber() == 1) {
            previous.setVisibility(View.GONE);
        }

        // The question becomes the selected section's current one, both in the local section entry
        // and in the ViewModel.
        sectionServerModels.get(tabLayout.getSelectedTabPosition()).setCurrentQuestion(this.testQuestionModel.getQuestionNumber());

        testViewModel.setCurrentTestSectionId(sectionServerModels.get(tabLayout.getSelectedTabPosition()).getSectionId());
        testViewModel.setCurrentQuestionNumber(sectionServerModels.get(tabLayout.getSelectedTabPosition()).getSectionId(),
                sectionServerModels.get(tabLayout.getSelectedTabPosition()).getCurrentQuestion());

        // Report click listener with the report icon
        final Drawable reportIcon = ContextDrawableCompat.getDrawable(this, R.drawable.ic_report_icon_gate);
        // The report listener is rebound for each question, together with the report icon
        // drawable.
        report.setOnClickListener(new ReportClickListener(3, this, reportIcon));

        // The question clock starts from timeConsumed: 125 seconds shows 02:05.
        int min = timeConsumed / 60;
        int sec = timeConsumed % 60;
        quesTimer.setText(String.format(Locale.getDefault(), "%02d:%02d", min, sec));

        // Minutes and seconds are passed as one-element arrays, which the timer can update in
        // place between ticks.
        questionTimer = new QuestionCountDownTimer(this, new int[]{min}, new int[]{sec});
        questionTimer.start();

        markAndNext.setEnabled(true);
        next.setEnabled(true);
        saveAndNext.setEnabled(true);

        // The centre Submit Section button is hidden for every new question; centre Submit Test
        // follows the showTestSubmitInBottom flag.
        setCenterSectionSubmitVisibility(false);
        setCenterTestSubmitVisibility(showTestSubmitInBottom);

        if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            testViewModel.setCurrentSectionPositionById(testViewModel.getCurrentTestSectionId());
            // The section position is found from the current section id before that section's
            // minutes are read from the cached paper's time string.
            timerLength = Integer.valueOf(testViewModel.getUnrestrictedTimerValue(testViewModel.getCurrentSectionPosition(), testViewModel.getTestPaperCache().getTime()));
            // Section time left is the section's minutes in seconds minus the seconds already
            // used, then converted to milliseconds: 20 minutes with 300 s used gives 1,200 − 300 =
            // 900 s, or 900,000 ms.
            millisLeft = timerLength * 60L - testViewModel.getSectionConsumedTime();
            millisLeft = millisLeft * 1000;
            circularProgressBar.setProgressMax(millisLeft);

            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }

            startTimer();
        }

        // Runs last, so the buttons stay hidden even though Previous may have been made visible
        // above.
        if ("1".equals(testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
            hideNavigation();
        }
    }

    /**
     * Shows or hides the translate icon. In mode 1, with the language selector enabled, showing it
     * also hides the clock and opens the language dialog.
     */
    @Override
    public void setTranslateVisibility(boolean visibility) {
        if (visibility) {
            if(showTestLanguageSelector && testViewModel.getTestMode() == 1) {
                timer.setVisibility(View.GONE);
                showLanguageDialog();
            }
            translate.setVisibility(View.VISIBLE);
        } else {
            translate.setVisibility(View.GONE);
        }
    }

    /**
     * Advances to the next section tab. Restricted section-wise papers move the ViewModel's
     * section position and may start a fresh countdown; unrestricted ones only move the position.
     * If a later tab exists it is selected (the next available one for unrestricted papers), the
     * current question's time is saved, that section's current question is requested and the
     * attempt saved; on the last tab only a toast appears.
     */
    @Override
    public void moveToNextSection() {
        DebugLog.log();

        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
        }

        if (testViewModel.isSectionWisePaper() && testViewModel.isLastSection()) {
            Toast.makeText(testActivity, getResources().getString(R.string.submitExam), Toast.LENGTH_LONG).show();
        } else if (testViewModel.isSectionWisePaper() && !(testViewModel.isSectionWiseUnrestrictedPaper())) {
            Toast.makeText(testActivity, getResources().getString(R.string.newSection), Toast.LENGTH_SHORT).show();

            // Restricted papers step to the next section position, and a new countdown starts from
            // that section's minutes unless the time string ends with "+".
            testViewModel.setCurrentSectionPosition(testViewModel.getCurrentSectionPosition() + 1);

            if (!testViewModel.getTestPaperCache().getTime().endsWith("+")) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                timerLength = Integer.valueOf(testViewModel.getTimerValue(testViewModel.getCurrentSectionPosition(), testViewModel.getTestPaperCache().getTime()));

                DebugLog.log();

                millisLeft = timerLength * 60000L;
                circularProgressBar.setProgressMax(millisLeft);
                startTimer();
            }

            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            testViewModel.setCurrentSectionPosition(testViewModel.getCurrentSectionPosition() + 1);

            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        }

        if (tabLayout.getSelectedTabPosition() < testSectionModels.size() - 1) {
            if (testViewModel.isSectionWiseUnrestrictedPaper()) {
                tabLayout.getTabAt(
                        testViewModel.getNextAvailableSectionPosition(tabLayout.getSelectedTabPosition())
                ).select();
            } else {
                tabLayout.getTabAt(tabLayout.getSelectedTabPosition() + 1).select();
            }

            if (questionTimer != null) {
                questionTimer.cancel();
            }
            // A failure while switching sections closes the test after a toast.
            try {
                updateTime();

                testViewModel.setCurrentTestSectionId(testSectionModels.get(tabLayout.getSelectedTabPosition()).getSectionId());
                testViewModel.getCurrentQuestion(testActivity);
            } catch (Exception exception) {
                exception.printStackTrace();
                Toast.makeText(TestActivity.this, "There are no questions to attempt", Toast.LENGTH_LONG).show();
                finish();
            }

            testViewModel.updateTestAttempt(testActivity);
        } else {
            Toast.makeText(testActivity, getResources().getString(R.string.submitExam), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mirror of moveToNextSection without the timer handling: it selects the previous (or previous
     * available) tab, saves time, asks the ViewModel for that section's last question and saves
     * the attempt.
     */
    @Override
    public void moveToPreviousSection() {

        DebugLog.log();

        if (tabLayout.getSelectedTabPosition() > 0) {
            if (testViewModel.isSectionWiseUnrestrictedPaper()) {
                tabLayout.getTabAt(
                        testViewModel.getPreviousAvailableSectionPosition(tabLayout.getSelectedTabPosition())
                ).select();
            } else {
                tabLayout.getTabAt(tabLayout.getSelectedTabPosition() - 1).select();
            }
            if (questionTimer != null) {
                questionTimer.cancel();
            }

            updateTime();

            testViewModel.setCurrentTestSectionId(testSectionModels.get(tabLayout.getSelectedTabPosition()).getSectionId());
            testViewModel.getSectionLastQuestion(testActivity);

            testViewModel.updateTestAttempt(testActivity);
        }
    }

    /**
     * Palette tap on a question. Restricted section-wise papers refuse a question outside the
     * current section and show the centre Submit Section button, and unrestricted ones refuse a
     * completed section. Otherwise the palette closes, the tab for the section id is selected, the
     * prefetched next question is cleared, time on the current question is saved and the question
     * is fetched by id.
     */
    public void navClick(String sectionId, String questionId, int questionPosition) {

        if (testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper() && !testViewModel.isCurrentSectionPosition(sectionId)) {
            Toast.makeText(testActivity, getResources().getString(R.string.submitSection), Toast.LENGTH_SHORT).show();
            setCenterSectionSubmitVisibility(true);
        } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper() && testViewModel.getCompletedStatusBySectionId(sectionId)) {
            Toast.makeText(testActivity, getResources().getString(R.string.submitSectionAlready), Toast.LENGTH_SHORT).show();
        } else {
            if (navLayout.getVisibility() == View.VISIBLE) {
                navLayout.setVisibility(View.GONE);
                shade.setVisibility(View.GONE);
            }

            if (sectionServerModels != null) {
                for (int i=0;i<sectionServerModels.size();i++) {
                    if(sectionServerModels.get(i).getSectionId().equals(sectionId)) {
                        tabLayout.getTabAt(i).select();
                    }
                }
            }

            if (questionTimer != null) {
                questionTimer.cancel();
            }

            testViewModel.setNextQuestionModel(null);

            updateTime();

            testViewModel.setCurrentTestSectionId(sectionId);
            testViewModel.setCurrentQuestionNumber(sectionId, questionPosition);
            testViewModel.getQuestionById(questionId, this);
        }
    }

    /**
     * Choosing an option while paused resumes the countdown through startStop before the choice is
     * stored.
     */
    public void updateOptionState(TestQuestionModel testQuestionModel, int optionId, boolean isSelected) {
        if (!isTimerRunning) {
            startStop();
        }
        testViewModel.updateOptionState(testQuestionModel.getQuestionNumber(), optionId, isSelected);
    }

    /**
     * Option tap by option number and list position; position indexes the question's option list,
     * while optionNumber is compared with each option's own number. Type "2" flips only the tapped
     * option. Type "1" keeps at most one selected: options 1 to 4 with 2 selected and 3 tapped
     * leave only 3 selected, while tapping 2 again leaves none.
     */
    public void updateOptionState(int optionNumber, int position) {
        if (!isTimerRunning) {
            startStop();
        }
        // Multiple choice: with 1 and 3 selected, tapping 3 leaves only 1; the ViewModel and the
        // local option flags are updated together.
        if (testQuestionModel.getQuestionType().equals("2")) {
            if (testQuestionModel.getTestOptionModelArrayList().get(position).isSelected()) {
                testViewModel.updateOptionState(testQuestionModel.getQuestionNumber(), optionNumber, false);
                testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), 2);
                testQuestionModel.getTestOptionModelArrayList().get(position).setSelected(false);
                return;
            }
            testViewModel.updateOptionState(testQuestionModel.getQuestionNumber(), optionNumber, true);
            testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), 2);
            testQuestionModel.getTestOptionModelArrayList().get(position).setSelected(true);
            return;
        }
        if (testQuestionModel.getQuestionType().equals("1")) {
            if (testQuestionModel.getTestOptionModelArrayList().get(position).isSelected()) {
                // The tapped option is already selected, so the match test fails for it as well
                // and every option is cleared.
                for (TestOptionModel optionModel : testQuestionModel.getTestOptionModelArrayList()) {
                    if (!optionModel.isSelected() && optionModel.getOptionNumber() == optionNumber) {
                        optionModel.setSelected(true);
                        continue;
                    }
                    optionModel.setSelected(false);
                }
                testViewModel.updateOptionState(testQuestionModel.getQuestionNumber(), optionNumber, false);
                testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), 2);
                return;
            }
            // Only the tapped, unselected option passes the test; every other option is cleared.
            for (TestOptionModel optionModel : testQuestionModel.getTestOptionModelArrayList()) {
                if (!optionModel.isSelected() && optionModel.getOptionNumber() == optionNumber) {
                    optionModel.setSelected(true);
                    continue;
                }
                optionModel.setSelected(false);
            }
            testViewModel.updateOptionState(testQuestionModel.getQuestionNumber(), optionNumber, true);
            testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), 2);
        }
    }

    /**
     * Result mode: shows the report dialog, swaps the question layout for the fragment container
     * and asks for the attempt's result.
     */
    public void observeResult() {
        showDialog();

        layout.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);

        testResultViewModel.fetchTestAttemptWithUrl(testActivity, false);
    }

    /**
     * Hands the result to TestResultActivity by storing the paper and both solution lists as JSON
     * in preferences under testPaperModel, solutions and secondarySolutions. apply() updates the
     * in-memory preferences at once and writes to disk in the background. The activity finishes
     * whether or not a paper arrived.
     */
    @Override
    public void moveToResultFragment(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> testQuestionSolutionModelArrayList, List<TestQuestionSolutionModel> testQuestionSolutionModelArrayListApi) {

        if (testPaperModel == null) {
            Toast.makeText(testActivity, "Error Generating Result", Toast.LENGTH_SHORT).show();
        } else {
            // Open the result screen with the paper and its solutions
            Intent intent = new Intent(this, TestResultActivity.class);
            sharedpreferences.edit().putString("testPaperModel", new Gson().toJson(testPaperModel)).apply();
            sharedpreferences.edit().putString("solutions", new Gson().toJson(testQuestionSolutionModelArrayList)).apply();
            sharedpreferences.edit().putString("secondarySolutions", new Gson().toJson(testQuestionSolutionModelArrayListApi)).apply();

            startActivity(intent);
        }

        finish();
    }

    public void dismissDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Remaining seconds, truncated: 90,500 ms gives 90.
     */
    @Override
    public int getRemainingTime() {
        DebugLog.log();

        return (int) (millisLeft / 1000);
    }

    @Override
    public void close() {
        DebugLog.log();

        finish();
    }

    /**
     * CountDownTimer.start restarts the question timer from its full duration; questionTimer must
     * already exist, which setView ensures.
     */
    @Override
    public void restartQuestionTimer() {
        questionTimer.start();
    }

    //Report msg
    public void showDialog() {
        pDialog.show();
        pDialog.setMessage("Generating Report - Please Wait");
        pDialog.setCancelable(false);
    }

    /**
     * With the exit popup configured, back only opens it. Otherwise deep-link launches restart at
     * SplashActivity, an open palette is closed, and in the remaining case the countdown is
     * cancelled and the attempt saved before a fragment is popped or the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if(showTestExitPopup) {
           showPopupSubmitTest();
        } else {
            if (isDeepLink) {
                finishAffinity();
                startActivity(new Intent(this, SplashActivity.class));
            } else {
                if (navLayout.getVisibility() == View.VISIBLE) {
                    navLayout.setVisibility(View.GONE);
                    shade.setVisibility(View.GONE);
                } else {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        testViewModel.updateTestAttempt(testActivity);
                    }
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        getSupportFragmentManager().popBackStack();
                    } else {
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void errorGeneratingReport() {
        dismissDialog();

        close();
    }

    @Override
    public void setLayoutForNoConnection() {
        // Only the no-internet layout remains visible, as in the offline branch of onCreate.
        noInternetLayout.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
        shade.setVisibility(View.GONE);
        navLayout.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
    }

    /**
     * Both timers are cancelled so their ticks stop running against a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
    }

    /**
     * The report dialog is dismissed whenever the screen stops or pauses, as well as on destroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissDialog();
    }

    // Called when a user Presses Submit
    private void submitTest() {

        DebugLog.log();

        // Ends the attempt: saves it, closes the palette and cancels the countdown before anything
        // else. Create-test attempts are scored here; other attempts go to the ViewModel.
        testViewModel.updateTestAttempt(testActivity);

        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
        }

        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Scoring for create-test mode, one SectionOverviewEntity per section, from the
        // ViewModel's cached paper.
        if (sharedpreferences.getString("ENABLE_CREATE_TEST", "").equals("true")) {


            ArrayList<SectionOverviewEntity> sectionOverviewEntityList = new ArrayList<>();
            double total = 0;
            TestPaperModel testPaper = testViewModel.getTestPaperCache();


            // A paper with no sections yields a zero total and an empty overview list.
            if (!AppUtils.isEmptyList(testPaper.getTestSectionModelArrayList())) {

                for (TestSectionModel testSectionModel : testPaper.getTestSectionModelArrayList()) {
                    SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                    double marksObtained = 0;
                    sectionOverviewEntity.sectionName = testSectionModel.getSectionTitle();
                    sectionOverviewEntity.sectionId = testSectionModel.getSectionId();

                    for (int i = 0; i < testSectionModel.getTestQuestionModelArrayList().size(); i++) {
                        TestQuestionModel model = testSectionModel.getTestQuestionModelArrayList().get(i);

                        boolean isAnsCorrect = false;
                        boolean isAnyOptSelected = false;
                        // The question is matched with its entry in createTestQuestionList to get
                        // answer and marks; the answer is a comma list of 1-based option positions
                        // such as "1,3".
                        TestQuestionModel testQuestionModelNew = testViewModel.getQuestionTextFromSolutionListforCreateTest(model, createTestQuestionList);
                        String[] ansArray = testQuestionModelNew.getAnswer().split(",");
                        // Positive marks are cast to int for the section total (2.5 adds 2) but
                        // added in full to the paper total (2.5 adds 2.5).
                        sectionOverviewEntity.total += (int) Double.parseDouble(testQuestionModelNew.getPositiveMarks());
                        total += Double.parseDouble(testQuestionModelNew.getPositiveMarks());
                        ArrayList<Integer> userAnsArray;
                        userAnsArray = new ArrayList<>();
                        // Typed-answer check, for a single option whose typed value differs from
                        // its stored text. "[[a/b]]" lists accepted values: typed "5" against
                        // "[[5/5.0]]" is found, and the option text becomes "Any of the following
                        // :" followed by "5/5.0".
                        if (testQuestionModelNew.getTestOptionModelArrayList().size() == 1 && !AppUtils.isNullOrEmpty(testQuestionModelNew.getTestOptionModelArrayList().get(0).getOptionVal()) && !testQuestionModelNew.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption())) {

                            boolean found = false;

                            if (testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                                String optionValueNumericArray[] = testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");

                                for (String optionValueNumeric : optionValueNumericArray) {
                                    if (testQuestionModelNew.getTestOptionModelArrayList().get(0).getOptionVal().equals(optionValueNumeric)) {
                                        found = true;
                                        break;
                                    }
                                }

                                testQuestionModelNew.getTestOptionModelArrayList().get(0).setOption((optionValueNumericArray.length > 1 ? "Any of the following :\n\n" : "") + testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }

                            // "((low,high))" is an inclusive numeric range: for "((2.5,3.5))" a
                            // typed "3" is inside, so it is found and becomes the option text; a
                            // typed "4" is not, and the text shows the range instead.
                            if (testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {

                                String limits[] = testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");

                                // The pattern accepts an optional minus, digits and an optional
                                // decimal part, so "3", "-2" and "3.25" pass while "3." and ".5"
                                // do not.
                                if (testQuestionModelNew.getTestOptionModelArrayList().get(0).getOptionVal().matches("^(?:(?:\\-{1})?\\d+(?:\\.{1}\\d+)?)$") && Double.parseDouble(testQuestionModelNew.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(limits[0]) && Double.parseDouble(testQuestionModelNew.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(limits[1])) {
                                    found = true;
                                }

                                testQuestionModelNew.getTestOptionModelArrayList().get(0).setOption(found ? testQuestionModelNew.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModelNew.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }

                            // An unmatched typed answer is added as a second option built from the
                            // typed value and the first option is deselected, so the first option
                            // cannot count as the user's choice.
                            if (!found) {
                                testQuestionModelNew.getTestOptionModelArrayList().add(new TestOptionModel(2, "<p>" + testQuestionModelNew.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true, AppUtils.isNullOrEmpty(testQuestionModelNew.getTestOptionModelArrayList().get(0).getTextviewoption()) ? "" : testQuestionModelNew.getTestOptionModelArrayList().get(0).getTextviewoption().trim(), AppUtils.isNullOrEmpty(testQuestionModelNew.getTestOptionModelArrayList().get(0).getFontfamily()) ? "" : testQuestionModelNew.getTestOptionModelArrayList().get(0).getFontfamily().trim()));
                                testQuestionModelNew.getTestOptionModelArrayList().get(0).setSelected(false);
                            }
                        }

                        // Selected options become 1-based positions: selections at indexes 0 and 2
                        // give [1, 3].
                        for (int k = 0; k < testQuestionModelNew.getTestOptionModelArrayList().size(); k++) {
                            if (testQuestionModelNew.getTestOptionModelArrayList().get(k).isSelected()) {
                                userAnsArray.add((k + 1));
                                isAnyOptSelected = true;
                            }
                        }

                        // Without partial marking, the answer is right only when the selection and
                        // answer lists have the same size and every answer is selected: [1, 3]
                        // against "1,3" is right, [1] is not. An empty answer entry is compared as
                        // -1.
                        if (userAnsArray.size() == ansArray.length) {
                            isAnsCorrect = true;
                            for (String ans : ansArray) {
                                if (!userAnsArray.contains((!AppUtils.isNullOrEmpty(ans) ? Integer.parseInt(ans) : -1))) {
                                    isAnsCorrect = false;
                                }
                            }
                        }


                        int count = 0;
                        // Partial marking overrides that: a non-empty selection with no wrong
                        // option counts as right, and count is the number of correct options
                        // picked, so [1] against "1,3" is right with count 1, while [1, 2] is
                        // wrong.
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                            if (userAnsArray.size() > 0) {
                                isAnsCorrect = true;
                                for (int k = 0; k < userAnsArray.size(); k++) {
                                    int tempAns = userAnsArray.get(k);
                                    if (Arrays.stream(ansArray).noneMatch(String.valueOf(tempAns)::equals)) {
                                        isAnsCorrect = false;
                                    } else {
                                        count++;
                                    }
                                }
                            }
                        }

                        if (isAnsCorrect) {
                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {

                                // Scheme "1" gives full positive marks when all are correct,
                                // otherwise one mark per correct option (count 1 gives 1). Other
                                // schemes scale: 4 marks with 1 of 2 correct gives 4 × 0.5 = 2.
                                if ("1".equals(testViewModel.getSelectedTestTitle().getPartialScoringScheme())) {
                                    if(count == ansArray.length){
                                        marksObtained += Double.parseDouble(testQuestionModelNew.getPositiveMarks());
                                    } else {
                                        marksObtained += count;
                                    }
                                } else {
                                    float ratio = (float) count / ansArray.length;
                                    marksObtained += Double.parseDouble(testQuestionModelNew.getPositiveMarks()) * ratio;
                                }
                            } else {
                                marksObtained += Double.parseDouble(testQuestionModelNew.getPositiveMarks());
                            }

                            sectionOverviewEntity.correctAnswerTimeConsumed += testQuestionModelNew.getTimeConsumed();
                            sectionOverviewEntity.correct++;

                        } else if (isAnyOptSelected) {
                            // A selection that is not right loses the negative marks; no selection
                            // counts as unattempted. The time spent goes into the bucket for the
                            // outcome and into the section's total time.
                            marksObtained -= Double.parseDouble(testQuestionModelNew.getNegativeMarks());
                            sectionOverviewEntity.incorrect++;
                            sectionOverviewEntity.wrongAnswerTimeConsumed += testQuestionModelNew.getTimeConsumed();
                        } else {
                            sectionOverviewEntity.unattempted++;
                            sectionOverviewEntity.unAttemptedAnswerTimeConsumed += testQuestionModelNew.getTimeConsumed();
                        }
                        // The running score is rounded after each question and written to the
                        // entity each time, so the last question leaves the section's final score.
                        marksObtained = AppUtils.roundScore(marksObtained);
                        sectionOverviewEntity.totalTimeConsumed += testQuestionModelNew.getTimeConsumed();

                        sectionOverviewEntity.score = String.valueOf(marksObtained);
                    }
                    sectionOverviewEntityList.add(sectionOverviewEntity);
                }
            }

            // The paper's maximum marks, the sum of positive marks, and the section overviews are
            // saved before the result screen opens.
            testPaper.setMarks(String.valueOf(total));
            testPaper.setSectionOverviewEntityArrayList(sectionOverviewEntityList);
            testViewModel.saveCurrentTestPaper(testPaper);
            // Open the result screen with the paper and its solutions
            Intent intent = new Intent(this, TestResultActivity.class);
            sharedpreferences.edit().putString("testPaperModel", new Gson().toJson(testPaper)).apply();
            // Create-test passes its own question list as both solution lists.
            sharedpreferences.edit().putString("solutions", new Gson().toJson(createTestQuestionList)).apply();
            sharedpreferences.edit().putString("secondarySolutions", new Gson().toJson(createTestQuestionList)).apply();
            startActivity(intent);

            finish();
        } else {
            // Server path, selected by the generateSectionResult flag.
            if (generateSectionResult) {
                testViewModel.fetchTestQuestionsSolution(testActivity);
            } else {
                testViewModel.endTestAttemptByApi(testActivity);
            }
        }

    }

    /**
     * Shows the fragment container and replaces its content; commitAllowingStateLoss lets the
     * commit run after state is saved, at the cost of the change being lost if the activity is
     * later restored.
     */
    private void addFragment(androidx.fragment.app.Fragment fragment) {
        frameLayout.setVisibility(View.VISIBLE);
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Opens the scientific calculator, a local HTML asset shown in a WebView inside a transparent
     * dialog that hides the soft keyboard. JavaScript is on and CalculatorBridge is exposed to the
     * page as AndroidInterface. If anything throws, the icon's listener is replaced with kind 10
     * and the error is printed.
     */
    private void openCalculatorWeb() {
        try {
            calculator_dialog = new Dialog(testActivity, R.style.PauseDialog);
            if (calculator_dialog.getWindow() != null) {
                // requestFeature has to run before setContentView, which is why the window is set
                // up before the layout is applied.
                calculator_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                calculator_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                calculator_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Set the animation using attributes
                calculator_dialog.getWindow().getAttributes().windowAnimations = R.style.SlideDialogAnimation;
            }

            // Inflate the calculator layout
            calculator_dialog.setContentView(R.layout.scientific_calculator_webview);
            calculator_dialog.setCancelable(true);
            calculator_dialog.setCanceledOnTouchOutside(true);

            WebView calculator = calculator_dialog.findViewById(R.id.calculatorWebView);
            LinearLayout close = calculator_dialog.findViewById(R.id.close_lay);
            ImageButton imageClose = calculator_dialog.findViewById(R.id.close_button);

            calculator.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            calculator.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
            calculator.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            calculator.getSettings().setJavaScriptEnabled(true);
            calculator.getSettings().setBuiltInZoomControls(true);
            calculator.getSettings().setDisplayZoomControls(false);
            calculator.addJavascriptInterface(new CalculatorBridge(TestActivity.this), "AndroidInterface");
            calculator.loadUrl("file:///android_asset/scientific_calculator.html");
            calculator.setBackgroundColor(Color.TRANSPARENT);

            if (calculator_dialog != null && !calculator_dialog.isShowing()) {
                calculator_dialog.show();
            }

            imageClose.setOnClickListener(new TestActionClickListener(this, 8));
            close.setOnClickListener(new TestActionClickListener(this, 9));
            calculator_dialog.setOnDismissListener(new TestDismissListener(this, 1));
        } catch (Exception e) {
            calculatorIcon.setOnClickListener(new TestActionClickListener(this, 10));
            e.printStackTrace();
        }
    }

    /**
     * Dismisses a showing calculator and drops the reference, so the next open builds a fresh
     * dialog.
     */
    private void dismissCalculatorDialog() {
        if (calculator_dialog != null && calculator_dialog.isShowing()) {
            calculator_dialog.dismiss();
            calculator_dialog.cancel();
            calculator_dialog = null;
        }
    }

    /**
     * Save and Next: stops the question timer, resumes a paused countdown with a toast, saves time
     * on the shown question, asks for the next question and saves the attempt.
     */
    private void saveNext() {
        if (questionTimer != null) {
            questionTimer.cancel();
        }

        if (!isTimerRunning) {
            if (isFromQuiz) {
                Toast.makeText(testActivity, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(testActivity, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            startTimer();
            timerImage.setImageResource(R.drawable.ic_pause_timer);
        }

        if (testQuestionModel != null) {
            updateTime();
        }
        testViewModel.getNextQuestion(testActivity);
        testViewModel.updateTestAttempt(testActivity);
    }

    /**
     * testPaperModel is set in setOfflineTestResume; calling this earlier throws
     * NullPointerException.
     */
    public String getTestTitle() {
        return testPaperModel.getTitle();
    }

    /**
     * Builds the language dialog from a hand-inflated layout. Each required child is looked up in
     * turn and id tracks the one being checked, so a missing view ends in a NullPointerException
     * that names it. The spinner offers English at position 0 and Hindi at 1, starting on English;
     * its listener stores the choice and the submit button applies it.
     */
    private void showLanguageDialog() {

        ArrayList languageList = new ArrayList<>();
        languageList.add("English");
        languageList.add("Hindi");

        LinearLayout root = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.dialog_language_selection, null, false);

        int id = R.id.languageSelectionTitle;

        if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.languageSelectionTitle) != null) {
            id = R.id.languageSelectionSpinner;
            Spinner languageSelectionSpinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.languageSelectionSpinner);

            if (languageSelectionSpinner != null) {
                id = R.id.languageSelectionSubmit;
                Button languageSelectionSubmit = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.languageSelectionSubmit);

                if (languageSelectionSubmit != null) {
                    Dialog langDialog = new Dialog(this);
                    langDialog.setContentView(root);
                    langDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    languageSelectionSpinner.setAdapter(AppUtils.createSpinnerAdapter(this, languageList, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));

                    languageSelectionSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(3, this, languageList));
                    languageSelectionSpinner.setSelection(0);

                    languageSelectionSubmit.setOnClickListener(new MultiClickListener(18, this, langDialog));
                    langDialog.setOnDismissListener(new TestDismissListener(this, 0));
                    langDialog.show();

                    return;
                }
            }
        }

        // Reached only when a required child is missing; getResourceName turns the recorded id
        // into its resource name for the message.
        String resourceName = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shown when the attempt ends; the finishing and destroyed check keeps a dialog off a dead
     * window. It cannot be cancelled, and its button reads See Result when the title's ShowResult
     * is "1", otherwise Exit.
     */
    @Override
    public void showEndDialog() {
        if (!isFinishing() && !isDestroyed()) {
            dismissPleaseWaitDialog();
            final Dialog dialog = new Dialog(testActivity);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_test_end);

            TextView message = dialog.findViewById(R.id.message);
            if (isFromQuiz) {
                message.setText(getResources().getString(R.string.quiz_complete));
            } else {
                message.setText(getResources().getString(R.string.test_complete));
            }
            Button observeResult = dialog.findViewById(R.id.dialog_submit);
            if ("1".equals(testViewModel.getSelectedTestTitle().getShowResult()))
                observeResult.setText(getResources().getString(R.string.see_result));
            else observeResult.setText(getResources().getString(R.string.exit));
            observeResult.setOnClickListener(new ReportClickListener(2, this, dialog));
            dialog.show();
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Create-test inputs, read from preferences in onCreate; totalTestTime comes from the
     * totalTime extra and starts as "0".
     */
    private List<TestSectionServerModel> craeteTestSectionServerModelList = new ArrayList<>();
    private List<QuestionResponseModel> createTestQuestionList = new ArrayList<>();
    private TestSeriesViewModel testSeriesViewModel;
    String totalTestTime = "0";

    public TestQuestionModel getOriginalTestQuestion() {
        return testViewModel.getOriginalQuestions();
    }

    /**
     * Reloads the sections with the loading dialog up, as onTermsAccepted does.
     */
    public void killFragment() {
        progressDialog.show();
        testViewModel.fetchTestSection(this);
    }

    /**
     * Counts questions in one state. The submit summaries pass 2 (set when an option is chosen), 3
     * (marked for review) and 1 (unmarked with nothing selected).
     */
    private int getCount(ArrayList<TestQuestionModel> questionModels, int state) {
        int count = 0;
        for (TestQuestionModel questionModel : questionModels) {
            if (questionModel.getState() == state) {
                count++;
            }
        }
        return count;
    }

    private static void dismissUi2Sheet(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }
    /**
     * Each submit sheet's confirm dismisses the sheet before calling submitTest; the two static
     * helpers around it only close the sheet.
     */
    private void confirmUi2Submit(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
        submitTest();
    }
    private static void dismissUi2SheetCancel(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }
    /**
     * Second-style submit sheet listing testSectionModels through MultiTypeAdapter3. Like the
     * other sheets it is built by hand and throws with the missing view's id if the layout lacks a
     * required child.
     */
    private void showSubmitDialogUI2() {
        MultiTypeAdapter3 testSubmitAdapter = new MultiTypeAdapter3(testSectionModels, 3);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        LayoutInflater inflater = getLayoutInflater();
        int resourceID = R.layout.layout_full_test_submit_ui2;
        RelativeLayout root = (RelativeLayout) inflater.inflate(resourceID, null, false);

        int id = R.id.popup_test_submit_optionslayout;

        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_optionslayout) != null) {

            id = R.id.popup_test_submit_close;
            TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_close);

            if (content != null) {

                id = R.id.popup_test_submit_layout;
                View divider = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_layout);

                if (divider != null) {

                    id = R.id.popup_test_submit_title;

                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_title) != null) {

                        id = R.id.submit_btn;
                        TextView submitButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.submit_btn);

                        if (submitButton != null) {

                            id = R.id.test_submit_summery_recycler;

                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.test_submit_summery_recycler);

                            if (recyclerView != null) {

                                id = R.id.testSubmitTitleCancel;
                                TextView cancelButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.testSubmitTitleCancel);

                                if (cancelButton != null) {

                                    fullTestUi2SubmitLayout = new FullTestUi2SubmitBinding(root, content, divider, submitButton, recyclerView, cancelButton);

                                    bottomSheetDialog.setContentView(root);
                                    // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet
                                    // opens fully.
                                    bottomSheetDialog.getBehavior().setState(3);
                                    bottomSheetDialog.show();
                                    fullTestUi2SubmitLayout.recyclerView.setLayoutManager(new LinearLayoutManager(fullTestUi2SubmitLayout.recyclerView.getContext()));
                                    fullTestUi2SubmitLayout.recyclerView.setAdapter(testSubmitAdapter);

                                    fullTestUi2SubmitLayout.submitButton.setOnClickListener(new SubmitClickListener(this, bottomSheetDialog, 0));
                                    fullTestUi2SubmitLayout.dismissButton.setOnClickListener(new DismissDialogListener(bottomSheetDialog, 0));
                                    fullTestUi2SubmitLayout.closeView.setOnClickListener(new DismissDialogListener(bottomSheetDialog, 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With the terms dialog enabled, fills it from the selected title (name, question count, marks
     * and total minutes) and waits for OK, which dismisses it and loads the sections. With it
     * disabled, TestDetailFragment is shown instead. A missing child throws with its id, as in the
     * other hand-built layouts.
     */
    private void showTestTerms() {
        if (testTermsDialogConfig) {
            testTermsDialog = new Dialog(this);
            LayoutInflater inflate = getLayoutInflater();

            LinearLayout dialogLayout = (LinearLayout) inflate
                    .inflate(R.layout.dialog_test_terms, null, false);

            int id = R.id.no_of_qs;

            TextView noOfQs = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogLayout, R.id.no_of_qs);

            if (noOfQs != null) {
                id = R.id.section_name;
                TextView sectionName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogLayout, R.id.section_name);

                if (sectionName != null) {
                    id = R.id.section_name_text;
                    View sectionNameTitle = androidx.viewbinding.ViewBindings.findChildViewById(dialogLayout, R.id.section_name_text);

                    if (sectionNameTitle != null) {

                        id = R.id.select_language_text;
                        TextView selectLanguage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogLayout, R.id.select_language_text);

                        if (selectLanguage != null) {
                            id = R.id.select_language_text_btn;
                            Button dialogTestTermsOk = (Button) androidx.viewbinding.ViewBindings.findChildViewById(dialogLayout, R.id.select_language_text_btn);

                            if (dialogTestTermsOk != null) {

                                id = R.id.select_language_text_view;
                                TextView dialogLanguage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogLayout, R.id.select_language_text_view);
                                if (dialogLanguage != null) {

                                    id = R.id.section_name_title;
                                    View sectionNameTitleText = androidx.viewbinding.ViewBindings.findChildViewById(dialogLayout, R.id.section_name_title);

                                    if (sectionNameTitleText != null) {

                                        id = R.id.test_name;
                                        TextView testName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogLayout, R.id.test_name);

                                        if (testName != null) {

                                            id = R.id.test_ques;
                                            TextView testQuestions = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogLayout, R.id.test_ques);

                                            if (testQuestions != null) {

                                                id = R.id.test_time;
                                                TextView testTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogLayout, R.id.test_time);

                                                if (testTime != null) {

                                                    testTermsDialog.setContentView(dialogLayout);
                                                    testTermsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                                    testTermsDialog.getWindow().setLayout(
                                                            getResources().getDimensionPixelSize(R.dimen.medium_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);

                                                    testTermsDialog.setCanceledOnTouchOutside(false);
                                                    TestTitleModel testTitleModel = testViewModel.getSelectedTestTitle();
                                                    ArrayList<String> testTermsListLanguages = new ArrayList<>();
                                                    testName.setText(testTitleModel.getTitle());
                                                    testQuestions.setText(testTitleModel.getQuestions());
                                                    noOfQs.setText(testTitleModel.getMarks());

                                                    // Per-section times are summed: "20+30+10" gives 60
                                                    // minutes and "20,40" gives 60, while a plain value
                                                    // is shown as it is. A non-numeric part throws
                                                    // NumberFormatException.
                                                    if (testTitleModel.getTime().contains("+")) {
                                                        String partial[] = testTitleModel.getTime().split("\\+");

                                                        int totalTime = 0;

                                                        for (String element : partial) {
                                                            totalTime += Integer.parseInt(element);
                                                        }

                                                        testTime.setText(totalTime + " " + getResources().getString(R.string.minutes));
                                                    } else if (testTitleModel.getTime().contains(",")) {
                                                        String partial[] = testTitleModel.getTime().split(",");

                                                        int totalTime = 0;

                                                        for (String element : partial) {
                                                            totalTime += Integer.parseInt(element);
                                                        }

                                                        testTime.setText(totalTime + " " + getResources().getString(R.string.minutes));
                                                    } else {
                                                        testTime.setText(testTitleModel.getTime() + " " + getResources().getString(R.string.minutes));
                                                    }

                                                    if (!AppUtils.isNullOrEmpty(""))  {
                                                        sectionName.setText("- ");
                                                        sectionNameTitle.setVisibility(View.VISIBLE);
                                                    } else {
                                                        sectionNameTitle.setVisibility(View.GONE);
                                                    }

                                                    if (!AppUtils.isEmptyList(testTermsListLanguages)) {
                                                        selectLanguage.setText(testTermsListLanguages.stream().collect(Collectors.joining(", ")));
                                                        sectionNameTitleText.setVisibility(View.VISIBLE);
                                                    } else {
                                                        sectionNameTitleText.setVisibility(View.GONE);
                                                    }

                                                    dialogTestTermsOk.setOnClickListener(new TestButtonClickListener(this, 4));

                                                    if (!testTermsDialog.isShowing()) {
                                                        testTermsDialog.show();
                                                    }

                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String resourceName = dialogLayout.getResources().getResourceName(id);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        addFragment(new TestDetailFragment());
    }

    /**
     * Exit confirmation on back press, which needs a connection. The dialog is created once and
     * reused, with its buttons on TestButtonClickListener kinds 0 and 1. A BadTokenException from
     * showing on a closing window is caught and printed.
     */
    private void showPopupSubmitTest() {
        try {
            // Check network connection
            if (AppUtils.isNetworkAvailable(this)) {

                // inflate popup layout
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View testSubmitlayout = inflater.inflate(R.layout.testsubmitpopuplayout, null, false);

                if (testExitDialog == null) {
                    testExitDialog = new Dialog(this);
                    // requestWindowFeature must come before setContentView.
                    testExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    testExitDialog.setCanceledOnTouchOutside(false);
                    testExitDialog.setCancelable(false);
                    testExitDialog.setContentView(testSubmitlayout);

                    if (!isFinishing()) {
                        testExitDialog.show();
                    }

                    Button submit = testSubmitlayout.findViewById(R.id.submit_test);
                    Button cancel = testSubmitlayout.findViewById(R.id.cancel_lock);
                    submit.setOnClickListener(new TestButtonClickListener(this, 0));
                    cancel.setOnClickListener(new TestButtonClickListener(this, 1));
                } else {
                    // Later back presses show the existing dialog, whose listeners were attached
                    // when it was built.
                    testExitDialog.show();
                }
            } else {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain yes/no confirmation; Yes goes through SubmitConfirmListener kind 0 and No closes the
     * dialog.
     */
    private void showSubmitDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(testActivity);
        if (isFromQuiz) {
            builder1.setMessage("Are you sure you want to submit the Quiz?");
        } else {
            builder1.setMessage("Are you sure you want to submit the Test?");
        }

        builder1.setPositiveButton("Yes", new SubmitConfirmListener(this, 0));
        builder1.setNegativeButton("No", new DialogDismissListener(2));

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Newer submit sheet: one TestSubmitDetailsModel per section with its question count and the
     * counts of states 2, 3 and 1, handed to the adapter's differ. If getTestSections returns null
     * the list stays empty.
     */
    private void showSubmitDialogNewUpdatedUi() {
        submitDetailsModelList = new ArrayList<>();
        if (testViewModel.getTestSections() != null) {
            for (TestSectionModel sectionModel : testViewModel.getTestSections()) {
                submitDetailsModelList.add(new TestSubmitDetailsModel(sectionModel.getSectionTitle(), sectionModel.getTestQuestionModelArrayList().size(), getCount(sectionModel.getTestQuestionModelArrayList(), 2), getCount(sectionModel.getTestQuestionModelArrayList(), 3), getCount(sectionModel.getTestQuestionModelArrayList(), 1)));
            }

        }

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        LayoutInflater inflater = getLayoutInflater();
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.layout_test_submit_latest, null, false);

        int id = R.id.dialog_submit_test;

        TextView dialogSubmitTest = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.dialog_submit_test);

        if (dialogSubmitTest != null) {

            id = R.id.popup_test_submit_optionslayout;

            LinearLayout optionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_optionslayout);

            if (optionsLayout != null) {

                id = R.id.popup_test_submit_close;

                ImageView submitClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_close);

                if (submitClose != null) {

                    id = R.id.popup_test_submit_title;

                    TextView submitTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_title);

                    if (submitTitle != null) {

                        id = R.id.submit_btn;

                        MaterialButton submitBtn = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.submit_btn);

                        if (submitBtn != null) {

                            id = R.id.test_submit_summery_recycler;

                            RecyclerView testSubmitSummeryRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.test_submit_summery_recycler);

                            if (testSubmitSummeryRecycler != null) {

                                id = R.id.testSubmitTitleCancel;

                                MaterialButton testSubmitTitleCancel = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.testSubmitTitleCancel);

                                if (testSubmitTitleCancel != null) {

                                    testSubmitLayoutNewUpdatedUiBinding = new TestSubmitLayoutBinding(root, submitClose, submitTitle, submitBtn,
                                            testSubmitSummeryRecycler, testSubmitTitleCancel);

                                    bottomSheetDialog.setContentView(root);
                                    bottomSheetDialog.getBehavior().setState(3);
                                    bottomSheetDialog.show();

                                    final TestSubmitAdapter adapter = new TestSubmitAdapter(2);

                                    TestTitleModel testTitleModel = testViewModel.getSelectedTestTitle();
                                    testSubmitLayoutNewUpdatedUiBinding.titleView.setText("" + testTitleModel.getTitle());

                                    testSubmitLayoutNewUpdatedUiBinding.recyclerView.setLayoutManager(new LinearLayoutManager(testSubmitLayoutNewUpdatedUiBinding.recyclerView.getContext()));
                                    testSubmitLayoutNewUpdatedUiBinding.recyclerView.setAdapter(adapter);
                                    adapter.differ.submitList(submitDetailsModelList, null);

                                    testSubmitLayoutNewUpdatedUiBinding.submitButton.setOnClickListener(new SubmitClickListener(this, bottomSheetDialog, 2));
                                    testSubmitLayoutNewUpdatedUiBinding.dismissButton.setOnClickListener(new DismissDialogListener(bottomSheetDialog, 4));
                                    testSubmitLayoutNewUpdatedUiBinding.closeView.setOnClickListener(new DismissDialogListener(bottomSheetDialog, 5));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static void dismissNewUiSheet(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    private void confirmNewUiSubmit(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
        submitTest();
    }

    private static void dismissNewUiSheetCancel(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    private static void dismissFullSheet(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    private void confirmFullSubmit(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
        submitTest();
    }

    private static void dismissFullSheetCancel(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Terms accepted: closes the terms dialog and loads the sections with the loading dialog up.
     */
    private void onTermsAccepted(View view) {
        testTermsDialog.dismiss();
        progressDialog.show();
        testViewModel.fetchTestSection(this);

    }

    /**
     * Full-layout submit sheet with the same section summary as showSubmitDialogNewUpdatedUi, but
     * adapter type 1 and its own layout.
     */
    private void showSubmitFullDialog() {

        submitDetailsModelList = new ArrayList<>();
        if (testViewModel.getTestSections() != null) {
            for (TestSectionModel sectionModel : testViewModel.getTestSections()) {
                submitDetailsModelList.add(new TestSubmitDetailsModel(sectionModel.getSectionTitle(), sectionModel.getTestQuestionModelArrayList().size(), getCount(sectionModel.getTestQuestionModelArrayList(), 2), getCount(sectionModel.getTestQuestionModelArrayList(), 3), getCount(sectionModel.getTestQuestionModelArrayList(), 1)));

            }
        }

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        LayoutInflater inflater = getLayoutInflater();
        RelativeLayout root = (RelativeLayout) inflater.inflate(
                R.layout.layout_full_test_submit, null, false);

        int id = R.id.dialog_submit_test;

        TextView dialogSubmitTest = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.dialog_submit_test);

        if (dialogSubmitTest != null) {

            id = R.id.popup_test_submit_optionslayout;

            LinearLayout optionsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_optionslayout);

            if (optionsLayout != null) {

                id = R.id.popup_test_submit_close;

                ImageView submitClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_close);

                if (submitClose != null) {

                    id = R.id.popup_test_submit_layout;

                    View submitLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_layout);

                    if (submitLayout != null) {

                        id = R.id.popup_test_submit_title_layout;

                        LinearLayout submitTitleLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_title_layout);

                        if (submitTitleLayout != null) {

                            id = R.id.popup_test_submit_title;

                            TextView submitTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.popup_test_submit_title);

                            if (submitTitle != null) {

                                id = R.id.submit_btn;

                                TextView submitBtn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.submit_btn);

                                if (submitBtn != null) {

                                    id = R.id.test_submit_summery_recycler;

                                    RecyclerView summeryRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.test_submit_summery_recycler);

                                    if (summeryRecycler != null) {

                                        id = R.id.testSubmitTitleCancel;

                                        TextView titleCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.testSubmitTitleCancel);

                                        if (titleCancel != null) {

                                            fullTestSubmitLayout = new FullTestSubmitBinding(root, submitClose, submitLayout, submitBtn,
                                                    summeryRecycler, titleCancel);

                                            bottomSheetDialog.setContentView(root);
                                            bottomSheetDialog.getBehavior().setState(3);
                                            bottomSheetDialog.show();

                                            TestSubmitAdapter testSubmitAdapter = new TestSubmitAdapter(1);
                                            fullTestSubmitLayout.recyclerView.setLayoutManager(new LinearLayoutManager(fullTestSubmitLayout.recyclerView.getContext()));
                                            fullTestSubmitLayout.recyclerView.setAdapter(testSubmitAdapter);
                                            testSubmitAdapter.differ.submitList(submitDetailsModelList, null);

                                            fullTestSubmitLayout.submitButton.setOnClickListener(new SubmitClickListener(this, bottomSheetDialog, 1));
                                            fullTestSubmitLayout.dismissButton.setOnClickListener(new DismissDialogListener(bottomSheetDialog, 2));
                                            fullTestSubmitLayout.closeView.setOnClickListener(new DismissDialogListener(bottomSheetDialog, 3));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The four long-click handlers return true, consuming the long press, so the question views do
     * not start text selection or other default long-press handling.
     */
    private static boolean onQuestionMathLongClick(View view) {
        return true;
    }

    private static boolean onQuestionTextLongClick(View view) {
        return true;
    }

    private static boolean onHeadingTextLongClick(View view) {
        return true;
    }

    private static boolean onQuestionWebLongClick(View view) {
        return true;
    }

    // Static access points used by the listener and timer classes of this package

    public static View getSaveAndNext(TestActivity activity) {
        return activity.saveAndNext;
    }

    public static List<TestSectionServerModel> getSectionServerModels(TestActivity activity) {
        return activity.sectionServerModels;
    }

    public static LinearLayout getShade(TestActivity activity) {
        return activity.shade;
    }

    public static boolean isShowExtraSummary(TestActivity activity) {
        return activity.showExtraSummary;
    }

    public static Button getSubmitBtn(TestActivity activity) {
        return activity.submitBtn;
    }

    public static Button getSubmitSection(TestActivity activity) {
        return activity.submitSection;
    }

    public static TabLayout getTabLayout(TestActivity activity) {
        return activity.tabLayout;
    }

    public static TestActivity getTestActivity(TestActivity activity) {
        return activity.testActivity;
    }

    public static TestQuestionModel getTestQuestionModel(TestActivity activity) {
        return activity.testQuestionModel;
    }

    public static List<TestSectionModel> getTestSectionModels(TestActivity activity) {
        return activity.testSectionModels;
    }

    /** The question on screen; SearchTextWatcher records typed answers against it. */
    public static TestQuestionModel getCurrentQuestion(TestActivity activity) {
        return activity.testQuestionModel;
    }

    public static TestViewModel getTestViewModel(TestActivity activity) {
        return activity.testViewModel;
    }

    public static int getTimeConsumed(TestActivity activity) {
        return activity.timeConsumed;
    }

    public static TextView getTimer(TestActivity activity) {
        return activity.timer;
    }

    public static ImageView getTimerImage(TestActivity activity) {
        return activity.timerImage;
    }

    public static long getTimerLength(TestActivity activity) {
        return activity.timerLength;
    }

    public static boolean isToastEnabled(TestActivity activity) {
        return activity.toastEnabled;
    }

    public static TestTypeHelper getUiHelper(TestActivity activity) {
        return activity.uiHelper;
    }

    public static int getViewType(TestActivity activity) {
        return activity.viewType;
    }

    public static ImageView getCalculatorIcon(TestActivity activity) {
        return activity.calculatorIcon;
    }

    public static CircularProgressBar getCircularProgressBar(TestActivity activity) {
        return activity.circularProgressBar;
    }

    public static boolean isCompulsoryReportInfo(TestActivity activity) {
        return activity.compulsoryReportInfo;
    }

    public static CountDownTimer getCountDownTimer(TestActivity activity) {
        return activity.countDownTimer;
    }

    public static FrameLayout getFrameLayout(TestActivity activity) {
        return activity.frameLayout;
    }

    public static TextView getGridView(TestActivity activity) {
        return activity.gridView;
    }

    public static boolean isFromQuiz(TestActivity activity) {
        return activity.isFromQuiz;
    }

    public static boolean isPartEnabled(TestActivity activity) {
        return activity.isPartEnabled;
    }

    public static boolean isTimeUpdated(TestActivity activity) {
        return activity.isTimeUpdated;
    }

    public static boolean isTimerRunning(TestActivity activity) {
        return activity.isTimerRunning;
    }

    public static boolean isTranslated(TestActivity activity) {
        return activity.isTranslated;
    }

    public static RelativeLayout getLayout(TestActivity activity) {
        return activity.layout;
    }

    public static TextView getListView(TestActivity activity) {
        return activity.listView;
    }

    public static View getMarkAndNext(TestActivity activity) {
        return activity.markAndNext;
    }

    public static long getMillisLeft(TestActivity activity) {
        return activity.millisLeft;
    }

    public static RelativeLayout getNavLayout(TestActivity activity) {
        return activity.navLayout;
    }

    public static RecyclerView getNavRecyclerView(TestActivity activity) {
        return activity.navRecyclerView;
    }

    public static ImageView getNext(TestActivity activity) {
        return activity.next;
    }

    public static TabLayout getPartLayout(TestActivity activity) {
        return activity.partLayout;
    }

    public static ArrayList<String> getPartList(TestActivity activity) {
        return activity.partList;
    }

    public static HashMap<String, Integer> getPartMap(TestActivity activity) {
        return activity.partMap;
    }

    public static ProgressDialog getProgressDialog(TestActivity activity) {
        return activity.progressDialog;
    }

    public static TextView getQuesTimer(TestActivity activity) {
        return activity.quesTimer;
    }

    public static CountDownTimer getQuestionTimer(TestActivity activity) {
        return activity.questionTimer;
    }

    public static void setTimerRunning(TestActivity activity, boolean isTimerRunning) {
        activity.isTimerRunning = isTimerRunning;
    }

    public static void setTranslated(TestActivity activity, boolean isTranslated) {
        activity.isTranslated = isTranslated;
    }

    public static void setMillisLeft(TestActivity activity, long millisLeft) {
        // Writing millisLeft does not restart the countdown; the new value takes effect at the
        // next startTimer.
        activity.millisLeft = millisLeft;
    }

    public static void setTestSectionModels(TestActivity activity, ArrayList<TestSectionModel> testSectionModels) {
        activity.testSectionModels = testSectionModels;
    }

    public static void setTimeConsumed(TestActivity activity, int timeConsumed) {
        activity.timeConsumed = timeConsumed;
    }

    public static void setToastEnabled(TestActivity activity, boolean toastEnabled) {
        activity.toastEnabled = toastEnabled;
    }

    public static void setViewType(TestActivity activity, int viewType) {
        activity.viewType = viewType;
    }

    public static void callOnTermsAccepted(TestActivity activity, View view) {
        activity.onTermsAccepted(view);
    }

    public static void callOnLanguageSelected(TestActivity activity, Dialog dialog, View view) {
        activity.onLanguageSelected(dialog, view);
    }

    public static boolean callOnQuestionWebLongClick(View view) {
        return onQuestionWebLongClick(view);
    }

    public static boolean callOnQuestionTextLongClick(View view) {
        return onQuestionTextLongClick(view);
    }

    public static boolean callOnHeadingTextLongClick(View view) {
        return onHeadingTextLongClick(view);
    }

    public static boolean callOnQuestionMathLongClick(View view) {
        return onQuestionMathLongClick(view);
    }

    public static void callDismissNewUiSheet(BottomSheetDialog dialog, View view) {
        dismissNewUiSheet(dialog, view);
    }

    public static void callDismissNewUiSheetCancel(BottomSheetDialog dialog, View view) {
        dismissNewUiSheetCancel(dialog, view);
    }

    public static void callConfirmNewUiSubmit(TestActivity activity, BottomSheetDialog dialog, View view) {
        activity.confirmNewUiSubmit(dialog, view);
    }

    public static void callDismissUi2Sheet(BottomSheetDialog dialog, View view) {
        dismissUi2Sheet(dialog, view);
    }

    public static void callDismissUi2SheetCancel(BottomSheetDialog dialog, View view) {
        dismissUi2SheetCancel(dialog, view);
    }

    public static void callConfirmUi2Submit(TestActivity activity, BottomSheetDialog dialog, View view) {
        activity.confirmUi2Submit(dialog, view);
    }

    public static void callDismissFullSheet(BottomSheetDialog dialog, View view) {
        dismissFullSheet(dialog, view);
    }

    public static void callDismissFullSheetCancel(BottomSheetDialog dialog, View view) {
        dismissFullSheetCancel(dialog, view);
    }

    public static void callConfirmFullSubmit(TestActivity activity, BottomSheetDialog dialog, View view) {
        activity.confirmFullSubmit(dialog, view);
    }

    public static void callOnMarkClick(TestActivity activity, View view) {
        activity.onMarkClick(view);
    }

    public static void callOnExpandQuestionClick(TestActivity activity, View view) {
        activity.onExpandQuestionClick(view);
    }

    public static void callOnTimerClick(TestActivity activity, View view) {
        activity.onTimerClick(view);
    }

    public static void callOnPopupExitClick(TestActivity activity, View view) {
        activity.onPopupExitClick(view);
    }

    public static void callOnPopupCancelClick(TestActivity activity, View view) {
        activity.onPopupCancelClick(view);
    }

    // Used by TestButtonClickListener; the kinds are wired as 0 exit popup submit, 1 exit popup
    // cancel, 2 mark-for-review icon, 3 show-more question, 4 terms OK, 5 timer.
    public static void onNextClick(TestActivity activity, View view) {
        // onNextClick runs the exit-popup confirm and onPreviousClick its cancel; the other
        // handlers below forward in the same way to the methods they call.
        activity.onPopupExitClick(view);
    }

    public static void onPreviousClick(TestActivity activity, View view) {
        activity.onPopupCancelClick(view);
    }

    public static void onSubmitClick(TestActivity activity, View view) {
        activity.onMarkClick(view);
    }

    public static void onReviewClick(TestActivity activity, View view) {
        activity.onExpandQuestionClick(view);
    }

    public static void onClearClick(TestActivity activity, View view) {
        activity.onTermsAccepted(view);
    }

    public static void onCloseClick(TestActivity activity, View view) {
        activity.onTimerClick(view);
    }

    // Used by TestTouchListener and DelayedTaskRunnable: a blocked palette touch turns the palette
    // off until the delayed task turns it back on.
    public static boolean isPaletteClickable(TestActivity activity) {
        return activity.paletteClickable;
    }

    public static void setPaletteClickable(TestActivity activity, boolean clickable) {
        activity.paletteClickable = clickable;
    }

    public static Context getActivityContext(TestActivity activity) {
        return activity;
    }

    // Used by UpSellClickListener kinds 18 (language dialog submit) and 19 (switch the navigation
    // panel to the list view).
    public static void onDialogButtonClick(TestActivity activity, Dialog dialog, View view) {
        activity.onLanguageSelected(dialog, view);
    }

    /**
     * setSectionMode and getSectionPosition write and read viewType, the same field as setViewType
     * and getViewType.
     */
    public static void setSectionMode(TestActivity activity, int viewType) {
        activity.viewType = viewType;
    }

    public static int getSectionPosition(TestActivity activity) {
        return activity.viewType;
    }

    /**
     * getFirstTabView and getSecondTabView return gridView and listView; getSectionList and
     * getSectionRecyclerView return testSectionModels and navRecyclerView.
     */
    public static TextView getFirstTabView(TestActivity activity) {
        return activity.gridView;
    }

    public static TextView getSecondTabView(TestActivity activity) {
        return activity.listView;
    }

    public static List<TestSectionModel> getSectionList(TestActivity activity) {
        return activity.testSectionModels;
    }

    public static TestTypeHelper getSectionListener(TestActivity activity) {
        return activity.uiHelper;
    }

    public static RecyclerView getSectionRecyclerView(TestActivity activity) {
        return activity.navRecyclerView;
    }

    /** The language spinner's choice (SpinnerItemSelectedListener); the dialog's submit applies it. */
    public static void switchLanguage(TestActivity activity, boolean translated) {
        activity.isTranslated = translated;
    }

    public static void callDismissCalculatorDialog(TestActivity activity) {
        activity.dismissCalculatorDialog();
    }

    public static void callOpenCalculatorWeb(TestActivity activity) {
        activity.openCalculatorWeb();
    }

    public static void callSaveNext(TestActivity activity) {
        activity.saveNext();
    }

    // Used by ButtonClickListener mode 6 (a TestWrapper): the test screen's main action, save and
    // next, as TestActionClickListener kind 0 does.
    public static void onActionClick(TestActivity activity) {
        activity.saveNext();
    }

    public static void callShowSubmitDialog(TestActivity activity) {
        activity.showSubmitDialog();
    }

    public static void callShowSubmitDialogNewUpdatedUi(TestActivity activity) {
        activity.showSubmitDialogNewUpdatedUi();
    }

    public static void callShowSubmitDialogUI2(TestActivity activity) {
        activity.showSubmitDialogUI2();
    }

    public static void callShowSubmitFullDialog(TestActivity activity) {
        activity.showSubmitFullDialog();
    }

    public static void callShowTestTerms(TestActivity activity) {
        activity.showTestTerms();
    }

    /**
     * Restarts the countdown from millisLeft, cancelling any running one.
     */
    public static void callStartTimer(TestActivity activity) {
        activity.startTimer();
    }

    public static void callSubmitTest(TestActivity activity) {
        activity.submitTest();
    }

    public static void callUpdateTime(TestActivity activity) {
        activity.updateTime();
    }

    /**
     * Redraws ring and clock from the current millisLeft.
     */
    public static void callUpdateUI(TestActivity activity) {
        activity.updateUI();
    }
}
