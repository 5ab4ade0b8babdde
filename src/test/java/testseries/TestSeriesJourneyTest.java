package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Views;

/**
 * The test series tile (HomeFragment tile 4): the exam categories and their series are listed, a
 * series with several subjects lists them, a subject lists its tests, and a test's Start opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesJourneyTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("tests", "7");

    @Test
    public void aSeriesItsSubjectsAndTestsAreListedAndATestStarts() throws Exception {
        Activity series = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class)).setup().get();
        View root = series.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "Mock Series") != null, "the series list");
        assertTrue(Views.shownText(root).contains("SSC CGL"));
        Views.tap(TestActivityTest.shownWithText(root, "Mock Series"));

        Activity subjects = next(series, TestSeriesSubjectActivity.class);
        View subjectRoot = subjects.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(subjectRoot, "Quantitative Aptitude") != null, "the subjects");
        Views.tap(TestActivityTest.shownWithText(subjectRoot, "Reasoning"));

        Activity tests = next(subjects, NewTestTitleActivity.class);
        View testsRoot = tests.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(testsRoot, "Start") != null, "the tests of the subject");
        String shown = Views.shownText(testsRoot);
        assertTrue(shown, shown.contains("Mock Paper 1"));
        assertTrue(shown, shown.contains("2 Questions"));
        Views.tap(TestActivityTest.shownWithText(testsRoot, "Start"));
        Views.waitFor(() -> shadowOf(tests).peekNextStartedActivity() != null, "the test screen");
        assertEquals(TestActivity.class.getName(), shadowOf(tests).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the screen the activity started, as Android does, and lets it load. */
    private static Activity next(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        Views.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, expected.getSimpleName());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
