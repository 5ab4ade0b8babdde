/*
 * Opens the result of a finished attempt at paper 501 against a local backend, following this
 * sequence: finishedData copies the base tests data plus the finished overlay, and a test may
 * rewrite files at this point. openResult then starts the backend on that folder, saves the user,
 * stores the selection with test mode 3 and builds TestResultActivity. Views are found with
 * TestActivityTest's visible-only helpers. Because Robolectric only records started intents, the
 * see-more screen is built by hand from the intent the result screen started.
 */
package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestResultActivitySeeMore;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.ScreenWalker;
import start.Views;

/**
 * The result of a finished test, opened as the test list opens it (TestTitleFragment2: test mode 3,
 * then TestResultActivity): the attempt is fetched from the backend and its score shown; View all
 * questions lists the selected tab's questions, and View on a question opens its solution.
 */
@RunWith(RobolectricTestRunner.class)
public class TestResultTest {
    /**
     * The backend is started only inside openResult, which leaves each test free to edit the
     * copied data first.
     */
    @Rule
    public final start.Backend backend = new start.Backend();

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aFinishedTestOpensWithTheScoreOfItsAttemptAndTheSolutionOfAQuestion() throws Exception {
        TestResultActivity activity = openResult(finishedData());

        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shown(root, R.id.score_text_3) != null, "the result's score");
        // These numbers come from the finished attempt served by the backend, not from the
        // selection's marks "4".
        assertEquals("20.0/22", ((TextView) TestActivityTest.shown(root, R.id.score_text_3)).getText().toString());
        assertEquals("10", ((TextView) TestActivityTest.shown(root, R.id.correct_count_2)).getText().toString());
        assertEquals("1", ((TextView) TestActivityTest.shown(root, R.id.unattempted_count_2)).getText().toString());
        assertTrue(Views.shownText(root).contains("Mock Paper 1"));

        // View all questions (the correct tab holds 10) lists that tab's questions; View on one opens its solution.
        View all = TestActivityTest.shownWithText(root, "View all questions");
        // This scrolls the button's scrolling parents so that it comes into view before it is
        // tapped.
        all.requestRectangleOnScreen(new Rect(0, 0, all.getWidth(), all.getHeight()), true);
        Views.tap(all);
        // The started intent is turned into a real activity here, with its extras intact.
        View more = Robolectric.buildActivity(TestResultActivitySeeMore.class, shadowOf(activity).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        // shownText puts each visible text on its own line, so the sequence shows the subject,
        // number and View of questions 1 and 3 in order.
        Views.waitFor(() -> Views.shownText(more).contains("Reasoning\n1\nView\nReasoning\n3\n"), "the correct tab's questions");
        Views.tap(TestActivityTest.shownWithText(more, "View"));
        // The solution is loaded with loadDataWithBaseURL, and the shadow keeps the last data
        // passed in.
        assertTrue(shadowOf((WebView) TestActivityTest.shown(more, R.id.solution_web_view)).getLastLoadDataWithBaseURL().data.contains("A triangle has three sides."));

        // View on the solutions list shows that question with its solution.
        viewFirstSolution(root);
    }

