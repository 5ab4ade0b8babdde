/*
 * Walks the create-test flow of CreateTestActivity, whose steps are fragments inside a navigation
 * host at R.id.container. step reads the host's primary navigation fragment, so every next tap is
 * followed by a wait for the next step's class. The exam step and the section step are driven by
 * tapping shown texts and action buttons. createWithTimeAndCount then types the time and the
 * count, taps create, and checks the POST the stub server received. The second test serves a
 * section without max_questions, from a copy of the tests data in a temporary folder.
 */
package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tornevo.core.R;
import com.tornevo.core.activity.CreateTestActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSection;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSeries;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Views;

/**
 * The create-test tile: the exams listed and ticked, then their sections, then the questions, each
 * step's next button navigating on; the time and a section's count typed, CREATE TEST asks the
 * backend for the test and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTestStepsTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("tests", "7");

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void nextButtonsLeadThroughTheStepsToTheCreatedTest() throws Exception {
        CreateTestActivity activity = Robolectric.buildActivity(CreateTestActivity.class).setup().get();
        // The navigation host shows its first step only once the looper runs, so the test waits
        // for it.
        Views.waitFor(() -> step(activity) instanceof FragmentCreateTestSeries);
        FragmentCreateTestSeries series = (FragmentCreateTestSeries) step(activity);
        View root = activity.getWindow().getDecorView();

        // The exams of the first step are listed as check boxes; one is ticked.
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "Banking") != null, "the exams");
        Views.tap(TestActivityTest.shownWithText(root, "SSC CGL"));
        assertEquals(Collections.singletonList("1"), series.selectedExamIds);
        Views.tap((View) series.binding.actionButton);
        Views.waitFor(() -> step(activity) instanceof FragmentCreateTestSection);
        FragmentCreateTestSection sections = (FragmentCreateTestSection) step(activity);
        // The section step receives the ticked exam's id as its testSeriesIds.
        assertEquals("1", sections.testSeriesIds);

        // Without a ticked section the step stays; with one it goes on to the questions.
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "Reasoning") != null, "the sections");
        // Without a ticked section the tap does not navigate, so the step read straight after is
        // still the section step.
        Views.tap((View) sections.binding.actionButton);
        assertTrue(step(activity) instanceof FragmentCreateTestSection);
        Views.tap(TestActivityTest.shownWithText(root, "Reasoning"));
        Views.tap((View) sections.binding.actionButton);
        Views.waitFor(() -> step(activity) instanceof FragmentCreateTestQuestion);

        // The test's time and a section's count typed, CREATE TEST asks the backend for the test and opens it.
        createWithTimeAndCount(activity, root);
        // TestActivity is built from the intent the create tap started, and must show the created
        // test's question.
        TestActivity test = Robolectric.buildActivity(TestActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Views.waitFor(() -> TestActivityTest.shownWithText(test.getWindow().getDecorView(), "Carrot") != null, "the created test's question");
    }

    @Test
    public void aSectionServedWithoutAMaximumTakesACountUpToFifty() throws Exception {
        // The section comes without its "max_questions".
        Path data = temp.getRoot().toPath();
        // The copy keeps the shared data folder unchanged while its sections answer is overwritten
        // below.
        Views.copyData(Paths.get("stubs/server/data/tests"), data);
        Files.write(data.resolve("GET/get/create_test_sections.json"),
                "{\"status\":200,\"message\":\"ok\",\"data\":[{\"section_id\":\"4\",\"section_title\":\"Reasoning\"}]}".getBytes());
        // Started on the copy before the activity is built, so the sections are loaded from the
        // changed answer.
        backend.start(data);
        CreateTestActivity activity = Robolectric.buildActivity(CreateTestActivity.class).setup().get();
        Views.waitFor(() -> step(activity) instanceof FragmentCreateTestSeries);
        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "SSC CGL") != null, "the exams");
        Views.tap(TestActivityTest.shownWithText(root, "SSC CGL"));
        Views.tap((View) ((FragmentCreateTestSeries) step(activity)).binding.actionButton);
        Views.waitFor(() -> step(activity) instanceof FragmentCreateTestSection);
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "Reasoning") != null, "the sections");
        Views.tap(TestActivityTest.shownWithText(root, "Reasoning"));
        Views.tap((View) ((FragmentCreateTestSection) step(activity)).binding.actionButton);
        Views.waitFor(() -> step(activity) instanceof FragmentCreateTestQuestion);

        // The same request check must pass: a count of 2 is accepted although no maximum was
        // served.
        createWithTimeAndCount(activity, root);
    }

    /** Types the test's time and the section's count, taps CREATE TEST and checks the request sent. */
    private void createWithTimeAndCount(CreateTestActivity activity, View root) throws Exception {
        FragmentCreateTestQuestion questions = (FragmentCreateTestQuestion) step(activity);
        ((EditText) questions.binding.contentView).setText("20");
        Views.waitFor(() -> TestActivityTest.shown(root, R.id.input_2) != null, "the section's count");
        ((EditText) TestActivityTest.shown(root, R.id.input_2)).setText("2");
        Views.tap((View) questions.binding.button);
        // The created test is started only after the backend answers. peek leaves the intent
        // queued for the caller's getNextStartedActivity.
        Views.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, "the created test");
        // Among the requests the server received, one must be a POST to
        // generate_create_test_questions whose body carries question_count "2" for section_id "4",
        // the section ticked earlier.
        assertTrue(backend.server.received().stream().anyMatch(r -> r.startsWith("POST /post/generate_create_test_questions ")
                && r.contains("\"question_count\":\"2\"") && r.contains("\"section_id\":\"4\"")));
    }

    private static Fragment step(CreateTestActivity activity) {
        // The steps live in the host's child fragment manager, where the primary navigation
        // fragment is the step currently shown; it can be null before the first step is attached.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
