package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.tornevo.core.R;
import com.tornevo.core.activity.CreateTestActivity;
import com.tornevo.core.fragment.createTest.FragmentCreateTestQuestion;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSection;
import com.tornevo.core.fragment.createTest.FragmentCreateTestSeries;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import start.Views;

/** The create-test tile: series, then their sections, then the questions, each step's next button navigating on. */
@RunWith(RobolectricTestRunner.class)
public class CreateTestStepsTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("tests", "7");

    @Test
    public void nextButtonsLeadThroughTheSteps() throws Exception {
        CreateTestActivity activity = Robolectric.buildActivity(CreateTestActivity.class).setup().get();
        Views.waitFor(() -> step(activity) instanceof FragmentCreateTestSeries);
        FragmentCreateTestSeries series = (FragmentCreateTestSeries) step(activity);

        // As the series list's check boxes leave it: one exam ticked.
        series.selectedExamIds = Collections.singletonList("1");
        ((View) series.binding.actionButton).performClick();
        Views.waitFor(() -> step(activity) instanceof FragmentCreateTestSection);
        FragmentCreateTestSection sections = (FragmentCreateTestSection) step(activity);
        assertEquals("1", sections.testSeriesIds);

        // Without a ticked section the step stays; with one it goes on to the questions.
        ((View) sections.binding.actionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(step(activity) instanceof FragmentCreateTestSection);
        sections.selectedSectionIds = new ArrayList<>(Collections.singletonList("4"));
        ((View) sections.binding.actionButton).performClick();
        Views.waitFor(() -> step(activity) instanceof FragmentCreateTestQuestion);
    }

    private static Fragment step(CreateTestActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
