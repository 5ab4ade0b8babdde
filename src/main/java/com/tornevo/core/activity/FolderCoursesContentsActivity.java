/*
 * Shows one folder of a course as a list and moves into subfolders and back up to parents. It asks
 * FolderCourseViewModel for contents and gets the results through the callbacks
 * setCourseContentsV2 and setParentContents. The fields currentFolderId, parentFolderId and
 * goBackId hold the navigation state: folder clicks and results update them, and onBackPressed
 * reads them to choose between loading a parent and closing the screen. Taps on list items call
 * back here to open videos, quizzes, tests and PDFs; a fetched test arrives in selectTestTitle,
 * which opens a native test screen or a web view. The test option dialogs set the static
 * BuildFlags.refreshRequired flag, and onRestart then reloads the folder once.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ItemAdapter;
import com.tornevo.core.adapter.RecordActionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.RemoteConfig;
import flags.BuildFlags;
import com.tornevo.core.databinding.ActivityFolderCoursesContentsBinding;
import com.tornevo.core.databinding.DialogTestAttemptBinding;
import helpers.ViewRefresher;
import screencallbacks.HlsLinkCallback;
import screencallbacks.VideoDetailsCallback;

public final class FolderCoursesContentsActivity extends CustomAppCompatActivity implements screencallbacks.FolderContentsListener, RecordActionListener, screencallbacks.CourseContentView, screencallbacks.FetchingDataListener, screencallbacks.LoadingView, listeners.FolderContentsHost {

    /**
     * Folder whose contents are requested. It starts as the "currentFolderId" extra, or "-1" when
     * that extra is absent. Folder clicks replace it, and so does the first item's id when a
     * result arrives while parentFolderId is null.
     */
    private String currentFolderId = "-1";
    /**
     * Parent of the folder on screen, or null when there is none. After each non-empty result it
     * takes the first item's parent id; an empty result stores the callback's string here instead.
     * While it is null, back closes the screen.
     */
    @Nullable
    private String parentFolderId;
    /**
     * Folder at which back navigation stops. Once parentFolderId equals it, back leaves the
     * activity instead of loading that parent.
     */
    @Nullable
    private String goBackId;

    ActivityFolderCoursesContentsBinding binding;
    /**
     * Its items list is replaced whole in setCourseContentsV2 rather than updated item by item.
     */
    private ItemAdapter contentsAdapter;
    private CourseModel course;
    private FolderCourseViewModel folderCourseViewModel;

    // CustomActivityClickListener (type 12): the same as the clear icon in onCreate.
    static void onClearSearchClick(FolderCoursesContentsActivity activity, View view) {
        activity.binding.searchEt.getText().clear();
        // A null search text reloads the current folder without a filter.
        activity.folderCourseViewModel.getFolderCoursesContentsV2(activity, 0, activity.courseId, activity.currentFolderId, null);
    }

    // DialogClickListener (kinds 4 and 5): the cancel and close views of this screen's dialogs.
    static void onDialogCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    static void onDialogCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }
    private VideoQuizViewModel videoQuizViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private TestSeriesViewModel testSeriesViewModel;
    private TestSubjectiveViewModel testSubjectiveViewModel;
    private RecordedViewModel recordedViewModel;
    private FolderCoursesContentsActivity folderCoursesContentsActivity;
    /**
     * Row of the last video tapped, set through setVideoPosition. onResume redraws only this row,
     * so its played state can change without rebinding the whole list.
     */
    private Integer adapterClickedPosition = 0;
    /**
     * Last non-empty list shown; onResume marks its played flags again from preferences.
     */
    private List<? extends AllRecordModel> videoListData = new ArrayList<>();
    /**
     * Course whose folders are fetched: the "vod_course_id" extra, or the selected course's id
     * when that extra is blank.
     */
    private String courseId="";
    private RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Read once when the activity is constructed; when true, each onResume calls
     * ViewRefresher.refresh.
     */
    private final boolean enableRecaptchaOnVideo = RemoteConfig.isEnableRecaptchaOnVideo();
    /**
     * True between a button tap in showTestOptionsByApi and the next setTestTitleModel call. While
     * it is true, setTestTitleModel skips the options dialog and loads the test, then clears the
     * flag.
     */
    private boolean isPopupClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFolderCoursesContentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();

        // Each view model is scoped to this activity, so they live across configuration changes of
        // this screen only.
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);

        // Must already be set in the view model: the course's name, paid flag and id are read
        // below without a null check.
        course = folderCourseViewModel.getSelectedCourse();

        folderCoursesContentsActivity = this;

        // A null extras bundle throws here, and the catch keeps the defaults: "-1", null, null and
        // "".
        try {
            currentFolderId = getIntent().getExtras().getString("currentFolderId", "-1");
            parentFolderId = getIntent().getExtras().getString("parentFolderId", null);
            goBackId = getIntent().getExtras().getString("goBackId", null);
            courseId = getIntent().getExtras().getString("vod_course_id", "");
        } catch (Exception ignored) {
        }
        if (AppUtils.isBlank(courseId)) {
            courseId = course.getId();
        }

        binding.tvToolbarTitle.setText(course.getCourseName());

        final Dialog dialog = new Dialog(this);

        // The adapter gets a shared Dialog and a boolean paid flag that is true only when the
        // course's isPaid is exactly "1".
        contentsAdapter = new ItemAdapter(this, dialog, this,
                "1".equals(course.getIsPaid()), this, this, this);
        binding.rvFolderCourseContents.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFolderCourseContents.setAdapter(contentsAdapter);

        // First load of the starting folder, with no search text. The result comes back in
        // setCourseContentsV2.
        folderCourseViewModel.getFolderCoursesContentsV2(this, 0, courseId, currentFolderId,null);

        binding.llSearch.setVisibility(RemoteConfig.isContentSearchInFolderCourses() ? View.VISIBLE : View.GONE);
        binding.searchEt.addTextChangedListener(new SearchTextWatcher(this,0));
        binding.ivClear.setOnClickListener(view -> {
            binding.searchEt.getText().clear();
            folderCourseViewModel.getFolderCoursesContentsV2(this, 0, courseId, currentFolderId,null);
        });
        // A search with blank text only shows a toast. Both the blank and the real search return
        // true, so the keyboard action is consumed; any other action returns false for default
        // handling.
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String str = binding.searchEt.getText().toString();
                if (AppUtils.isBlank(str)) {
                    Toast.makeText(FolderCoursesContentsActivity.this, "Please enter search text", Toast.LENGTH_SHORT).show();
                    return true;
                }
                folderCourseViewModel.getFolderCoursesContentsV2(this, 0, courseId, currentFolderId,str);
                return true;
            }
            return false;
        });
        recordedViewModel.checkBlockList(folderCoursesContentsActivity);
    }

    /**
     * The action bar title is blanked because the course name goes into tvToolbarTitle instead.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_toolbar);
            getSupportActionBar().show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow goes through onBackPressed, so it steps back through parent folders like
        // the back key. The method returns true for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    /**
     * Stores the selected subjective test first, because the screen started next gets it from the
     * view model, not from the intent.
     */
    @Override
    public void setView(TestSubjectiveModel testSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
        startActivity(new Intent(this, TestSubjectiveActivity.class));
    }

    /**
     * This overload and isTestPaperPresent(TestTitleModel) use testSeriesViewModel. The String
     * overloads further down use videoQuizViewModel, and the dialogs call those.
     */
    public TestPaperModel getTestPaperPresent(@NonNull TestTitleModel testModel) {
        return testSeriesViewModel.getTestAttemptPresent(testModel);
    }

    public boolean isTestPaperPresent(@NonNull TestTitleModel testModel) {
        return testSeriesViewModel.isTestAttemptPresent(testModel);
    }

    /**
     * An attempted and completed test shows the options dialog, unless the call follows a dialog
     * button (isPopupClick) or asks for a resume. Example: attempted=true, completed=true,
     * isPopupClick=false, isResume=false opens the dialog. Tapping a dialog button sets
     * isPopupClick, so the next call takes the else branch and clears the flag again.
     */
    @Override
    public void setTestTitleModel(final TestTitleModel testModel, final boolean isResume) {
        assert testModel != null;
        if (testModel.isAttempted() && testModel.isCompleted() && !isPopupClick && !isResume) {
            showTestOptionsByApi(testModel);
        } else { // in case of incomplete test or not quiz attempted
            videoQuizViewModel.setTestTitleClick(this, testModel, isPurchased(), isResume);
            isPopupClick = false;
        }
    }

    @Override
    public void getHlsLinks(String videoPath, @NotNull HlsLinkCallback hlsLinkCallback) {
        videoRecordViewModel.getHlsLinks(videoPath, hlsLinkCallback, this);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback videoDetailsCallback, String videoId, String courseId,
                                    String folderId, String source) {
        videoRecordViewModel.getVideoDetailsById(videoDetailsCallback,videoId,courseId,folderId,true);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setVideoPosition(int position) {
        // Stored for onResume, which redraws this row after returning from the player.
        adapterClickedPosition = position;
    }

    @Override
    public void refresh() {

    }

    /**
     * Only the id changes here. parentFolderId is updated once the fetched contents arrive in
     * setCourseContentsV2.
     */
    @Override
    public void folderOnClick(@NotNull AllRecordModel allRecordModel) {
        currentFolderId = allRecordModel.getId();
        getFolderContents();
    }

    /**
     * Result of getParentContents, which onBackPressed asks for. A non-empty list shows the folder
     * of its first entry. An empty list clears parentFolderId and calls onBackPressed again. With
     * parentFolderId null, both branches there reach super.onBackPressed, so the screen closes.
     */
    @Override
    public void setParentContents(@NotNull List<FolderCourseContentsModel> list) {
        if(!AppUtils.isEmptyList(list)) {
            currentFolderId = list.get(0).getId();
            getFolderContents();
        }else {
            if(parentFolderId != null){
                parentFolderId = null;
            }
            onBackPressed();
        }
    }

    /**
     * An empty result shows the no-data view and keeps the callback's string as the parent. When
     * parentFolderId is null, the list is not shown: the screen goes straight into the first
     * entry. Example: a first load returns [A, B], so A is fetched and parentFolderId becomes A's
     * parent id. If that id is non-null, A's contents are rendered when they arrive.
     */
    @Override
    public void setCourseContentsV2(@NotNull List<? extends AllRecordModel> list, @NotNull String string) {
        if(AppUtils.isEmptyList(list)) {
            parentFolderId = string;
            binding.noDataLayout.llNoData.setVisibility(View.VISIBLE);
            binding.noDataLayout.tvNoData.setText(getResources().getString(R.string.content_not_available));
            binding.rvFolderCourseContents.setVisibility(View.GONE);
            return;
        }

        // Uses the parentFolderId from before this result, because the new value is assigned only
        // after this branch.
        if(parentFolderId == null) {
            currentFolderId = list.get(0).getId();
            getFolderContents();
        } else {
            binding.rvFolderCourseContents.setVisibility(View.VISIBLE);
            binding.noDataLayout.llNoData.setVisibility(View.GONE);
            videoListData = list;
            // Played flags are set before the adapter gets the list, so the rows bind with the
            // right state.
            isVideoPresent(list);
            contentsAdapter.items = new ArrayList<>(list);
            contentsAdapter.notifyDataSetChanged();
        }
        parentFolderId = list.get(0).getParentId();
    }

    /**
     * Passes -1 rather than the 0 used by the first load and by searches. The search text is
     * always null here, so entering a folder or refreshing drops any filter.
     */
    private void getFolderContents() {
        folderCourseViewModel.getFolderCoursesContentsV2(this, -1, courseId, currentFolderId,null);
    }

    @Override
    public void setCourseContents(@NotNull List<FolderCourseContentsModel> list, @NotNull String string) {

    }

    @Override
    public void getTestSubjective(String testSubjectiveId) {
        testSubjectiveViewModel.getTestSubjectiveAttemptById(this, testSubjectiveId);
    }

    @Override
    public void getVideoQuiz(String titleId) {
        videoQuizViewModel.fetchQuizByTitleId(this, titleId);
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quiz) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quiz);
        startActivity(intent);
    }

    @Override
    public void getTestTitle(final String testId, final boolean isResume) {
        videoQuizViewModel.fetchTestByTitleId(this, testId, isResume);
    }

    @Override
    public void fetchingData(boolean flag) {
        // Every fetch the view models report shows the shared please-wait dialog while true and
        // dismisses it while false.
        if(flag){
            showPleaseWaitDialog();
        }else {
            dismissPleaseWaitDialog();
        }
    }

    /**
     * Stores the title for the next screen and closes the wait dialog left by the fetch. A blank
     * uiType uses a native screen. A uiType that matches a TestUiTypes value, ignoring case, also
     * uses a native screen; any other value opens the web view.
     */
    @Override
    public void selectTestTitle(TestTitleModel testTitle, boolean isResume) {
        testSeriesViewModel.setSelectedTestTitle(testTitle);
        dismissPleaseWaitDialog();
        String uiType = testTitle.getUiType();
        boolean isWebView = false;
        if (!AppUtils.isBlank(uiType)) {
            // ui types the app has no native screen for are opened in the web view
            isWebView = true;
            for (TestUiTypes type : TestUiTypes.values()) {
                if (uiType.equalsIgnoreCase(type.getValue())) {
                    isWebView = false;
                    break;
                }
            }
        }

        if(isWebView) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", generateUrl(testTitle));
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
            testSeriesViewModel.saveTestPaper(new TestPaperModel(testTitle, new ArrayList<>()));
            startActivity(intent);
        } else {
            Intent intent;
            // The section picker opens only when showSectionSelector is "1" and the test mode is
            // 1. Mode 3 opens the result screen, and every other case opens TestActivity. So mode
            // 3 with the selector set still opens results.
            if ("1".equals(testTitle.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
                intent = new Intent(this, TestSectionActivity.class);
            } else {
                intent = testSeriesViewModel.getTestMode() == 3 ? new Intent(this, TestResultActivity.class) :
                        new Intent(this, TestActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public void setSubFolderCourse(List<? extends CourseModel> courseList) {

    }

    @Override
    public void setTabPosition(int position) {

    }

    /**
     * Any isPaid other than exactly "1", null included, gives "0".
     */
    public final String isPurchased(){
        return "1".equals(course.getIsPaid()) ? "1" : "0";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a player may have changed the stored played map, so the flags are read
        // again and the tapped row redrawn.
        if (videoListData != null) {
            isVideoPresent(videoListData);
            if (adapterClickedPosition != null) {
                contentsAdapter.notifyItemChanged(adapterClickedPosition);
            }
        }
        if (enableRecaptchaOnVideo) {
            ViewRefresher.refresh(this);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // refreshRequired is a static flag set by the test dialogs before a test opens. Reading it
        // and resetting it here reloads the current folder once when the user comes back.
        if (BuildFlags.refreshRequired) {
            getFolderContents();
            BuildFlags.refreshRequired = false;
        }
    }

    /**
     * With no goBackId, back loads the parent while one exists and otherwise closes. With goBackId
     * set, it also closes when the parent equals goBackId. Example: goBackId "10" and
     * parentFolderId "7" loads folder 7's parent contents; parentFolderId "10" closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (goBackId == null) {
            if (parentFolderId == null) {
                super.onBackPressed();
            } else {
                folderCourseViewModel.getParentContents(this, 0, courseId, parentFolderId);
            }
        }else if(parentFolderId != null && !parentFolderId.equals(goBackId)){
            folderCourseViewModel.getParentContents(this, 0, courseId, parentFolderId);
        } else {
            super.onBackPressed();
        }
    }

    @NotNull
    public final RemoteConfig getConfigHelper() {
        return configHelper;
    }

    public final boolean isPopupClick() {
        return this.isPopupClick;
    }

    public final void setPopupClick(final boolean popupClick) {
        this.isPopupClick = popupClick;
    }

    public final void setConfigHelper(@NotNull RemoteConfig configHelper) {
        this.configHelper = configHelper;
    }

    @Override
    public boolean isScreenshotEnabled() {
        // No toast and a false result when the ACTIVATE_SCREENSHOT preference is on or the window
        // already has FLAG_SECURE. Otherwise the user sees a warning and the method returns true.
        final int flags = getWindow().getAttributes().flags;
        if(sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false) || ((flags & WindowManager.LayoutParams.FLAG_SECURE) != 0)) return false;
        Toast.makeText(this, AppUtils.getStringById(R.string.warning_screenshot), Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * The first button's label comes from the locally stored paper when one exists: "see result"
     * if the paper is completed or the title is attempted and completed, otherwise "resume". With
     * no paper: attempted and completed gives "see result", not attempted gives "attempt", and
     * anything else gives "resume". Both buttons set isPopupClick, so setTestTitleModel will not
     * open this dialog again.
     */
    public final void showTestOptionsByApi(@NotNull TestTitleModel testTitleModel) {
        assert(testTitleModel != null);

        final Dialog dialog = new Dialog(FolderCoursesContentsActivity.this);
        dialog.setContentView(R.layout.dialog_test_options);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Button resume = dialog.findViewById(R.id.resume);
        Button start = dialog.findViewById(R.id.start);
        ImageView dismiss = dialog.findViewById(R.id.dismiss);
        TextView tvTestName = dialog.findViewById(R.id.test_name);
        tvTestName.setText(testTitleModel.getTitle());
        if (isTestPaperPresent(testTitleModel.getId())) {
            TestPaperModel testPaperModel = getTestPaperPresent(testTitleModel.getId());
            assert testPaperModel != null;
            if(testPaperModel.isCompleted()) {
                resume.setText(getResources().getString(R.string.see_result));
            } else if (testTitleModel.isAttempted() && testTitleModel.isCompleted()) {
                resume.setText(getResources().getString(R.string.see_result));
            } else {
                resume.setText(getResources().getString(R.string.resume));
            }
        } else if(testTitleModel.isAttempted()&& testTitleModel.isCompleted())
        {
            resume.setText(getString(R.string.see_result));
        }
        else if(!isTestPaperPresent(testTitleModel.getId()) && !testTitleModel.isAttempted()){
            resume.setText(getResources().getString(R.string.attempt));
        }else{
            resume.setText(getResources().getString(R.string.resume));
        }
        resume.setOnClickListener(view -> {
            // Closes the dialog through the dismiss listener set further down; that listener is in
            // place before show, so it is set before any tap.
            dismiss.callOnClick();
            BuildFlags.refreshRequired = true;
            isPopupClick = true;
            // The resume button passes isResume false, and the start button passes true.
            getTestTitle(testTitleModel.getId(), false);
        });
        start.setOnClickListener(view -> {
            dismiss.callOnClick();
            BuildFlags.refreshRequired = true;
            isPopupClick = true;
            getTestTitle(testTitleModel.getId(), true);
        });
        dismiss.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The same dialog for a list record, keyed by the record's test title id. Unlike
     * showTestOptionsByApi it leaves isPopupClick alone. With a stored paper the label is "see
     * result" or "resume"; without one a second presence check picks the label.
     */
    @Override
    public void showTestOptions(AllRecordModel allRecordModel) {
        assert (allRecordModel != null);

        final Dialog dialog = new Dialog(folderCoursesContentsActivity);
        dialog.setContentView(R.layout.dialog_test_options);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Button resume = dialog.findViewById(R.id.resume);
        Button start = dialog.findViewById(R.id.start);
        ImageView dismiss = dialog.findViewById(R.id.dismiss);
        TextView tvTestName = dialog.findViewById(R.id.test_name);
        tvTestName.setText(allRecordModel.getTitle());
        if (isTestPaperPresent(allRecordModel.getTestTitleId())) {
            TestPaperModel testPaperModel = getTestPaperPresent(allRecordModel.getTestTitleId());
            assert testPaperModel != null;
            if(testPaperModel.isCompleted()) {
                resume.setText(getResources().getString(R.string.see_result));
            } else {
                resume.setText(getResources().getString(R.string.resume));
            }
        } else {
            if(isTestPaperPresent(allRecordModel.getTestTitleId())){
                resume.setText(getResources().getString(R.string.resume));
            }else{
                resume.setText(getResources().getString(R.string.attempt));
            }
        }
        resume.setOnClickListener(view -> {
            dismiss.callOnClick();
            BuildFlags.refreshRequired = true;
            getTestTitle(allRecordModel.getTestTitleId(), false);
        });
        start.setOnClickListener(view -> {
            dismiss.callOnClick();
            BuildFlags.refreshRequired = true;
            getTestTitle(allRecordModel.getTestTitleId(), true);
        });
        dismiss.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void showMaxTestAttemptDialog(@NonNull final TestTitleModel testTitleModel, final boolean isResume) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        assert (window != null);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final DialogTestAttemptBinding dialogBinding = DialogTestAttemptBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.dismiss.setOnClickListener(view -> onMaxAttemptDialogClick(testTitleModel, this, isResume, dialog, view));
        dialog.show();
    }

    /**
     * Reads a JSON map of played video ids from the "course_app_prefs" preference
     * FOLDER_PLAYED_VIDEO. Only the keys matter. Each record becomes "1" when its id is a key and
     * "0" otherwise; when nothing is stored or the text parses to null, every record becomes "0".
     */
    private void isVideoPresent(List<? extends AllRecordModel> records) {
        final Gson gson = new Gson();
        SharedPreferences prefs = getSharedPreferences("course_app_prefs", MODE_PRIVATE);
        HashMap<String, String> obj = gson.fromJson(prefs.getString("FOLDER_PLAYED_VIDEO", ""), new PlayedVideosTypeToken().getType());

        for (AllRecordModel record : records) {
            if(obj != null && obj.containsKey(record.getId())){
                record.setIs_played("1");
            }else{
                record.setIs_played("0");
            }
        }
    }

    @Override
    public void showPdfOptions(AllRecordModel allRecordModel) {
        assert allRecordModel != null;

        final Dialog dialog = new Dialog(folderCoursesContentsActivity);
        dialog.setContentView(R.layout.dialog_pdf_options);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        Button pdfWithAns = dialog.findViewById(R.id.pdfWithAns);
        Button pdfWithoutAns = dialog.findViewById(R.id.pdfWithoutAns);
        ImageView dismiss = dialog.findViewById(R.id.dismiss);
        pdfWithAns.setOnClickListener(view -> {
            dismiss.callOnClick();
            openPdf(allRecordModel);
        });
        pdfWithoutAns.setOnClickListener(view -> {
            dismiss.callOnClick();
            openPdf2(allRecordModel);
        });
        dismiss.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private void openPdf(AllRecordModel allRecordModel) {
        Intent intent = new Intent(folderCoursesContentsActivity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink());
        intent.putExtra("title", allRecordModel.getTitle());
        // The two flags are checked separately: the key is sent only when isPdfEncrypted is "1",
        // and "encrypted" only when the version is "2".
        if ("1".equals(allRecordModel.getIsPdfEncrypted())) {
            intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
        }
        if ("2".equals(allRecordModel.getPdf_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        startActivity(intent);
    }

    /**
     * Same as openPdf, but reads the second link and that link's own encryption fields.
     */
    private void openPdf2(AllRecordModel allRecordModel) {
        Intent intent = new Intent(folderCoursesContentsActivity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordModel.getPdfLink2());
        intent.putExtra("title", allRecordModel.getTitle());
        if ("1".equals(allRecordModel.getIsPdf2Encrypted())) {
            intent.putExtra("key", allRecordModel.getPdf2EncryptionKey());
        }
        if ("2".equals(allRecordModel.getPdf2_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        startActivity(intent);
    }

    @Override
    public void updateVideoView(String videoId, int position) {
        videoRecordViewModel.updateVideoViews(this, videoId, position);
    }

    private static void onMaxAttemptDialogClick(final TestTitleModel testTitleModel,
                                                final FolderCoursesContentsActivity activity, final boolean isResume,
                                                final Dialog dialog, final View view) {
        assert testTitleModel != null;
        // The attempt is fetched only when showResult is "1"; otherwise a toast says the result is
        // not published. The dialog closes in both cases.
        if ("1".equals(testTitleModel.getShowResult())) {
            activity.videoQuizViewModel.getTestAttempt(activity, testTitleModel, isResume);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.test_result_not_published), Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    /**
     * The path is "test-results" when videoQuizViewModel's test mode is 3 and "test-attempt"
     * otherwise. Series id, test id, uiType, user id and session token are added as query
     * parameters by plain string concatenation.
     */
    private String generateUrl(TestTitleModel testTitle) {
        final String baseUrl = AppUtils.getBaseUrl();
        final String testMode = videoQuizViewModel.getTestMode() == 3 ? "test-results" : "test-attempt";
        final String testSeriesId = testTitle.getTestSeriesId();
        final String testId = testTitle.getId();
        final String uiType = testTitle.getUiType();
        final String userId = SessionPrefs.getInstance().getUserId();
        final String token = SessionPrefs.getInstance().getToken();
        return baseUrl + testMode + "?testSeriesId=" + testSeriesId + "&testId=" + testId
                + "&uiType=" + uiType + "&userId=" + userId
                + "&token=" + token + "&baseUrl=https://service.example/";
    }

    @Override
    public TestPaperModel getTestPaperPresent(final String testId) {
        return videoQuizViewModel.getTestPaperPresent(testId);
    }

    @Override
    public boolean isTestPaperPresent(final String testId) {
        return videoQuizViewModel.isTestPaperPresent(testId);
    }

    // Entry points for FolderClickListener (the PDF and test option dialogs; dismiss is the
    // dialog's close icon) and SearchActionListener (the search field's keyboard action); each
    // does what the matching lambda in this class does.
    static void onPdfOpenClick(ImageView dismiss, FolderCoursesContentsActivity activity, AllRecordModel allRecordModel, View view) {
        dismiss.callOnClick();
        activity.openPdf(allRecordModel);
    }

    static void onPdf2OpenClick(ImageView dismiss, FolderCoursesContentsActivity activity, AllRecordModel allRecordModel, View view) {
        dismiss.callOnClick();
        activity.openPdf2(allRecordModel);
    }

    static void onTestOptionStartClick(ImageView dismiss, FolderCoursesContentsActivity activity, AllRecordModel allRecordModel, View view) {
        dismiss.callOnClick();
        BuildFlags.refreshRequired = true;
        activity.getTestTitle(allRecordModel.getTestTitleId(), true);
    }

    static void onTestOptionResumeClick(ImageView dismiss, FolderCoursesContentsActivity activity, AllRecordModel allRecordModel, View view) {
        dismiss.callOnClick();
        BuildFlags.refreshRequired = true;
        activity.getTestTitle(allRecordModel.getTestTitleId(), false);
    }

    static boolean handleSearchAction(FolderCoursesContentsActivity activity, TextView textView, int actionId, android.view.KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String str = activity.binding.searchEt.getText().toString();
            if (AppUtils.isBlank(str)) {
                Toast.makeText(activity, "Please enter search text", Toast.LENGTH_SHORT).show();
                return true;
            }
            // The search text is passed as the last argument, so only the current folder is
            // filtered.
            activity.folderCourseViewModel.getFolderCoursesContentsV2(activity, 0, activity.courseId, activity.currentFolderId, str);
            return true;
        }
        return false;
    }
}
