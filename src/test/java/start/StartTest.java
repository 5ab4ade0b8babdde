package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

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

/**
 * The start job, through the same path as the start command (tools/start.sh). SplashActivity's
 * package check stays in force and stops this build, so the screens it routes to are started
 * behind it, as the start command does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @org.junit.Rule
    public final start.FreshProcess freshProcess = new start.FreshProcess();

    private static final File SHOTS = new File("target/start-test");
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
    public void launcherStopsAtThePackageCheck() throws Exception {
        try {
            ScreenWalker.walk(ScreenWalker.launcher(), 1, SHOTS);
            fail("the package check let this build start");
        } catch (NullPointerException stopped) {
            assertEquals("setSecurity", stopped.getStackTrace()[0].getMethodName());
        }
    }

    @Test
    public void nobodyLoggedInGetsTheOpeningScreen() throws Exception {
        List<ScreenWalker.Screen> screens = ScreenWalker.walk(ScreenWalker.behindTheCheck("com.tornevo.core.activity.OpeningActivity"), 1, SHOTS);
        assertEquals("com.tornevo.core.activity.OpeningActivity", screens.get(0).activity.getClass().getName());
        assertFalse(screens.get(0).activity.isFinishing());
    }

    @Test
    public void loggedInUserGetsTheHomeOfMainActivity() throws Exception {
        ScreenWalker.saveLoggedInUser("7");
        List<ScreenWalker.Screen> screens = ScreenWalker.walk(ScreenWalker.behindTheCheck("com.tornevo.core.activity.MainActivity"), 1, SHOTS);
        FragmentActivity main = (FragmentActivity) screens.get(0).activity;
        assertEquals("com.tornevo.core.activity.MainActivity", main.getClass().getName());
        assertFalse(main.getSupportFragmentManager().getFragments().isEmpty());
    }
}
