/*
 * Runs the program headlessly under Robolectric with native graphics and prints what each screen
 * shows. It starts a stub backend over a data folder and saves an optional logged-in user.
 * ScreenWalker then walks up to five screens from the launcher, and each screen is printed with
 * its class name, its screenshot path if one was taken, and its shown text. When the launcher walk
 * throws a NullPointerException, the walk is repeated from the screen behind the check, chosen by
 * whether a user was saved. The backend is stopped in finally, so a failed walk never leaves it
 * running.
 */
package start;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.StubBackend;

/**
 * The start command (tools/start.sh): starts the program from its launcher activity with the
 * backend stand-in on this machine, and prints each screen that opens with its visible text;
 * screenshots, drawn (native graphics), go to target/start. -Dstart.data names the backend's data folder, and
 * -Dstart.user=ID saves a logged-in user with that id in the app's preferences first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // Without -Dstart.data the backend serves the start data set.
        StubBackend backend = ScreenWalker.startBackend(Paths.get(System.getProperty("start.data", "stubs/server/data/start")));
        try {
            // An empty string means no user, and only a non-empty id is saved, before the first
            // screen is created.
            String user = System.getProperty("start.user", "");
            if (!user.isEmpty()) {
                ScreenWalker.saveLoggedInUser(user);
            }
            List<ScreenWalker.Screen> screens;
            try {
                screens = ScreenWalker.walk(ScreenWalker.launcher(), 5, new File("target/start"));
            } catch (NullPointerException stopped) {
                // SplashActivity's package check stops this build; its routing is followed behind it.
                System.out.println("== SplashActivity: stopped by its package check (" + stopped.getStackTrace()[0] + ")");
                // With no user the walk starts at OpeningActivity; with one, for example
                // -Dstart.user=7, it starts at MainActivity.
                screens = ScreenWalker.walk(ScreenWalker.behindTheCheck(user.isEmpty()
                        ? "com.tornevo.core.activity.OpeningActivity" : "com.tornevo.core.activity.MainActivity"), 5, new File("target/start"));
            }
            for (ScreenWalker.Screen screen : screens) {
                // The screenshot part is added only when the walk produced a file for that screen.
                System.out.println("== " + screen.activity.getClass().getName()
                        + (screen.shot != null ? "  (" + screen.shot + ")" : ""));
                System.out.println(screen.text);
            }
        } finally {
            // Runs whether the walk succeeded or threw, so the port is freed for the next run.
            backend.stop();
        }
    }
}
