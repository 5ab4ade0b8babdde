/*
 * Runs one exam attempt for the test screens. It loads the sections and questions from the server
 * and builds a TestPaperModel. It then answers navigation, answer-marking, timing, scoring and
 * submission requests against that paper. The paper lives in memory and is mirrored to
 * SharedPreferences under TEST_PAPER, with every saved paper kept under TEST_PAPER_LIST. The
 * per-section question counters live under TEST_SECTION_LIST, and the current section under
 * CURRENT_TEST_SECTION_ID. A fresh start runs fetchTestSection, then fetchTestQuestions (and
 * optionally fetchTranslatedTestQuestions), then setTestPaper and startTestAttempt; a resume runs
 * fetchTestSectionResume and then fetchTestAttempt. Submission runs fetchTestQuestionsSolution,
 * getSectionOverviewEntityArrayList and endTestAttemptByApi, then a presigned upload URL,
 * uploadFile and an attempt-update callback.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.tornevo.core.R;
import com.tornevo.core.activity.FilterPredicate;
import com.tornevo.core.model.NewTestPaperModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.StartTestAttemptRequestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.utils.AppUtils;
import com.google.common.base.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Comparator;
import java.util.Arrays;


import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config.RemoteConfig;
import app.config.TestTypeHelper;

import screencallbacks.TelegramLinkListener;
import screencallbacks.TestAnalysisListener;
import listeners.TestListener;
import callbacks.TestNavigationCallback;
import listeners.TopScorersListener;

import logging.DebugLog;

import network.ApiClient;
import network.ApiService;

import androidx.collection.ArrayMap;

import okhttp3.RequestBody;
import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

import network.RawResponse;

/**
 * Calls such as getApi, getStudyPassApi, getLoginManager, isOnline, handleError and
 * handleErrorAuth are not declared in this class, so they come from CustomViewModel. Most mutators
 * work on the in-memory paper and end with saveCurrentTestPaper, so the cache and the stored
 * TEST_PAPER JSON stay equal.
 */
public class TestViewModel extends CustomViewModel {
    private static final String TAG = "TestViewModel";

    /**
     * Gson needs these TypeToken types to decode generic collections from preference strings. The
     * anonymous subclass keeps the generic argument that erasure would otherwise drop, so the
     * decoded lists hold real model objects instead of maps.
     */
    Type typeSectionList = new TypeToken<List<TestSectionServerModel>>() {
    }.getType();
    Type typeTestPaper = new TypeToken<TestPaperModel>() {
    }.getType();
    Type typeTestTitle = new TypeToken<TestTitleModel>() {
    }.getType();
    Type typeTestPaperList = new TypeToken<ArrayList<TestPaperModel>>() {
    }.getType();
    /**
     * Holds the absolute path of the attempt file written by endTestAttemptByApi. The
     * presigned-URL callback reads it later, after the method itself has returned.
     */
    String fullImagePath = "";
    /**
     * One counter serves both the question-fetch retries and the upload retries, and only the
     * static setter resets it. Attempts spent by fetchTestQuestions therefore count against the
     * three allowed to uploadFile. For example, two fetch retries leave a single upload retry.
     */
    private int retryCount = 0;
    private final ApiService api;
    private final SharedPreferences sharedpreferences;
    /**
     * A single editor is shared by every writer. Most writes use apply, which updates the
     * in-memory preference map at once and writes to disk later. saveTestPaper uses commit, which
     * writes synchronously on the calling thread.
     */
    private final SharedPreferences.Editor editor;
    /**
     * This is the working copy of the attempt, and getTestPaperCache returns it.
     * saveCurrentTestPaper replaces it and rewrites TEST_PAPER in the same step.
     * updateOptionState(int, int, boolean) swaps in a freshly decoded copy of TEST_PAPER instead
     * of editing this object.
     */
    private TestPaperModel currentTestPaper;

    public TestViewModel(Application application) {
        super(application);
        this.api = ApiClient.getInstance().getApiService();
        this.sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        this.editor = sharedpreferences.edit();
        // A recreated view model picks up the paper stored under TEST_PAPER. When nothing is
        // stored, getTestPaper returns an empty TestPaperModel instead of null, so later calls do
        // not need a null check on the cache itself.
        this.currentTestPaper = getTestPaper();
    }

    /** Sort key for questions (SortKeyFunction): the numeric question id. */
    public static long parseQuestionId(QuestionResponseModel question) {
        // A non-numeric id makes Long.parseLong throw NumberFormatException. setTestPaper sorts
        // with the same parse, so one bad id aborts building the whole paper.
        return Long.parseLong(question.getId());
    }

    public static void longLog(String s) {
        if (s.length() > 4000) {
            s.substring(0, 4000);
            DebugLog.log();
            return;
        }
        DebugLog.log();
    }

