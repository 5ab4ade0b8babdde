/*
 * Shows one course's contents inside an Android fragment and sends taps on its items to video,
 * quiz, PDF and test screens. For a free combo course it lists sub-courses; for any other course
 * it lists folder records. onCreateView builds the view binding, and onViewCreated gets the view
 * models, works out the course id, sets up both adapters and starts the first fetch. Results come
 * back through callbacks such as setCourseContentsV2, setSubFolderCourse and setTestTitleModel,
 * which fill adapters or open dialogs and activities. Those callbacks share state with onResume
 * through currentFolderId, parentFolderId, contents and videoPosition.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bindings.FolderCourseContentsViews;
import app.config.RemoteConfig;
import com.tornevo.core.databinding.DialogTestAttemptBinding;
import com.tornevo.core.databinding.NoDataLayoutBinding;
import helpers.ActivityHelper;
import screencallbacks.CourseContentView;
import screencallbacks.FetchingDataListener;
import screencallbacks.FolderContentsListener;
import screencallbacks.HlsLinkCallback;
import screencallbacks.LoadingView;
import listeners.FolderContentsHost;
import screencallbacks.VideoDetailsCallback;
import state.FolderContentsRefresh;

import com.tornevo.core.R;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestSeriesItemListener;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.ItemAdapter;
import com.tornevo.core.adapter.RecordActionListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Implements several listener interfaces so the adapters and view models can be handed this
 * fragment and call back into it for data, loading state and item actions.
 */
public final class FolderCourseFragment3 extends BaseFragment implements FolderContentsListener, RecordActionListener, CourseContentView, FetchingDataListener, LoadingView, FolderContentsHost {

    /**
     * Assigned only in onCreateView, so every view access in onViewCreated and the callbacks
     * depends on the view having been created first.
     */
    public FolderCourseContentsViews binding;
    public AppListAdapter subCourseAdapter;
    public ItemAdapter contentsAdapter;
    /**
     * Read by setTestTitleModel: while true, a completed test skips the options dialog and is
     * fetched directly, and that path sets it back to false.
     */
    public boolean suppressTestDialog;
    public boolean isFolderCourse;
    /**
     * The record list last shown in contentsAdapter; onResume reapplies the stored played flags to
     * these same record objects.
     */
    public List<AllRecordModel> contents = new ArrayList<>();
    public FolderCourseViewModel folderCourseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSubjectiveViewModel testSubjectiveViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public CourseModel currentCourse;
    public String courseId = "";
    /**
     * Starts at "-1" for the first fetch and is later replaced by the id of the folder being
     * shown, which is what reloadContents fetches.
     */
    public String currentFolderId = "-1";
    /**
     * Null means no folder level has been resolved yet, which makes setCourseContentsV2 treat the
     * next non-empty response as a root listing to step into.
     */
    public String parentFolderId;
    /**
     * Adapter position of the record last reported through setVideoPosition; onResume redraws only
     * this row.
     */
    public Integer videoPosition = 0;

