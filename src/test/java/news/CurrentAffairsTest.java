package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.adapter.ContentListAdapter;
import com.tornevo.core.model.NewBlogsDataModel;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.ListUpdates;
import start.Views;

/**
 * The current affairs tile (HomeFragment starts CurrentAffairsActivity, which hosts
 * CurrentAffairFragment): the posts the backend gives are listed and a tap plays the post's video.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend("news", "7");

    @Test
    public void postsAreListedAndATapPlaysThePostsVideo() throws Exception {
        Activity activity = open(CurrentAffairsActivity.class, "Monsoon session roundup");
        View first = find(activity.getWindow().getDecorView(), "Budget 2026 explained");
        assertNotNull(first);
        assertNotNull(find(activity.getWindow().getDecorView(), "Monsoon session roundup"));
        Views.tap(clickable(first));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(YoutubePlayer2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=abcdefghijk", started.getStringExtra("url"));
        assertTrue(started.getBooleanExtra("is_current_affair", false));
    }

    @Test
    public void aFailedAnswerShowsTheEmptyState() throws Exception {
        backend.switchTo("news/none");
        // the text CurrentAffairFragment.setEmptyState shows
        String empty = RuntimeEnvironment.getApplication().getString(2132018213);
        Activity activity = open(CurrentAffairsActivity.class, empty);
        assertNotNull(find(activity.getWindow().getDecorView(), empty));
        assertNull(find(activity.getWindow().getDecorView(), "Budget 2026 explained"));
    }

    @Test
    public void dailyTabListsTheItemsAndOpensAPdfInTheViewerAndOtherLinksInTheWebView() throws Exception {
        // As TileType's current affairs quiz tile starts it: the Videos and Daily tabs.
        Activity activity = open(CurrentAffairsQuizActivity.class, "Budget 2026 explained");
        Views.tap(clickable(find(activity.getWindow().getDecorView(), "Daily")));
        RecyclerView daily = activity.findViewById(R.id.recyclerview);
        Rect onScreen = new Rect();
        Views.waitFor(() -> drawn(activity) && find(daily, "Monsoon session roundup") != null
                && daily.getGlobalVisibleRect(onScreen) && onScreen.left == 0, "daily list not shown");

        Views.tap(clickable(find(daily, "Budget 2026 explained")));
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://news.example/budget-2026.pdf", pdf.getStringExtra("url"));
        assertEquals("Budget 2026 explained", pdf.getStringExtra("title"));

        Views.tap(clickable(find(daily, "Monsoon session roundup")));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://news.example/monsoon-session.html", page.getStringExtra("url"));
    }

    @Test
    public void aBlogWhoseTitleChangesUnderTheSameIdIsReboundInItsRow() throws Exception {
        // The blog list's adapter, as CurrentAffairsViewModel gives BlogsFragment the served blogs.
        ContentListAdapter adapter = new ContentListAdapter((screencallbacks.NewBlogsListener) null);
        AsyncListDiffer differ = (AsyncListDiffer) adapter.items;
        differ.submitList(List.of(new NewBlogsDataModel("https://news.example/b1", "2026-01-05", "1", "11", "", "Budget 2026")));
        ListUpdates updates = new ListUpdates(adapter);
        differ.submitList(List.of(new NewBlogsDataModel("https://news.example/b1", "2026-01-05", "1", "11", "", "Budget 2026 explained")));
        assertEquals("[changed 0]", updates.await());
    }

    /** Draws the window once, as the screen does each frame (the pager's scroll to a tab runs in its draw). */
    static boolean drawn(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** The nearest view up from this one that takes taps. */
    static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Starts the screen as its caller does and runs the looper until the text shows (or ~10 s). */
    static Activity open(Class<? extends Activity> type, String text) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        for (int i = 0; i < 100 && find(activity.getWindow().getDecorView(), text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return activity;
    }

    /** The first shown TextView whose text contains the given text. */
    static View find(View view, String text) {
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
