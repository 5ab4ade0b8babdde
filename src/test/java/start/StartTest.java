package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import com.tornevo.core.R;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.HomeFragment6;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start job, through the same path as the start command (tools/start.sh). SplashActivity's
 * package check stays in force and stops this build, so the screens it routes to are started
 * behind it, as the start command does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final Backend backend = new Backend("start", null);

    private static final File SHOTS = new File("target/start-test");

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
        Activity opening = open("com.tornevo.core.activity.OpeningActivity");
        String shown = Views.shownText(opening.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Welcome to Sample Page"));

        Views.tap(opening.findViewById(R.id.otpRegister));
        Intent otp = shadowOf(opening).getNextStartedActivity();
        assertEquals("com.tornevo.core.activity.OTPSignInActivity", otp.getComponent().getClassName());
        assertEquals("SignUpActivity", otp.getStringExtra("activity"));

        Views.tap(opening.findViewById(R.id.sign_up_button));
        assertEquals("com.tornevo.core.activity.SignUpActivity", shadowOf(opening).getNextStartedActivity().getComponent().getClassName());

        Views.tap(opening.findViewById(R.id.sign_in_button));
        assertEquals("com.tornevo.core.activity.SignInActivity", shadowOf(opening).getNextStartedActivity().getComponent().getClassName());
        assertTrue(opening.isFinishing());
    }

    @Test
    public void loggedInUserGetsTheHomeWithItsNineTiles() throws Exception {
        ScreenWalker.saveLoggedInUser("7");
        Activity main = open("com.tornevo.core.activity.MainActivity");
        String shown = Views.shownText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Test User"));

        RecyclerView tiles = main.findViewById(R.id.recycler_view_17);
        assertEquals(9, tiles.getChildCount());
        for (int i = 0; i < tiles.getChildCount(); i++) {
            Views.tap(tiles.getChildAt(i));
            assertNotNull(Views.shownText(tiles.getChildAt(i)), shadowOf(main).getNextStartedActivity());
        }
        Views.tap(tileWithWord(tiles, "Paid Test Series"));
        assertEquals("com.tornevo.core.activity.TestSeriesActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void activeTilesConfigurationGivesTheServersTiles() throws Exception {
        backend.switchTo("drawer");
        ScreenWalker.saveLoggedInUser("7");
        RuntimeEnvironment.getApplication().getSharedPreferences("TILES_CONFIG", 0).edit().putString("TILES_CONFIG",
                "{\"is_active\":1,\"theme\":\"2\",\"tile_span\":\"3\",\"tiles\":["
                + "{\"title\":\"Test Series\",\"type\":\"TEST_SERIES\",\"position\":1,\"image\":\"\"},"
                + "{\"title\":\"Notes\",\"type\":\"PDF_NOTES\",\"position\":2,\"image\":\"\"},"
                + "{\"title\":\"Daily Quiz\",\"type\":\"DAILY_QUIZ\",\"position\":3,\"image\":\"\"}]}").commit();
        Activity main = open("com.tornevo.core.activity.MainActivity");
        RecyclerView tiles = main.findViewById(R.id.tiles_recycler);
        assertEquals(3, tiles.getChildCount());
        Views.tap(tileWithWord(tiles, "Test Series"));
        assertNotNull(shadowOf(main).getNextStartedActivity());
        // the quiz tabs, with the configuration the start saved, list the quiz exams
        Views.tap(tileWithWord(tiles, "Daily Quiz"));
        Intent quiz = shadowOf(main).getNextStartedActivity();
        backend.switchTo("quiz");
        Activity tabs = Robolectric.buildActivity(DailyQuizActivity.class, quiz).setup().get();
        Views.waitFor(() -> Views.shownText(tabs.getWindow().getDecorView()).contains("Daily GK Quiz"), "the quiz tabs");
    }

    @Test
    public void homeFragment6ListsEachFeaturedCourseOnce() throws Exception {
        ScreenWalker.saveLoggedInUser("7");
        MainActivity main = (MainActivity) open("com.tornevo.core.activity.MainActivity");
        backend.switchTo("start/featured");
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_content, new HomeFragment6()).commitNow();
        // with nothing saved yet, the home asks for the featured courses twice; both answers arrive
        Views.waitFor(() -> backend.server.received().stream().filter(r -> r.contains("featured_folder_courses")).count() == 2, "two requests");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView featured = main.findViewById(R.id.course_rv_2);
        Views.waitFor(() -> featured.getAdapter().getItemCount() > 0, "the featured courses");
        assertEquals(2, featured.getAdapter().getItemCount());
    }

    private static Activity open(String screen) throws Exception {
        List<ScreenWalker.Screen> screens = ScreenWalker.walk(ScreenWalker.behindTheCheck(screen), 1, SHOTS);
        Activity activity = screens.get(0).activity;
        assertEquals(screen, activity.getClass().getName());
        assertFalse(activity.isFinishing());
        return activity;
    }

    private static View tileWithWord(RecyclerView tiles, String word) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (Views.shownText(tiles.getChildAt(i)).contains(word)) {
                return tiles.getChildAt(i);
            }
        }
        throw new AssertionError("no tile shows " + word);
    }
}
