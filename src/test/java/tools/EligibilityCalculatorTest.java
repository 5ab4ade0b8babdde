package tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Paths;
import java.time.Duration;

import com.tornevo.core.R;
import com.tornevo.core.activity.BodyFatActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.adapter.EligibilityAdapter;
import com.tornevo.core.adapter.StockTrackerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.ScreenWalker;
import start.Views;

/** The eligibility form sends the user's answers; the backend's matches are listed, or the empty state shows. */
@RunWith(RobolectricTestRunner.class)
public class EligibilityCalculatorTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void answersAreSentAndTheMatchesListed() throws Exception {
        backend.start(Paths.get("stubs/server/data/tools"));
        ScreenWalker.saveLoggedInUser("7");
        EligibilityCalculatorResultActivity result = startResult(fillForm());

        String sent = backend.server.received().get(0);
        assertTrue(sent, sent.startsWith("POST /post/check_eligibility "));
        for (String field : new String[] {"\"user_id\":\"7\"", "\"state\":\"Bihar\"", "\"dob\":\"01/01/2000\"",
                "\"qualification\":\"12th\"", "\"attempt_history\":\"0\""}) {
            assertTrue(sent, sent.contains(field));
        }
        RecyclerView list = result.findViewById(R.id.eligibility_list_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SSC CGL Foundation", ((TextView) list.getChildAt(0).findViewById(2131363057)).getText().toString());
        assertEquals("Railway NTPC Mock Tests", ((TextView) list.getChildAt(1).findViewById(2131363057)).getText().toString());

        // A course match opens the course, a test series match the series.
        Views.tap(list.getChildAt(0).findViewById(R.id.action_button_5));
        Intent course = shadowOf(result).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("5", course.getStringExtra("id"));
        Views.tap(list.getChildAt(1).findViewById(R.id.action_button_5));
        Intent series = shadowOf(result).getNextStartedActivity();
        assertEquals(SliderTestSeriesActivity.class.getName(), series.getComponent().getClassName());
        assertEquals("9", series.getStringExtra("id"));
    }

    @Test
    public void courseMatchesWithoutTestSeriesAreListed() throws Exception {
        // The backend matches one course and no test series.
        backend.start(Paths.get("stubs/server/data/tools/courses-only"));
        ScreenWalker.saveLoggedInUser("7");
        EligibilityCalculatorResultActivity result = startResult(fillForm());

        shadowOf(Looper.getMainLooper()).idle();
        String shown = Views.shownText(result.findViewById(R.id.eligibility_list_recycler));
        assertTrue(shown, shown.contains("SSC CGL Foundation"));
    }

    @Test
    public void httpErrorShowsTheEmptyState() throws Exception {
        // A data folder without check_eligibility: the backend answers 404.
        backend.start(Paths.get("stubs/server/data/tools/unanswered"));
        ScreenWalker.saveLoggedInUser("7");
        EligibilityCalculatorResultActivity result = startResult(fillForm());

        assertEquals(View.VISIBLE, result.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.eligibility_list_recycler).getVisibility());
    }

    @Test
    public void stockTrackerListsTheCompaniesAndTheStarAddsOneToTheWatchlist() throws Exception {
        backend.start(Paths.get("stubs/server/data/tools"));
        // As the home's stock tracker tile opens it.
        StockTrackerActivity tracker = Robolectric.buildActivity(StockTrackerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockTrackerActivity.class)).setup().get();
        RecyclerView list = tracker.findViewById(R.id.recycler_view);
        Views.waitFor(() -> list.getChildCount() == 2, "no companies listed; sent " + backend.server.received());
        assertTrue(Views.shownText(list).contains("Tata Steel"));

        Views.tap(list.getChildAt(0).findViewById(R.id.image_2));
        assertEquals(1, ((StockTrackerAdapter) list.getAdapter()).watchlist.size());
    }

    @Test
    public void bodyFatOfAManIsReckonedWithTheMensCoefficients() {
        // As the home's body fat tile opens it; a man of 178 cm with an 85 cm waist and a 38 cm neck.
        BodyFatActivity bodyFat = Robolectric.buildActivity(BodyFatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BodyFatActivity.class)).setup().get();
        ((Spinner) bodyFat.findViewById(R.id.gender_spinner)).setSelection(1);
        ((EditText) bodyFat.findViewById(R.id.waist)).setText("85");
        ((EditText) bodyFat.findViewById(R.id.neck)).setText("38");
        ((EditText) bodyFat.findViewById(R.id.height)).setText("178");
        Views.tap(bodyFat.findViewById(R.id.calculate));
        assertEquals("16.44%", ((TextView) bodyFat.findViewById(R.id.body_fat_tv)).getText().toString());
    }

    /** Walks the four steps as MainActivity's tool tile opens them; returns the intent the form starts. */
    private static Intent fillForm() {
        EligibilityCalculatorActivity form = Robolectric.buildActivity(EligibilityCalculatorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EligibilityCalculatorActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.state)).setText("Bihar");
        Views.tap(form.findViewById(R.id.f_next));
        assertEquals(View.VISIBLE, form.findViewById(R.id.second).getVisibility());
        Views.tap(form.findViewById(R.id.second).findViewWithTag("12th"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, form.findViewById(R.id.third).getVisibility());
        ((EditText) form.findViewById(R.id.dob)).setText("01/01/2000");
        Views.tap(form.findViewById(R.id.t_next));
        assertEquals(View.VISIBLE, form.findViewById(R.id.fourth).getVisibility());
        Views.tap(form.findViewById(R.id.fourth).findViewWithTag("0"));
        Views.tap(form.findViewById(R.id.calculate));
        assertEquals("100%", ((TextView) form.findViewById(R.id.layoutPercentage)).getText().toString());

        Intent next = shadowOf(form).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EligibilityCalculatorResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());
        return next;
    }

    private static EligibilityCalculatorResultActivity startResult(Intent intent) throws InterruptedException {
        EligibilityCalculatorResultActivity result = Robolectric.buildActivity(EligibilityCalculatorResultActivity.class, intent)
                .setup().get();
        RecyclerView list = result.findViewById(R.id.eligibility_list_recycler);
        for (int i = 0; i < 200 && !(list.getAdapter() instanceof EligibilityAdapter) && list.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }
}