   /**
    * Both remote values are read once, when the fragment instance is constructed, and stay fixed
    * for its lifetime.
    */
   public final String buttonLabel = RemoteConfig.getEnrollButtonLabel();
   public final boolean featureEnabled = RemoteConfig.isResumeHookEnabled();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout is not attached here; the fragment framework
        // adds the returned root.
        View view = inflater.inflate(2131558903, null, false);
        // missingId is moved to each view's id just before that view is looked up, so when a
        // lookup returns null the exception below names the first child that was absent.
        int missingId = 2131362270;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131362270);
        if (frameLayout != null) {
            missingId = 2131362703;
            Button enrollButton = ViewBindings.findChildViewById(view, 2131362703);
            if (enrollButton != null) {
                missingId = 2131363382;
                View noDataView = ViewBindings.findChildViewById(view, 2131363382);
                if (noDataView != null) {
                    NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(noDataView);
                    missingId = 2131363773;
                    RecyclerView contentsRecycler = ViewBindings.findChildViewById(view, 2131363773);
                    if (contentsRecycler != null) {
                        missingId = 2131363912;
                        FrameLayout searchLayout = ViewBindings.findChildViewById(view, 2131363912);
                        if (searchLayout != null) {
                            missingId = 2131363923;
                            ImageView searchIcon = ViewBindings.findChildViewById(view, 2131363923);
                            if (searchIcon != null) {
                                missingId = 2131363932;
                                EditText searchText = ViewBindings.findChildViewById(view, 2131363932);
                                if (searchText != null) {
                                    missingId = 2131364172;
                                    RecyclerView subCourseRecycler = ViewBindings.findChildViewById(view, 2131364172);
                                    if (subCourseRecycler != null) {
                                        missingId = 2131364461;
                                        TextView titleText = ViewBindings.findChildViewById(view, 2131364461);
                                        if (titleText != null) {
                                            // The cast requires the layout's root element to be a
                                            // LinearLayout.
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new FolderCourseContentsViews(root, frameLayout, enrollButton, noDataBinding,
                                                    contentsRecycler, searchLayout, searchIcon, searchText,
                                                    subCourseRecycler, titleText);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume hook runs only when the remote flag was on at construction time.
        if(featureEnabled){
            ActivityHelper.onActivityResumed(requireActivity());
        }
        if (contents != null) {
            // Ensure the adapter has played-status applied in case local storage changed
            applyPlayedStatus(contents);

            // Notify adapter so UI updates immediately
            if (videoPosition != null) {
                // Only the last video row is redrawn; if setVideoPosition was never called, the
                // default 0 refreshes the first row.
                contentsAdapter.notifyItemChanged(videoPosition);
            }
        }
        // The flag is static and shared, so it is cleared right after the reload request; later
        // resumes then skip refetching until something sets it again.
        if (FolderContentsRefresh.needsRefresh) {
            reloadContents();
            FolderContentsRefresh.needsRefresh = false;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view model is scoped to this fragment, so the instances last as long as the
        // fragment and not the host activity.
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // The selected course is dereferenced throughout the rest of this method, so it must be
        // set before the fragment's view is created.
        currentCourse = folderCourseViewModel.getSelectedCourse();
        Bundle arguments = getArguments();
        // A missing "vod_course_id" key gives an empty string, which the isEmpty check below
        // replaces with the selected course's id.
        courseId = String.valueOf(arguments != null ? arguments.getString("vod_course_id", "") : null);
        // requireArguments throws if the fragment was created without arguments.
        isFolderCourse = requireArguments().getBoolean("isFolderCourse");

        if(AppUtils.isEmpty(courseId)){
            courseId = currentCourse.getId();
        }

        ((TextView) binding.titleText).setText(currentCourse.getCourseName());

        // getIsPaid must hold a numeric string, or parseInt throws; only "1" marks the adapter as
        // paid. The fragment fills several listener roles for the adapter.
        contentsAdapter = new ItemAdapter(this, new Dialog(context), context, Integer.parseInt(currentCourse.getIsPaid()) == 1, this, this, requireActivity());
        binding.contentsRecycler.setLayoutManager(new LinearLayoutManager(binding.contentsRecycler.getContext()));
        ((RecyclerView) binding.contentsRecycler).setAdapter(contentsAdapter);


        subCourseAdapter = new AppListAdapter(this);
        binding.subCourseRecycler.setLayoutManager(new LinearLayoutManager(binding.subCourseRecycler.getContext()));
        ((RecyclerView) binding.subCourseRecycler).setAdapter(subCourseAdapter);

        // A free ("0") combo course (isCombo 1) shows the sub-course list. Any other course, for
        // example a paid one with isCombo 1, shows the contents list.
        if(currentCourse.getIsPaid().equals("0") && currentCourse.getIsCombo() == 1){
            ((RecyclerView) binding.contentsRecycler).setVisibility(View.GONE);
            ((RecyclerView) binding.subCourseRecycler).setVisibility(View.VISIBLE);
            folderCourseViewModel.getSubFolderCourses(courseId, this);
        }else{
            ((RecyclerView) binding.contentsRecycler).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.subCourseRecycler).setVisibility(View.GONE);
            // The first fetch uses currentFolderId "-1" while parentFolderId is still null, so
            // setCourseContentsV2 handles its response as the root level.
            folderCourseViewModel.getFolderCoursesContentsV2(this, 0, courseId, currentFolderId, null);
        }

        if (currentCourse.getIsPaid().equals("0")) {
            // Demo leads are posted only for free courses.
            dashboardViewModel.postDemoLeads(courseId, "10", "2");
        }

        ((FrameLayout) binding.searchLayout).setVisibility(RemoteConfig.isSearchEnabled() ? View.VISIBLE : View.GONE);
        ((EditText) binding.searchText).addTextChangedListener(new MultiTextWatcher(this, 1));
        ((FrameLayout) binding.actionLayout).setOnClickListener(new FolderCourseClickListener(this, 0));
        ((EditText) binding.searchText).setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        String lable = buttonLabel;
        if(StringsKt.contains(buttonLabel, "interested", false)){
            lable = "Join";
        }
        ((Button) binding.enrollButton).setText(lable);
        ((Button) binding.enrollButton).setOnClickListener(new FolderCourseClickListener(this, 1));
    }

    @Override
    public void fetchingData(boolean isFetchingData) {
        // Shows or dismisses the shared please-wait dialog, depending on the view model's fetching
        // state.
        if (isFetchingData)
            showPleaseWaitDialog();
        else
            dismissPleaseWaitDialog();
    }

    @Override
    public void folderOnClick(AllRecordModel allRecordModel) {
        // Opens a folder in a new activity rather than inside this fragment. The tapped id is sent
        // as both currentFolderId and goBackId, with "-1" as its parent.
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", allRecordModel.getId());
        intent.putExtra("goBackId", allRecordModel.getId());
        intent.putExtra("parentFolderId", "-1");
        intent.putExtra("vod_course_id", courseId);

        startActivity(intent);
    }

    @Override
    public void getHlsLinks(String recordId, HlsLinkCallback hlsLinkCallback) {
        // Passes this fragment as the loading view so the request can drive the please-wait
        // dialog.
        videoRecordViewModel.getHlsLinks(recordId, hlsLinkCallback, this);
    }

    @Override
    public TestPaperModel getTestPaperPresent(String id) {
        return videoQuizViewModel.getTestPaperPresent(id);
    }

    @Override
    public void getTestSubjective(String id) {
        testSubjectiveViewModel.getTestSubjectiveAttemptById(this, id);
    }

    @Override
    public void getTestTitle(String id, boolean doubt) {
        videoQuizViewModel.fetchTestByTitleId(this, id, doubt);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback listener, String courseId, String ytFlag, String videoId, String folderWiseCourse) {
        videoRecordViewModel.getVideoDetailsById(listener, courseId, ytFlag, videoId, true);
    }

    @Override
    public void getVideoQuiz(String id) {
        videoQuizViewModel.fetchQuizByTitleId(this, id);
    }

    @Override
    public boolean isScreenshotEnabled() {
        // isEnabled is true when the ACTIVATE_SCREENSHOT preference is set or the window carries
        // FLAG_SECURE. Only when neither holds is the toast shown and true returned; for example,
        // preference false and no FLAG_SECURE gives a toast and true.
        int flags = requireActivity().getWindow().getAttributes().flags;
        boolean isEnabled = userPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) || (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        if (!isEnabled)
            Toast.makeText(getContext(), AppUtils.getResString(R.string.screenshot_not_enabled_msg), Toast.LENGTH_SHORT).show();
        return !isEnabled;
    }

    @Override
    public boolean isTestPaperPresent(String id) {
        return videoQuizViewModel.isTestPaperPresent(id);
    }

    public void reloadContents(){
        // Refetches the folder in currentFolderId; the result comes back through
        // setCourseContentsV2.
        folderCourseViewModel.getFolderCoursesContentsV2(this, -1, courseId, currentFolderId, null);
    }

    /**
     * Marks each record played ("1") if its id is a key in the JSON map stored under
     * FOLDER_PLAYED_VIDEO, and unplayed ("0") otherwise. The map's values are ignored, and the
     * records are changed in place.
     */
    public void applyPlayedStatus(List<AllRecordModel> records) {

        Gson gson = new Gson();

        // Skipped when the fragment is not attached, because requireActivity would throw.
        if (isAdded()) {
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("app_local_store", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                String storedString = sharedPreferences.getString("FOLDER_PLAYED_VIDEO", "");
                HashMap<String, Integer> viewedMap;
                Type type = new StringMapTypeToken().getType();

                // An empty stored string yields an empty map, so every record is marked "0".
                if (storedString != null && storedString.length() > 0) {
                    viewedMap = gson.fromJson(storedString, type);
                } else {
                    viewedMap = new HashMap<>();
                }

                for (AllRecordModel record : records) {
                    String videoId = record.getId();


                    // The null check also covers Gson returning null, which it does for the JSON
                    // text "null".
                    if (viewedMap != null && viewedMap.containsKey(videoId)) {

                        record.setIs_played("1");
                    } else {

                        record.setIs_played("0");
                    }

                }

            }else {
                Toast.makeText(requireActivity(), "local data is null", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean doubt) {
        // The selected title is stored in the view model before any screen is launched, and the
        // please-wait dialog is closed first.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        dismissPleaseWaitDialog();
        Intent intent;
        TestUiTypes types = TestUiTypes.CTET;

        boolean isWebUi;


        // isWebUi ends up true only when uiType is non-empty and matches no TestUiTypes value,
        // compared ignoring case; an empty uiType or a known one uses the native screens.
        if(!AppUtils.isEmpty(testTitleModel.getUiType())) {

            isWebUi = true;

            for (TestUiTypes uiTypes : TestUiTypes.values()) {
                if (StringsKt.equals(uiTypes.getValue(), testTitleModel.getUiType(), true)) {
                    isWebUi = false;
                    break;
                }
            }
        }else {
            isWebUi = false;
        }


        if(isWebUi) {
            intent = new Intent(getContext(), WebViewActivity.class);


            String testType = "test-attempt";  // Default

            // The web path reads the test mode from videoQuizViewModel, where mode 3 picks the
            // results page and any other mode the attempt page.
            if (videoQuizViewModel.getTestMode() == 3) {
                testType = "test-results";
            }

            // The query carries the series id, the test id, uiType and the session's user id and
            // token, appended to the base web URL from AppUtils.
            String url = AppUtils.getTestWebBaseUrl() + testType + "?" + "testSeriesId=" + testTitleModel.getTestSeriesId() + "&testId=" + testTitleModel.getId() + "&uiType=" + testTitleModel.getUiType() + "&userId=" + SessionPrefs.getInstance().getUserId() + "&token=" + SessionPrefs.getInstance().getToken() + "&baseUrl=https://backend.example/";  // App's backend URL
            intent.putExtra("url", url);
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
            // On the web path, a paper with an empty section list is saved for this title.
            testSeriesViewModel.saveTestPaper(new TestPaperModel(testTitleModel, new ArrayList<TestSectionModel>()));
        } else {
            // Native routing: a section selector of "1" in mode 1 opens the section screen, mode 3
            // opens results and anything else opens the test. For example, selector "1" in mode 3
            // opens TestResultActivity.
            if ("1".equals(testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1)
                intent = new Intent(getContext(), TestSectionActivity.class);
            else if(testSeriesViewModel.getTestMode() == 3)
                intent = new Intent(context, TestResultActivity.class);
            else
                intent = new Intent(context, TestActivity.class);
        }

        startActivity(intent);
    }

    @Override
    public void setCourseContents(List<FolderCourseContentsModel> contents, String parentId) {

    }

    @Override
    public void setCourseContentsV2(List<? extends AllRecordModel> records, String parentId) {
        // Unchecked cast; the adapter and the contents field both expect List<AllRecordModel>.
        List<AllRecordModel> courseContentsModelList = (List<AllRecordModel>) records;
        // An empty response stores parentId, shows the "No Contents" overlay and hides the list,
        // without touching currentFolderId.
        if (AppUtils.isListEmpty(courseContentsModelList)) {
            parentFolderId = parentId;
            ((RelativeLayout) ((NoDataLayoutBinding) binding.noDataLayout).container).setVisibility(View.VISIBLE);
            ((TextView) ((NoDataLayoutBinding) binding.noDataLayout).message).setText("No Contents");
            ((RecyclerView) binding.contentsRecycler).setVisibility(View.GONE);
            return;
        }
        // With no parent resolved yet, the list is not displayed. Instead the fragment steps into
        // its first entry: a root fetch returning A and B sets currentFolderId to A's id and
        // refetches. That second response is displayed, provided A carries a parent id, which is
        // stored below.
        if (parentFolderId == null) {
            currentFolderId = courseContentsModelList.get(0).getId();
            reloadContents();
        } else {
            ((RecyclerView) binding.contentsRecycler).setVisibility(View.VISIBLE);
            ((RelativeLayout) ((NoDataLayoutBinding) binding.noDataLayout).container).setVisibility(View.GONE);
            // contents keeps the original list, while the adapter gets a new mutable copy of it;
            // both hold the same record objects, so flags applied here show in the adapter.
            contents = courseContentsModelList;
            applyPlayedStatus(courseContentsModelList);
            contentsAdapter.items = (ArrayList) CollectionsKt.toMutableList((Collection<AllRecordModel>) courseContentsModelList);
            contentsAdapter.notifyDataSetChanged();
        }
        // Runs on both branches, so after any non-empty response parentFolderId is the first
        // record's parent id.
        parentFolderId = courseContentsModelList.get(0).getParentId();

        // The enroll button is only ever made visible here, never hidden; that needs
        // DIRECT_CONTENT_ACCESS and a free course.
        if (userPreferences.getBoolean("DIRECT_CONTENT_ACCESS", false) && currentCourse.getIsPaid().equals("0")) {
            ((Button) binding.enrollButton).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setParentContents(List<FolderCourseContentsModel> parentContents) {
        // A non-empty parent list moves into its first entry and reloads; an empty one leaves
        // parentFolderId null.
        if (!AppUtils.isListEmpty(parentContents)) {
            currentFolderId = parentContents.get(0).getId();
            reloadContents();
            return;
        }
        parentFolderId = parentFolderId == null ? null : null;
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // Stores the tapped record in the video view model.
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setSubFolderCourse(List<? extends CourseModel> subFolderCourseList) {
        // A non-empty list goes to the adapter's AsyncListDiffer, which diffs against the current
        // list. An empty list keeps the old items visible under the "No Sub Courses" overlay.
        if (!AppUtils.isListEmpty(subFolderCourseList)) {
            ((RecyclerView) binding.subCourseRecycler).setVisibility(View.VISIBLE);
            ((RelativeLayout) ((NoDataLayoutBinding) binding.noDataLayout).container).setVisibility(View.GONE);
            ((AsyncListDiffer) subCourseAdapter.auxiliary).submitList(subFolderCourseList, null);
        } else {
            ((RecyclerView) binding.subCourseRecycler).setVisibility(View.VISIBLE);
            ((RelativeLayout) ((NoDataLayoutBinding) binding.noDataLayout).container).setVisibility(View.VISIBLE);
            ((TextView) ((NoDataLayoutBinding) binding.noDataLayout).message).setText("No Sub Courses");
        }
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean doubt) {
        // The condition reduces to attempted, completed, not suppressed and not a doubt request.
        // Only then is the options dialog shown instead of fetching the test.
        if (!(!testTitleModel.isAttempted() || !testTitleModel.isCompleted()) && !suppressTestDialog && !doubt) {
            Button lBtn, rBtn;
            ImageView btnClose;
            final Dialog dialog = new Dialog(requireActivity());
            dialog.setContentView(R.layout.dialog_ui_design);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            lBtn = dialog.findViewById(R.id.btnLeft);
            rBtn = dialog.findViewById(R.id.btnRight);
            btnClose = dialog.findViewById(R.id.btnClose);

            TextView headerText = dialog.findViewById(R.id.headerText);
            headerText.setText(testTitleModel.getTitle());

            boolean resultShown = false;
            // A locally stored, completed paper takes precedence for the "view result" label;
            // otherwise the label falls back to the title's attempted and completed flags.
            if (isTestPaperPresent(testTitleModel.getId())) {
                TestPaperModel testPaperPresent = getTestPaperPresent(testTitleModel.getId());
                if (testPaperPresent.isCompleted()) {
                    lBtn.setText(getResources().getString(R.string.view_result));
                    resultShown = true;
                }
            }
            if (!resultShown) {
                if (testTitleModel.isAttempted() && testTitleModel.isCompleted())
                    lBtn.setText(getResources().getString(R.string.view_result));
                else if (!isTestPaperPresent(testTitleModel.getId()) && !testTitleModel.isAttempted())
                    lBtn.setText(getResources().getString(R.string.attempt_test));
                else
                    lBtn.setText(getResources().getString(R.string.resume_test));
            }

            // The last argument (0 for the left button, 1 for the right) tells the shared listener
            // class which action to run; btnClose is passed along with it.
            lBtn.setOnClickListener(new TestTitleClickListener2(btnClose, this, testTitleModel, 0));
            rBtn.setOnClickListener(new TestTitleClickListener2(btnClose, this, testTitleModel, 1));
            btnClose.setOnClickListener(v -> dialog.dismiss());
            dialog.show();

            return;
        }
        // The paid flag is sent as "1" only when getIsPaid parses to 1; resetting
        // suppressTestDialog lets the next completed test show the dialog again.
        videoQuizViewModel.setTestTitleClick(this, testTitleModel, Integer.parseInt(currentCourse.getIsPaid()) == 1 ? "1" : "0", doubt);
        suppressTestDialog = false;
    }

    @Override
    public void setTabPosition(int tabPosition) {

    }

    @Override
    public void setVideoPosition(int videoPosition) {
        // Kept so onResume can redraw this row after returning from playback.
        this.videoPosition = videoPosition;
    }

    @Override
    public void setView(TestSubjectiveModel testSubjectiveModel) {
        // The start time must use the "yyyy-MM-dd HH:mm:ss" pattern; SimpleDateFormat reads it in
        // the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startTime = AppUtils.parseDateToMillis(testSubjectiveModel.getDateTime(), sdf);
        long currentTime = System.currentTimeMillis();

        // A start time later than now only shows a toast; at or after the start time, the test is
        // selected and its screen opened.
        if (currentTime >= startTime) {
            testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel);
            startActivity(new Intent(requireActivity(), TestSubjectiveActivity.class));
        } else {
            Toast.makeText(getContext(), "Test Will Start on : " + testSubjectiveModel.getDateTime(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean doubt) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull throws if the dialog has no window; the transparent background lets the
        // layout's own shape show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogTestAttemptBinding dialogBinding = DialogTestAttemptBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.root);
        // Action index 7 tells the shared listener which handling applies, along with the dialog
        // it can close.
        dialogBinding.actionButton.setOnClickListener(new TestSeriesItemListener(testTitleModel, this, doubt, dialog, 7));
        dialog.show();
    }

    @Override
    public void showPdfOptions(AllRecordModel allRecordModel) {
        Button lBtn, rBtn;
        ImageView btnClose;
        final Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialog_ui_pdf_option);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }


        lBtn = dialog.findViewById(R.id.buttonOpen);
        rBtn = dialog.findViewById(R.id.buttonDownload);
        btnClose = dialog.findViewById(R.id.btnClose);

        // Index 2 handles "open" and index 3 handles "download" in the shared record listener.
        lBtn.setOnClickListener(new RecordClickListener(btnClose, this, allRecordModel, 2));

        rBtn.setOnClickListener(new RecordClickListener(btnClose, this, allRecordModel, 3));

        btnClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void showTestOptions(AllRecordModel allRecordModel) {

        // Create a custom dialog
        Button lBtn, rBtn;
        ImageView btnClose;
        // Uses the same layout as the completed-test dialog in setTestTitleModel but labels the
        // left button from the local paper alone.
        final Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.dialog_ui_design);

        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }


        lBtn = dialog.findViewById(R.id.btnLeft);
        rBtn = dialog.findViewById(R.id.btnRight);
        btnClose = dialog.findViewById(R.id.btnClose);

        TextView headerText = dialog.findViewById(R.id.headerText);
        headerText.setText(allRecordModel.getTitle());

        // Completed local paper gives "view result", a present but unfinished one gives "resume",
        // and no paper gives "attempt".
        boolean resultShown = false;
        if (isTestPaperPresent(allRecordModel.getTestTitleId())) {
            TestPaperModel testPaperPresent = getTestPaperPresent(allRecordModel.getTestTitleId());
            if (testPaperPresent.isCompleted()) {
                lBtn.setText(getResources().getString(R.string.view_result));
                resultShown = true;
            }
        }
        if (!resultShown) {
            if (isTestPaperPresent(allRecordModel.getTestTitleId()))
                lBtn.setText(getResources().getString(R.string.resume_test));
            else
                lBtn.setText(getResources().getString(R.string.attempt_test));
        }

        // Set up button listeners
        lBtn.setOnClickListener(new RecordClickListener(btnClose, this, allRecordModel, 0));
        // Indices 0 and 1 pick the left and right test actions in the record listener.
        rBtn.setOnClickListener(new RecordClickListener(btnClose, this, allRecordModel, 1));
        btnClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void updateVideoView(String recordId, int callId) {
        // Forwards the record id and call id so the view model can update the video's view count,
        // with this fragment as the loading view.
        videoRecordViewModel.updateVideoViews(this, recordId, callId);
    }

    @Override
    public void refresh() {

    }
}
