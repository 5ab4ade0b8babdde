package notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.adapter.ContentListAdapter2;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.ScreenWalker;
import start.Views;

/**
 * The PDF notes tile (HomeFragment starts PDFNotesDynamicActivity): the only category's notes come
 * from the backend, a free note opens in PdfViewerActivity, a paid one the user has not bought does not;
 * several categories become tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfNotesTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();
    private Activity activity;

    /** Starts the screen with the backend answering from the data folder, until the text shows (or ~10 s). */
    private void openNotes(String data, String text) throws Exception {
        backend.start(Paths.get(data));
        ScreenWalker.saveLoggedInUser("7");
        activity = Robolectric.buildActivity(PDFNotesDynamicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PDFNotesDynamicActivity.class)).setup().get();
        for (int i = 0; i < 100 && (find(activity.getWindow().getDecorView(), text) == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void notesAreListedAndAFreeOneOpensInTheViewerWithItsFile() throws Exception {
        openNotes("stubs/server/data/notes", "Maratha notes");
        View free = find(activity.getWindow().getDecorView(), "Mughal Empire notes");
        assertNotNull(free);
        assertTrue(free.isShown());
        clickRow(free);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PdfViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://files.example/mughal.pdf", started.getStringExtra("url"));
        assertEquals("Mughal Empire notes", started.getStringExtra("title"));
    }

    @Test
    public void aPaidNoteNotBoughtShowsItsPriceAndDoesNotOpen() throws Exception {
        openNotes("stubs/server/data/notes", "Maratha notes");
        View paid = find(activity.getWindow().getDecorView(), "Maratha notes");
        assertNotNull(paid);
        View row = clickRow(paid);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(find(row, "49"));
    }

    @Test
    public void severalCategoriesBecomeTabsAndTheFirstTabListsItsNotes() throws Exception {
        openNotes("stubs/server/data/notes/tabs", "Rivers of India");
        TabLayout tabs = activity.findViewById(R.id.tab_layout_6);
        assertEquals(2, tabs.getTabCount());
        assertEquals("History", tabs.getTabAt(0).getText().toString());
        assertEquals("Geography", tabs.getTabAt(1).getText().toString());
        assertNotNull(find(activity.getWindow().getDecorView(), "Rivers of India"));
    }

    @Test
    public void aCategoryScreenRecreatedAsksForTheNotesOfItsCategoryAgain() throws Exception {
        backend.start(Paths.get("stubs/server/data/notes"));
        ScreenWalker.saveLoggedInUser("7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFDynamicCategoryActivity.class);
        intent.putExtra("category", "History");
        ActivityController<PDFDynamicCategoryActivity> screen = Robolectric.buildActivity(PDFDynamicCategoryActivity.class, intent).setup();
        Views.waitFor(() -> find(screen.get().getWindow().getDecorView(), "Maratha notes") != null, "no notes listed");
        int before = backend.server.requested().size();

        // A rotation or a process restore: the FragmentManager rebuilds the notes fragment through
        // its no-argument constructor.
        screen.recreate();
        Views.waitFor(() -> find(screen.get().getWindow().getDecorView(), "Maratha notes") != null, "no notes after the recreation");
        List<String> asked = backend.server.requested().subList(before, backend.server.requested().size());
        assertTrue(asked.toString(), asked.contains("GET /get/pdf_notes?user_id=7&category=History&start=0"));
        assertFalse(asked.toString(), asked.stream().anyMatch(r -> r.contains("category=&")));
    }

    @Test
    public void aBookmarkListLaidOutBeforeItsBookmarksAreSetShowsNoRow() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new ContentListAdapter2());
        int size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        list.measure(size, size);
        list.layout(0, 0, 400, 400);
        assertEquals(0, list.getChildCount());
    }

    /** Taps the nearest ancestor of the view that takes clicks, as a user does, and returns it. */
    private static View clickRow(View view) {
        View row = view;
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        Views.tap(row);
        return row;
    }

    /** The first shown TextView whose text contains the given text. */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
