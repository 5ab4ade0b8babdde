/*
 * Opens TimeTableVideoActivity against the Backend rule and reads the LiveClassesFragment3 in its
 * container: its RecyclerView, the empty state in its toolbar binding, and a tapped card. A tap is
 * followed through two screens. next waits for the started Intent and checks its target;
 * VideoRedirectActivity is built from that Intent, and the Intent it starts builds
 * ExoLiveActivity. One test copies the live data into a temporary folder and removes a title
 * before the screen opens.
 */
package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.VideoRedirectActivity;
import com.tornevo.core.adapter.ItemViewHolder2;
import com.tornevo.core.databinding.ToolbarBinding;
import com.tornevo.core.fragment.LiveClassesFragment3;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import start.ScreenWalker;
import start.Views;

/**
 * The time table tile of the main screen lists the live classes of the backend, once per title;
 * the class that is on opens its live player (through the redirect screen that picks the player).
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTableTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @org.junit.Rule
    public final org.junit.rules.TemporaryFolder temp = new org.junit.rules.TemporaryFolder();

    @Test
    public void timeTableListsEachTitleOnce() throws Exception {
        LiveClassesFragment3 fragment = open("stubs/server/data/live");
        RecyclerView list = (RecyclerView) fragment.binding.recyclerView;
        // Three items here but four once the first class loses its title in the next test, so
        // classes that share a title are listed once.
        assertEquals(3, list.getAdapter().getItemCount());
        // Every class has its row laid out on the screen; the class that is on now shows as live.
        assertEquals(3, list.getChildCount());
        String shown = Views.shownText(list);
        assertTrue(shown, shown.contains("Physics doubt class\n"));
        assertTrue(shown, shown.contains("Chemistry revision\n"));
        // The live class shows its title, then Live now, then PDF.
        assertTrue(shown, shown.contains("Algebra live now\nLive now\nPDF\n"));
    }

    @Test
    public void aClassWithoutATitleIsListedWithTheOthers() throws Exception {
        // The first class comes without its title.
        Path data = temp.getRoot().toPath();
        Views.copyData(Paths.get("stubs/server/data/live"), data);
        Path table = data.resolve("GET/get/time_table.json");
        // The replace matches the first class's title together with the start of its date, so only
        // that class loses its Title key.
        Files.write(table, new String(Files.readAllBytes(table)).replace("\"Title\":\"Physics doubt class\",\"date_and_time\":\"14 Dec",
                "\"date_and_time\":\"14 Dec").getBytes());
        LiveClassesFragment3 fragment = open(data.toString());
        RecyclerView list = (RecyclerView) fragment.binding.recyclerView;
        assertEquals(4, list.getAdapter().getItemCount());
        String shown = Views.shownText(list);
        assertTrue(shown, shown.contains("Physics doubt class\n"));
        assertTrue(shown, shown.contains("Chemistry revision\n"));
    }

    @Test
    public void tappingTheLiveClassOpensItsLivePlayer() throws Exception {
        LiveClassesFragment3 fragment = open("stubs/server/data/live");
        RecyclerView list = (RecyclerView) fragment.binding.recyclerView;
        // Position 2 holds the class that is live, whose item id is 24.
        Views.tap(((ItemViewHolder2) list.findViewHolderForAdapterPosition(2)).binding.card);
        Intent started = next(fragment.requireActivity(), VideoRedirectActivity.class);
        assertEquals("24", started.getStringExtra("itemId"));
        // The redirect screen loads the details and opens the live player for a class that is live.
        VideoRedirectActivity redirect = Robolectric.buildActivity(VideoRedirectActivity.class, started).setup().get();
        // The redirect screen picks the player; ExoLiveActivity is built from the Intent it
        // started.
        ExoLiveActivity player = Robolectric.buildActivity(ExoLiveActivity.class, next(redirect, ExoLiveActivity.class)).setup().get();
        assertEquals("Algebra live now\n", Views.shownText(player.findViewById(R.id.title_text)));
        // The redirect screen finishes once it has handed over.
        assertTrue(redirect.isFinishing());
    }

    @Test
    public void emptyTimeTableShowsTheEmptyState() throws Exception {
        LiveClassesFragment3 fragment = open("stubs/server/data/live/empty");
        assertEquals(View.GONE, ((View) fragment.binding.recyclerView).getVisibility());
        ToolbarBinding empty = (ToolbarBinding) fragment.binding.toolbar;
        assertTrue(empty.getRoot().isShown());
        assertEquals("No data found", ((TextView) empty.emptyText).getText().toString());
    }

    private static Intent next(android.app.Activity from, Class<?> screen) throws Exception {
        ShadowActivity shadow = shadowOf(from);
        // peek leaves the Intent in place while waiting; get then takes it, so the next call sees
        // the following one.
        Views.waitFor(() -> shadow.peekNextStartedActivity() != null, from + " opened nothing");
        Intent started = shadow.getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private LiveClassesFragment3 open(String data) throws Exception {
        backend.start(Paths.get(data));
        ScreenWalker.saveLoggedInUser("7");
        // MainActivity starts the screen with no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeTableVideoActivity.class);
        TimeTableVideoActivity activity = Robolectric.buildActivity(TimeTableVideoActivity.class, intent).setup().get();
        // The same fixed 40-round pump as the other screens, with real sleep so other threads
        // progress.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // The fragment is found by the id of the container it was added to.
        return (LiveClassesFragment3) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
