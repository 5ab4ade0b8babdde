/*
 * Opens StudyMaterialActivity in e-book mode, as its home tile does, against the studymaterial
 * data folder with a saved user. It waits for the titles, then checks that a priced title and a
 * price are listed. It then finds the free title's list row and taps that row's open button,
 * expecting PdfViewerActivity with the file's url. row climbs from the title's TextView to the
 * item view that is a direct child of the RecyclerView. Searching for the button inside that item
 * keeps it from being another row's button.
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

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;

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
 * The e-books tile (HomeFragment tile 17: StudyMaterialActivity with "isEBook", StudyMaterialFragment2):
 * materials without an image are listed as plain rows (StudyAdapter's list row) with their title and
 * price, and a free one opens in PdfViewerActivity with its file.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {
    @Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void rowsWithoutImageAreListedAndAFreeOneOpens() throws Exception {
        // The backend and the user have to exist before the activity is built, because the list is
        // requested during setup.
        backend.start(Paths.get("stubs/server/data/studymaterial"));
        ScreenWalker.saveLoggedInUser("7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class);
        // Without this extra the activity is not in e-book mode, which is the mode this tile uses.
        intent.putExtra("isEBook", true);
        Activity activity = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waits until the free material's title is shown, meaning the list answer has been bound.
        Views.waitFor(() -> Views.shownText(root).contains("Polity handbook"), "the study materials");
        String shown = Views.shownText(root);
        // The shown text is the failure message, so a failed check prints what the screen actually
        // held. "99" is a containment match on the price.
        assertTrue(shown, shown.contains("Economy notes") && shown.contains("99"));

        View freeRow = row(root, "Polity handbook");
        assertNotNull(freeRow);
        // findViewById searches only the row's own subtree, so the button tapped is the free
        // title's open button; tapping the row would not be the same action.
        Views.tap(freeRow.findViewById(R.id.open_button));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PdfViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://files.example/polity.pdf", started.getStringExtra("url"));
    }

    /** The list row (a child of a RecyclerView) that shows this title. */
    private static View row(View view, String title) {
        // Unlike find in other tests, visibility is checked only on the matching TextView, so
        // hidden subtrees are still walked.
        if (view instanceof TextView && view.isShown() && title.equals(((TextView) view).getText().toString())) {
            View row = view;
            // Climbs until the parent is the RecyclerView, which yields the item view; a matching
            // label outside any RecyclerView would climb past the root.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
