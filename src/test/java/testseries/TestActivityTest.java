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
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.adapter.TestOptionAdapter;
import com.tornevo.core.adapter.TestOptionViewHolder;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.ScreenWalker;
import start.Views;

/** A test paper opens with the questions the backend stand-in serves; an answer is recorded, scored and uploaded on submit. */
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

    /** Saves the chosen paper the way TestTitleFragment does (TestSeriesViewModel.setSelectedTestTitle). */
    private void selectPaper() {
        TestTitleModel title = new Gson().fromJson("{\"id\":\"501\",\"title\":\"Mock Paper 1\",\"test_series_id\":\"40\","
                + "\"free_flag\":\"1\",\"ui_type\":\"CTET\",\"time\":\"30\",\"questions\":\"2\",\"marks\":\"4\","
                + "\"test_questions_url\":\"" + backend.server.url() + "json/paper_501\"}", TestTitleModel.class);
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(title);
    }

    @Test
    public void paperOpensWithServedQuestionsRecordsTheAnswerAndUploadsTheScoredAttempt() throws Exception {
        selectPaper();
        TestActivity activity = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog terms = ShadowDialog.getLatestDialog();
        assertEquals("Mock Paper 1", ((TextView) terms.findViewById(R.id.test_name)).getText().toString());
        terms.findViewById(R.id.select_language_text_btn).performClick();

        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> shown(root, R.id.optionsList) != null
                && ((RecyclerView) shown(root, R.id.optionsList)).getAdapter().getItemCount() == 3);
        RecyclerView options = (RecyclerView) shown(root, R.id.optionsList);
        assertEquals("Mock Paper 1", ((TextView) shown(root, R.id.test_title)).getText().toString());
        TestOptionAdapter adapter = (TestOptionAdapter) options.getAdapter();
        assertEquals("Three", adapter.optionList.get(1).getOption());
        assertEquals("How many sides has a triangle?", Html.fromHtml(new TestViewModel(RuntimeEnvironment.getApplication())
                .getTestPaper().getTestSectionModelArrayList().get(0).getTestQuestionModelArrayList().get(0).getQuestion()).toString().trim());

        options.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        TestOptionViewHolder three = (TestOptionViewHolder) options.findViewHolderForAdapterPosition(1);
        assertEquals("2.", ((TextView) three.binding.numberView).getText().toString());
        ((View) three.binding.layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The choice is kept in the stored paper that submitting uploads.
        TestQuestionModel first = new TestViewModel(RuntimeEnvironment.getApplication()).getTestPaper()
                .getTestSectionModelArrayList().get(0).getTestQuestionModelArrayList().get(0);
        assertTrue(first.getTestOptionModelArrayList().get(1).isSelected());
        assertFalse(first.getTestOptionModelArrayList().get(0).isSelected());
        assertEquals(2, first.getState());

        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Views.waitFor(() -> new TestViewModel(RuntimeEnvironment.getApplication()).getTestPaper().isCompleted()
                && activity.getFilesDir().listFiles((dir, name) -> name.matches("\\d+\\.json")).length == 1);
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
    }

    @Test
    public void withoutNetworkTheNoInternetViewShowsInsteadOfThePaper() {
        selectPaper();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestActivity activity = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        assertNotNull(shown(root, R.id.no_internet_Layout_test));
        assertNull(shown(root, R.id.test_activity_layout));
        assertNull(ShadowDialog.getLatestDialog());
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

    /** The text of the shown text views under view, one per line. */
    static String text(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String part = text(((ViewGroup) view).getChildAt(i));
                if (!part.isEmpty()) {
                    all.append(all.length() > 0 ? "\n" : "").append(part);
                }
            }
        }
        return all.toString();
    }
}
