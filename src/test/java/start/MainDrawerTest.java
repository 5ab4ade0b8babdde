package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's drawer, as a logged-in user: each entry shows its word and opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {
    @Rule
    public final Backend backend = new Backend("drawer", "7");

    private MainActivity main;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(MainActivity.class, ScreenWalker.behindTheCheck(MainActivity.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the home itself may start are not the drawer's
        }
    }

    /** Opens the drawer (a user swipes it in from the start edge) and taps the entry showing this word. */
    private void tap(int entry, String word) {
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View shown = main.findViewById(entry);
        assertEquals(word, Views.shownText(shown).trim());
        Views.tap(shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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
        tap(R.id.account_layout, "My profile");
        assertEquals("UserProfileFragment", shownFragment());
        tap(R.id.my_books_layout, "My books");
        assertEquals("BookCategoryFragment", shownFragment());
        tap(R.id.my_doubts_layout, "My doubts");
        assertEquals("AskDoubtFragment", shownFragment());
        tap(R.id.my_downloads_layout, "My downloads");
        assertEquals("NewDownloadFragment", shownFragment());
        tap(R.id.help_layout, "Help");
        assertEquals("HelpFragment", shownFragment());
        tap(R.id.my_purchases_layout, "My purchases");
        assertEquals("MyPurchasesFragment", shownFragment());
        tap(R.id.home_layout, "Home");
        assertEquals("HomeFragment", shownFragment());
    }

    @Test
    public void entriesThatStartTheirOwnScreen() {
        tap(R.id.eligibility_calculator_layout, "Eligibility calculator");
        assertEquals(".activity.EligibilityCalculatorActivity", startedScreen());
        tap(R.id.settings_layout, "Settings");
        assertEquals(".activity.SettingActivity", startedScreen());
        tap(R.id.time_table_layout, "Time table");
        assertEquals(".activity.TimeTableVideoActivity", startedScreen());
        tap(R.id.share_layout, "Share app");
        assertEquals(Intent.ACTION_CHOOSER, startedScreen());
        tap(R.id.rate_layout, "Rate us");
        assertEquals(Intent.ACTION_VIEW, startedScreen());
    }

    @Test
    public void logoutGoesBackToTheStart() {
        tap(R.id.logout_layout, "Logout");
        assertEquals(".activity.SplashActivity", startedScreen());
    }
}
