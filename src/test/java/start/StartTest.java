package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubBackend;

/** The start job, through the same path as the start command (tools/start.sh). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = ScreenWalker.startBackend(Paths.get("stubs/server/data/start"));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void nobodyLoggedInEndsOnOpening() throws Exception {
        List<ScreenWalker.Screen> screens = ScreenWalker.walk(4, new File("target/start-test"));
        assertEquals("com.tornevo.core.activity.OpeningActivity", last(screens).activity.getClass().getName());
    }

    @Test
    public void loggedInUserEndsOnMainHome() throws Exception {
        ScreenWalker.saveLoggedInUser("7");
        List<ScreenWalker.Screen> screens = ScreenWalker.walk(4, new File("target/start-test"));
        FragmentActivity main = (FragmentActivity) last(screens).activity;
        assertEquals("com.tornevo.core.activity.MainActivity", main.getClass().getName());
        assertNotNull(main.getSupportFragmentManager().getFragments().isEmpty() ? null : main.getSupportFragmentManager().getFragments().get(0));
    }

    private static ScreenWalker.Screen last(List<ScreenWalker.Screen> screens) {
        return screens.get(screens.size() - 1);
    }
}
