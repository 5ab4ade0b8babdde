package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.fragment.QuizFragment2;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.ScreenWalker;
import start.Views;

/** The daily quiz tile: exam tabs, the quiz list, one quiz attempted and submitted. */
@RunWith(RobolectricTestRunner.class)
public class DailyQuizTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    private static final Path DATA = Paths.get("stubs/server/data/quiz");

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // The data folder is copied so the presigned upload URL can carry this run's port.
        Path data = temp.getRoot().toPath();
        Views.copyData(DATA, data);
        backend.start(data);
        Files.createDirectories(data.resolve("POST/post"));
        Files.write(data.resolve("POST/post/s3_presigned_url.json"), ("{\"status\":200,\"message\":200,\"data\":{"
                + "\"presignedUrl\":\"" + backend.server.url() + "upload/quiz\",\"actualUrl\":\"https://files.example/quiz_31.json\"}}").getBytes());
        ScreenWalker.saveLoggedInUser("7");
    }

    @Test
    public void quizShowsServedQuestionsAndSubmitsTheChosenOption() throws Exception {
        DailyQuizActivity activity = Robolectric.buildActivity(DailyQuizActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyQuizActivity.class)).setup().get();
        QuizFragment quiz = openFirstQuiz(activity);
        assertEquals("Daily GK Quiz", quiz.binding.titleText.getText().toString());
        Views.tap(quiz.binding.options[1]);
        assertEquals("[{\"qid\":\"301\",\"option\":\"2\"}]", quiz.quizResponse.getResponseJson());

        Views.tap(quiz.binding.submitButton);
        Views.waitFor(() -> quiz.solutionMode);
        File[] saved = activity.getFilesDir().listFiles((dir, name) -> name.startsWith("quiz_response_"));
        assertEquals(1, saved.length);
        assertEquals(quiz.quizResponse.getResponseJson(), new String(Files.readAllBytes(saved[0].toPath())));
        assertEquals(View.GONE, quiz.binding.submitButton.getVisibility());
        assertTrue(quiz.binding.answerMathView.isShown());
        assertTrue(shadowOf(quiz.binding.answerMathView).getLastLoadDataWithBaseURL().data.contains("Answer: 2<br/>Paris is the capital."));
        // The answer's score: one of the two questions right.
        assertTrue(quiz.binding.timerView.isShown());
        assertEquals("Score: 1/2", quiz.binding.timerView.getText().toString());
    }

    @Test
    public void timeRunningOutSubmitsTheQuiz() throws Exception {
        DailyQuizActivity activity = Robolectric.buildActivity(DailyQuizActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyQuizActivity.class)).setup().get();
        QuizFragment quiz = openFirstQuiz(activity);
        Views.tap(quiz.binding.options[1]);

        // The quiz allows 10 minutes (its "time").
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(1));
        Dialog timeUp = ShadowDialog.getLatestDialog();
        assertTrue(timeUp.isShowing());
        assertEquals(activity.getString(R.string.time_complete),
                ((TextView) timeUp.findViewById(R.id.alertMessageTv)).getText().toString());
        assertFalse(quiz.solutionMode);
        Views.tap(timeUp.findViewById(R.id.okButton));
        Views.waitFor(() -> quiz.solutionMode);
        assertEquals(View.GONE, quiz.binding.submitButton.getVisibility());
    }

    @Test
    public void examWithNoQuizzesShowsTheEmptyMessage() throws Exception {
        Files.write(temp.getRoot().toPath().resolve("GET/get/quiz_titles.json"), "{\"status\":200,\"message\":\"ok\",\"data\":[]}".getBytes());
        DailyQuizActivity activity = Robolectric.buildActivity(DailyQuizActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyQuizActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        String message = activity.getString(R.string.quiz_empty_message);
        Views.waitFor(() -> text(root).contains(message));
        assertNull(firstShownList(root));
    }

    @Test
    public void quizTabRecreatedByTheFragmentManagerListsItsQuizzesAgain() throws Exception {
        DailyQuizActivity activity = Robolectric.buildActivity(DailyQuizActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyQuizActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> firstShownList(root) != null && firstShownList(root).getChildCount() > 0, "no quiz listed");
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment shown = tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuizFragment2 && ((QuizFragment2) f).binding.quizList == firstShownList(root)).findFirst().get();

        // After a rotation or a process restore the FragmentManager builds the tab anew as here:
        // through the no-argument constructor, given the saved arguments.
        Fragment again = activity.getSupportFragmentManager().getFragmentFactory().instantiate(activity.getClassLoader(), QuizFragment2.class.getName());
        again.setArguments(shown.getArguments());
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, again).commitNow();
        Views.waitFor(() -> firstShownList(root) != null && firstShownList(root).getChildCount() > 0, "no quiz listed in the rebuilt tab");
    }

    /** Opens the first quiz of the first tab's list, the way a user taps it, and waits for its questions. */
    private static QuizFragment openFirstQuiz(DailyQuizActivity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> firstShownList(root) != null && firstShownList(root).getChildCount() > 0);
        View row = firstShownList(root).getChildAt(0);
        assertTrue(text(row).contains("Daily GK Quiz"));
        Views.tap(row.findViewById(R.id.action_button));
        Views.waitFor(() -> quizFragment(activity) != null && quizFragment(activity).binding.options[1].isShown()
                && "Paris".contentEquals(quizFragment(activity).binding.options[1].getText()));
        return quizFragment(activity);
    }

    private static QuizFragment quizFragment(DailyQuizActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        return fragment instanceof QuizFragment && fragment.getView() != null ? (QuizFragment) fragment : null;
    }

    private static RecyclerView firstShownList(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof RecyclerView && view.getId() == R.id.quiz_list) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstShownList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View view) {
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(text(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }
}
