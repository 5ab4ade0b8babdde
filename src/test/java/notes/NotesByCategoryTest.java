package notes;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornevo.core.activity.NoteActivity;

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

import start.ScreenWalker;
import start.Views;

/**
 * The notes tile (HomeFragment tile 15, NoteActivity): the note categories are listed, and a tapped
 * category shows the notes its own request returns (NotesFragment, through NotesCallback).
 */
@RunWith(RobolectricTestRunner.class)
public class NotesByCategoryTest {
    @Rule
    public final start.Backend backend = new start.Backend();

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aTappedCategoryListsItsNotes() throws Exception {
        // A copy of the data, so the answer to the category's own request can differ from the category list.
        Path data = temp.getRoot().toPath();
        Views.copyData(Paths.get("stubs/server/data/notes"), data);
        backend.start(data);
        ScreenWalker.saveLoggedInUser("7");
        Activity activity = Robolectric.buildActivity(NoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        Views.waitFor(() -> row(root, "Geography") != null, "the note categories");
        assertTrue(row(root, "History") != null);

        Files.write(data.resolve("GET/get/note_categories.json"),
                "{\"status\":200,\"message\":\"ok\",\"data\":[{\"category\":\"Rivers of India\"},{\"category\":\"Monsoon winds\"}]}".getBytes());
        Views.tap(row(root, "Geography"));
        Views.waitFor(() -> Views.shownText(root).contains("Rivers of India"), "the category's notes");
        String shown = Views.shownText(root);
        assertTrue(shown, shown.contains("Monsoon winds"));
    }

    /** The clickable row that shows exactly this text. */
    private static View row(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
            return row.hasOnClickListeners() ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
