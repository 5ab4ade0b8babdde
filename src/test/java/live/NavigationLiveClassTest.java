/*
 * Runs NavigationLiveClassActivity against a Backend rule that serves a data folder, with user 7
 * saved as signed in. It checks the rows listed, the player a row's button opens, the title given
 * as an extra, and the empty layout. Both open overloads start the backend first, then build the
 * screen, then pump the looper for a fixed time.
 */
package live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.adapter.BasicItemViewHolder;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.ScreenWalker;
import start.Views;

/** The live classes screen opened from the home tiles lists what the backend returns. */
@RunWith(RobolectricTestRunner.class)
public class NavigationLiveClassTest {
    @org.junit.Rule
    public final start.Backend backend = new start.Backend();

    @Test
    public void listShowsEveryClassOfTheBackend() throws Exception {
        NavigationLiveClassActivity activity = open("stubs/server/data/live");
        RecyclerView list = activity.findViewById(R.id.list_vertical);
        // Item count and laid-out child count are both 3: the adapter holds every class and none
        // is left off screen.
        assertEquals(3, list.getAdapter().getItemCount());
        // Every class has its row laid out on the screen.
        assertEquals(3, list.getChildCount());
        // Each row shows title, date and Watch, one per line, in the order the backend lists them.
        assertEquals("Algebra live class\n14 Dec 10:00 AM\nWatch\nGeometry live class\n15 Dec 10:00 AM\nWatch\n"
                + "Trigonometry live class\n16 Dec 10:00 AM\nWatch\n", Views.shownText(list));
    }

    @Test
    public void tappingAClassOpensTheYoutubePlayerWithItsVideo() throws Exception {
        NavigationLiveClassActivity activity = open("stubs/server/data/live");
        RecyclerView list = activity.findViewById(R.id.list_vertical);
        // The row's actionButton is tapped, and it is what starts the player.
        Views.tap(((BasicItemViewHolder) list.findViewHolderForAdapterPosition(0)).actionButton);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), started.getComponent().getClassName());
        // The started Intent carries the first class's video id and title.
        assertEquals("abcdefghijk", started.getStringExtra("videoId"));
        assertEquals("Algebra live class", started.getStringExtra("title"));
    }

    @Test
    public void titleGivenByTheHomeLinkIsShownAboveTheList() throws Exception {
        // HomeLinkClickListener starts the screen with its title, "Your live classes".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationLiveClassActivity.class);
        intent.putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.your_live_classes));
        NavigationLiveClassActivity activity = open("stubs/server/data/live", intent);
        assertEquals("Your live classes\n", Views.shownText(activity.findViewById(R.id.title)));
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.list_vertical)).getChildCount());
    }

    @Test
    public void httpErrorShowsTheEmptyLayout() throws Exception {
        // With the data under none, the screen shows the empty layout and hides the list layout.
        NavigationLiveClassActivity activity = open("stubs/server/data/live/none");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_layout).getVisibility());
    }

    private NavigationLiveClassActivity open(String data) throws Exception {
        // HomeFragment starts the screen with no extras.
        return open(data, new Intent(RuntimeEnvironment.getApplication(), NavigationLiveClassActivity.class));
    }

    private NavigationLiveClassActivity open(String data, Intent intent) throws Exception {
        // The backend starts before the screen, so the screen's first request is answered.
        backend.start(Paths.get(data));
        ScreenWalker.saveLoggedInUser("7");
        NavigationLiveClassActivity activity = Robolectric.buildActivity(NavigationLiveClassActivity.class, intent).setup().get();
        // A fixed 40 rounds, about 4 s of looper time plus 1 s of real sleep, with no early exit,
        // so threads other than the main looper also make progress.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        return activity;
    }
}