    @Test
    public void theSolutionOfAQuestionServedWithoutItsBodyOpens() throws Exception {
        // The paper's first question comes with a null "question" body, its words in "question_text" only.
        Path data = finishedData();
        // The paper is rewritten before openResult starts the backend, so the result screen sees
        // the null body.
        Path paper = data.resolve("GET/json/paper_501.json");
        Files.write(paper, new String(Files.readAllBytes(paper)).replace("\"question\":\"<p>How many sides has a triangle?</p>\"",
                "\"question\":null,\"question_text\":\"How many sides has a triangle?\"").getBytes());
        TestResultActivity activity = openResult(data);

        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "View") != null, "the solutions list");
        viewFirstSolution(root);
    }

    @Test
    public void viewAllTopScorersListsTheScorersAfterTheTopThree() throws Exception {
        // Five scorers: the first three fill the top-three slots, the fourth and fifth the list below.
        Path data = finishedData();
        // Five scorers ranked 1 to 5 with falling marks: ranks 1 to 3 fill the top-three slots,
        // and 4 and 5 can appear only in the full list.
        Files.write(data.resolve("GET/get/top_scorers.json"), ("{\"status\":200,\"message\":\"ok\",\"data\":["
                + "{\"name\":\"Asha Rao\",\"rank\":1,\"marks\":\"4\",\"photo\":\"\"},{\"name\":\"Ravi Kumar\",\"rank\":2,\"marks\":\"3.5\",\"photo\":\"\"},"
                + "{\"name\":\"Test User\",\"rank\":3,\"marks\":\"2\",\"photo\":\"\"},{\"name\":\"Meena Iyer\",\"rank\":4,\"marks\":\"1.5\",\"photo\":\"\"},"
                + "{\"name\":\"Kiran Das\",\"rank\":5,\"marks\":\"1\",\"photo\":\"\"}]}").getBytes());
        TestResultActivity activity = openResult(data);

        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "View all") != null, "the top scorers");
        View all = TestActivityTest.shownWithText(root, "View all");
        all.requestRectangleOnScreen(new Rect(0, 0, all.getWidth(), all.getHeight()), true);
        Views.tap(all);
        View more = Robolectric.buildActivity(TestResultActivitySeeMore.class, shadowOf(activity).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        Views.waitFor(() -> Views.shownText(more).contains("Meena Iyer") && Views.shownText(more).contains("Kiran Das"), "the fourth and fifth scorers");
        // The full list also carries the first-ranked scorer.
        assertTrue(Views.shownText(more).contains("Asha Rao"));
    }

    @Test
    public void timeSpentOnlyOnAWrongAnswerPutsWrongFirstInTheTimeInsight() throws Exception {
        // The first question answered "Two" (wrong) with all the time on it; the correct ones took none.
        Path data = finishedData();
        Path attempt = data.resolve("GET/json/attempt_501.json");
        // Pattern.quote makes each text literal, and replaceFirst changes only the first
        // question's options, moving its choice from Three to Two. The final replace then sets
        // every matching time_consumed to 0.
        Files.write(attempt, new String(Files.readAllBytes(attempt))
                .replaceFirst(Pattern.quote("\"option\":\"Two\",\"option_image\":\"\",\"selected\":false"), "\"option\":\"Two\",\"option_image\":\"\",\"selected\":true")
                .replaceFirst(Pattern.quote("\"option\":\"Three\",\"option_image\":\"\",\"selected\":true"), "\"option\":\"Three\",\"option_image\":\"\",\"selected\":false")
                .replace("\"time_consumed\":1", "\"time_consumed\":0").getBytes());
        TestResultActivity activity = openResult(data);

        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shown(root, R.id.primary_insight_text_2) != null, "the time insight");
        // With all the time on a wrong answer, Wrong heads the time insight.
        assertEquals("Wrong", ((TextView) TestActivityTest.shown(root, R.id.primary_insight_text_2)).getText().toString());
    }

    /** The tests data with the user's finished attempt at test 501 (tests/finished), in a folder of its own. */
    private Path finishedData() throws Exception {
        Path data = temp.getRoot().toPath();
        Views.copyData(Paths.get("stubs/server/data/tests"), data);
        // The finished folder is added into the same root on top of the base data, so the attempt
        // sits next to the paper and the lists.
        Views.copyData(Paths.get("stubs/server/data/tests/finished"), data);
        return data;
    }

    /** Opens the result of test 501 as TestTitleFragment2 does: test mode 3, then TestResultActivity. */
    private TestResultActivity openResult(Path data) throws Exception {
        backend.start(data);
        ScreenWalker.saveLoggedInUser("7");
        TestSeriesViewModel series = new TestSeriesViewModel(RuntimeEnvironment.getApplication());
        // Unlike in TestActivityTest, test_questions_url is relative here, and the selection adds
        // show_solutions and is_completed.
        series.setSelectedTestTitle(new Gson().fromJson("{\"id\":\"501\",\"title\":\"Mock Paper 1\",\"test_series_id\":\"40\","
                + "\"free_flag\":\"1\",\"ui_type\":\"CTET\",\"time\":\"30\",\"questions\":\"2\",\"marks\":\"4\",\"show_result\":\"1\",\"show_solutions\":\"1\","
                + "\"is_completed\":\"1\",\"test_questions_url\":\"json/paper_501\"}", TestTitleModel.class));
        // Mode 3 opens the result of the attempt instead of a fresh test.
        series.setTestMode(3);
        TestResultActivity activity = Robolectric.buildActivity(TestResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestResultActivity.class)).setup().get();
        return activity;
    }

    /** View on the solutions list shows the first question with its solution. */
    private static void viewFirstSolution(View root) {
        // Views.shownText returns a single line per visible text, and the first visible "View"
        // belongs to the first question.
        View view = TestActivityTest.shownWithText(root, "View");
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Views.tap(view);
        // The solution view is headed "Question 1" on the same screen; no new activity is started.
        assertTrue(Views.shownText(root).contains("Question 1"));
        WebView solution = (WebView) TestActivityTest.shown(root, R.id.solution_web_view);
        assertTrue(shadowOf(solution).getLastLoadDataWithBaseURL().data.contains("A triangle has three sides."));
    }
}
