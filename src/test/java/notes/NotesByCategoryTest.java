/*
 * Opens NoteActivity against the notes data folder with a saved user. It waits until the
 * categories are listed, taps "History", waits for that category's notes, then taps a free note
 * and checks the PdfViewerActivity intent. row finds a shown label whose text equals the given
 * text exactly and climbs to the ancestor with a click listener. It returns null until such a row
 * exists, so it can serve directly as a waitFor condition.
 */
package notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.PdfViewerActivity;

import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.ScreenWalker;
import start.Views;

/**
 * The notes tile (HomeFragment tile 15, NoteActivity): the note categories are listed, a tapped
 * category's tab lists its notes (NotesFragment, the category's PDF notes) and a tapped free note
 * opens in PdfViewerActivity with its file.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesByCategoryTest {
    @Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void aNoteInACategoryTabOpensInTheViewer() throws Exception {
        // The backend and the saved user must be in place before the activity is built, since the
        // screen starts loading as it is created.
        backend.start(Paths.get("stubs/server/data/notes"));
        ScreenWalker.saveLoggedInUser("7");
        Activity activity = Robolectric.buildActivity(NoteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        // "Geography" appearing as a clickable row means the category list has loaded, so tapping
        // "History" next is safe.
        Views.waitFor(() -> row(root, "Geography") != null, "the note categories");

        Views.tap(row(root, "History"));
        Views.waitFor(() -> row(root, "Mughal Empire notes") != null, "the category's notes");
        // Both notes of the category are expected: the free one tapped below and "Maratha notes".
        assertTrue(Views.shownText(root).contains("Maratha notes"));
        Views.tap(row(root, "Mughal Empire notes"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tapped note opened nothing", started);
        assertEquals(PdfViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://files.example/mughal.pdf", started.getStringExtra("url"));
        assertEquals("Mughal Empire notes", started.getStringExtra("title"));
    }

    /** The clickable row that shows exactly this text. */
    private static View row(View view, String text) {
        // A hidden subtree is skipped as a whole, so rows on pages not on screen are not returned.
        if (!view.isShown()) {
            return null;
        }
        // Exact equality, unlike the contains match in the other tests, so "History" does not
        // match a longer label that includes it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            // The climb stops at the first ancestor with a click listener, or where the parent is
            // no longer a View at the top of the tree.
            while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
            // If nothing up the chain has a listener, the label does not count as a row and null
            // lets the search go on with later children.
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
