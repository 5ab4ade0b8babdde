package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import java.time.Duration;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.actions.ClickDispatcher;

import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.ShareButtonBase;
import com.facebook.share.widget.ShareDialog;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.utils.AppUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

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
        // the lower entries lie below the screen until the user scrolls the drawer to them
        shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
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
    public void toolbarMenuButtonEntriesAndSocialLinks() {
        Views.tap(main.findViewById(R.id.search_button));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("com.tornevo.core.activity.SearchActivity", search.getComponent().getClassName());
        assertEquals("Dashboard", search.getStringExtra("ScreenName"));
        Views.tap(main.findViewById(R.id.cart_button));
        assertEquals(".activity.NewCartActivity", startedScreen());
        Views.tap(main.findViewById(R.id.notifications_button));
        assertEquals("NotificationsFragment", shownFragment());

        Views.tap(Views.find(main.findViewById(R.id.toolbar), ImageButton.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the drawer slides in as the screen draws its frames
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        tap(R.id.course_categories_entry, "Course categories");
        assertEquals(".activity.CourseActivity", startedScreen());
        tap(R.id.preferences_entry, "My preferences");
        assertEquals(".activity.PreferenceCategoryActivity", startedScreen());
        // the OTP step that gives the change-password screen the user's e-mail and OTP
        tap(R.id.change_password_entry, "Change password");
        assertEquals(".activity.ForgotPasswordActivity", startedScreen());
        tap(R.id.refer_entry, "Refer and earn");
        assertEquals(".activity.ReferralActivity", startedScreen());
        AppUtils.getSharedPreferences(main).edit().putString("CURRENCY_CONVERSION_DATA", "{\"USD\":0.012}").commit();
        tap(R.id.currency_entry, "Currency");
        assertEquals("USD", Views.shownText(ShadowAlertDialog.getLatestAlertDialog().getListView()).trim());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // no social links saved: each link says so; a saved link opens its page
        tap(R.id.telegram_link, "Telegram");
        assertEquals("No social links are available", ShadowToast.getTextOfLatestToast());
        main.getSharedPreferences("TILES_CONFIG", 0).edit().putString("SOCIAL_LINKS",
                "[{\"type\":\"facebook\",\"url\":\"https://facebook.com/tornevo\"}]").commit();
        tap(R.id.facebook_link, "Facebook");
        assertEquals("https://facebook.com/tornevo", shadowOf(main).getNextStartedActivity().getDataString());
        tap(R.id.email_link, "Email");
        assertEquals("This link isn't available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShareButtonOnTheDispatcherCallsItsListenerAndShowsTheShareDialog() {
        // A Facebook share button whose own click handling is the dispatcher's share case.
        int[] calls = new int[2];
        ShareButtonBase button = new ShareButtonBase(main, null, 0, "fb_share_button_create", "fb_share_button_did_tap") {
            {
                setInternalOnClickListener(new ClickDispatcher(this, 0));
            }

            @Override
            protected int getDefaultRequestCode() {
                return 0xface;
            }

            @Override
            protected ShareDialog getDialog() {
                return new ShareDialog(main) {
                    @Override
                    public void show(ShareContent<?, ?> content) {
                        calls[1]++;
                    }
                };
            }
        };
        button.setOnClickListener(v -> calls[0]++);
        button.performClick();
        assertEquals("calls of the button's own listener", 1, calls[0]);
        assertEquals("share dialogs shown", 1, calls[1]);
    }

    @Test
    public void logoutGoesBackToTheStart() {
        tap(R.id.logout_layout, "Logout");
        assertEquals(".activity.SplashActivity", startedScreen());
    }
}
