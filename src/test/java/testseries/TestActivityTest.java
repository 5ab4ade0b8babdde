package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.ReportClickListener;
import com.tornevo.core.activity.ReportOptionClickListener;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.adapter.TestSubmitAdapter;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSubmitDetailsModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.ListUpdates;
import start.ScreenWalker;
import start.Views;

/**
 * A test paper as a user takes it: the served questions answered one by one (Save &amp; next, the
 * next arrow, a number in the question panel), submitted from the question panel, the attempt scored and uploaded, and the end
 * dialog leading to the result; without the terms dialog in the configuration the test's details
 * show first.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    private static final Path DATA = Paths.get("stubs/server/data/tests");

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // The data folder is copied so the presigned upload URL can carry this run's port.
        Path data = temp.getRoot().toPath();
        Views.copyData(DATA, data);
        backend.start(data);
        Files.write(data.resolve("POST/post/generateTencentPresignedUrl.json"), ("{\"status\":200,\"message\":200,\"data\":{"
                + "\"presignedUrl\":\"" + backend.server.url() + "upload/attempt\",\"actualUrl\":\"https://files.example/attempt_501.json\"}}").getBytes());
        ScreenWalker.saveLoggedInUser("7");
    }

    /** Saves the chosen paper the way the test list does (TestSeriesViewModel.setSelectedTestTitle). */
    private void selectPaper() {
        TestTitleModel title = new Gson().fromJson("{\"id\":\"501\",\"title\":\"Mock Paper 1\",\"test_series_id\":\"40\","
                + "\"free_flag\":\"1\",\"ui_type\":\"CTET\",\"time\":\"30\",\"questions\":\"2\",\"marks\":\"4\",\"show_result\":\"1\","
                + "\"test_questions_url\":\"" + backend.server.url() + "json/paper_501\"}", TestTitleModel.class);
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(title);
    }

    private static TestActivity open() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void paperIsAnsweredQuestionByQuestionSubmittedAndEndsInItsResult() throws Exception {
        selectPaper();
        TestActivity activity = open();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(Views.shownText(terms.getWindow().getDecorView()).contains("Mock Paper 1"));
        Views.tap(terms.findViewById(R.id.select_language_text_btn));

        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> shownWithText(root, "Three") != null, "the first question's options");
        assertEquals("1", ((TextView) shown(root, R.id.question_no)).getText().toString());
        Views.tap(shownWithText(root, "Three"));
        // The choice is kept in the stored paper that submitting uploads.
        TestQuestionModel first = new TestViewModel(RuntimeEnvironment.getApplication()).getTestPaper()
                .getTestSectionModelArrayList().get(0).getTestQuestionModelArrayList().get(0);
        assertTrue(first.getTestOptionModelArrayList().get(1).isSelected());
        assertFalse(first.getTestOptionModelArrayList().get(0).isSelected());

        // Save & next moves on to the second question; the next arrow at the last one keeps it.
        Views.tap(shown(root, R.id.saveAndNext));
        Views.waitFor(() -> shownWithText(root, "Seven") != null, "the second question's options");
        assertEquals("2", ((TextView) shown(root, R.id.question_no)).getText().toString());
        Views.tap(shown(root, R.id.next_image));
        assertEquals("2", ((TextView) shown(root, R.id.question_no)).getText().toString());

        // The question panel lists the section's questions; a tapped number goes back to that question.
        Views.tap(shown(root, R.id.nav_icon));
        Views.tap(shown(root, R.id.section_container));
        Views.tap(shownWithText(shown(root, R.id.navRecyclerView), "1"));
        assertEquals("1", ((TextView) shown(root, R.id.question_no)).getText().toString());
        assertNull(shown(root, R.id.navRecyclerView));

        // Submitted from the question panel, after the confirmation.
        Views.tap(shown(root, R.id.nav_icon));
        Views.tap(shown(root, R.id.submit));
        Views.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Views.waitFor(() -> endDialog() != null, "the end dialog");
        Dialog end = endDialog();
        assertEquals(activity.getString(R.string.test_complete), ((TextView) end.findViewById(R.id.message)).getText().toString());

        // Scored by the paper's rule: the right option earns the positive marks, the unanswered one nothing.
        TestPaperModel paper = new TestViewModel(RuntimeEnvironment.getApplication()).getTestPaper();
        assertTrue(paper.isCompleted());
        SectionOverviewEntity section = paper.getSectionOverviewEntityArrayList().get(0);
        assertEquals("2.0", section.score);
        assertEquals(1, (int) section.correct);
        assertEquals(1, section.unattempted);
        // The attempt file that is uploaded holds the chosen option.
        File attempt = activity.getFilesDir().listFiles((dir, name) -> name.matches("\\d+\\.json"))[0];
        TestPaperModel uploaded = new Gson().fromJson(new String(Files.readAllBytes(attempt.toPath())), TestPaperModel.class);
        assertTrue(uploaded.getTestSectionModelArrayList().get(0).getTestQuestionModelArrayList().get(0)
                .getTestOptionModelArrayList().get(1).isSelected());

        // "See result" opens the result screen with this attempt.
        TextView seeResult = end.findViewById(R.id.dialog_submit);
        assertEquals(activity.getString(R.string.see_result), seeResult.getText().toString());
        Views.tap(seeResult);
        Views.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, "the result screen");
        assertEquals(TestResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRightTypedAnswerOfSeveralAcceptedOnesIsSubmittedWithItsMarks() throws Exception {
        // The second question takes a typed answer, "7" or "seven".
        Path paper = temp.getRoot().toPath().resolve("GET/json/paper_501.json");
        Files.write(paper, new String(Files.readAllBytes(paper)).replace("\"option_1\":\"Seven\",\"option_image_1\":\"\",\"option_2\":\"Nine\"",
                "\"option_1\":\"[[7/seven]]\",\"option_image_1\":\"\",\"option_2\":\"\"").getBytes());
        selectPaper();
        TestActivity activity = open();
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.select_language_text_btn));

        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> shownWithText(root, "Three") != null, "the first question's options");
        Views.tap(shown(root, R.id.next_image));
        Views.waitFor(() -> shown(root, R.id.et_answer) != null, "the second question's answer field");
        ((TextView) shown(root, R.id.et_answer)).setText("7");

        Views.tap(shown(root, R.id.nav_icon));
        Views.tap(shown(root, R.id.submit));
        Views.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Views.waitFor(() -> endDialog() != null, "the end dialog");

        // The attempt is sent with the typed answer's 2 marks (the first question left unanswered).
        String sent = backend.server.received().stream().filter(r -> r.startsWith("POST /post/update_test_attempt ")).findFirst().orElse(null);
        assertNotNull(backend.server.received().toString(), sent);
        assertTrue(sent, sent.contains("\"marks\":2.0"));
    }

    @Test
    public void aQuestionServedWithOnlyItsTextShowsThatText() throws Exception {
        // The first question comes with a null "question" body, its words in "question_text" only.
        Path paper = temp.getRoot().toPath().resolve("GET/json/paper_501.json");
        Files.write(paper, new String(Files.readAllBytes(paper)).replace("\"question\":\"<p>How many sides has a triangle?</p>\"",
                "\"question\":null,\"question_text\":\"How many sides has a triangle?\"").getBytes());
        selectPaper();
        TestActivity activity = open();
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.select_language_text_btn));

        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> shownWithText(root, "Three") != null, "the first question's options");
        assertNotNull(shownWithText(root, "How many sides has a triangle?"));
    }

    @Test
    public void withoutTheTermsDialogInTheConfigurationTheTestDetailsShowAndStartTheTest() throws Exception {
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL",
                "{\"configuration_updated\":\"1\",\"test\":{},\"basic\":{},\"study_material\":{},\"sections\":{},\"course\":{},"
                        + "\"api_versions\":{},\"filter_key\":{},\"social\":{},\"current_affairs\":{},\"test_pass\":{}}").commit();
        selectPaper();
        TestActivity activity = open();
        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> shown(root, R.id.header_title) != null);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Mock Paper 1", ((TextView) shown(root, R.id.header_title)).getText().toString());
        assertTrue(((TextView) shown(root, R.id.time_text_view)).getText().toString().contains("30"));
        assertTrue(((TextView) shown(root, R.id.marks_text_view)).getText().toString().contains("4"));

        Views.tap(shown(root, R.id.live_tab_error_button));
        Views.waitFor(() -> shownWithText(root, "Three") != null, "the first question's options");
    }

    @Test
    public void withoutNetworkTheNoInternetViewShowsInsteadOfThePaper() {
        selectPaper();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestActivity activity = open();

        View root = activity.getWindow().getDecorView();
        assertNotNull(shown(root, R.id.no_internet_Layout_test));
        assertNull(shown(root, R.id.test_activity_layout));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSectionWhoseCountsChangeKeepsItsRowAndIsRebound() throws Exception {
        // The submit dialog's section summary, as TestActivity fills it.
        TestSubmitAdapter adapter = new TestSubmitAdapter(2);
        adapter.differ.submitList(List.of(new TestSubmitDetailsModel("Maths", 3, 1, 0, 2)));
        ListUpdates updates = new ListUpdates(adapter);
        adapter.differ.submitList(List.of(new TestSubmitDetailsModel("Maths", 3, 2, 0, 1)));
        assertEquals("[changed 0]", updates.await());
    }

    @Test
    public void theSecondAndThirdReportOptionsAreTheOnesReported() throws Exception {
        // The report picker's four options, each tapped on its own listener (selector 1 and 2 here).
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).get();
        TextView[] options = new TextView[4];
        String[] reasons = {"Wrong question", "Wrong answer", "Formatting issue", "Other"};
        for (int i = 0; i < 4; i++) {
            options[i] = new TextView(activity);
            options[i].setText(reasons[i]);
        }
        Field reports = TestActivity.class.getDeclaredField("reports");
        reports.setAccessible(true);
        for (int selector = 1; selector <= 2; selector++) {
            new ReportOptionClickListener(new ReportClickListener(3, activity, null), options[0], options[1], options[2], options[3],
                    new EditText(activity), new Boolean[1], new Boolean[1], selector).onClick(options[selector]);
            assertEquals(reasons[selector], reports.get(activity));
        }
    }

    /** The "test complete" dialog, once it shows. */
    private static Dialog endDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_submit) != null ? dialog : null;
    }

    /** The first shown view with this id (the test screen keeps one panel per ui type, all with the same ids). */
    static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The nearest clickable ancestor of the first shown text view with exactly this text. */
    static View shownWithText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View clickable = view;
            while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
