package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tornevo.core.R;
import com.tornevo.core.activity.CreateTestActivity;
import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSection;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSeries;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Views;

/**
 * The create-test tile: the exams listed and ticked, then their sections, then the questions, each
 * step's next button navigating on.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTestStepsTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("tests", "7");

    @Test
    public void nextButtonsLeadThroughTheSteps() throws Exception {
        CreateTestActivity activity = Robolectric.buildActivity(CreateTestActivity.class).setup().get();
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
        assertEquals("1", sections.testSeriesIds);

        // Without a ticked section the step stays; with one it goes on to the questions.
        Views.waitFor(() -> TestActivityTest.shownWithText(root, "Reasoning") != null, "the sections");
        Views.tap((View) sections.binding.actionButton);
        assertTrue(step(activity) instanceof FragmentCreateTestSection);
        Views.tap(TestActivityTest.shownWithText(root, "Reasoning"));
        Views.tap((View) sections.binding.actionButton);
        Views.waitFor(() -> step(activity) instanceof FragmentCreateTestQuestion);
    }

    private static Fragment step(CreateTestActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