    /**
     * Scores the cached paper by walking every question of every section. Each question is judged
     * correct, incorrect or unattempted, and its positive or negative marks are added to one
     * running total. The method also edits single-option typed-answer questions in place,
     * rewriting the option text and appending an option holding the user's value. Calling it
     * changes the paper in memory, and the next saveCurrentTestPaper persists those edits.
     */
    public double calculateScore() {
        final TestPaperModel testPaper = getTestPaperCache();
        double score = 0;
        // An empty or missing section list skips the loop, so the score is 0.
        if (!AppUtils.isEmptyList(getTestPaperCache().getTestSectionModelArrayList())) {
            for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
                SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                sectionOverviewEntity.sectionName = sectionModel.getSectionTitle();
                sectionOverviewEntity.sectionId = sectionModel.getSectionId();
                for (int j = 0; j < sectionModel.getTestQuestionModelArrayList().size(); j++) {
                    final TestQuestionModel testQuestionModel = sectionModel.getTestQuestionModelArrayList().get(j);

                    // The answer key is a comma-separated list of 1-based option positions. For
                    // example, "1,3" means the first and third options are correct.
                    final String[] answersNumber = testQuestionModel.getAnswer().split(",");

                    // The section total adds each question's positive marks truncated to an int.
                    // For example, "2.5" adds 2 and "4" adds 4.
                    sectionOverviewEntity.total += (int) Double.parseDouble(testQuestionModel.getPositiveMarks());
                    final ArrayList<Integer> userSelectedAnswersNumberList = new ArrayList<>();

                    // This branch handles typed-answer questions. It needs exactly one option, a
                    // non-empty typed value (optionVal), and a trimmed value that differs from the
                    // option text. A value equal to the option text skips the branch and is scored
                    // by the selection check below.
                    if (testQuestionModel.getTestOptionModelArrayList().size() == 1 && !AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && !testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(testQuestionModel.getTestOptionModelArrayList().get(0).getOption())) {
                        boolean isOptionStrict = false;
                        // An option written as "[[a/b/c]]" lists accepted answers separated by
                        // "/", matched exactly. For example, option "[[12/12.0]]" with typed value
                        // "12" matches "12", so isOptionStrict becomes true.
                        if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                            final String[] acceptedAnswerList = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                            for (int answerIndex = 0; answerIndex < acceptedAnswerList.length; answerIndex++) {
                                if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(acceptedAnswerList[answerIndex])) {
                                    isOptionStrict = true;
                                    break;
                                }
                            }
                            // The option text loses its brackets for display. The "Any of the
                            // following" prefix is added only when there is more than one
                            // alternative: "[[12/12.0]]" becomes "Any of the following
                            // :\n\n12/12.0", while "[[7]]" becomes "7". The else-if below
                            // recognises that prefix on a later pass.
                            testQuestionModel.getTestOptionModelArrayList().get(0).setOption(((acceptedAnswerList.length > 1) ? "Any of the following :\n\n" : "") + (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2)));
                        } else if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("Any of the following :\n\n")) {
                            // The option text was already rewritten for display by an earlier pass.
                            final String[] acceptedAnswerList = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring("Any of the following :\n\n".length()).split("/");
                            for (String acceptedAnswer : acceptedAnswerList) {
                                if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(acceptedAnswer)) {
                                    isOptionStrict = true;
                                    break;
                                }
                            }
                        }
                        // When no accepted answer matched, option 1 is deselected and a selected
                        // option 2 holding the user's text is appended. The selection list then
                        // reads [2]. With the usual answer key "1" the size matches but 2 is
                        // missing, so the question counts as incorrect.
                        if (!isOptionStrict) {
                            TestOptionModel testOptionModel = new TestOptionModel(2, "<p>" + testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true, testQuestionModel.getTestOptionModelArrayList().get(0).getTextviewoption().trim(), testQuestionModel.getTestOptionModelArrayList().get(0).getFontfamily().trim());
                            testQuestionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                            testQuestionModel.getTestOptionModelArrayList().add(testOptionModel);
                        }
                    }
                    boolean isSelected = false;
                    // Selections are recorded by list position plus one, not by getOptionNumber.
                    // For example, if the first and third entries are selected the list is [1, 3].
                    for (int i = 0; i < testQuestionModel.getTestOptionModelArrayList().size(); i++) {
                        if (testQuestionModel.getTestOptionModelArrayList().get(i).isSelected()) {
                            isSelected = true;
                            userSelectedAnswersNumberList.add(i + 1);
                        }
                    }

                    boolean isCorrect = false;
                    // Without partial marking, a question is correct only when the number of
                    // selections equals the number of answer entries and every answer entry is
                    // among the selections. An empty answer part maps to -1, which no position
                    // equals. For example, key "1,3" with selections [3, 1] is correct, but [1] or
                    // [1, 3, 4] is not.
                    if (userSelectedAnswersNumberList.size() == answersNumber.length) {
                        isCorrect = true;
                        for (String answer : answersNumber) {
                            if (!userSelectedAnswersNumberList.contains(AppUtils.isNullOrEmpty(answer) ? -1 : Integer.parseInt(answer))) {
                                isCorrect = false;
                            }
                        }
                    }
                    int marksCount = 0;
                    // With partial marking on ("1") and at least one selection, the question
                    // starts as correct. Each selection is tested against the answer entries with
                    // FilterPredicate. A selection that matches none of them makes the question
                    // incorrect, and each selection that does match adds one to marksCount.
                    if ("1".equals(getSelectedTestTitle().getPartialMarking()) && userSelectedAnswersNumberList.size() > 0) {
                        isCorrect = true;
                        for (int u : userSelectedAnswersNumberList) {
                            if (Arrays.stream(answersNumber).noneMatch(new FilterPredicate(String.valueOf(u), 1))) {
                                isCorrect = false;
                            } else {
                                marksCount++;
                            }
                        }
                    }
                    // An incorrect question with a selection subtracts its negative marks and adds
                    // its time to the wrong bucket. With no selection it subtracts nothing and is
                    // counted as unattempted.
                    if (!isCorrect) {
                        if (isSelected) {
                            score -= Double.parseDouble(testQuestionModel.getNegativeMarks());
                            sectionOverviewEntity.incorrect++;
                            sectionOverviewEntity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        } else {
                            sectionOverviewEntity.unattempted++;
                            sectionOverviewEntity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        }
                    } else {
                        if ("1".equals(getSelectedTestTitle().getPartialMarking())) {
                            // When the partial scheme is not "1", marks are proportional. For
                            // example, 2 of 3 keyed options selected with positive marks "4" adds
                            // (2/3)×4 ≈ 2.667, computed in float and then rounded by roundOff
                            // below.
                            if (!"1".equals(getSelectedTestTitle().getPartialScoringScheme())) {
                                float correctFraction = ((float) marksCount / answersNumber.length);
                                score += correctFraction * Double.parseDouble(testQuestionModel.getPositiveMarks());
                            } else {
                                if (marksCount == answersNumber.length) {
                                    score += Double.parseDouble(testQuestionModel.getPositiveMarks());
                                } else {
                                    score += marksCount;
                                }
                            }
                        } else {
                            score += Double.parseDouble(testQuestionModel.getPositiveMarks());
                        }
                        sectionOverviewEntity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        sectionOverviewEntity.correct++;
                    }
                    // The running total is rounded after every question, so the rounding also
                    // applies to each intermediate sum, not just the final score.
                    score = AppUtils.roundOff(score);
                    sectionOverviewEntity.totalTimeConsumed += testQuestionModel.getTimeConsumed();
                }
            }
        }
        return score;
    }

    // Question filters used through TestQuestionPredicate: the question with the given number,
    // or (next) the one after it.
    static boolean matchesQuestion(int questionNumber, TestQuestionModel question) {
        return questionNumber == question.getQuestionNumber();
    }

    static boolean matchesNextQuestionNumber(int questionNumber, TestQuestionModel question) {
        return questionNumber + 1 == question.getQuestionNumber();
    }

    /**
     * Uses the same equality test as matchesQuestion, kept under a separate name.
     */
    static boolean matchesOptionQuestionNumber(int questionNumber, TestQuestionModel question) {
        return questionNumber == question.getQuestionNumber();
    }

    /**
     * Uses the same equality test again, under the name for option-state lookups.
     */
    static boolean matchesOptionStateQuestionNumber(int questionNumber, TestQuestionModel question) {
        return questionNumber == question.getQuestionNumber();
    }

    /**
     * Returns true, and shows a toast, when answering questionNumber would exceed the current
     * section's maxQuestion. The set counts the incoming number plus every question in the section
     * that already has a selected option.
     */
    public boolean checkMaxQuestionCount(int questionNumber) {
        final String selectedSectionId = getCurrentTestSectionId();
        final TestPaperModel testPaper = getTestPaperCache();
        // A LinkedHashSet drops duplicates, so re-answering an already attempted question does not
        // count twice. For example, with max 5 and five answered, a sixth question gives size 6
        // and returns true, while re-answering one of the five gives size 5 and returns false.
        final Set<Integer> integers = new LinkedHashSet<>();
        integers.add(questionNumber);
        TestSectionModel testSectionModel = null;
        for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(selectedSectionId)) {
                for (TestQuestionModel tq : sectionModel.getTestQuestionModelArrayList()) {
                    for (TestOptionModel toM : tq.getTestOptionModelArrayList()) {
                        if (toM.isSelected()) {
                            integers.add(tq.getQuestionNumber());
                            break;
                        }
                    }
                }
                testSectionModel = sectionModel;
            }
        }
        if (testSectionModel != null) {
            // A maxQuestion of zero or less means no cap, so the method returns false without
            // counting further.
            if (testSectionModel.getMaxQuestion() <= 0) return false;
            boolean check = integers.size() > testSectionModel.getMaxQuestion();
            if (check) {
                Toast.makeText(getApplication(), "Please attempt only " + testSectionModel.getMaxQuestion() + " questions in this section.", Toast.LENGTH_SHORT).show();
            }
            return check;
        } else {
            return false;
        }
    }

    /**
     * Clears every option's selection and typed value for the given question in the current
     * section, then tells the listener to reset the view. The paper is saved even when no question
     * matched.
     */
    public void clearQuestionResponse(int questionNumber, final TestListener testQuestionListener) {
        final String selectedSectionId = getCurrentTestSectionId();
        final TestPaperModel testPaper = getTestPaperCache();
        boolean isSelectedSectionFound = false;
        for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(selectedSectionId)) {
                for (TestQuestionModel question : sectionModel.getTestQuestionModelArrayList()) {
                    if (question.getQuestionNumber() == questionNumber) {
                        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                            option.setSelected(false);
                            option.setOptionVal("");
                        }
                        // Only state 2 falls back to 1. Any other state, such as 3, is kept as it
                        // is.
                        if (question.getState() == 2) {
                            question.setState(1);
                        }
                        testQuestionListener.clearResponseView(question);
                        isSelectedSectionFound = true;
                        break;
                    }
                }
            }
            if (isSelectedSectionFound) {
                break;
            }
        }
        saveCurrentTestPaper(testPaper);
    }

    /**
     * Shows the wait dialog and resets CHANGE_SOLUTION_LANGUAGE. It then scores the paper, marks
     * it completed, stores it in the paper list and, when online, writes the stored paper JSON to
     * a timestamped file in the app's files directory.
     */
    public void endTestAttempt(final TestListener testQuestionListener) {
        testQuestionListener.showPleaseWaitDialog();
        editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", false);
        editor.apply();
        // The object key is "exam_portal/<testSeriesId>/<paperId>/" plus a file name made of the
        // current epoch milliseconds and ".json". For example, series 7 and paper 42 give
        // exam_portal/7/42/1700000000000.json.
        String s3Folderpath = "exam_portal/" + getSelectedTestTitle().getTestSeriesId() + "/" + getTestPaperCache().getId() + "/";
        final String fileName = System.currentTimeMillis() + ".json";
        // Scoring runs before setTestPaperCompleted because calculateScore edits options in the
        // cache. setTestPaperCompleted then saves that edited cache to TEST_PAPER, and the file
        // below copies TEST_PAPER.
        final double score = calculateScore();
        setTestPaperCompleted();

        final UpdateTestAttemptRequestModel updateTestAttemptRequestModel = new UpdateTestAttemptRequestModel(getTestPaperCache().getId(), "https://files-cdn.example/public/" + s3Folderpath + fileName, String.valueOf(testQuestionListener.getRemainingTime()), score);
        saveTestPaper(getTestPaperCache());

        Map<String, Object> map = new HashMap<>();
        String api_url = "";
        if (AppUtils.isLinkedCourse()) {
            api_url = AppUtils.getLinkedCourse().getApiUrl();
            map.put("lc_app_api_url", AppUtils.getAppApiUrl());
            map.put("linked_course_id", AppUtils.getLinkedCourse().getId());
        } else if (AppUtils.isPartnerApp()) {
            map.put("lc_app_api_url", AppUtils.getAppApiUrl());
            map.put("client_api_url", "https://client-api.example/");

        }
        // The file is written only while a network is reported available; offline, the method
        // stops after the saves above.
        if (AppUtils.isNetworkAvailable(getApplication())) {
            final File file = new File(getApplication().getFilesDir(), fileName);
            try {
                BufferedWriter writer = new BufferedWriter(new FileWriter(file));
                // TEST_PAPER is read back right after apply in setTestPaperCompleted. apply
                // updates the in-memory preference map at once, so this read sees the completed
                // paper.
                writer.append(sharedpreferences.getString("TEST_PAPER", ""));
                writer.close();
            } catch (Exception e) {
                // A failed write only logs and dismisses the dialog. The saves made above are
                // kept.
                e.getMessage();
                DebugLog.log();
                testQuestionListener.dismissPleaseWaitDialog();
            }
        }
        updateTestAttemptRequestModel.toString();
        DebugLog.log();
    }

    /**
     * Submission path used after the solution fetch. It marks the paper completed and scores it,
     * then writes the stored paper JSON to a file. Next it asks the server for a presigned upload
     * URL and hands the file to uploadFile. Any failure toasts and dismisses the wait dialog.
     */
    public void endTestAttemptByApi(final TestListener testQuestionListener) {
        testQuestionListener.showPleaseWaitDialog();
        editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", false);
        editor.apply();
        // Completion is saved first, so the TEST_PAPER string copied into the file already carries
        // the completed flag and the section overview saved by getSectionOverviewEntityArrayList.
        setTestPaperCompleted();
        String s3Folderpath = "exam_portal/" + getSelectedTestTitle().getTestSeriesId() + "/" + getTestPaperCache().getId() + "/";
        final String fileName = System.currentTimeMillis() + ".json";
        final double score = calculateScore();
        final File file = new File(getApplication().getFilesDir(), fileName);
        try {
            BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            writer.append(sharedpreferences.getString("TEST_PAPER", ""));
            writer.close();
        } catch (Exception e) {
            // If the file cannot be written, no network request is made; the method toasts, closes
            // the dialog and returns.
            e.getStackTrace();
            Toast.makeText(getApplication(), "Error while saving attempt to server", Toast.LENGTH_LONG).show();
            testQuestionListener.dismissPleaseWaitDialog();
            return;
        }
        // The path goes into a field because the response callback runs after this method has
        // returned.
        fullImagePath = file.getAbsolutePath();

        // The request names the object key built above. Partner apps send it to a fixed partner
        // endpoint; every other build uses the default generatePresignedUrl call.
        S3GenerationModel generationModel = new S3GenerationModel(s3Folderpath + fileName, "https://client-api.example/", "test");

        (AppUtils.isPartnerApp() ? api.generatePresignedUrlByUrl("https://partner-api.example/post/generateTencentPresignedUrl", generationModel) : api.generatePresignedUrl(generationModel)).enqueue(new ApiCallback<S3GenerationResponce>() {
            @Override
            public void onResponse(ApiCall<S3GenerationResponce> call, ApiResponse<S3GenerationResponce> response) {
                // The response is handled on a fresh single-thread executor, so saveTestPaper's
                // synchronous commit and the upload setup do not run on the thread that delivered
                // the callback.
                Executors.newSingleThreadExecutor().execute(() -> {
                    // A success needs both isSuccessful and a code below 300. Any other code falls
                    // through to the error toast and dialog dismissal below.
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        if (response.body != null) {
                            // The attempt update uses the public URL returned with the presigned
                            // URL, the listener's remaining time as a string, and the score
                            // calculated before the request was sent.
                            final UpdateTestAttemptRequestModel updateTestAttemptRequestModel = new UpdateTestAttemptRequestModel(getTestPaperCache().getId(), response.body.getData().getActualUrl(), String.valueOf(testQuestionListener.getRemainingTime()), score);
                            saveTestPaper(getTestPaperCache());
                            uploadFile(response.body.getData().getPresignedUrl(), fullImagePath, testQuestionListener, updateTestAttemptRequestModel);
                        }
                        // A successful response with no body returns without a toast and without
                        // dismissing the dialog.
                        return;
                    }
                    // Toasts must be shown from the main thread.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getApplication(), "Error while saving attempt to server " + response.raw.code, Toast.LENGTH_LONG).show());
                    testQuestionListener.dismissPleaseWaitDialog();
                });
            }

            @Override
            public void onFailure(ApiCall<S3GenerationResponce> call, Throwable t) {
                // A transport failure toasts on the callback's own thread and closes the wait
                // dialog; the file written above stays in the files directory.
                t.toString();
                DebugLog.log();
                Toast.makeText(getApplication(), "Error while saving attempt to server (onFailure)", Toast.LENGTH_LONG).show();
                testQuestionListener.dismissPleaseWaitDialog();
            }
        });
    }

    /**
     * Resumes an attempt from the paper stored in TEST_PAPER_LIST whose id equals the selected
     * title's id. It makes that paper current, and rebuilds the section counters so every section
     * restarts at question 1. It also sets the translate toggle and the timer. Offline, it shows
     * the no-connection layout and a toast.
     */
    public void fetchTestAttempt(TestNavigationCallback callback) {
        getSelectedTestTitle().toString();
        DebugLog.log();
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            DebugLog.log();
            if (callback != null) {
                callback.setLayoutForNoConnection();
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // No stored paper for this title ends the call without any callback.
        final TestPaperModel currentTestPaper = getCurrentTestPaper();
        if (currentTestPaper == null) {
            return;
        }
        int totalQuestions = 0;
        int totalTranslatedQuestion = 0;

        // Sections count toward the totals only when both their question list and translation list
        // are non-null.
        for (TestSectionModel sectionModel : currentTestPaper.getTestSectionModelArrayList()) {
            if (sectionModel.getTestQuestionModelArrayList() != null && sectionModel.getTranslationQuestionModelArrayList() != null) {
                totalQuestions += sectionModel.getTestQuestionModelArrayList().size();
                totalTranslatedQuestion += sectionModel.getTranslationQuestionModelArrayList().size();
            }
        }
        DebugLog.log();
        // The translate toggle appears only when the totals match. For example, 50 questions and
        // 50 translations show it, while 50 and 0 hide it.
        callback.setTranslateVisibility(totalQuestions == totalTranslatedQuestion);
        // Saving makes the resumed paper both the cache and TEST_PAPER, so every later lookup
        // works on it.
        saveCurrentTestPaper(currentTestPaper);
        // With the section selector on, TEST_SECTION_LIST is rebuilt from the saved paper's own
        // sections, replacing the list stored by fetchTestSectionResume.
        if ("1".equals(getSelectedTestTitle().getShowSectionSelector())) {
            setTestSectionServerFromTestPaper(currentTestPaper);
        }
        final List<TestSectionServerModel> testSectionServerModelList = getSectionList();
        // Each section's total becomes its question count and its position is reset to 1. Sections
        // in TEST_SECTION_LIST with no matching paper section keep their old values.
        for (TestSectionServerModel serverModel : testSectionServerModelList) {
            for (TestSectionModel sectionModel : currentTestPaper.getTestSectionModelArrayList()) {
                if (serverModel.getSectionId().equals(sectionModel.getSectionId())) {
                    serverModel.setTotalQuestion(sectionModel.getTestQuestionModelArrayList().size());
                    serverModel.setCurrentQuestion(1);
                }
            }
        }
        saveSectionList(testSectionServerModelList);
        callback.onSuccess();
        // The timer starts from the paper's saved timeRemaining, which updateTestAttempt refreshes
        // during the attempt.
        callback.setTimer(String.valueOf(currentTestPaper.getTimeRemaining()));
    }

    /**
     * Downloads the question list from the title's question URL. It either builds the paper at
     * once or first fetches the translations. On transport failure it may retry with a growing
     * delay.
     */
    public void fetchTestQuestions(TestNavigationCallback testTermsListener) {
        final TestTitleModel testTitle = getSelectedTestTitle();
        testTitle.toString();
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The request sends the Referer value from RemoteConfig along with the question URL.
            this.api.getTestQuestions(testTitle.getTestQuestionUrl(), RemoteConfig.getReferer()).enqueue(new ApiCallback<List<QuestionResponseModel>>() {
                public void onResponse(ApiCall<List<QuestionResponseModel>> call, ApiResponse<List<QuestionResponseModel>> response) {
                    // A non-2xx response is ignored: no callback, no layout change.
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        List<QuestionResponseModel> list = response.body;
                        if (list != null) {
                            list.size();
                            DebugLog.log();
                        }
                        // A second question URL means a translated set exists; the originals are
                        // passed along so both lists reach setTestPaper together.
                        if (!AppUtils.isNullOrEmpty(testTitle.getTestQuestionUrl2())) {
                            fetchTranslatedTestQuestions(testTermsListener, response.body);
                        } else if (testTermsListener != null) {
                            TestViewModel.this.setTestPaper(response.body, null, testTermsListener);
                        }
                    }
                }

                // Decides whether to retry, then shows the no-connection layout when retries are
                // off or used up.
                public void onFailure(ApiCall<List<QuestionResponseModel>> call, Throwable error) {
                    Objects.toString(error);
                    DebugLog.log();
                    boolean stringFailCondition;
                    // The remote flag TEST_QUESTION_JSON_RETRY enables retries only when it is
                    // "1". Any other non-empty value disables them, and a missing config or an
                    // empty value leaves retries enabled.
                    if (RemoteConfig.isConfigAvailable() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfig().getTest().getTEST_QUESTION_JSON_RETRY())) {
                        stringFailCondition = "1".equals(RemoteConfig.getConfig().getTest().getTEST_QUESTION_JSON_RETRY());
                    } else {
                        stringFailCondition = true;
                    }
                    if (stringFailCondition) {

                        // At most three retries are made. retryCount goes from 0 to 1, 2 and 3,
                        // with delays of 3000, 5000 and 7000 ms from retryFetchTestQuestions. Once
                        // it reaches 3, the failure shows the no-connection layout instead.
                        if (retryCount < 3) {
                            Toast.makeText(getApplication(), "Please Wait We are try to fetch data", Toast.LENGTH_SHORT).show();
                            int attempt = retryCount + 1;
                            retryCount = attempt;
                            retryFetchTestQuestions(testTermsListener, attempt);
                            // The crash-report key stores the message, the cause and the
                            // stack-trace array's default string form.
                            FirebaseCrashlytics.getInstance().setCustomKey("faliure", error.getMessage() + "/cause" + error.getCause() + "/stacktrace" + error.getStackTrace());
                            Toast.makeText(getApplication(), error.getMessage() + "/cause" + error.getCause() + "/stacktrace" + error.getStackTrace(), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (testTermsListener != null) {
                                testTermsListener.setLayoutForNoConnection();
                            }
                            return;
                        }
                    }
                    // This is the path with retries disabled: it shows the no-connection layout at
                    // once and reports the error.
                    if (testTermsListener != null) {
                        testTermsListener.setLayoutForNoConnection();
                    }
                    FirebaseCrashlytics.getInstance().setCustomKey("faliure", error.getMessage() + "/cause" + error.getCause() + "/stacktrace" + error.getStackTrace());
                    Toast.makeText(getApplication(), error.getMessage() + "/cause" + error.getCause() + "/stacktrace" + error.getStackTrace(), Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        DebugLog.log();
        if (testTermsListener != null) {
            testTermsListener.setLayoutForNoConnection();
        }
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
    }

    // Waits a little longer before each further attempt.
    // Posted by ActionRunnable (type 6).
    public static void retryFetchTestQuestionsAfterDelay(int attempt, TestViewModel viewModel, TestNavigationCallback testTermsListener) {
        viewModel.retryFetchTestQuestions(testTermsListener, attempt);
    }

    /**
     * Schedules fetchTestQuestions again on the main looper after attempt × 2000 + 1000 ms. For
     * example, attempt 2 waits 5000 ms. The retry runs on the main thread whatever thread reported
     * the failure.
     */
    private void retryFetchTestQuestions(final TestNavigationCallback testTermsListener, int attempt) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            DebugLog.log();
            fetchTestQuestions(testTermsListener);
        }, attempt * 2000 + 1000);
    }

    /**
     * Fetches solution models from the same question URL and passes them to
     * getSectionOverviewEntityArrayList, which scores the paper and submits it.
     */
    public void fetchTestQuestionsSolution(final TestListener testResultListener) {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getTestQuestionSolutions(getSelectedTestTitle().getTestQuestionUrl(), RemoteConfig.getReferer()).enqueue(new ApiCallback<List<TestQuestionSolutionModel>>() {
                @Override
                public void onResponse(ApiCall<List<TestQuestionSolutionModel>> call, ApiResponse<List<TestQuestionSolutionModel>> response) {
                    DebugLog.log();
                    if (response.raw.isSuccessful() && response.raw.code < 300 && response.body != null) {
                        getSectionOverviewEntityArrayList(testResultListener, response.body);
                    }

                }

                @Override
                public void onFailure(ApiCall<List<TestQuestionSolutionModel>> call, Throwable t) {
                    // A failed fetch still continues the submission with an empty solution list,
                    // so only questions that already carry their text show it in the overview.
                    // Offline, nothing at all happens.
                    getSectionOverviewEntityArrayList(testResultListener, new ArrayList<>());
                }
            });
        }
    }

    /**
     * Loads the section list and then the questions. With the section selector on, the sections
     * chosen earlier are reused with no server call. Linked-course and partner builds post to a
     * section endpoint under their own base URL. Other builds ask the default endpoint by title
     * id.
     */
    public void fetchTestSection(final TestNavigationCallback testTermsListener) {
        TestTitleModel testTitle = getSelectedTestTitle();
        testTitle.toString();
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Sections chosen by the user become TEST_SECTION_LIST, which setTestPaper uses as the
            // skeleton for the paper.
            if ("1".equals(getSelectedTestTitle().getShowSectionSelector())) {
                saveSectionList(getTestSectionServerModelList());
                fetchTestQuestions(testTermsListener);
            } else if (AppUtils.isLinkedCourse() || AppUtils.isPartnerApp()) {
                // Linked courses use the linked course's API URL; partner apps use a fixed partner
                // base and also send a client API URL. Both send the title id parsed as an int, so
                // a non-numeric id throws NumberFormatException.
                Map<String, Object> map = new HashMap<>();
                String API = "";
                if (AppUtils.isLinkedCourse()) {
                    API = AppUtils.getLinkedCourse().getApiUrl();
                    map.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
                } else if (AppUtils.isPartnerApp()) {
                    API = "https://partner-api.example/";
                    map.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
                    map.put("client_api_url", "https://client-api.example/");
                }
                // The relative path "Test_Series/test_section" is appended to whichever base was
                // chosen; with neither flag set it would stay relative.
                api.getTestSectionsByUrl(API + "Test_Series/test_section", map).enqueue(new ApiCallback<TestSectionResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSectionResponseModel> call, ApiResponse<TestSectionResponseModel> response) {
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            if (response.body == null) {
                                return;
                            }
                            // saveSectionList stores null for an empty list. getSectionList then
                            // returns an empty list, and setTestPaper builds a paper with no
                            // sections.
                            saveSectionList(response.body.getData());
                            fetchTestQuestions(testTermsListener);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSectionResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.log();
                        if (testTermsListener != null) {
                            testTermsListener.setLayoutForNoConnection();
                        }
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // The default endpoint takes the title id as an int and otherwise behaves like the
                // branch above.
                api.getTestSections(Integer.parseInt(testTitle.getId())).enqueue(new ApiCallback<TestSectionResponseModel>() {
                    public void onResponse(ApiCall<TestSectionResponseModel> call, ApiResponse<TestSectionResponseModel> response) {
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            if (response.body == null) {
                                return;
                            }
                            saveSectionList(response.body.getData());
                            fetchTestQuestions(testTermsListener);
                        }
                    }

                    public void onFailure(ApiCall<TestSectionResponseModel> call, Throwable error) {
                        error.toString();
                        DebugLog.log();
                        if (testTermsListener != null) {
                            testTermsListener.setLayoutForNoConnection();
                        }
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return;
        }
        DebugLog.log();
        if (testTermsListener != null) {
            testTermsListener.setLayoutForNoConnection();
        }
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
    }

    /**
     * Works like fetchTestSection but without the selector branch. It goes on to fetchTestAttempt
     * to restore the saved paper instead of downloading questions. A non-success or empty response
     * goes to handleErrorAuth with the HTTP code.
     */
    public void fetchTestSectionResume(final TestNavigationCallback testTermsListener) {
        TestTitleModel testTitle = getSelectedTestTitle();
        testTitle.toString();
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isLinkedCourse() || AppUtils.isPartnerApp()) {
                Map<String, Object> map = new HashMap<>();
                String API = "";
                if (AppUtils.isLinkedCourse()) {
                    API = AppUtils.getLinkedCourse().getApiUrl();
                    map.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
                } else if (AppUtils.isPartnerApp()) {
                    API = "https://partner-api.example/";
                    map.put("test_title_id", Integer.parseInt(getSelectedTestTitle().getId()));
                    map.put("client_api_url", "https://client-api.example/");
                }
                api.getTestSectionsByUrl(API + "Test_Series/test_section", map).enqueue(new ApiCallback<TestSectionResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSectionResponseModel> call, ApiResponse<TestSectionResponseModel> response) {
                        // Here a null body joins the failure path and is not silently dropped as
                        // it is in fetchTestSection.
                        if (response.raw.isSuccessful() && response.raw.code < 300 && response.body != null) {
                            saveSectionList(response.body.getData());
                            fetchTestAttempt(testTermsListener);
                            return;
                        }
                        handleErrorAuth(testTermsListener, response.raw.code);
                    }

                    @Override
                    public void onFailure(ApiCall<TestSectionResponseModel> call, Throwable t) {
                        Objects.toString(t);
                        DebugLog.log();
                        if (testTermsListener != null) {
                            testTermsListener.setLayoutForNoConnection();
                        }
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                api.getTestSections(Integer.parseInt(testTitle.getId())).enqueue(new ApiCallback<TestSectionResponseModel>() {
                    public void onResponse(ApiCall<TestSectionResponseModel> call, ApiResponse<TestSectionResponseModel> response) {
                        if (response.raw.isSuccessful() && response.raw.code < 300 && response.body != null) {
                            saveSectionList(response.body.getData());
                            fetchTestAttempt(testTermsListener);
                            return;
                        }
                        handleErrorAuth(testTermsListener, response.raw.code);
                    }

                    public void onFailure(ApiCall<TestSectionResponseModel> call, Throwable error) {
                        Objects.toString(error);
                        DebugLog.log();
                        if (testTermsListener != null) {
                            testTermsListener.setLayoutForNoConnection();
                        }
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return;
        }
        DebugLog.log();
        if (testTermsListener != null) {
            testTermsListener.setLayoutForNoConnection();
        }
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the top scorers for a test id and caches them as JSON under TOP_SCORERS_LIST before
     * handing them to the listener. A transport failure gives the listener an empty list, and
     * offline only shows a toast.
     */
    public void fetchTopScorers(String testId, final TopScorersListener testTopScorerListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getTopScorers(testId).enqueue(new ApiCallback<TopScorersResponseModel>() {
                public void onResponse(ApiCall<TopScorersResponseModel> call, ApiResponse<TopScorersResponseModel> response) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        if (response.body == null) {
                            return;
                        }
                        TopScorersResponseModel responseModel = response.body;
                        responseModel.getData().size();
                        DebugLog.log();
                        editor.putString("TOP_SCORERS_LIST", new Gson().toJson(responseModel.getData()));
                        editor.apply();
                        if (testTopScorerListener != null) {
                            testTopScorerListener.setList(responseModel.getData());
                        }
                        return;
                    }
                    // Non-2xx codes go to the shared auth and error handler, not to the listener.
                    handleErrorAuth(testTopScorerListener, response.raw.code);
                }

                public void onFailure(ApiCall<TopScorersResponseModel> call, Throwable thr) {
                    Objects.toString(thr);
                    DebugLog.log();
                    if (testTopScorerListener != null) {
                        testTopScorerListener.setEmptyList();
                    }
                }
            });
            return;
        }
        DebugLog.log();
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
    }

    /**
     * Downloads the translated question set from the second URL and builds the paper from both
     * lists. test1 holds the original questions already fetched. Failures show the no-connection
     * layout and a toast.
     */
    public void fetchTranslatedTestQuestions(final TestNavigationCallback testTermsListener, final List<QuestionResponseModel> test1) {
        final TestTitleModel testTitle = getSelectedTestTitle();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.getTestQuestions(testTitle.getTestQuestionUrl2(), RemoteConfig.getReferer()).enqueue(new ApiCallback<List<QuestionResponseModel>>() {
                @Override
                public void onResponse(ApiCall<List<QuestionResponseModel>> call, ApiResponse<List<QuestionResponseModel>> response) {
                    if (response.raw.isSuccessful() && response.raw.code < 300) {
                        List<QuestionResponseModel> list = response.body;
                        if (list != null) {
                            list.size();
                            DebugLog.log();
                        }
                        if (testTermsListener != null) {
                            // The translation body may be null here; setTestPaper then builds the
                            // paper without translations.
                            TestViewModel.this.setTestPaper(test1, response.body, testTermsListener);
                        }
                    }

                }

                @Override
                public void onFailure(ApiCall<List<QuestionResponseModel>> call, Throwable t) {
                    Objects.toString(t);
                    DebugLog.log();
                    if (testTermsListener != null) {
                        testTermsListener.setLayoutForNoConnection();
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        DebugLog.log();
        if (testTermsListener != null) {
            testTermsListener.setLayoutForNoConnection();
        }
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.connect_to_internet), Toast.LENGTH_SHORT).show();
    }

    /**
     * Walks every section, question and option of the given paper, calling toString and
     * DebugLog.log at each level.
     */
    public void generateLogs(TestPaperModel paperModel) {
        for (TestSectionModel sectionModel : paperModel.getTestSectionModelArrayList()) {
            DebugLog.log();
            sectionModel.toString();
            DebugLog.log();
            DebugLog.log();
            for (TestQuestionModel questionModel : sectionModel.getTestQuestionModelArrayList()) {
                DebugLog.log();
                questionModel.toString();
                DebugLog.log();
                DebugLog.log();
                for (TestOptionModel optionModel : questionModel.getTestOptionModelArrayList()) {
                    DebugLog.log();
                    optionModel.toString();
                    DebugLog.log();
                    DebugLog.log();
                }
            }
        }
    }

    /**
     * An id that matches no section returns true, so an unknown section is treated as completed.
     */
    public boolean getCompletedStatusBySectionId(String sectionId) {
        TestPaperModel testPaper = getTestPaperCache();
        for (int i = 0; i < testPaper.getTestSectionModelArrayList().size(); i++) {
            if (sectionId.equals(testPaper.getTestSectionModelArrayList().get(i).getSectionId())) {
                return testPaper.getTestSectionModelArrayList().get(i).isSectionCompleted();
            }
        }
        return true;
    }

    /**
     * Returns the last stored paper with the selected title's id that is marked completed, or null
     * if there is none.
     */
    public TestPaperModel getCurrentCompletedTestPaper() {
        TestPaperModel testPaper = null;
        for (TestPaperModel candidate : getTestPaperList()) {
            if (getSelectedTestTitle().getId().equals(candidate.getId())) {
                if (candidate.isCompleted()) {
                    testPaper = candidate;
                }
            }
        }
        return testPaper;
    }

    /**
     * The question is matched by the number stored for the section in TEST_SECTION_LIST, not by
     * its index. The current section id must exist in the paper, because the section is used
     * without a null check.
     */
    public TestQuestionModel getCurrentQuestion() {
        TestSectionModel section = getTestSection(getCurrentTestSectionId());
        for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
            if (question.getQuestionNumber() == getCurrentQuestionNumber(getCurrentTestSectionId())) {
                return question;
            }
        }
        return null;
    }

    /**
     * Sends every question whose number equals the section's current number to the listener. A
     * section missing from the paper returns silently.
     */
    public void getCurrentQuestion(TestListener testListener) {
        String currentTestSectionId = getCurrentTestSectionId();
        TestSectionModel testSection = getTestSection(currentTestSectionId);
        if (testSection == null) {
            return;
        }
        if (testSection.getTestQuestionModelArrayList() != null) {
            for (TestQuestionModel testQuestionModel : testSection.getTestQuestionModelArrayList()) {
                if (testQuestionModel.getQuestionNumber() == getCurrentQuestionNumber(currentTestSectionId)) {
                    testListener.setView(testQuestionModel);
                }
            }
        }
    }

    /**
     * Returns -1 when the section has no entry in TEST_SECTION_LIST.
     */
    public int getCurrentQuestionNumber(String sectionId) {
        List<TestSectionServerModel> testSectionServerModelList = getSectionList();
        for (TestSectionServerModel serverModel : testSectionServerModelList) {
            if (sectionId.equals(serverModel.getSectionId())) {
                return serverModel.getCurrentQuestion();
            }
        }
        return -1;
    }

    public int getCurrentSectionPosition() {
        return getTestPaperCache().getCurrentSectionPosition();
    }

    /**
     * Scans the whole stored list, so the last entry with the selected title's id wins.
     * saveTestPaper moves each re-saved paper to the end, so that entry is the most recent.
     */
    public TestPaperModel getCurrentTestPaper() {
        TestPaperModel testPaper = null;
        for (TestPaperModel candidate : getTestPaperList()) {
            if (getSelectedTestTitle().getId().equals(candidate.getId())) {
                testPaper = candidate;
            }
        }
        return testPaper;
    }

    /**
     * Empty string when no section has been chosen yet.
     */
    public String getCurrentTestSectionId() {
        return sharedpreferences.getString("CURRENT_TEST_SECTION_ID", "");
    }

    /**
     * Wraps the cached paper in a NewTestPaperModel; startTestAttempt serialises this wrapper for
     * its request model.
     */
    public NewTestPaperModel getNewTestPaper() {
        TestPaperModel testPaperModel = getTestPaperCache();
        NewTestPaperModel newTestPaper = new NewTestPaperModel(testPaperModel);
        return newTestPaper;
    }

    /**
     * Searches forward from the position after the current one for the first section not marked
     * completed. For example, with four sections, 2 and 3 completed and current 1, it returns 1,
     * meaning no section is left ahead.
     */
    public int getNextAvailableSectionPosition(int currentSectionPosition) {
        TestPaperModel testPaper = getTestPaperCache();
        for (int sectionPosition = currentSectionPosition + 1; sectionPosition < testPaper.getTestSectionModelArrayList().size(); sectionPosition++) {
            if (!testPaper.getTestSectionModelArrayList().get(sectionPosition).isSectionCompleted()) {
                DebugLog.log();
                return sectionPosition;
            }
        }
        return currentSectionPosition;
    }

    /**
     * Advances within the current section. It shows the prefetched NEXT_QUESTION_MODEL when its
     * number is the target, or else the question found in the paper, and then prefetches the
     * question after that. Past the last question, updateCurrentQuestion handles the section end
     * and no prefetch happens.
     */
    public void getNextQuestion(TestListener testListener) {
        String currentTestSectionId = getCurrentTestSectionId();
        int sectionQuestionNo = getCurrentQuestionNumber(currentTestSectionId) + 1;
        boolean nextView = false;
        // The prefetched model is a copy decoded from JSON, so it displays the same content as the
        // paper's question but edits to it do not reach the paper. For example, moving from
        // question 4 with 5 prefetched shows question 5 straight away.
        if (getNextQuestionModel() != null && getNextQuestionModel().getQuestionNumber() == sectionQuestionNo) {
            nextView = true;
        }
        if (nextView) {
            testListener.setView(getNextQuestionModel());
        }
        // 0 means the move stayed inside the section. The lookup below shows question 5 only when
        // the prefetch missed, then stores question 6 as the next prefetch.
        if (updateCurrentQuestion(currentTestSectionId, sectionQuestionNo, testListener) == 0) {
            TestSectionModel testSection = getTestSection(currentTestSectionId);
            if (testSection != null) {


                TestQuestionModel tqm = (TestQuestionModel) testSection.getTestQuestionModelArrayList().stream().filter(question -> sectionQuestionNo == question.getQuestionNumber()).findAny().orElse(null);
                if (tqm != null && !nextView) {
                    testListener.setView(tqm);
                }
                // At the section's last question no match exists, so null is stored; Gson writes
                // it as "null", and getNextQuestionModel decodes that back to null.
                setNextQuestionModel((TestQuestionModel) testSection.getTestQuestionModelArrayList().stream().filter(question -> sectionQuestionNo + 1 == question.getQuestionNumber()).findAny().orElse(null));
            }
        }
    }

    /**
     * A simpler forward step with no section-end handling. updateCurrentQuestion ignores numbers
     * above the section total, so at question 10 of 10 the counter stays at 10 and question 10 is
     * shown again.
     */
    public void getNextQuestion(final String currentTestSectionId, final TestListener testListener) {
        updateCurrentQuestion(currentTestSectionId, getCurrentQuestionNumber(currentTestSectionId) + 1);
        final TestSectionModel testSection = getTestSection(currentTestSectionId);
        for (TestQuestionModel testQuestionModel : testSection.getTestQuestionModelArrayList()) {
            if (testQuestionModel.getQuestionNumber() == getCurrentQuestionNumber(currentTestSectionId)) {
                testListener.setView(testQuestionModel);
            }
        }
    }

    /**
     * A missing key gives an empty string, which Gson decodes to null.
     */
    public TestQuestionModel getNextQuestionModel() {
        Type typetestq = new TypeToken<TestQuestionModel>() {
        }.getType();
        TestQuestionModel testq = new Gson().fromJson(sharedpreferences.getString("NEXT_QUESTION_MODEL", ""), typetestq);
        return testq;
    }

    /**
     * Picks the current question by list index (number minus 1). This relies on setTestPaper
     * numbering each section's list 1..n in order. Any index error, such as the -2 produced when
     * the section has no counter, is caught, and the method returns null.
     */
    public TestQuestionModel getOriginalQuestions() {
        DebugLog.log();
        TestPaperModel testPaper = getTestPaperCache();
        try {
            for (int i = 0; i < testPaper.getTestSectionModelArrayList().size(); i++) {
                TestSectionModel testSectionModel = testPaper.getTestSectionModelArrayList().get(i);
                if (getCurrentTestSectionId().equals(testSectionModel.getSectionId())) {
                    return testSectionModel.getTestQuestionModelArrayList().get(getCurrentQuestionNumber(getCurrentTestSectionId()) - 1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Scans from the first section, not backwards from the current one. For example, with current
     * 3, section 0 completed and sections 1 and 2 open, it returns 1, not 2. With no open earlier
     * section, the current position comes back.
     */
    public int getPreviousAvailableSectionPosition(int currentSectionPosition) {
        TestPaperModel testPaper = getTestPaperCache();
        for (int sectionPosition = 0; sectionPosition < currentSectionPosition; sectionPosition++) {
            if (!testPaper.getTestSectionModelArrayList().get(sectionPosition).isSectionCompleted()) {
                DebugLog.log();
                return sectionPosition;
            }
        }
        return currentSectionPosition;
    }

    /**
     * Steps back one question. Going below question 1 makes updateCurrentQuestionPrevious handle
     * the section boundary and return 1. Otherwise the question with the new current number is
     * shown.
     */
    public void getPreviousQuestion(TestListener testListener) {
        String currentTestSectionId = getCurrentTestSectionId();
        int sectionQuestionNo = getCurrentQuestionNumber(currentTestSectionId) - 1;
        if (updateCurrentQuestionPrevious(currentTestSectionId, sectionQuestionNo, testListener) == 0) {
            TestSectionModel testSection = getTestSection(currentTestSectionId);
            if (testSection == null) {
                return;
            }
            if (!AppUtils.isEmptyList(testSection.getTestQuestionModelArrayList())) {
                for (TestQuestionModel testQuestionModel : testSection.getTestQuestionModelArrayList()) {
                    if (testQuestionModel.getQuestionNumber() == getCurrentQuestionNumber(currentTestSectionId)) {
                        testListener.setView(testQuestionModel);
                    }
                }
            }
        }
    }

    /**
     * Steps back without section handling. updateCurrentQuestion ignores 0, so at question 1 the
     * counter stays and question 1 is shown again.
     */
    public void getPreviousQuestion(final String currentTestSectionId, final TestListener testListener) {
        updateCurrentQuestion(currentTestSectionId, getCurrentQuestionNumber(currentTestSectionId) - 1);
        final TestSectionModel testSection = getTestSection(currentTestSectionId);
        for (TestQuestionModel testQuestionModel : testSection.getTestQuestionModelArrayList()) {
            if (testQuestionModel.getQuestionNumber() == getCurrentQuestionNumber(currentTestSectionId)) {
                testListener.setView(testQuestionModel);
            }
        }
    }

    /**
     * Looks up by question number inside the given section; an unknown section does nothing.
     */
    public void getQuestion(String sectionId, int questionNo, TestListener testListener) {
        TestSectionModel testSection = getTestSection(sectionId);
        if (testSection != null) {
            for (TestQuestionModel testQuestionModel : testSection.getTestQuestionModelArrayList()) {
                if (testQuestionModel.getQuestionNumber() == questionNo) {
                    testListener.setView(testQuestionModel);
                }
            }
        }
    }

    /**
     * Searches all sections and shows only the first question whose id matches.
     */
    public void getQuestionById(String quesId, TestListener testListener) {
        TestPaperModel paperModels = getTestPaperCache();
        for (TestSectionModel testSectionModel : paperModels.getTestSectionModelArrayList()) {
            for (TestQuestionModel testQuestionModel : testSectionModel.getTestQuestionModelArrayList()) {
                if (testQuestionModel.getQuestionId().equals(quesId)) {
                    testListener.setView(testQuestionModel);
                    return;
                }
            }
        }
    }

    /**
     * Fills in missing question text from the response with the same id, formatted by
     * AppUtils.formatQuestionText. Questions that already have text are returned untouched. The
     * argument itself is changed and returned.
     */
    public TestQuestionModel getQuestionTextFromSolutionListforCreateTest(TestQuestionModel questionTextQuestionModel, List<QuestionResponseModel> testQuestionSolutionModelList) {
        if (AppUtils.isNullOrEmpty(questionTextQuestionModel.getQuestion())) {
            Optional<QuestionResponseModel> optionalTestQuestionSolutionModel = Optional.absent();
            for (QuestionResponseModel candidate : testQuestionSolutionModelList) {
                if (candidate.getId().equals(questionTextQuestionModel.getQuestionId())) {
                    optionalTestQuestionSolutionModel = Optional.of(candidate);
                    break;
                }
            }
            QuestionResponseModel testQuestionSolutionModel = optionalTestQuestionSolutionModel.orNull();
            if (testQuestionSolutionModel != null) {
                questionTextQuestionModel.setQuestion(AppUtils.formatQuestionText(testQuestionSolutionModel.getQuestion()));
            }
            return questionTextQuestionModel;
        }
        return questionTextQuestionModel;
    }

    /**
     * Same fill-in, using solution models, so the section overview shows question text even for
     * questions loaded without it.
     */
    private TestQuestionModel getQuestionTextFromSolutionList(TestQuestionModel questionTextQuestionModel, List<TestQuestionSolutionModel> testQuestionSolutionModelList) {
        if (AppUtils.isNullOrEmpty(questionTextQuestionModel.getQuestion())) {
            Optional<TestQuestionSolutionModel> optionalTestQuestionSolutionModel = Optional.absent();
            for (TestQuestionSolutionModel candidate : testQuestionSolutionModelList) {
                if (candidate.getId().equals(questionTextQuestionModel.getQuestionId())) {
                    optionalTestQuestionSolutionModel = Optional.of(candidate);
                    break;
                }
            }
            TestQuestionSolutionModel testQuestionSolutionModel = optionalTestQuestionSolutionModel.orNull();
            if (testQuestionSolutionModel != null) {
                questionTextQuestionModel.setQuestion(AppUtils.formatQuestionText(testQuestionSolutionModel.getQuestion()));
            }
            return questionTextQuestionModel;
        }
        return questionTextQuestionModel;
    }

    /**
     * Sums the time of every question in the section at the paper's current position. That
     * position must be a valid index into the section list, or the get throws.
     */
    public int getSectionConsumedTime() {
        int sectionTimeConsumed = 0;
        TestPaperModel testPaper = getTestPaperCache();
        TestSectionModel testSection = testPaper.getTestSectionModelArrayList().get(testPaper.getCurrentSectionPosition());
        for (TestQuestionModel question : testSection.getTestQuestionModelArrayList()) {
            sectionTimeConsumed += question.getTimeConsumed();
        }
        return sectionTimeConsumed;
    }

    /**
     * Sums time for the section with this id; the last match wins. The id must exist in the paper,
     * because the loop below reads the found section without a check.
     */
    public int getSectionConsumedTimeById(String sectionId) {
        int sectionTimeConsumed = 0;
        TestPaperModel testPaper = getTestPaperCache();
        TestSectionModel testSection = null;
        for (TestSectionModel section : testPaper.getTestSectionModelArrayList()) {
            if (sectionId.equals(section.getSectionId())) {
                testSection = section;
            }
        }
        for (TestQuestionModel question : testSection.getTestQuestionModelArrayList()) {
            sectionTimeConsumed += question.getTimeConsumed();
        }
        return sectionTimeConsumed;
    }

    /**
     * Shows the question whose number equals the section's stored total, which setTestPaper and
     * fetchTestAttempt set to the list size.
     */
    public void getSectionLastQuestion(TestListener testListener) {
        String currentTestSectionId = getCurrentTestSectionId();
        TestSectionModel testSection = getTestSection(currentTestSectionId);
        for (TestQuestionModel testQuestionModel : testSection.getTestQuestionModelArrayList()) {
            if (testQuestionModel.getQuestionNumber() == getSectionLastQuestionNumber(currentTestSectionId)) {
                testListener.setView(testQuestionModel);
            }
        }
    }

    /**
     * Returns -1 when the section has no entry in TEST_SECTION_LIST.
     */
    public int getSectionLastQuestionNumber(String sectionId) {
        List<TestSectionServerModel> testSectionServerModelList = getSectionList();
        if (testSectionServerModelList == null) {
            testSectionServerModelList = new ArrayList<>();
        }
        for (TestSectionServerModel serverModel : testSectionServerModelList) {
            if (sectionId.equals(serverModel.getSectionId())) {
                return serverModel.getTotalQuestion();
            }
        }
        return -1;
    }

    /**
     * Each call decodes new objects, so changes to the returned list persist only after they are
     * passed to saveSectionList. A missing key gives an empty list.
     */
    public List<TestSectionServerModel> getSectionList() {
        List<TestSectionServerModel> testSectionServerModelList = new Gson().fromJson(sharedpreferences.getString("TEST_SECTION_LIST", null), typeSectionList);
        if (testSectionServerModelList == null) {
            testSectionServerModelList = new ArrayList<>();
        }
        return testSectionServerModelList;
    }

    /**
     * Scores each section separately, in the same way as calculateScore. It also accepts range
     * answers written "((low,high))" and fills missing question text from the solutions. The
     * per-section overview is stored on the paper, which is saved and then submitted through
     * endTestAttemptByApi.
     */
    public void getSectionOverviewEntityArrayList(TestListener testListener, List<TestQuestionSolutionModel> list) {
        ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();
        final TestPaperModel testPaper = getTestPaperCache();
        if (!AppUtils.isEmptyList(testPaper.getTestSectionModelArrayList())) {
            for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
                SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                sectionOverviewEntity.sectionName = sectionModel.getSectionTitle();
                sectionOverviewEntity.sectionId = sectionModel.getSectionId();
                // The score restarts at 0 for each section, so every overview entry holds that
                // section's own marks.
                double score = 0;
                for (int j = 0; j < sectionModel.getTestQuestionModelArrayList().size(); j++) {
                    // The returned model is the paper's own question object, so the option edits
                    // below change the saved paper.
                    final TestQuestionModel testQuestionModel = getQuestionTextFromSolutionList(sectionModel.getTestQuestionModelArrayList().get(j), list);
                    final String[] answersNumber = testQuestionModel.getAnswer().split(",");

                    sectionOverviewEntity.total += (int) Double.parseDouble(testQuestionModel.getPositiveMarks());
                    final ArrayList<Integer> userSelectedAnswersNumberList = new ArrayList<>();

                    if (testQuestionModel.getTestOptionModelArrayList().size() == 1 && !AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && !(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim()).equals(testQuestionModel.getTestOptionModelArrayList().get(0).getOption())) {
                        boolean isOptionStrict = false;
                        if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                            final String[] acceptedAnswerList = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                            for (int answerIndex = 0; answerIndex < acceptedAnswerList.length; answerIndex++) {
                                if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(acceptedAnswerList[answerIndex])) {
                                    isOptionStrict = true;
                                    break;
                                }
                            }
                            testQuestionModel.getTestOptionModelArrayList().get(0).setOption(((acceptedAnswerList.length > 1) ? "Any of the following :\n\n" : "") + (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2)));
                        }
                        // A range option "((low,high))" accepts any plain number between low and
                        // high, inclusive. For example, with "((10,12))", typed "11.5" passes and
                        // the option text becomes "11.5". Typed "13" fails, the text becomes
                        // "Answer should lie between :\n\n10,12", and a selected option
                        // "<p>13</p>" is appended.
                        if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                            final String[] acceptedAnswerList = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");

                            // The pattern accepts only an optional single minus, digits and an
                            // optional dot followed by digits. It rejects "1e3", "+5" and ".5".
                            // The range must contain a comma, because the second bound is read
                            // from index 1.
                            if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().matches("^(?:(?:\\-{1})?\\d+(?:\\.{1}\\d+)?)$") && Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(acceptedAnswerList[0]) && Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(acceptedAnswerList[1])) {
                                isOptionStrict = true;
                            }

                            testQuestionModel.getTestOptionModelArrayList().get(0).setOption(isOptionStrict ? testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2)));
                        }
                        if (!isOptionStrict) {
                            // Null text or font fields become empty strings before trimming, and
                            // the appended user option is created as selected.
                            TestOptionModel testOptionModel = new TestOptionModel(2, "<p>" + (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim()) + "</p>", "", true, AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getTextviewoption()) ? "" : (testQuestionModel.getTestOptionModelArrayList().get(0).getTextviewoption().trim()), AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getFontfamily()) ? "" : (testQuestionModel.getTestOptionModelArrayList().get(0).getFontfamily().trim()));
                            testQuestionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                            testQuestionModel.getTestOptionModelArrayList().add(testOptionModel);

                        }
                    }

                    boolean isSelected = false;
                    for (int i = 0; i < testQuestionModel.getTestOptionModelArrayList().size(); i++) {
                        if (testQuestionModel.getTestOptionModelArrayList().get(i).isSelected()) {
                            isSelected = true;
                            userSelectedAnswersNumberList.add(i + 1);
                        }
                    }

                    boolean isCorrect = false;
                    if (userSelectedAnswersNumberList.size() == answersNumber.length) {
                        isCorrect = true;
                        for (String answer : answersNumber) {
                            if (!userSelectedAnswersNumberList.contains(AppUtils.isNullOrEmpty(answer) ? -1 : Integer.parseInt(answer))) {
                                isCorrect = false;
                            }
                        }
                    }
                    int marksCount = 0;
                    if ("1".equals(getSelectedTestTitle().getPartialMarking()) && userSelectedAnswersNumberList.size() > 0) {
                        isCorrect = true;
                        for (int u : userSelectedAnswersNumberList) {
                            if (Arrays.stream(answersNumber).noneMatch(new FilterPredicate(String.valueOf(u), 1))) {
                                isCorrect = false;
                            } else {
                                marksCount++;
                            }
                        }
                    }
                    if (!isCorrect) {
                        if (isSelected) {
                            score -= Double.parseDouble(testQuestionModel.getNegativeMarks());
                            sectionOverviewEntity.incorrect++;
                            sectionOverviewEntity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        } else {
                            sectionOverviewEntity.unattempted++;
                            sectionOverviewEntity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        }
                    } else {
                        if ("1".equals(getSelectedTestTitle().getPartialMarking())) {
                            if (!"1".equals(getSelectedTestTitle().getPartialScoringScheme())) {
                                float correctFraction = ((float) marksCount / answersNumber.length);
                                score += correctFraction * Double.parseDouble(testQuestionModel.getPositiveMarks());
                            } else {
                                if (marksCount == answersNumber.length) {
                                    score += Double.parseDouble(testQuestionModel.getPositiveMarks());
                                } else {
                                    score += marksCount;
                                }
                            }
                        } else {
                            score += Double.parseDouble(testQuestionModel.getPositiveMarks());
                        }
                        sectionOverviewEntity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        sectionOverviewEntity.correct++;
                    }
                    score = AppUtils.roundOff(score);
                    sectionOverviewEntity.totalTimeConsumed += testQuestionModel.getTimeConsumed();
                    // The score string is rewritten after each question, so it ends as the
                    // section's final rounded total.
                    sectionOverviewEntity.score = String.valueOf(score);
                }
                sectionOverviewEntityArrayList.add(sectionOverviewEntity);
            }
        }
        // The overview is saved into TEST_PAPER before endTestAttemptByApi runs, so the uploaded
        // file carries it.
        testPaper.setSectionOverviewEntityArrayList(sectionOverviewEntityArrayList);
        saveCurrentTestPaper(testPaper);
        endTestAttemptByApi(testListener);
    }

    /**
     * Returns the percentage of the section's questions whose state is not 1. An unknown or empty
     * section returns 1.
     */
    public float getSectionProgress(String sectionId) {
        float progress = 1;
        int totalQues = 0;
        int completeQues = 0;
        TestPaperModel testPaper = getTestPaperCache();
        for (TestSectionModel section : testPaper.getTestSectionModelArrayList()) {
            if (section.getSectionId().equals(sectionId)) {
                totalQues = section.getTestQuestionModelArrayList().size();
                for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                    int questionState = question.getState();
                    if (questionState != 1) {
                        completeQues += 1;
                    }
                }
            }
        }
        if (totalQues > 0) {
            // Integer division runs before the float conversion. For example, 7 of 9 gives 700 / 9
            // = 77, returned as 77.0.
            progress = completeQues * 100 / totalQues;
        } else {
            progress = 1;
        }
        return progress;
    }

    /**
     * With the section selector on, the ids of SELECTED_TEST_SECTION_LIST are joined, each
     * followed by a comma. Otherwise the result is an empty string.
     */
    public String getSelectedSectionIds() {
        String sectionIds = "";
        if ("1".equals(getSelectedTestTitle().getShowSectionSelector())) {
            List<TestSectionServerModel> list = getTestSectionServerModelList();
            for (int i = 0; i < list.size(); i++) {
                sectionIds += "" + list.get(i).getSectionId() + ",";
            }
            sectionIds.substring(0, sectionIds.length() - 1);
        }
        "sectionIds : ".concat(sectionIds);
        DebugLog.log();
        return sectionIds;
    }

    /**
     * The last section whose id equals the current section id wins; null if none.
     */
    public TestSectionModel getSelectedTestSection() {
        TestSectionModel selectedTestSection = null;
        for (TestSectionModel testSection : getTestSections()) {
            if (testSection.getSectionId().equals(getCurrentTestSectionId())) {
                selectedTestSection = testSection;
            }
        }
        return selectedTestSection;
    }

    /**
     * Each call decodes a new object, so setting fields on the returned title does not change what
     * is stored. A missing key gives a default TestTitleModel.
     */
    public TestTitleModel getSelectedTestTitle() {
        TestTitleModel testTitleModel = new Gson().fromJson(sharedpreferences.getString("SELECTED_TEST_TITLE", null), typeTestTitle);
        if (testTitleModel == null) {
            testTitleModel = new TestTitleModel();
        }
        return testTitleModel;
    }

    public String getTestAttemptId() {
        return sharedpreferences.getString("TEST_ATTEMPT_ID", "");
    }

    /**
     * Returns the stored SHOW_RESULT value, defaulting to 1.
     */
    public int getTestMode() {
        return sharedpreferences.getInt("SHOW_RESULT", 1);
    }

    /**
     * Decodes TEST_PAPER fresh on each call. It differs from getTestPaperCache only when the cache
     * was changed without saveCurrentTestPaper.
     */
    public TestPaperModel getTestPaper() {
        TestPaperModel testPaper = new Gson().fromJson(sharedpreferences.getString("TEST_PAPER", ""), typeTestPaper);
        if (testPaper == null) {
            testPaper = new TestPaperModel();
        }
        return testPaper;
    }

    public TestPaperModel getTestPaperCache() {
        return this.currentTestPaper;
    }

    /**
     * Decodes TEST_PAPER_LIST as a new ArrayList each call; empty when absent.
     */
    public ArrayList<TestPaperModel> getTestPaperList() {
        ArrayList<TestPaperModel> testPaperModelList = new Gson().fromJson(sharedpreferences.getString("TEST_PAPER_LIST", null), typeTestPaperList);
        if (testPaperModelList == null) {
            testPaperModelList = new ArrayList<>();
        }
        return testPaperModelList;
    }

    /**
     * Asks for the rank of a score in the selected test. Linked-course and partner builds post a
     * map to get_test_rankv2 under their base URL; others call the default endpoint. Offline, and
     * on transport failure, the listener is never called.
     */
    public void getTestRank(final TestAnalysisListener testOverviewListener, final double score) {
        TestTitleModel testTitle = getSelectedTestTitle();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isLinkedCourse() || AppUtils.isPartnerApp()) {
                Map<String, Object> map = new HashMap<>();
                String API = "";
                // The test id is parsed as an int, and the raw double score is sent as marks.
                map.put("test_id", Integer.parseInt(testTitle.getId()));
                map.put("user_id", getLoginManager().getUserId());
                map.put("marks", score);
                map.put("test_series_id", getSelectedTestTitle().getTestSeriesId());
                if (AppUtils.isLinkedCourse()) {
                    API = AppUtils.getLinkedCourse().getApiUrl();
                } else if (AppUtils.isPartnerApp()) {
                    API = "https://partner-api.example/";
                    map.put("client_api_url", "https://client-api.example/");
                }
                api.getTestRankByUrl(API + "get/get_test_rankv2", map).enqueue(new ApiCallback<RankResponse>() {
                    @Override
                    public void onResponse(ApiCall<RankResponse> call, ApiResponse<RankResponse> response) {
                        // Success here needs a body but does not check the code range the other
                        // calls use; anything else goes to handleErrorAuth.
                        if (response.raw.isSuccessful() && response.body != null) {
                            testOverviewListener.setRank(response.body.getData());
                            return;
                        }
                        handleErrorAuth(testOverviewListener, response.raw.code);
                    }

                    @Override
                    public void onFailure(ApiCall<RankResponse> call, Throwable t) {
                        Objects.toString(t);
                        DebugLog.log();
                    }
                });
            } else {
                api.getTestRank(Integer.parseInt(testTitle.getId()), getLoginManager().getUserId(), score, getSelectedTestTitle().getTestSeriesId()).enqueue(new ApiCallback<RankResponse>() {
                    @Override
                    public void onResponse(ApiCall<RankResponse> call, ApiResponse<RankResponse> response) {
                        if (response.raw.isSuccessful() && response.body != null) {
                            testOverviewListener.setRank(response.body.getData());
                            return;
                        }
                        handleErrorAuth(testOverviewListener, response.raw.code);
                    }

                    @Override
                    public void onFailure(ApiCall<RankResponse> call, Throwable t) {
                        Objects.toString(t);
                        DebugLog.log();
                    }
                });
            }
        }
    }

    /**
     * Returns the first section with this id in the cached paper, or null.
     */
    public TestSectionModel getTestSection(final String sectionId) {
        final TestPaperModel testPaper = getTestPaperCache();
        for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
            if (sectionId.equals(sectionModel.getSectionId())) {
                return sectionModel;
            }
        }
        return null;
    }

    /**
     * Decodes SELECTED_TEST_SECTION_LIST; empty list when absent.
     */
    public ArrayList<TestSectionServerModel> getTestSectionServerModelList() {
        Type type = new TypeToken<ArrayList<TestSectionServerModel>>() {
        }.getType();
        ArrayList<TestSectionServerModel> testSectionServerModelList = new Gson().fromJson(sharedpreferences.getString("SELECTED_TEST_SECTION_LIST", null), type);
        if (testSectionServerModelList == null) {
            testSectionServerModelList = new ArrayList<>();
        }
        return testSectionServerModelList;
    }

    public List<TestSectionModel> getTestSections() {
        return getTestPaperCache().getTestSectionModelArrayList();
    }

    // Returns the i-th entry of a '+'-separated list of times.
    public String getTimerValue(int i, String s) {
        // For "60+30+20", i = 0 returns "60" and i = 2 (the number of '+' signs) returns "20".
        // Other indexes are cut between the positions AppUtils.nthIndexOf reports. The string must
        // contain '+', because the lastIndexOf substring below throws otherwise.
        String questionTime1;
        DebugLog.log();
        int lastindex = AppUtils.countChar(s, '+');
        DebugLog.log();
        String lastindexitem = s.substring(s.lastIndexOf('+'));
        DebugLog.log();
        if (i == 0) {
            questionTime1 = s.substring(0, s.indexOf('+'));
        } else if (AppUtils.countChar(s, '+') == i) {
            questionTime1 = s.substring(s.lastIndexOf('+') + 1);
        } else {
            int currentindex = AppUtils.nthIndexOf(s, i, '+');
            int nextindex = AppUtils.nthIndexOf(s, i + 1, '+');
            questionTime1 = s.substring(currentindex + 1, nextindex);
        }
        return questionTime1;
    }

    /**
     * Returns the translated question at the current number's index, for the current section only.
     * The section's translation list must be non-empty and the same size as its question list;
     * otherwise the result is null.
     */
    public TestQuestionModel getTranslatedQuestions() {
        DebugLog.log();
        TestPaperModel testPaper = getTestPaperCache();
        for (int i = 0; i < testPaper.getTestSectionModelArrayList().size(); i++) {
            // A section without a current number gives index -2 here, and unlike
            // getOriginalQuestions this throws, because nothing catches it.
            if (testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size() != 0 && (testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size() == testPaper.getTestSectionModelArrayList().get(i).getTestQuestionModelArrayList().size()) && getCurrentTestSectionId().equals(testPaper.getTestSectionModelArrayList().get(i).getSectionId())) {
                return testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().get(getCurrentQuestionNumber(getCurrentTestSectionId()) - 1);
            }
        }
        return null;
    }

    /**
     * Same rule as above, but takes the question number from the caller.
     */
    public TestQuestionModel getTranslatedQuestions(int questionNumber) {
        TestPaperModel testPaper = getTestPaperCache();
        for (int i = 0; i < testPaper.getTestSectionModelArrayList().size(); i++) {
            if (testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size() != 0 && (testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().size() == testPaper.getTestSectionModelArrayList().get(i).getTestQuestionModelArrayList().size()) && getCurrentTestSectionId().equals(testPaper.getTestSectionModelArrayList().get(i).getSectionId())) {
                return testPaper.getTestSectionModelArrayList().get(i).getTranslationQuestionModelArrayList().get(questionNumber - 1);
            }
        }
        return null;
    }

    // Returns the i-th entry of a ','-separated list of times.
    public String getUnrestrictedTimerValue(int i, String s) {
        // For "45,30", i = 0 returns "45" and i = 1 (the comma count) returns "30". The string
        // must contain a comma for i = 0, because indexOf returns -1 otherwise.
        String questionTime1;
        DebugLog.log();
        AppUtils.countChar(s, ',');
        DebugLog.log();
        if (i == 0) {
            questionTime1 = s.substring(0, s.indexOf(','));
        } else if (AppUtils.countChar(s, ',') == i) {
            questionTime1 = s.substring(s.lastIndexOf(',') + 1);
        } else {
            DebugLog.log();
            int currentindex = AppUtils.nthIndexOf(s, i, ',');
            AppUtils.nthIndexOf(s, i + 1, ',');
            DebugLog.log();
            int nextindex = AppUtils.nthIndexOf(s, i + 1, ',');
            questionTime1 = s.substring(currentindex + 1, nextindex);
        }
        return questionTime1;
    }

    /**
     * The paper's current position must be a valid index into its section list.
     */
    public boolean isCurrentSectionPosition(String sectionId) {
        TestPaperModel testPaper = getTestPaperCache();
        return sectionId.equals(testPaper.getTestSectionModelArrayList().get(testPaper.getCurrentSectionPosition()).getSectionId());
    }

    /**
     * A position beyond the list returns false, so the tab is treated as enabled.
     */
    public boolean isCurrentTabDisabled(int position) {
        TestPaperModel testPaper = getTestPaperCache();
        if (testPaper.getTestSectionModelArrayList().size() > position) {
            return testPaper.getTestSectionModelArrayList().get(position).isSectionCompleted();
        }
        return false;
    }

    public boolean isLastSection() {
        return getTestPaperCache().getCurrentSectionPosition() == (getTestPaperCache().getTestSectionModelArrayList().size() - 1);
    }

    public boolean isSectionWisePaper() {
        return sharedpreferences.getBoolean("IS_SECTION_WISE_PAPER", false);
    }

    public boolean isSectionWiseUnrestrictedPaper() {
        return sharedpreferences.getBoolean("IS_SECTION_WISE_PAPER_UNRESTRICTED", false);
    }

    /**
     * Reports a question with the user id, title id, comment, type and a client API URL. The
     * confirmation toast shows for any HTTP response, even an error code. Offline nothing is sent.
     */
    public void reportQuestion(String quesId, String comment, String type) {
        ReportQuestionRequestModel reportQuestionRequestModel = new ReportQuestionRequestModel(getLoginManager().getUserId(), quesId, getSelectedTestTitle().getId(), comment, type, "https://client-api.example/");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isPartnerApp()) {
                api.reportQuestionByUrl("https://partner-api.example/Test_Series/report_question", reportQuestionRequestModel).enqueue(new ApiCallback<StatusResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.report_submitted), Toast.LENGTH_SHORT).show();
                        DebugLog.log();
                    }

                    @Override
                    public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                        Objects.toString(t);
                        DebugLog.log();
                    }
                });
            } else {
                api.reportQuestion(reportQuestionRequestModel).enqueue(new ApiCallback<StatusResponseModel>() {
                    public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.report_submitted), Toast.LENGTH_SHORT).show();
                        DebugLog.log();
                    }

                    public void onFailure(ApiCall<StatusResponseModel> call, Throwable error) {
                        Objects.toString(error);
                        DebugLog.log();
                    }
                });
            }
        }
    }

    /**
     * Every edit to the paper must pass through here to reach TEST_PAPER; the cache and the stored
     * JSON change together.
     */
    public void saveCurrentTestPaper(TestPaperModel testPaper) {
        this.currentTestPaper = testPaper;
        editor.putString("TEST_PAPER", new Gson().toJson(testPaper));
        editor.apply();
    }

    /**
     * A null or empty list stores null, which SharedPreferences treats as removing the key.
     * getSectionList then returns an empty list.
     */
    public void saveSectionList(List<TestSectionServerModel> sectionServerModelList) {
        editor.putString("TEST_SECTION_LIST", AppUtils.isEmptyList(sectionServerModelList) ? null : new Gson().toJson(sectionServerModelList));
        editor.apply();
    }

    /**
     * Stores the paper in TEST_PAPER_LIST, replacing the last entry with the same id and appending
     * the paper at the end. The most recently saved paper is therefore last. commit blocks the
     * calling thread until the write finishes.
     */
    public void saveTestPaper(TestPaperModel testPaper) {
        List<TestPaperModel> paperModels = getTestPaperList();
        TestPaperModel testPaperModel = null;
        for (TestPaperModel candidate : paperModels) {
            if (testPaper.getId().equals(candidate.getId())) {
                testPaperModel = candidate;
            }
        }
        // Only the matched entry is removed; any earlier entries with the same id stay in the
        // list.
        if (testPaperModel != null) {
            paperModels.remove(testPaperModel);
        }
        paperModels.add(testPaper);
        // The cast holds because getTestPaperList always builds an ArrayList.
        shortenTestPaperList((ArrayList<TestPaperModel>) paperModels);
        try {
            editor.putString("TEST_PAPER_LIST", new Gson().toJson(paperModels));
            editor.commit();
        } catch (OutOfMemoryError error) {
            // If serialising the whole list runs out of memory, the list is cut down to just this
            // paper and saved again.
            paperModels.clear();
            paperModels.add(testPaper);
            shortenTestPaperList((ArrayList<TestPaperModel>) paperModels);
            editor.putString("TEST_PAPER_LIST", new Gson().toJson(paperModels));
            editor.commit();
        }
    }

    /**
     * Sets the counter without a range check, unlike updateCurrentQuestion. Any number, even one
     * beyond the total, is stored.
     */
    public void setCurrentQuestionNumber(String sectionId, int questionNumber) {
        List<TestSectionServerModel> sectionServerModelList = getSectionList();
        for (TestSectionServerModel serverModel : sectionServerModelList) {
            if (sectionId.equals(serverModel.getSectionId())) {
                serverModel.setCurrentQuestion(questionNumber);
            }
        }
        saveSectionList(sectionServerModelList);
    }

    public void setCurrentSectionPosition(int currentSectionPosition) {
        TestPaperModel testPaperModel = getTestPaperCache();
        testPaperModel.setCurrentSectionPosition(currentSectionPosition);
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * An id not found leaves -1, which is stored as the position; later position lookups such as
     * getSectionConsumedTime then throw.
     */
    public void setCurrentSectionPositionById(String sectionId) {
        TestPaperModel testPaperModel = getTestPaperCache();
        int currentSectionPosition = -1;
        for (int sectionPosition = 0; sectionPosition < testPaperModel.getTestSectionModelArrayList().size(); sectionPosition++) {
            if (sectionId.equals(testPaperModel.getTestSectionModelArrayList().get(sectionPosition).getSectionId())) {
                currentSectionPosition = sectionPosition;
            }
        }
        setCurrentSectionPosition(currentSectionPosition);
    }

    /**
     * Reads by index into TEST_SECTION_LIST, so the position must be in range.
     */
    public void setCurrentTestSectionId(int position) {
        List<TestSectionServerModel> testSectionServerModelList = getSectionList();
        editor.putString("CURRENT_TEST_SECTION_ID", testSectionServerModelList.get(position).getSectionId());
        editor.apply();
    }

    public void setCurrentTestSectionId(String testSectionId) {
        editor.putString("CURRENT_TEST_SECTION_ID", testSectionId);
        editor.apply();
    }

    public void setNextQuestionModel(TestQuestionModel nextQuestionModel) {
        editor.putString("NEXT_QUESTION_MODEL", new Gson().toJson(nextQuestionModel));
        editor.apply();
    }

    /**
     * Marks every section with this id as completed and saves the paper.
     */
    public void setSectionCompletedStatus(String sectionId) {
        TestPaperModel testPaper = getTestPaperCache();
        for (int s = 0; s < testPaper.getTestSectionModelArrayList().size(); s++) {
            if (sectionId.equals(testPaper.getTestSectionModelArrayList().get(s).getSectionId())) {
                testPaper.getTestSectionModelArrayList().get(s).setSectionCompleted(true);
            }
        }
        saveCurrentTestPaper(testPaper);
    }

    public void setSectionWiseTimer(boolean isSectionWisePaperTimer) {
        editor.putBoolean("IS_SECTION_WISE_PAPER", isSectionWisePaperTimer);
        editor.apply();
    }

    public void setSectionWiseUnrestrictedTimer(boolean isSectionWiseUnrestrictedPaperTimer) {
        editor.putBoolean("IS_SECTION_WISE_PAPER_UNRESTRICTED", isSectionWiseUnrestrictedPaperTimer);
        editor.apply();
    }

    /**
     * The sections must be saved first, because setTestPaper builds its section skeleton from
     * getSectionList.
     */
    public void setSelectionOnCreateTest(List<TestSectionServerModel> sectionServerModelList, List<QuestionResponseModel> testQuestionList, TestNavigationCallback callback) {
        saveSectionList(sectionServerModelList);
        setTestPaper(testQuestionList, null, callback);
    }

    /**
     * Builds a new paper from the server questions and makes it current. It also stores it in the
     * paper list, resets the section counters, sets the translate toggle and calls onSuccess, then
     * startTestAttempt.
     */
    public void setTestPaper(List<QuestionResponseModel> questionModelList, @Nullable List<QuestionResponseModel> translationQuestionModelList, TestNavigationCallback callback) {
        // Questions are sorted by numeric id before numbering, so question numbers follow id order
        // within each section.
        Collections.sort(questionModelList, Comparator.comparingLong((QuestionResponseModel question) -> Long.parseLong(question.getId())));
        String otherOption = getApplication().getResources().getString(R.string.other_option);
        TestTitleModel testTitleModel = getSelectedTestTitle();
        TestTypeHelper testTypeHelper = new TestTypeHelper();
        testTypeHelper.setTestTitle(testTitleModel);
        ArrayList<TestSectionModel> arrayList = new ArrayList<>();
        List<TestSectionServerModel> getAllSections = getSectionList();
        for (TestSectionServerModel sec : getAllSections) {
            // One empty section is created per TEST_SECTION_LIST entry, in that order. A question
            // whose section id matches none of them is left out of the paper.
            arrayList.add(new TestSectionModel(sec.getSectionId(), sec.getSectionTitle(), sec.getSectionImageLink(), sec.getIsOptional(), sec.getPartTitle(), sec.getMaxQuestion(), new ArrayList<>(), new ArrayList<>(), sec.getCutoffScore()));
        }
        for (QuestionResponseModel questionModel : questionModelList) {
            ArrayList<TestOptionModel> testOptionModelList = getTestOptionList(questionModel);
            // For the GPSC and RSSMSB UI types an extra option with the R.string.other_option text
            // is appended after the last one. For example, four options gain option 5.
            if (TestUiTypes.GPSC == testTypeHelper.uiType || TestUiTypes.RSSMSB == testTypeHelper.uiType) {
                testOptionModelList.add(new TestOptionModel(testOptionModelList.size() + 1, otherOption, "", false, "", null));
            }
            for (TestSectionModel t : arrayList) {
                if (t.getSectionId().equals(questionModel.getSectionId())) {
                    // The number is the question's position in its section at insertion. For
                    // example, a section receiving ids 10, 12 and 15 numbers them 1, 2 and 3.
                    t.getTestQuestionModelArrayList().add(new TestQuestionModel(t.getTestQuestionModelArrayList().size() + 1, questionModel, testOptionModelList));
                }
            }
        }
        // Translations are numbered independently in the same way. They line up with the originals
        // by number only when both sets hold the same questions per section in the same id order.
        if (translationQuestionModelList != null && translationQuestionModelList.size() > 0) {
            for (QuestionResponseModel questionModel : translationQuestionModelList) {
                ArrayList<TestOptionModel> testOptionModelList = getTestOptionList(questionModel);
                if (TestUiTypes.GPSC == testTypeHelper.uiType || TestUiTypes.RSSMSB == testTypeHelper.uiType) {
                    testOptionModelList.add(new TestOptionModel(testOptionModelList.size() + 1, otherOption, "", false, "", null));
                }
                for (TestSectionModel s : arrayList) {
                    if (s.getSectionId().equals(questionModel.getSectionId())) {
                        s.getTranslationQuestionModelArrayList().add(new TestQuestionModel(s.getTranslationQuestionModelArrayList().size() + 1, questionModel, testOptionModelList));
                    }
                }
            }
        }

        testTitleModel.getShuffleQuestions();
        DebugLog.log();

        ArrayList<TestSectionModel> list = new ArrayList<>();
        int totalQuestions = 0;
        int totalTranslatedQuestion = 0;

        for (TestSectionModel sectionModel : arrayList) {

            if (sectionModel.getTestQuestionModelArrayList() != null && sectionModel.getTranslationQuestionModelArrayList() != null) {

                totalQuestions = totalQuestions + sectionModel.getTestQuestionModelArrayList().size();
                totalTranslatedQuestion = totalTranslatedQuestion + sectionModel.getTranslationQuestionModelArrayList().size();

            }

            if ("1".equals(testTitleModel.getShuffleQuestions())) {
                long seed = System.nanoTime();
                // Both lists get a Random with the same seed, so lists of equal length are
                // shuffled into the same order. This keeps each translation next to its original
                // before both are renumbered 1..n.
                Collections.shuffle(sectionModel.getTestQuestionModelArrayList(), new Random(seed));
                Collections.shuffle(sectionModel.getTranslationQuestionModelArrayList(), new Random(seed));
                int size = sectionModel.getTestQuestionModelArrayList().size();
                for (int j = 0; j < size; j++) {
                    sectionModel.getTestQuestionModelArrayList().get(j).setQuestionNumber(j + 1);
                    // The translation list is renumbered with the same j, for as many entries as
                    // it has.
                    if (!AppUtils.isEmptyList(sectionModel.getTranslationQuestionModelArrayList()) && j < sectionModel.getTranslationQuestionModelArrayList().size()) {
                        sectionModel.getTranslationQuestionModelArrayList().get(j).setQuestionNumber(j + 1);
                    }
                }
            }
            list.add(sectionModel);
        }

        DebugLog.log();

        // Totals are compared across the whole paper. A paper with no translations shows the
        // toggle only when it also has no questions (0 equals 0).
        if (totalQuestions == totalTranslatedQuestion) {
            callback.setTranslateVisibility(true);
        } else {
            callback.setTranslateVisibility(false);
        }

        // The new paper becomes both the cache and the newest entry in TEST_PAPER_LIST.
        TestPaperModel newTestPapermodel = new TestPaperModel(testTitleModel, list);
        saveCurrentTestPaper(newTestPapermodel);
        saveTestPaper(newTestPapermodel);
        // Each section's total is set to its question count and its position to 1, so navigation
        // starts at question 1 everywhere.
        List<TestSectionServerModel> testSectionServerModelList = getSectionList();
        for (TestSectionServerModel serverModel : testSectionServerModelList) {
            for (TestSectionModel sectionModel : newTestPapermodel.getTestSectionModelArrayList()) {
                if (serverModel.getSectionId().equals(sectionModel.getSectionId())) {
                    serverModel.setTotalQuestion(sectionModel.getTestQuestionModelArrayList().size());
                    serverModel.setCurrentQuestion(1);
                }
            }
        }
        saveSectionList(testSectionServerModelList);
        callback.onSuccess();
        // onSuccess runs before startTestAttempt, so the screen proceeds even if the time value
        // turns out to be invalid.
        startTestAttempt(callback);
    }

    public void setTestPaperCompleted() {
        TestPaperModel testPaper = getTestPaperCache();
        testPaper.setCompleted(true);
        saveCurrentTestPaper(testPaper);
    }

    public void setTestPaperTimeRemaining(int timeRemaining) {
        TestPaperModel testPaperModel = getTestPaperCache();
        testPaperModel.setTimeRemaining(timeRemaining);
        saveCurrentTestPaper(testPaperModel);
    }

    /**
     * Rebuilds TEST_SECTION_LIST with one entry per section of the given paper, in paper order.
     */
    public void setTestSectionServerFromTestPaper(TestPaperModel testPaper) {
        ArrayList<TestSectionServerModel> sectionServerModels = new ArrayList<>();
        for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
            sectionServerModels.add(new TestSectionServerModel(sectionModel));
        }
        saveSectionList(sectionServerModels);
    }

    /**
     * Stores a copy of each paper, made with TestPaperModel's copy constructor, as JSON under
     * TEST_PAPER_LIST_SHORTENED.
     */
    public void shortenTestPaperList(ArrayList<TestPaperModel> testPaperList) {
        ArrayList<TestPaperModel> shortenedList = new ArrayList<>();
        for (TestPaperModel paper : testPaperList) {
            shortenedList.add(new TestPaperModel(paper));
        }
        editor.putString("TEST_PAPER_LIST_SHORTENED", new Gson().toJson(shortenedList));
        editor.apply();
    }

    /**
     * Reads the test length in minutes from the title and converts it to seconds. It builds the
     * start request from the new paper wrapper, then saves the cached paper into the list. Any
     * unparseable time shows a toast and returns before the save.
     */
    public void startTestAttempt(final TestNavigationCallback testTermsListener) {
        TestTitleModel testTitle = getSelectedTestTitle();
        int timeInt = 0;
        // A time with '+' or ',' lists several values, and only the first is used. For example,
        // "60+30" gives 60, "45,30" gives 45 and "90" gives 90.
        if (testTitle.getTime().contains("+")) {
            try {
                timeInt = Integer.parseInt(getTimerValue(0, testTitle.getTime()));
            } catch (Exception e) {
                Toast.makeText(getApplication(), "Time is invalid", Toast.LENGTH_LONG).show();
                return;
            }
        } else if (testTitle.getTime().contains(",")) {
            try {
                timeInt = Integer.parseInt(getUnrestrictedTimerValue(0, testTitle.getTime()));
            } catch (Exception e) {
                Toast.makeText(getApplication(), "Time is invalid", Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            try {
                timeInt = Integer.parseInt(testTitle.getTime());
            } catch (Exception e) {
                Toast.makeText(getApplication(), "Time is invalid", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // Minutes are converted to seconds, so 90 gives 5400.
        int timeSeconds = timeInt * 60;
        StartTestAttemptRequestModel startTestAttemptRequestModel = new StartTestAttemptRequestModel(testTitle.getId(), getLoginManager().getUserId(), String.valueOf(timeSeconds), new Gson().toJson(getNewTestPaper()));
        saveTestPaper(getTestPaperCache());
    }

    /**
     * Downloads the analysis from the given URL. A transport failure reports as code 500, and
     * offline nothing happens.
     */
    public void testAnalysis(final TestAnalysisListener listener, String url) {
        if (isOnline()) {
            getApi().getTestAnalysis(url, RemoteConfig.getReferer()).enqueue(new ApiCallback<TestAnalysisModel>() {
                @Override
                public void onResponse(ApiCall<TestAnalysisModel> call, ApiResponse<TestAnalysisModel> response) {
                    if (response.raw.isSuccessful() && response.body != null) {
                        listener.setTestAnalysis(response.body);
                        return;
                    }
                    handleError(listener, response.raw.code);
                }

                @Override
                public void onFailure(ApiCall<TestAnalysisModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        }
    }

    /**
     * First asks the server for the analysis URL, then calls testAnalysis with it. An empty URL in
     * a successful response ends the chain without any callback.
     */
    public void testAnalysisUrl(final TestAnalysisListener listener) {
        ArrayMap map = new ArrayMap(0);
        map.put("test_id", getSelectedTestTitle().getId());
        if (AppUtils.isPartnerApp()) {
            map.put("client_api_url", "https://client-api.example/");
        }
        if (isOnline()) {
            String base_url = "";
            ApiService apiService;
            // Linked-course and partner builds get a service bound to their own base URL, while
            // other builds use the default one.
            if (AppUtils.isLinkedCourse()) {
                base_url = AppUtils.getLinkedCourse().getApiUrl();
                apiService = getStudyPassApi(base_url);
            } else if (AppUtils.isPartnerApp()) {
                base_url = "https://partner-api.example/";
                apiService = getStudyPassApi(base_url);
            } else {
                apiService = getApi();
            }
            apiService.getTestAnalysisUrl(map).enqueue(new ApiCallback<TestAnalysisUrlModel>() {
                @Override
                public void onResponse(ApiCall<TestAnalysisUrlModel> call, ApiResponse<TestAnalysisUrlModel> response) {
                    if (response.raw.isSuccessful() && response.body != null) {
                        response.body.toString();
                        DebugLog.log();
                        TestAnalysisUrlModel responseModel = response.body;
                        if (!AppUtils.isNullOrEmpty(responseModel.getData())) {
                            testAnalysis(listener, responseModel.getData());
                        }
                        return;
                    }
                    handleError(listener, response.raw.code);
                }

                @Override
                public void onFailure(ApiCall<TestAnalysisUrlModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        }
    }

    /**
     * Flag 0 is Base64.DEFAULT, so the output is padded and broken into lines, with a trailing
     * newline.
     */
    public String toBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), 0);
    }

    /**
     * Turns a state-3 question in the current section back to 2 if any option is selected, or to 1
     * if none is. Other states are left unchanged.
     */
    public void unMarkQuestionState(int currentQuesNo) {
        String currentTestSectionId = getCurrentTestSectionId();
        TestPaperModel testPaper = getTestPaperCache();
        for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(currentTestSectionId)) {
                for (TestQuestionModel question : sectionModel.getTestQuestionModelArrayList()) {
                    if (question.getQuestionNumber() == currentQuesNo) {
                        if (question.getState() == 3) {
                            question.setState(1);
                            for (TestOptionModel optionModel : question.getTestOptionModelArrayList()) {
                                if (optionModel.isSelected()) {
                                    question.setState(2);
                                }
                            }
                        }
                    }
                }
            }
        }
        saveCurrentTestPaper(testPaper);
    }

    /**
     * Stores the number only when it is between 1 and the section's total; otherwise the list is
     * saved unchanged.
     */
    public void updateCurrentQuestion(String currentTestSectionId, int questionNumber) {
        if (questionNumber > 0) {
            List<TestSectionServerModel> testSectionServerModelList = getSectionList();
            for (TestSectionServerModel serverModel : testSectionServerModelList) {
                // For example, with a total of 20, 21 is ignored and 20 is stored.
                if (currentTestSectionId.equals(serverModel.getSectionId()) && questionNumber <= serverModel.getTotalQuestion()) {
                    serverModel.setCurrentQuestion(questionNumber);
                }
            }
            saveSectionList(testSectionServerModelList);
        }
    }

    /**
     * Returns 1 when the number passes the section's last question, after telling the listener to
     * end the test, end the section or move on. Otherwise it returns 0, including for numbers of 0
     * or less and for an unknown section.
     */
    public int updateCurrentQuestion(final String currentTestSectionId, int questionNumber, final TestListener testListener) {
        int leftSection = 0;
        if (questionNumber > 0) {
            final List<TestSectionServerModel> testSectionServerModelList = getSectionList();

            for (TestSectionServerModel serverModel : testSectionServerModelList) {
                // For example, with a total of 20, 20 is stored as the current question, while 21
                // takes the section-end branch.
                if (currentTestSectionId.equals(serverModel.getSectionId()) && questionNumber <= serverModel.getTotalQuestion()) {
                    serverModel.setCurrentQuestion(questionNumber);
                } else if (currentTestSectionId.equals(serverModel.getSectionId()) && questionNumber > serverModel.getTotalQuestion()) {
                    // On leftSection section-wise paper the last section ends the test. Earlier sections end
                    // in place unless the paper is unrestricted, in which case navigation moves
                    // on.
                    if (isSectionWisePaper() && isLastSection()) {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.test_has_ended), Toast.LENGTH_SHORT).show();
                        testListener.restartQuestionTimer();
                        testListener.setCenterTestSubmitVisibility(true);
                    } else {
                        if (isSectionWisePaper() && !isSectionWiseUnrestrictedPaper()) {
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.section_has_ended), Toast.LENGTH_SHORT).show();
                            testListener.restartQuestionTimer();
                            testListener.setCenterSectionSubmitVisibility(true);
                        } else {
                            testListener.moveToNextSection();
                        }
                    }
                    // The counter stays at the last question when leaving the section, so going
                    // back later returns to it.
                    leftSection = 1;
                }
            }

            saveSectionList(testSectionServerModelList);
        }
        return leftSection;
    }

    /**
     * Steps the counter back. 0 means the user went before question 1, which either ends a
     * restricted section-wise section or moves to the previous section. Any other number is stored
     * without a range check.
     */
    public int updateCurrentQuestionPrevious(String currentTestSectionId, int questionNumber, TestListener testListener) {
        int leftSection = 0;
        DebugLog.log();
        List<TestSectionServerModel> testSectionServerModelList = getSectionList();
        for (TestSectionServerModel serverModel : testSectionServerModelList) {
            if (currentTestSectionId.equals(serverModel.getSectionId()) && questionNumber != 0) {
                serverModel.setCurrentQuestion(questionNumber);
            } else if (currentTestSectionId.equals(serverModel.getSectionId()) && questionNumber == 0) {
                // A restricted section-wise paper never moves backwards into an earlier section;
                // it only offers section submission.
                if (isSectionWisePaper() && !isSectionWiseUnrestrictedPaper()) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.section_has_ended), Toast.LENGTH_SHORT).show();
                    testListener.restartQuestionTimer();
                    testListener.setCenterSectionSubmitVisibility(true);
                } else {
                    testListener.moveToPreviousSection();
                }
                leftSection = 1;
            }
        }
        saveSectionList(testSectionServerModelList);
        return leftSection;
    }

    /**
     * Toggles one option of a question in the current section and keeps the translated copy in
     * step. This variant starts from getTestPaper, a fresh decode of TEST_PAPER, and saves it as
     * the cache. Cache edits not yet saved are therefore replaced.
     */
    public void updateOptionState(int questionNumber, int optionNumber, boolean isSelected) {
        String currentTestSectionId = getCurrentTestSectionId();
        TestPaperModel testPaper = getTestPaper();
        boolean isAnyOptionSelected = isSelected;
        int found = 0;
        for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(currentTestSectionId)) {


                TestQuestionModel questionModelOriginal = (TestQuestionModel) sectionModel.getTestQuestionModelArrayList().stream().filter(question -> questionNumber == question.getQuestionNumber()).findAny().orElse(null);


                if (questionModelOriginal != null) {

                    for (TestOptionModel option : questionModelOriginal.getTestOptionModelArrayList()) {
                        // Question type "1" clears every option before the chosen one is applied,
                        // giving single choice. For example, selecting option 3 deselects 1 and 2,
                        // and deselecting 3 then returns the state to 1.
                        if (questionModelOriginal.getQuestionType().equals("1")) {
                            option.setSelected(false);
                        }
                        // Options are matched by getOptionNumber, which keeps the source slot even
                        // when an earlier slot is empty.
                        if (option.getOptionNumber() == optionNumber) {
                            option.setSelected(isSelected);
                            if (isSelected) {
                                questionModelOriginal.setState(2);
                            }
                        } else {
                            if (option.isSelected()) {
                                isAnyOptionSelected = true;
                            }
                        }
                        found = 1;
                    }
                    // Deselecting leaves state 2 only if another option is still selected;
                    // otherwise the question goes back to 1.
                    if (!isAnyOptionSelected) {
                        questionModelOriginal.setState(1);
                    }
                }
                // The translated copy is updated only when both lists have the same size.
                // isAnyOptionSelected carries over from the original, and here the state reset is
                // checked inside the option loop.
                if (sectionModel.getTestQuestionModelArrayList().size() == sectionModel.getTranslationQuestionModelArrayList().size()) {


                    TestQuestionModel questionModelTranslated = (TestQuestionModel) sectionModel.getTranslationQuestionModelArrayList().stream().filter(question -> questionNumber == question.getQuestionNumber()).findAny().orElse(null);

                    if (questionModelTranslated != null) {
                        for (TestOptionModel option : questionModelTranslated.getTestOptionModelArrayList()) {
                            if (questionModelTranslated.getQuestionType().equals("1")) {
                                option.setSelected(false);
                            }
                            if (option.getOptionNumber() == optionNumber) {
                                option.setSelected(isSelected);
                                if (isSelected) {
                                    questionModelTranslated.setState(2);
                                }
                            } else {
                                if (option.isSelected()) {
                                    isAnyOptionSelected = true;
                                }
                            }
                            if (!isAnyOptionSelected) {
                                questionModelTranslated.setState(1);
                            }
                            found = 1;
                        }
                    }
                }
                // Stops after the first current-section match that had options; sections are not
                // searched further.
                if (found != 0) {
                    break;
                }
            }
        }
        saveCurrentTestPaper(testPaper);
    }

    /**
     * Stores a typed answer on every option of the question, then marks it answered (2) or
     * unanswered (1) by whether the text is empty. This works on the cache, and translated copies
     * are updated only when both lists have the same size.
     */
    public void updateOptionState(int questionNumber, String text) {
        final String selectedSectionId = getCurrentTestSectionId();
        final TestPaperModel testPaper = getTestPaperCache();
        // The text's emptiness sets both the selection flag and the state. For example, "42"
        // selects the option with state 2, while "" deselects it with state 1.
        boolean isAnyOptionSelected = !AppUtils.isNullOrEmpty(text);
        boolean isSelectedSectionFound = false;
        for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(selectedSectionId)) {
                for (TestQuestionModel question : sectionModel.getTestQuestionModelArrayList()) {
                    if (question.getQuestionNumber() == questionNumber) {
                        if (!AppUtils.isNullOrEmpty(text)) {
                            question.setState(2);
                        } else {
                            question.setState(1);
                        }
                        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                            option.setSelected(isAnyOptionSelected);
                            option.setOptionVal(text);
                            isSelectedSectionFound = true;
                        }
                    }
                    if (isSelectedSectionFound) {
                        break;
                    }
                }
                // The translation list is searched even after the original matched, so both copies
                // receive the same text.
                if (sectionModel.getTestQuestionModelArrayList().size() == sectionModel.getTranslationQuestionModelArrayList().size()) {
                    for (TestQuestionModel question : sectionModel.getTranslationQuestionModelArrayList()) {
                        if (question.getQuestionNumber() == questionNumber) {
                            if (!AppUtils.isNullOrEmpty(text)) {
                                question.setState(2);
                            } else {
                                question.setState(1);
                            }
                            for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                                option.setSelected(isAnyOptionSelected);
                                option.setOptionVal(text);
                                isSelectedSectionFound = true;
                            }
                        }
                        if (question.getQuestionNumber() == questionNumber) {
                            break;
                        }
                    }
                }
            }
            if (isSelectedSectionFound) {
                break;
            }
        }
        saveCurrentTestPaper(testPaper);
    }

    /**
     * Sets a question's state in the current section, except that a question in state 3 is not
     * changed to 2. Marking an answer therefore does not clear state 3.
     */
    public void updateQuestionState(int questionNumber, int state) {
        String currentTestSectionId = getCurrentTestSectionId();
        TestPaperModel testPaper = getTestPaperCache();
        for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
            if (sectionModel.getSectionId().equals(currentTestSectionId)) {
                Iterator<TestQuestionModel> it = sectionModel.getTestQuestionModelArrayList().iterator();
                while (it.hasNext()) {
                    TestQuestionModel question = it.next();
                    if (question.getQuestionNumber() == questionNumber) {
                        // The break ends the scan of this section's list only, and the paper is
                        // still saved.
                        if (question.getState() == 3 && state == 2) {
                            break;
                        }
                        question.setState(state);
                    }
                }
            }
        }
        saveCurrentTestPaper(testPaper);
    }

    /**
     * Replaces, not adds to, the question's time. The caller must pass the total time spent so
     * far.
     */
    public void updateQuestionTimeConsumed(int questionNumber, int timeConsumed) {
        String currentTestSectionId = getCurrentTestSectionId();
        TestPaperModel testPaper = getTestPaperCache();
        if (testPaper != null) {
            for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
                if (sectionModel.getSectionId().equals(currentTestSectionId)) {
                    Iterator<TestQuestionModel> it = sectionModel.getTestQuestionModelArrayList().iterator();
                    while (it.hasNext()) {
                        TestQuestionModel question = it.next();
                        if (question.getQuestionNumber() == questionNumber) {
                            question.setTimeConsumed(timeConsumed);
                        }
                    }
                }
            }
        }
        saveCurrentTestPaper(testPaper);
    }

    /**
     * AsyncTask.execute runs the save on a background executor, so saveTestPaper's synchronous
     * commit does not block the UI thread.
     */
    public void updateTestAttempt(final TestListener testQuestionListener) {
        AsyncTask.execute(() -> {
            setTestPaperTimeRemaining(testQuestionListener.getRemainingTime());
            saveTestPaper(getTestPaperCache());
        });
    }

    /**
     * Matches candidate.getId() against the argument; the last match wins, and the result is null
     * when nothing matches.
     */
    public TestPaperModel getCurrentTestPaper(String testSeriesId) {
        TestPaperModel testPaper = null;
        for (TestPaperModel candidate : getTestPaperList()) {
            if (testSeriesId.equals(candidate.getId())) {
                testPaper = candidate;
            }
        }
        return testPaper;
    }

    /** The body of updateTestAttempt's background task: store the remaining time, then save the paper. */
    static void applyRemainingTimeAndSave(TestViewModel viewModel, TestListener testQuestionListener) {
        viewModel.setTestPaperTimeRemaining(testQuestionListener.getRemainingTime());
        viewModel.saveTestPaper(viewModel.getTestPaperCache());
    }

    /**
     * Lets other classes in this package read the counter shared by fetch and upload retries.
     */
    static int getRetryCount(TestViewModel viewModel) {
        return viewModel.retryCount;
    }

    /**
     * Lets other classes in this package reset or set the shared retry counter.
     */
    static void setRetryCount(TestViewModel viewModel, int retryCount) {
        viewModel.retryCount = retryCount;
    }

    /** Used by the submit callbacks when an upload fails; see retrySubmitTestQuestions. */
    static void retrySubmitTestQuestionsStatic(int retryCount, UpdateTestAttemptRequestModel model, TestViewModel viewModel, String data, String path, TestListener testQuestionListener) {
        // data is passed on as the upload URL, because retrySubmitTestQuestions forwards it to
        // uploadFile's url parameter.
        viewModel.retrySubmitTestQuestions(data, path, testQuestionListener, model, retryCount);
    }

    /** The notice shown before a submission is retried. */
    static void showRetrySubmitMessage(TestViewModel viewModel) {
        Toast.makeText(viewModel.getApplication(), "Please wait we are try to submit data", Toast.LENGTH_SHORT).show();
    }

    // Waits a little longer before each further attempt.
    private void retrySubmitTestQuestions(final String data, final String path, final TestListener testQuestionListener, final UpdateTestAttemptRequestModel model, final int retryCount) {
        // The notice is posted to the main looper because this runs on uploadFile's executor
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getApplication(), "Please wait we are try to submit data", Toast.LENGTH_SHORT).show());
        // The delay is retryCount × 2000 + 1000 ms. For example, retry 1 waits 3000 ms and retry 3
        // waits 7000 ms. uploadFile then moves the work off the main thread again.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            DebugLog.log();
            uploadFile(data, path, testQuestionListener, model);
        }, (retryCount * 2000) + 1000);
    }

    // The upload of the saved attempt file as TaskRunnable runs it; uploadFile does the work on
    // its own thread.
    static void uploadFileInBackground(TestViewModel viewModel, TestListener listener, String url, String path, UpdateTestAttemptRequestModel model) {
        viewModel.uploadFile(url, path, listener, model);
    }

    // Uploads the saved attempt file to the given URL, then reports the attempt to the server.
    private void uploadFile(final String url, final String path, final TestListener testQuestionListener, final UpdateTestAttemptRequestModel updateTestAttemptRequestModel) {
        // Each call creates its own single-thread executor, so the synchronous HTTP call below
        // never runs on the calling thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
                okhttp3.MediaType mediaType = okhttp3.MediaType.parse("txt/*");
                Map<String, String> map = new HashMap<>();
                String api_url = "";
                // The base URL and extra fields are gathered here because the attempt update below
                // needs them once the upload succeeds.
                if (AppUtils.isLinkedCourse()) {
                    api_url = AppUtils.getLinkedCourse().getApiUrl();
                    map.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    map.put("linked_course_id", AppUtils.getLinkedCourse().getId());
                } else if (AppUtils.isPartnerApp()) {
                    api_url = "https://partner-api.example/";
                    map.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    map.put("client_api_url", "https://client-api.example/");
                }

                File f = new File(path);
                // The body reads the file at path, which endTestAttemptByApi wrote.
                RequestBody requestBody = RequestBody.create(f, mediaType);
                okhttp3.Request.Builder request = new okhttp3.Request.Builder();
                request.url(url);
                // The file goes up with an HTTP PUT to the presigned URL, along with the
                // RemoteConfig Referer header.
                request.put(requestBody);
                request.addHeader("Content-Type", "txt/*");
                request.addHeader("Referer", RemoteConfig.getReferer());

                okhttp3.Request request2 = request.build();
                try {
                    okhttp3.Call call = client.newCall(request2);
                    // The call runs synchronously through FirebasePerfOkHttpClient, so Firebase
                    // Performance Monitoring records it.
                    okhttp3.Response res = FirebasePerfOkHttpClient.execute(call);
                    // Closing frees the connection; the status code comes from the response line,
                    // so it can still be read afterwards.
                    res.close();
                    // Codes of 400 and above go to handleErrorAuth and stop there; 3xx codes count
                    // as success.
                    if (res.code() >= 400) {
                        handleErrorAuth(testQuestionListener, res.code());
                    } else {
                        if (AppUtils.isLinkedCourse() || AppUtils.isPartnerApp()) {
                            // The submission's answer shows the end dialog (retrying the upload on failure).
                            getStudyPassApi(api_url).updateTestAttempt(updateTestAttemptRequestModel, map).enqueue(new LinkedAttemptSubmitCallback(this, testQuestionListener, url, path, updateTestAttemptRequestModel));
                        } else {
                            // Other builds report the attempt through the default service, with a
                            // callback that also gets the URL and path in case a retry is needed.
                            api.updateTestAttempt(updateTestAttemptRequestModel, map).enqueue(new AttemptSubmitCallback(this, testQuestionListener, url, path, updateTestAttemptRequestModel));
                        }
                    }
                } catch (IOException ex) {
                    // An I/O failure retries while the shared counter is below 3, incrementing it
                    // first; once it is used up, only the wait dialog is dismissed.
                    if (retryCount < 3) {
                        retrySubmitTestQuestions(url, path, testQuestionListener, updateTestAttemptRequestModel, retryCount = retryCount + 1);
                    } else {
                        testQuestionListener.dismissPleaseWaitDialog();
                    }
                }
            } catch (Exception ex) {
                // Any other exception, such as a bad URL or a missing file, follows the same retry
                // rule as an I/O failure.
                if (retryCount < 3) {
                    retrySubmitTestQuestions(url, path, testQuestionListener, updateTestAttemptRequestModel, retryCount = retryCount + 1);
                } else {
                    testQuestionListener.dismissPleaseWaitDialog();
                }
            }
        });
    }

    /**
     * Returns null when the text or image is null, or when both are empty. For example, text ""
     * with image "a.png" still yields an option.
     */
    private TestOptionModel getOptionValue(int optionNo, String option, String imageUrl, String textviewoption, String fontfamily) {
        if (option == null || imageUrl == null) return null;
        if (option.equals("") && imageUrl.equals("")) return null;
        return new TestOptionModel(optionNo, option, imageUrl, false, textviewoption, fontfamily);
    }

    /**
     * Options 1 to 10 are read in order and missing ones skipped. Each keeps its slot number, so
     * with slots 1, 2 and 4 present the list positions are 1, 2 and 3 while the option numbers are
     * 1, 2 and 4.
     */
    private ArrayList<TestOptionModel> getTestOptionList(QuestionResponseModel question) {
        ArrayList<TestOptionModel> list = new ArrayList<>();
        TestOptionModel option;
        option = getOptionValue(1, question.getOption1(), question.getOptionImage1(), question.getOption1Text(), question.getOption1Font());
        if (option != null) list.add(option);
        option = getOptionValue(2, question.getOption2(), question.getOptionImage2(), question.getOption2Text(), question.getOption2Font());
        if (option != null) list.add(option);
        option = getOptionValue(3, question.getOption3(), question.getOptionImage3(), question.getOption3Text(), question.getOption3Font());
        if (option != null) list.add(option);
        option = getOptionValue(4, question.getOption4(), question.getOptionImage4(), question.getOption4Text(), question.getOption4Font());
        if (option != null) list.add(option);
        option = getOptionValue(5, question.getOption5(), question.getOptionImage5(), question.getOption5Text(), question.getOption5Font());
        if (option != null) list.add(option);
        option = getOptionValue(6, question.getOption6(), question.getOptionImage6(), question.getOption6Text(), question.getOption6Font());
        if (option != null) list.add(option);
        option = getOptionValue(7, question.getOption7(), question.getOptionImage7(), question.getOption7Text(), question.getOption7Font());
        if (option != null) list.add(option);
        option = getOptionValue(8, question.getOption8(), question.getOptionImage8(), question.getOption8Text(), question.getOption8Font());
        if (option != null) list.add(option);
        option = getOptionValue(9, question.getOption9(), question.getOptionImage9(), question.getOption9Text(), question.getOption9Font());
        if (option != null) list.add(option);
        option = getOptionValue(10, question.getOption10(), question.getOptionImage10(), question.getOption10Text(), question.getOption10Font());
        if (option != null) list.add(option);
        return list;
    }
}
