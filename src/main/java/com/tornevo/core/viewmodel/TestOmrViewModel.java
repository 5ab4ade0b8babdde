/*
 * Keeps OMR test state in shared preferences as JSON: the selected question paper, a status, the
 * current sheet and a list of all sheets keyed by test id. setTestOMRModel writes both the current
 * sheet and its list entry. The navigation methods therefore route to the test or the result
 * screen only from what that list holds. getOMRSolution must succeed before getResultModel,
 * because marking reads the answer key it keeps in memory; fetchUserRankDetail then asks for the
 * rank of a score.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.tornevo.core.model.TestOmrSolutionResponseModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.UserRankItem;

import java.util.ArrayList;
import java.util.List;

import listener.TestOmrView;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * OMR tests (a question paper PDF answered on an OMR sheet). The sheets the user has filled are
 * kept on the device, one per test, so a test can be resumed and its result shown later; the
 * answer key and the rank come from the server.
 */
public class TestOmrViewModel extends CustomViewModel {
    private static final String SELECTED_TEST_PDF = "SELECTED_TEST_PDF";
    private static final String TEST_OMR_STATUS = "TEST_OMR_STATUS";
    private static final String TEST_OMR_MODEL = "TEST_OMR_MODEL";
    private static final String TEST_OMR_LIST = "TEST_OMR_LIST";

    /** The answer key of the last test whose solution was fetched. */
    private List<TestOmrSolutionModel> solutions = new ArrayList<>();

    public TestOmrViewModel(Application application) {
        super(application);
    }

    public TestPdfModel getSelectedTestPdfModel() {
        // Returns null when no paper was selected, since Gson maps a null string to null.
        return new Gson().fromJson(getSharedPreferences().getString(SELECTED_TEST_PDF, null), TestPdfModel.class);
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        getSharedPreferences().edit().putString(SELECTED_TEST_PDF, new Gson().toJson(testPdfModel)).apply();
    }

    public TestOmrTestStatus getTestStatus() {
        // Defaults to START when no status was ever stored; valueOf throws
        // IllegalArgumentException for text that is not a constant name.
        return TestOmrTestStatus.valueOf(getSharedPreferences().getString(TEST_OMR_STATUS, TestOmrTestStatus.START.name()));
    }

    public void setTestStatus(TestOmrTestStatus status) {
        getSharedPreferences().edit().putString(TEST_OMR_STATUS, status.name()).apply();
    }

    /** The sheet being answered or shown. */
    public TestOmrModel getTestOMRModel() {
        return new Gson().fromJson(getSharedPreferences().getString(TEST_OMR_MODEL, null), TestOmrModel.class);
    }

