package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.nio.file.Paths;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StubBackend;

/** MainActivity's drawer, as a logged-in user: each entry opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {
    @org.junit.Rule
    public final start.FreshProcess freshProcess = new start.FreshProcess();

    private StubBackend backend;
    private FragmentActivity main;

    @Before
    public void openMain() throws Exception {
        backend = ScreenWalker.startBackend(Paths.get("stubs/server/data/drawer"));
        ScreenWalker.saveLoggedInUser("7");
        main = (FragmentActivity) Robolectric.buildActivity(Class.forName("com.tornevo.core.activity.MainActivity")
                .asSubclass(FragmentActivity.class), ScreenWalker.behindTheCheck("com.tornevo.core.activity.MainActivity")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the home itself may start are not the drawer's
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private void click(int entry) {
        main.findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shownFragment() {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertNotNull(shown);
        return shown.getClass().getSimpleName();
    }

    private String startedScreen() {
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        return started.getComponent() == null ? started.getAction() : started.getComponent().getShortClassName();
    }

    @Test
    public void entriesShownInTheHomeContainer() {
        click(R.id.account_layout);
        assertEquals("UserProfileFragment", shownFragment());
        click(R.id.my_books_layout);
        assertEquals("BookCategoryFragment", shownFragment());
        click(R.id.my_doubts_layout);
        assertEquals("AskDoubtFragment", shownFragment());
        click(R.id.my_downloads_layout);
        assertEquals("NewDownloadFragment", shownFragment());
        click(R.id.help_layout);
        assertEquals("HelpFragment", shownFragment());
        click(R.id.my_purchases_layout);
        assertEquals("MyPurchasesFragment", shownFragment());
        click(R.id.home_layout);
        assertEquals("HomeFragment", shownFragment());
    }

    @Test
    public void entriesThatStartTheirOwnScreen() {
        click(R.id.eligibility_calculator_layout);
        assertEquals(".activity.EligibilityCalculatorActivity", startedScreen());
        click(R.id.settings_layout);
        assertEquals(".activity.SettingActivity", startedScreen());
        click(R.id.time_table_layout);
        assertEquals(".activity.TimeTableVideoActivity", startedScreen());
        click(R.id.share_layout);
        assertEquals(Intent.ACTION_CHOOSER, startedScreen());
        click(R.id.rate_layout);
        assertEquals(Intent.ACTION_VIEW, startedScreen());
    }

    @Test
    public void logoutGoesBackToTheStart() {
        click(R.id.logout_layout);
        assertEquals(".activity.SplashActivity", startedScreen());
    }
}
