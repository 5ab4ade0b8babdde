package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.LiveTestTileActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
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

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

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

    @Test
    public void aTestThatHasNotStartedYetOffersNoStart() throws Exception {
        // The subject's test opens on 1 January 2099.
        Path data = temp.getRoot().toPath();
        Views.copyData(Paths.get("stubs/server/data/tests"), data);
        Path titles = data.resolve("GET/get/test_titleV2.json");
        Files.write(titles, new String(Files.readAllBytes(titles)).replace("\"date_time\":\"2024-01-01 10:00:00\"",
                "\"date_time\":\"2099-01-01 10:00:00 IST\"").getBytes());
        backend.start(data);
        Activity series = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class)).setup().get();
        View root = series.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "Mock Series") != null, "the series list");
        Views.tap(TestActivityTest.shownWithText(root, "Mock Series"));
        Activity subjects = next(series, TestSeriesSubjectActivity.class);
        View subjectRoot = subjects.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(subjectRoot, "Reasoning") != null, "the subjects");
        Views.tap(TestActivityTest.shownWithText(subjectRoot, "Reasoning"));

        View testsRoot = next(subjects, NewTestTitleActivity.class).getWindow().getDecorView();
        Views.waitFor(() -> Views.shownText(testsRoot).contains("Mock Paper 1"), "the tests of the subject");
        assertNull(TestActivityTest.shownWithText(testsRoot, "Start"));
    }

    @Test
    public void aSeriesWhosePriceHasPaiseListsItsTests() throws Exception {
        Path data = temp.getRoot().toPath();
        Views.copyData(Paths.get("stubs/server/data/tests"), data);
        Path series = data.resolve("GET/get/test_series.json");
        Files.write(series, new String(Files.readAllBytes(series)).replace("\"price_without_gst\":\"50\"",
                "\"price_without_gst\":\"49.50\"").getBytes());
        backend.start(data);
        Activity list = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class)).setup().get();
        View root = list.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "Mock Series") != null, "the series list");
        Views.tap(TestActivityTest.shownWithText(root, "Mock Series"));
        Activity subjects = next(list, TestSeriesSubjectActivity.class);
        View subjectRoot = subjects.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(subjectRoot, "Reasoning") != null, "the subjects");
        Views.tap(TestActivityTest.shownWithText(subjectRoot, "Reasoning"));

        View testsRoot = next(subjects, NewTestTitleActivity.class).getWindow().getDecorView();
        Views.waitFor(() -> Views.shownText(testsRoot).contains("Mock Paper 1"), "the tests of the subject");
    }

    @Test
    public void theLiveTestsTileListsTheSeriesThatHoldTestsWithoutTheEmptyNote() throws Exception {
        // A second live series holds no tests and no PDFs yet.
        Path data = temp.getRoot().toPath();
        Views.copyData(Paths.get("stubs/server/data/tests"), data);
        Path live = data.resolve("GET/get/test_series_live.json");
        Files.write(live, new String(Files.readAllBytes(live)).replace("}]}", "},{\"id\":\"41\",\"title\":\"Coming Series\",\"exam\":\"SSC\","
                + "\"logo\":\"\",\"price\":\"100\",\"offer_price\":\"50\",\"is_paid\":\"0\",\"totaltesttitle\":\"0\",\"totaltestpdf\":\"0\"}]}").getBytes());
        backend.start(data);
        Activity tile = Robolectric.buildActivity(LiveTestTileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveTestTileActivity.class)).setup().get();
        View root = tile.getWindow().getDecorView();
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "Mock Series") != null, "the live series");
        String shown = Views.shownText(root);
        assertFalse(shown, shown.contains("Coming Series"));
        assertFalse(shown, shown.contains("No test series yet"));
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