    /** Makes the sheet the current one and keeps it among the user's sheets. */
    public void setTestOMRModel(TestOmrModel testOmrModel) {
        getSharedPreferences().edit().putString(TEST_OMR_MODEL, new Gson().toJson(testOmrModel)).apply();
        List<TestOmrModel> list = getTestOmrList();
        // Removes the old entry by id and then appends, so the list holds one sheet per test with
        // the most recently saved sheet last.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(testOmrModel.getId())) {
                list.remove(i);
                break;
            }
        }
        list.add(testOmrModel);
        // The whole list is serialised again on every save, so the cost grows with the number of
        // tests kept.
        getSharedPreferences().edit().putString(TEST_OMR_LIST, new Gson().toJson(list)).apply();
    }

    private List<TestOmrModel> getTestOmrList() {
        List<TestOmrModel> list = new Gson().fromJson(getSharedPreferences().getString(TEST_OMR_LIST, null),
                new TypeToken<ArrayList<TestOmrModel>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The user's sheet of the test, or null when it was never started. */
    public TestOmrModel getTestOmrFromList(TestPdfModel testPdfModel) {
        // Each call parses the list from preferences again and scans it by id.
        for (TestOmrModel model : getTestOmrList()) {
            if (model.getId().equals(testPdfModel.getId())) {
                return model;
            }
        }
        return null;
    }

    public boolean isTestOmrPresentInList(TestPdfModel testPdfModel) {
        return getTestOmrFromList(testPdfModel) != null;
    }

    /**
     * A finished sheet goes to its result; a started one is resumed and a new test starts fresh.
     */
    public void checkAttempts(TestPdfModel testPdfModel, boolean isLive, TestOmrView listener) {
        TestOmrModel stored = getTestOmrFromList(testPdfModel);
        // For a completed sheet the status is left as it was; only unfinished sheets set START or
        // RESUME.
        if (stored != null && stored.getCompleted()) {
            setTestOMRModel(stored);
            listener.moveToTest(true);
            return;
        }
        // Unlike the completed case, the current sheet is not replaced here; only the status tells
        // the next screen whether to resume.
        setTestStatus(stored != null ? TestOmrTestStatus.RESUME : TestOmrTestStatus.START);
        listener.moveToTest(false);
    }

    /** Starts the test again on a blank sheet, replacing the one kept. */
    public void reattemptTestOmr(TestPdfModel testPdfModel, TestOmrView listener) {
        setSelectedTestPdfModel(testPdfModel);
        // Saving the blank sheet through setTestOMRModel replaces any kept sheet with the same id,
        // so its earlier answers are lost.
        setTestOMRModel(new TestOmrModel(testPdfModel));
        setTestStatus(TestOmrTestStatus.START);
        listener.moveToTest(false);
    }

    /**
     * Finds the user's sheet of the selected test. forTest: the test screen is opened, on the
     * result when the sheet is finished (a test never started gets a blank sheet); otherwise the
     * sheet goes to the result screen, null when there is none.
     */
    public void getTestOmrWithUrl(TestOmrView listener, boolean forTest) {
        TestPdfModel testPdfModel = getSelectedTestPdfModel();
        TestOmrModel stored = testPdfModel == null ? null : getTestOmrFromList(testPdfModel);
        // The result path leaves the current sheet unchanged and may hand the screen null.
        if (!forTest) {
            listener.moveToResult(stored);
            return;
        }
        if (stored == null) {
            // The blank sheet is saved straight away below, so from then on the test counts as
            // present in the list.
            stored = new TestOmrModel(testPdfModel);
        }
        setTestOMRModel(stored);
        listener.moveToTest(stored.getCompleted());
    }

    /** Fetches the answer key of the sheet's test; the screen then builds its result (setUi). */
    public void getOMRSolution(TestOmrView listener, TestOmrModel testOmrModel) {
        // Offline goes straight to the report error, the same as a failed response.
        if (!isOnline()) {
            listener.errorGeneratingReport();
            return;
        }
        getApi().getOmrSolution(testOmrModel.getId()).enqueue(new ApiCallback<TestOmrSolutionResponseModel>() {
            @Override
            public void onResponse(ApiCall<TestOmrSolutionResponseModel> call, ApiResponse<TestOmrSolutionResponseModel> response) {
                if (!response.raw.isSuccessful() || response.body == null) {
                    listener.errorGeneratingReport();
                    return;
                }
                // Replaces the in-memory key, which is not persisted; a recreated view model has
                // an empty key until this runs again.
                solutions = response.body;
                listener.setUi();
            }

            @Override
            public void onFailure(ApiCall<TestOmrSolutionResponseModel> call, Throwable t) {
                listener.errorGeneratingReport();
            }
        });
    }

    /**
     * Marks the sheet against the answer key: each correct answer earns the test's marks divided
     * by its number of questions; wrong and blank answers earn nothing.
     */
    public TestOmrResultOverviewModel getResultModel(TestOmrModel testOmrModel) {
        TestOmrResultOverviewModel result = new TestOmrResultOverviewModel();
        List<TestOmrResultAttemptModel> attemptList = new ArrayList<>();
        int correct = 0;
        int incorrect = 0;
        int unattempted = 0;
        // Each answer is matched to its key entry by question number with a linear search, so
        // marking costs attempts times key entries.
        for (TestOmrAttemptModel attempt : testOmrModel.getTestAttempt()) {
            TestOmrSolutionModel solution = null;
            for (TestOmrSolutionModel candidate : solutions) {
                if (candidate.getQuestion_no().equals(attempt.getQuestionNo())) {
                    solution = candidate;
                    break;
                }
            }
            AttemptType type;
            // A blank answer is unattempted whether or not the question has a key entry.
            if (attempt.getOptionSelected() == null || attempt.getOptionSelected().isEmpty()) {
                type = AttemptType.unattempted;
                unattempted++;
            } else if (solution != null && attempt.getOptionSelected().equalsIgnoreCase(solution.getSolution())) {
                type = AttemptType.correct;
                correct++;
            } else {
                type = AttemptType.wrong;
                incorrect++;
            }
            // Keeps sheet order and carries the matched key entry, which is null for a question
            // without one.
            attemptList.add(new TestOmrResultAttemptModel(type, solution));
        }
        // Marks are stored as text; parseDouble throws NumberFormatException when they are not a
        // number.
        double maxScore = Double.parseDouble(testOmrModel.getMarks());
        int questions = testOmrModel.getTestAttempt().size();
        result.setMaxScore(maxScore);
        // Example: 100 marks, 25 questions and 18 correct give 100 × 18 / 25 = 72.0. The question
        // count is the number of answers on the sheet, not the size of the key.
        result.setScore(questions == 0 ? 0 : maxScore * correct / questions);
        result.setCorrect(correct);
        result.setIncorrect(incorrect);
        result.setUnattempted(unattempted);
        // Accuracy leaves blanks out: 18 correct and 2 wrong give 90.0; with nothing answered it
        // is 0.
        result.setAccuracy(correct + incorrect == 0 ? 0 : 100.0 * correct / (correct + incorrect));
        result.setAttemptList(attemptList);
        return result;
    }

    /** The user's rank for the score in the test, from the server. */
    public void fetchUserRankDetail(String testId, String score, TestOmrView listener) {
        if (!isOnline()) {
            return;
        }
        TestPdfModel testPdfModel = getSelectedTestPdfModel();
        // testId must parse as an integer and score as a decimal, or the call throws before any
        // request; the test series id comes from the selected paper, if any.
        getApi().getTestRank(Integer.parseInt(testId), getLoginManager().getUserId(), Double.parseDouble(score),
                testPdfModel == null ? "" : testPdfModel.getTestSeriesId()).enqueue(new ApiCallback<RankResponse>() {
            @Override
            public void onResponse(ApiCall<RankResponse> call, ApiResponse<RankResponse> response) {
                if (!response.raw.isSuccessful() || response.body == null || response.body.getData() == null) {
                    return;
                }
                RankModel rank = response.body.getData();
                UserRankItem item = new UserRankItem();
                // Rank and total become strings for UserRankItem, while the percentile is passed
                // on unchanged.
                item.setRank(String.valueOf(rank.getRank()));
                item.setTotal(String.valueOf(rank.getTotal()));
                item.setPercentile(rank.getPercentile());
                listener.setUserRankDetails(item);
            }

            @Override
            public void onFailure(ApiCall<RankResponse> call, Throwable t) {
            }
        });
    }
}
