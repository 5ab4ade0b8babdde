/*
 * Shows one test series as a screen of content tabs and handles the payment callbacks raised from
 * it. onCreate binds the layout by hand, reads the series id, subject id, purchase state, forced
 * tab and type from the launching intent, and asks TestSeriesViewModel for either the selected
 * series or the series with that id. When setView receives a series it updates the heading and
 * asks the view model for that series' titles. setTestTitle then turns three incoming lists into
 * tab titles and either shows a tab strip over a ViewPager or puts the single remaining fragment
 * straight into a container. The binding, the shared argument bundle and the pager adapter are
 * filled in that order, and later steps depend on earlier ones having run. A successful payment is
 * recorded through customPaymentViewModel, and paymentSuccessful sets a subscription flag and
 * replaces this screen.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.TestTitleBinding;
import flags.BuildFlags;
import com.tornevo.core.databinding.ToolbarBinding;
import screencallbacks.CouponMessageCallback;
import listeners.TestSeriesListCallback;
import screencallbacks.QuizTestTitleCallback;
import listener.TestSeriesListener;
import logging.DebugLog;
import text.StringExtensions;
import com.tornevo.core.R;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TabIndicatorStyler;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.utils.ViewFinder;
import com.google.android.material.tabs.TabLayout;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as the callback target for the test series view model, the Razorpay checkout and the
 * transaction-failure dialog, and passes itself into those calls. The final fields below read
 * RemoteConfig once, when the activity object is constructed, so configuration changes take effect
 * only for a newly created screen.
 */
public final class NewTestTitleActivity extends CustomAppCompatActivity implements TestSeriesListCallback, TestSeriesListener, PaymentResultListener, QuizTestTitleCallback, CouponMessageCallback {
    /**
     * Set only in onCreate, after every required child view is found. Each use is wrapped in a
     * null check that throws UninitializedPropertyAccessException naming the field, so calling a
     * view method before onCreate fails with that named error.
     */
    private TestTitleBinding binding;
    /**
     * Argument bundle handed to the fragment added by addFragment. onCreate creates it with the
     * intent's isPurchased value, and setView later overwrites that key with the series' isPaid
     * value, so the fragment sees whichever was written last before addFragment runs.
     */
    private Bundle bundle;
    /**
     * Intent extra that, when non-empty, limits setTestTitle to one tab: "pdf" picks the PDF tab,
     * "subject" the subjective tab, and any other value the tests tab, whatever the lists contain.
     */
    private String compulsoryTab;
    /**
     * Created by showTransactionFailedDialog; showFailedDialog throws while it is still null.
     */
    private ActionDialog failedDialog;
    /**
     * Purchase state held as a string extra. setTestTitle compares it with "0" and "1", and it is
     * forwarded to the pager adapter and the fragment bundle.
     */
    private String isPurchased;

    /**
     * Read from the "is_notification" extra, defaulting to false; when true, back navigation opens
     * SplashActivity instead of returning to the previous screen.
     */
    private boolean isNotification;
    /**
     * Item id and type are forwarded to insertLead and to the PurchaseModel built after a
     * successful payment.
     */
    private int itemId;
    private int itemType;

    /**
     * Written into PurchaseModel as String.valueOf(purchaseAmount), so 499.0 becomes "499.0".
     */
    private double purchaseAmount;
    private String purchaseTitle;
    /**
     * Built fresh on each setTestTitle call. setViewPager and the single-tab path both read its
     * titles list after empty entries are removed.
     */
    private TestTitlePagerAdapter testPagerAdapter;
    private TestSeriesModel testSeriesModel;
    /**
     * Obtained in onCreate from a ViewModelProvider scoped to this activity, so the same instance
     * is returned across configuration changes.
     */
    private TestSeriesViewModel testSeriesViewModel;
    private String title;
    /**
     * Intent "type" extra, normalised to "" in onCreate and passed on to the pager adapter.
     */
    private String type;
    /**
     * Subject id held as a string extra. setView parses it with Integer.parseInt, so a non-numeric
     * value throws there, while null maps to -1 or "-1".
     */
    private String subjectId;
    /**
     * -1 marks that no series id came in. It stays -1 only when the intent has no extras bundle at
     * all, because Bundle.getInt returns 0 for a missing "testid" key. onCreate and setView both
     * branch on this value.
     */
    private int testID = -1;
    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;

    /**
     * Tab titles and positions come from RemoteConfig. Each position uses the configured string
     * only after the configuration has been updated and the value is non-empty; otherwise it
     * defaults to 0 for tests, 1 for PDFs and 2 for subjective papers. A configured "4" gives
     * position 4, while a non-numeric value makes Integer.parseInt throw during construction.
     */
    private final String testTitleTitle = RemoteConfig.getTestTitleTitle();
    private final int testTitlePosition = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getTest().getTEST_TITLE_POSITION()) ? Integer.parseInt(RemoteConfig.getConfiguration().getTest().getTEST_TITLE_POSITION()) : 0;
    private final String testPdfTitle = RemoteConfig.getTestPdfTitle();
    private final int testPdfPosition = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getTest().getTEST_PDF_POSITION()) ? Integer.parseInt(RemoteConfig.getConfiguration().getTest().getTEST_PDF_POSITION()) : 1;
    private final String testSubjectiveTitle = RemoteConfig.getTestSubjectiveTitle();
    private final int testSubjectivePosition = RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getTest().getTEST_SUBJECTIVE_POSITION()) ? Integer.parseInt(RemoteConfig.getConfiguration().getTest().getTEST_SUBJECTIVE_POSITION()) : 2;
    private final String testTelegramTitle = RemoteConfig.getTestTelegramTitle();
    /**
     * The Telegram tab is allowed only when the updated configuration holds exactly "1";
     * setTestTitle also requires the series to be purchased.
     */
    private final boolean telegramInTestTitle = RemoteConfig.isConfigurationUpdated() ? "1".equals(RemoteConfig.getConfiguration().getTest().getTELEGRAM_IN_TEST_TITLE()) : false;

    /**
     * Remote flags for the heading text, custom tab indicator styling and the newer indicator
     * colours, read in onCreate and setViewPager.
     */
    private final boolean hideTestSeriesNameHeading = RemoteConfig.isHideTestSeriesNameHeading();
    private final boolean enableCustomTabLayout = RemoteConfig.isEnableCustomTabLayout();
    private final String getCustomTabLayoutType = RemoteConfig.getCustomTabLayoutType();
    private final boolean enableNewTestTitleUi = RemoteConfig.isNewTestTitleUi();


    /**
     * Shows the dialog built by showTransactionFailedDialog for the given activity. The dialog
     * must already exist; otherwise an UninitializedPropertyAccessException naming failedDialog is
     * thrown.
     */
    public static void showFailedDialog(NewTestTitleActivity newTestTitleActivity) {
        Dialog dialog = newTestTitleActivity.failedDialog;
        if (dialog != null) {
            dialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
            throw null;
        }
    }

    /**
     * Switches to the multi-tab layout: the pager and tab strip become visible, the no-connection
     * view and the single-fragment container are hidden, and then the adapter is wired.
     * testPagerAdapter must already have been built by setTestTitle.
     */
    private void setViewPager() {
        TestTitleBinding testTitleBinding = this.binding;
        if (testTitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding.viewPager.setVisibility(View.VISIBLE);
        TestTitleBinding testTitleBinding2 = this.binding;
        if (testTitleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding2.tabLayout.setVisibility(View.VISIBLE);
        TestTitleBinding testTitleBinding3 = this.binding;
        if (testTitleBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding3.noConnectionLayout.setVisibility(View.GONE);
        TestTitleBinding testTitleBinding4 = this.binding;
        if (testTitleBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding4.container.setVisibility(View.GONE);
        TestTitleBinding testTitleBinding5 = this.binding;
        if (testTitleBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TestTitlePagerAdapter subjectPagerAdapter = this.testPagerAdapter;
        if (subjectPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testPagerAdapter");
            throw null;
        }
        // The adapter goes in before setupWithViewPager so that the tab strip can take its tabs
        // from the adapter's pages.
        testTitleBinding5.viewPager.setAdapter(subjectPagerAdapter);
        TestTitlePagerAdapter pagerAdapter = this.testPagerAdapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testPagerAdapter");
            throw null;
        }
        // Keeps every page but the visible one alive off screen, with a floor of 1: 4 titles give
        // a limit of 3, while 1 or 0 titles give 1.
        int size = pagerAdapter.titles.size() > 1 ? this.testPagerAdapter.titles.size() - 1 : 1;
        // Up to three tabs share the width equally in fixed mode; four or more scroll
        // horizontally.
        if (this.testPagerAdapter.titles.size() <= 3) {
            TestTitleBinding testTitleBinding6 = this.binding;
            if (testTitleBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            testTitleBinding6.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            TestTitleBinding testTitleBinding7 = this.binding;
            if (testTitleBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            testTitleBinding7.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        TestTitleBinding testTitleBinding8 = this.binding;
        if (testTitleBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding8.viewPager.setOffscreenPageLimit(size);
        TestTitleBinding testTitleBinding9 = this.binding;
        if (testTitleBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager viewPager = testTitleBinding9.viewPager;
        // setupWithViewPager fills the tab strip from the adapter's page titles and follows page
        // changes.
        testTitleBinding9.tabLayout.setupWithViewPager(viewPager);
        TestTitleBinding testTitleBinding10 = this.binding;
        if (testTitleBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These listeners tie the two views together in both directions: swiping a page moves the
        // tab indicator, and tapping a tab moves the pager.
        TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(testTitleBinding10.tabLayout);
        testTitleBinding10.viewPager.addOnPageChangeListener(tabLayoutOnPageChangeListener);
        TestTitleBinding testTitleBinding11 = this.binding;
        if (testTitleBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout.ViewPagerOnTabSelectedListener viewPagerOnTabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(testTitleBinding11.viewPager);
        testTitleBinding11.tabLayout.addOnTabSelectedListener(viewPagerOnTabSelectedListener);
        // Custom indicator styling runs last, after the tabs exist and after the indicator
        // drawable and colour set in onCreate.
        if (this.enableCustomTabLayout){
            TestTitleBinding testTitleBinding12 = this.binding;
            if (testTitleBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabIndicatorStyler.applyTabIndicator(testTitleBinding12.tabLayout, getCustomTabLayoutType);
        }
    }

    /**
     * Places a single fragment in the container view; setTestTitle uses it when only one tab is
     * left. The fragment's arguments are the shared bundle itself, so onCreate must already have
     * created it. The fragment is tagged with its class's simple name.
     */
    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Bundle bundle = this.bundle;
        if (bundle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            throw null;
        }
        fragment.setArguments(bundle);
        TestTitleBinding testTitleBinding = this.binding;
        if (testTitleBinding != null) {
            FragmentHelper.addFragment(this, testTitleBinding.container.getId(), fragment, fragment.getClass().getSimpleName());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        throw new NotImplementedError();
    }

    @Override
    public TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        throw new NotImplementedError();
    }

    /**
     * Dismisses the shared please-wait dialog; the lifecycle methods below call it.
     */
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    /**
     * Fills in this screen's item type and id and passes true as the last argument to the
     * four-argument insertLead overload.
     */
    public void insertLead(String lead) {
        insertLead(lead, itemType, itemId, true);
    }

    /**
     * Mirrors the view model's loading state onto the shared please-wait dialog: true shows it,
     * false dismisses it.
     */
    @Override
    public void loadingData(boolean loading) {
        if (loading) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    public void moveToTestSeriesFragment() {
    }

    public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) {
    }

    public void moveToTestTitleFragment(String title) {
    }

    /**
     * After a notification launch, back opens SplashActivity; otherwise the normal back handling
     * runs. finish is called in both cases, so this screen is closed either way.
     */
    public void onBackPressed() {
        if (isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            super.onBackPressed();
        }
        finish();
    }

    /**
     * Builds the view binding by hand, reads the launch extras, sets the heading and starts the
     * first view model request; the tabs are built later, once titles arrive in setTestTitle. Each
     * findChildView lookup is nested inside the previous one, and viewId holds the id being looked
     * up at each step. A missing view therefore falls through to the NullPointerException at the
     * end, which names that id; for example, a layout without R.id.tab_layout reports that name.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Blocks screenshots and screen recording when enabled
        if (BuildFlags.screenshotsBlocked) {
            // FLAG_SECURE is passed as both the flags and the mask, so only that one window flag is
            // changed.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false; setContentView below attaches it.
        View root = layoutInflater.inflate(R.layout.test_title, null, false);
        int viewId = R.id.content;
        FrameLayout container = ViewFinder.findChildView(R.id.content, root);
        if (container != null) {
            viewId = R.id.empty;
            ImageView emptyImage = ViewFinder.findChildView(R.id.empty, root);
            if (emptyImage != null) {
                viewId = R.id.no_connection;
                RelativeLayout noConnectionLayout = ViewFinder.findChildView(R.id.no_connection, root);
                if (noConnectionLayout != null) {
                    viewId = R.id.quizName;
                    TextView quizNameText = ViewFinder.findChildView(R.id.quizName, root);
                    if (quizNameText != null) {
                        viewId = R.id.tab_layout;
                        TabLayout tabLayout = ViewFinder.findChildView(R.id.tab_layout, root);
                        if (tabLayout != null) {
                            viewId = R.id.vp_subject;
                            ViewPager viewPager = ViewFinder.findChildView(R.id.vp_subject, root);
                            if (viewPager != null) {
                                viewId = R.id.text;
                                TextView titleText = ViewFinder.findChildView(R.id.text, root);
                                if (titleText != null) {
                                    viewId = R.id.toolbar_test;
                                    View toolbarView = ViewFinder.findChildView(R.id.toolbar_test, root);
                                    if (toolbarView != null) {
                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        this.binding = new TestTitleBinding((LinearLayout) root, container, emptyImage, noConnectionLayout, tabLayout, viewPager, titleText, toolbarBinding);
                                        setContentView(root);
                                        TestTitleBinding testTitleBinding = this.binding;
                                        if (testTitleBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        setSupportActionBar((Toolbar) testTitleBinding.toolbar.toolbar);
                                        // An empty action bar title leaves the visible heading to
                                        // titleText. The home button shows the custom back arrow
                                        // and is handled in onOptionsItemSelected.
                                        if (getSupportActionBar() != null) {
                                            ActionBar supportActionBar = getSupportActionBar();
                                            Intrinsics.checkNotNull(supportActionBar);
                                            supportActionBar.setTitle("");
                                            ActionBar supportActionBar2 = getSupportActionBar();
                                            Intrinsics.checkNotNull(supportActionBar2);
                                            supportActionBar2.setDisplayHomeAsUpEnabled(true);
                                            ActionBar supportActionBar3 = getSupportActionBar();
                                            Intrinsics.checkNotNull(supportActionBar3);
                                            supportActionBar3.setHomeAsUpIndicator(R.drawable.ic_back_new);
                                            ActionBar supportActionBar4 = getSupportActionBar();
                                            Intrinsics.checkNotNull(supportActionBar4);
                                            supportActionBar4.setDisplayShowHomeEnabled(true);
                                        } else {
                                            // Without an action bar, only a debug log call is made
                                            // and setup continues.
                                            DebugLog.log();}
                                        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
                                        // String.valueOf turns a missing extra into the text
                                        // "null", so title is not null after this line.
                                        this.title = String.valueOf(getIntent().getStringExtra("title"));
                                        // All extras are read in one try block. If getExtras
                                        // returns null, the first checkNotNull throws, the
                                        // exception is swallowed, and every field keeps its
                                        // default: testID stays -1, isNotification stays false and
                                        // the string fields stay null. Because of this order,
                                        // TEST_SERIES_ID is written only when the extras bundle
                                        // exists.
                                        try {
                                            Bundle extras = getIntent().getExtras();
                                            Intrinsics.checkNotNull(extras);
                                            this.testID = extras.getInt("testid");
                                            Bundle extras2 = getIntent().getExtras();
                                            Intrinsics.checkNotNull(extras2);
                                            this.subjectId = extras2.getString("subjectId");
                                            // Persists the current series id through
                                            // SharedPreferences.apply, which writes
                                            // asynchronously; a missing key is stored as 0.
                                            sharedpreferences.edit().putInt("TEST_SERIES_ID", this.testID).apply();
                                            Bundle extras3 = getIntent().getExtras();
                                            Intrinsics.checkNotNull(extras3);
                                            this.isPurchased = extras3.getString("isPurchased");
                                            Bundle extras4 = getIntent().getExtras();
                                            Intrinsics.checkNotNull(extras4);
                                            this.compulsoryTab = extras4.getString("compulsoryTab");
                                            Bundle extras5 = getIntent().getExtras();
                                            Intrinsics.checkNotNull(extras5);
                                            this.type = extras5.getString("type");
                                            Bundle extras6 = getIntent().getExtras();
                                            Intrinsics.checkNotNull(extras6);
                                            this.isNotification = extras6.getBoolean("is_notification", false);
                                        } catch (Exception unused) {
                                        }
                                        // Normalises a null or empty type to "" before it reaches
                                        // the pager adapter.
                                        String typeValue = this.type;
                                        if (AppUtils.isNullOrEmpty(typeValue)) {
                                            typeValue = "";
                                        }
                                        this.type = typeValue;
                                        TestTitleBinding testTitleBinding2 = this.binding;
                                        if (testTitleBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        String heading = this.title;
                                        if (heading == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("title");
                                            throw null;
                                        }
                                        // An empty title falls back to the fixed heading "Paid
                                        // Test Series"; otherwise title is shown unchanged.
                                        // setView later replaces this text with the series' own
                                        // title.
                                        if (AppUtils.isNullOrEmpty(heading)) {
                                            heading = "Paid Test Series";
                                        } else {
                                            String currentTitle = this.title;
                                            if (currentTitle == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("title");
                                                throw null;
                                            }
                                        }
                                        testTitleBinding2.titleText.setText(heading);
                                        // A fresh argument bundle is created here. isPurchased may
                                        // be null at this point and is overwritten in setView.
                                        this.bundle = new Bundle();
                                        Bundle bundle2 = this.bundle;
                                        if (bundle2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bundle");
                                            throw null;
                                        }
                                        String purchased = this.isPurchased;
                                        bundle2.putString("isPurchased", purchased);

                                        // With no id, the view model is asked for the currently
                                        // selected series. With an id, the series is fetched by
                                        // that id, with this activity as both context and listener
                                        // and false as the last flag. setView branches on testID
                                        // the same way.
                                        if (this.testID == -1) {
                                            TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
                                            if (testSeriesViewModel != null) {
                                                testSeriesViewModel.getSelectedTestSeries(this);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                                                throw null;
                                            }
                                        } else {
                                            TestSeriesViewModel testSeriesViewModel = this.testSeriesViewModel;
                                            if (testSeriesViewModel == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                                                throw null;
                                            }
                                            testSeriesViewModel.fetchTestSeriesById(this, this.testID, this, false);
                                        }

                                        // Indicator colours: when usesMainActivity and the new UI
                                        // flag are both false, the purple indicator with
                                        // testFilterTextColor is used; otherwise the pink
                                        // indicator with newUiPrimaryColor. setViewPager may
                                        // restyle the indicator again when custom tab styling is
                                        // enabled.
                                        if (!AppUtils.usesMainActivity() && !this.enableNewTestTitleUi) {
                                            TestTitleBinding testTitleBinding6 = this.binding;
                                            if (testTitleBinding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            testTitleBinding6.tabLayout.setSelectedTabIndicator(R.drawable.background_tab_indicator_new_purple);
                                            TestTitleBinding testTitleBinding7 = this.binding;
                                            if (testTitleBinding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            testTitleBinding7.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.testFilterTextColor));
                                        } else {
                                            TestTitleBinding testTitleBinding8 = this.binding;
                                            if (testTitleBinding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            testTitleBinding8.tabLayout.setSelectedTabIndicator(R.drawable.background_tab_indicator_new_pink);
                                            TestTitleBinding testTitleBinding9 = this.binding;
                                            if (testTitleBinding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            testTitleBinding9.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.newUiPrimaryColor));
                                        }

                                        // The heading visibility flag applies only when
                                        // usesMainActivity is false. Both branches end onCreate
                                        // here, so the exception below is reached only when a view
                                        // lookup has failed.
                                        if (!AppUtils.usesMainActivity()) {
                                            TestTitleBinding testTitleBinding10 = this.binding;
                                            if (testTitleBinding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            testTitleBinding10.titleText.setVisibility(this.hideTestSeriesNameHeading ? View.GONE : View.VISIBLE);
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName puts the full resource name of the missing id into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    /**
     * Dismisses the please-wait dialog when the activity is destroyed, as onPause and onStop also
     * do.
     */
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    /**
     * The toolbar's home arrow goes through onBackPressed, so notification launches also reach
     * SplashActivity. true is returned for every item, which marks all of them as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Hides the please-wait dialog as soon as the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    /**
     * On a failed payment, the user sees a failure toast. A lead is then recorded with the reason
     * "Payment Gateway Error", this screen's item type and id, and true as the last argument.
     */
    @Override
    public void onPaymentError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "s");
        "onPaymentError :".concat(message);
        DebugLog.log();
        Toast.makeText(this, getResources().getString(R.string.payment_failure_toast), Toast.LENGTH_LONG).show();
        insertLead("Payment Gateway Error", itemType, itemId, true);
    }

    /**
     * Builds a PurchaseModel from the logged-in user's id, the item id and type, the gateway
     * payment id and the amount as text. It then saves the model and the purchase status through
     * customPaymentViewModel, in that order. Integer.parseInt throws NumberFormatException if the
     * stored user id is not numeric.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        DebugLog.log();
        int parseInt = Integer.parseInt(loginManager.getUserId());
        PurchaseModel purchaseModel = new PurchaseModel(parseInt, itemId, paymentId, itemType, String.valueOf(purchaseAmount));
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();

    }

    /**
     * After the base class handles a successful payment, sets the TESTPASS_SUBSCRIPTION flag in
     * shared preferences. It then starts MainActivity or TestSeriesActivity, chosen by
     * usesMainActivity, with the same intent flags, and each branch finishes this activity.
     */
    public void paymentSuccessful() {
        super.paymentSuccessful();
        sharedpreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply();
        if (AppUtils.usesMainActivity()) {
            startActivity(new Intent(this, MainActivity.class).setFlags(268468224));
            finish();
            return;
        }
        startActivity(new Intent(this, TestSeriesActivity.class).setFlags(268468224));
        finish();
    }

    public void reattemptTest(TestTitleModel testTitleModel) {
    }


    public void selectTestTitle(TestTitleModel testTitleModel) {
    }

    /**
     * The reverse of setViewPager: hides the tabs, pager and container and shows only the
     * no-connection view. setViewPager and the single-tab path in setTestTitle both hide that view
     * again.
     */
    public void setLayoutForNoConnection() {
        TestTitleBinding testTitleBinding = this.binding;
        if (testTitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding.tabLayout.setVisibility(View.GONE);
        TestTitleBinding testTitleBinding2 = this.binding;
        if (testTitleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding2.viewPager.setVisibility(View.GONE);
        TestTitleBinding testTitleBinding3 = this.binding;
        if (testTitleBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding3.container.setVisibility(View.GONE);
        TestTitleBinding testTitleBinding4 = this.binding;
        if (testTitleBinding4 != null) {
            testTitleBinding4.noConnectionLayout.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public void setMyTest() {
    }

    public void setPurchaseId(int purchaseId) {
    }

    public void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
    }

    public void setTestMode(int mode) {
    }

    public void setTestSeries(List<TestSeriesModel> list) {
    }

    /**
     * Shows or hides the series heading on request, independently of the hideTestSeriesNameHeading
     * flag applied in onCreate.
     */
    public final void setTestSeriesHeadingVisibility(boolean visible) {
        TestTitleBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.titleText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns the three lists into tab titles and picks the layout. A new adapter is built on each
     * call, titles are set only for lists with content or as forced by compulsoryTab, empty titles
     * are removed, and the count decides between the tabbed pager and a single fragment. Worked
     * case: no compulsoryTab, isPurchased "0", an empty test list, PDFs present and no subjective
     * papers give the tests and PDF titles, so two tabs are shown.
     */
    @Override
    public void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList) {
        Intrinsics.checkNotNullParameter(testTitleModelList, "testTitleModelList");
        Intrinsics.checkNotNullParameter(testPdfModelList, "testPdfModelList");
        Intrinsics.checkNotNullParameter(testSubjectiveModelList, "testSubjectiveModelList");

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        this.testPagerAdapter = new TestTitlePagerAdapter(supportFragmentManager, this.isPurchased, this.subjectId, this.type);

        String tab = this.compulsoryTab;
        if (tab == null || tab.length() == 0) {
            // The tests tab appears whenever tests exist, and also for an unpurchased series ("0")
            // even when there are no tests.
            if (!AppUtils.isNullOrEmptyList(testTitleModelList) || "0".equals(this.isPurchased)) {
                this.testPagerAdapter.setTitle(testTitlePosition, testTitleTitle);
            }
            if (!AppUtils.isNullOrEmptyList(testPdfModelList)) {
                this.testPagerAdapter.setTitle(testPdfPosition, testPdfTitle);
            }
            if (!AppUtils.isNullOrEmptyList(testSubjectiveModelList)) {
                this.testPagerAdapter.setTitle(testSubjectivePosition, testSubjectiveTitle);
            }
            // The Telegram tab needs both the remote flag and a purchased series ("1"). Its
            // position defaults to 3 unless the updated configuration holds a non-empty value.
            if (telegramInTestTitle && "1".equals(isPurchased)) {
                this.testPagerAdapter.setTitle(RemoteConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(RemoteConfig.getConfiguration().getTest().getTEST_TELEGRAM_POSITION()) ? Integer
                        .parseInt(RemoteConfig.getConfiguration().getTest().getTEST_TELEGRAM_POSITION()) : 3, testTelegramTitle);
            }
        } else if (StringExtensions.matches(compulsoryTab, "pdf", true)) {
            // compulsoryTab is compared through StringExtensions.matches with true as its flag. A
            // forced tab is set without checking whether its list is empty.
            this.testPagerAdapter.setTitle(testPdfPosition, testPdfTitle);
        } else if (StringExtensions.matches(compulsoryTab, "subject", true)) {
            this.testPagerAdapter.setTitle(testSubjectivePosition, testSubjectiveTitle);
        } else {
            // Any other non-empty compulsoryTab forces the tests tab.
            this.testPagerAdapter.setTitle(testTitlePosition, testTitleTitle);
        }

        // Drop empty tab titles
        ArrayList titles = testPagerAdapter.titles;
        // Rebuilds the adapter's own titles list in place without empty strings, so the adapter
        // and the size check below see only non-empty titles. Every entry must be non-null, or
        // length() throws.
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator iterator = titles.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            String tabTitle = (String) iterator.next();
            if (tabTitle.length() > 0) {
                arrayList.add(tabTitle);
            }
        }
        titles.clear();
        titles.addAll(arrayList);

        // Any count other than exactly one, including zero, goes to the tabbed pager. Exactly one
        // title hides the tab strip and pager and shows the first page's fragment on its own in
        // the container.
        if (testPagerAdapter.titles.size() != 1) {
            setViewPager();
            return;
        }
        TestTitleBinding testTitleBinding = this.binding;
        if (testTitleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding.tabLayout.setVisibility(View.GONE);
        TestTitleBinding testTitleBinding2 = this.binding;
        if (testTitleBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding2.viewPager.setVisibility(View.GONE);
        TestTitleBinding testTitleBinding3 = this.binding;
        if (testTitleBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding3.noConnectionLayout.setVisibility(View.GONE);
        TestTitleBinding testTitleBinding4 = this.binding;
        if (testTitleBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        testTitleBinding4.container.setVisibility(View.VISIBLE);
        TestTitlePagerAdapter subjectPagerAdapter = this.testPagerAdapter;
        if (subjectPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testPagerAdapter");
            throw null;
        }
        // createFragment(0) builds the fragment for the only remaining title, and addFragment
        // gives it the shared bundle as arguments.
        addFragment(subjectPagerAdapter.createFragment(0));
    }

    public void setTestTitleForLive(List<TestTitleModel> list) {
    }

    public void setView(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    public void setQuizTestSeries(List<? extends QuizTestSeriesDataModel> list) {
    }

    /**
     * Shows the shared please-wait dialog; hideDialog is its counterpart.
     */
    public void showDialog() {
        showPleaseWaitDialog();
    }

    /**
     * Creates the failure dialog with this activity as context and listener, so that back and
     * outside taps cannot dismiss it, then posts a ChatDelayRunnable on the main looper 200 ms
     * later. A showFailedDialog call depends on this method having run first.
     */
    @Override
    public void showTransactionFailedDialog() {
        failedDialog = new ActionDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler(Looper.getMainLooper()).postDelayed(new ChatDelayRunnable(this, 12), 200);
    }

    public void testAttemptCountFailure(TestTitleModel testTitleModel) {
    }

    public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isPurchased) {
    }

    public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isPurchased) {
    }

    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    public boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        return false;
    }

    /**
     * Takes a loaded series, writes its isPaid value into the fragment bundle, replaces the
     * heading with its title and asks the view model for its test titles. bundle is used without a
     * null check, so onCreate must have run first.
     */
    @Override
    public void setView(TestSeriesModel testSeriesModel) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        this.testSeriesModel = testSeriesModel;
        bundle.putString("isPurchased", testSeriesModel.isPaid());
        TestTitleBinding binding = this.binding;
        if (binding != null) {
            binding.titleText.setText(testSeriesModel.getTitle());
            // Without an id, titles are fetched for the model with the parsed subject id (-1 when
            // null) and true as the flag. With an id, quiz test titles are fetched by the id as
            // text and the subject id string ("-1" when null). Only the first branch parses
            // subjectId, so only there does a non-numeric value throw.
            if (testID == -1) {
                TestSeriesViewModel viewModel = testSeriesViewModel;
                if (viewModel != null) {
                    viewModel.fetchTestTitle(this, testSeriesModel, true, subjectId != null ? Integer.parseInt(subjectId) : -1, "");
                } else {
                    throw new UninitializedPropertyAccessException("lateinit property testSeriesViewModel has not been initialized");
                }
            } else {
                TestSeriesViewModel viewModel = testSeriesViewModel;
                if (viewModel != null) {
                    viewModel.fetchQuizTestTitles(this, String.valueOf(testID), subjectId != null ? subjectId : "-1", "");
                } else {
                    throw new UninitializedPropertyAccessException("lateinit property testSeriesViewModel has not been initialized");
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** A quiz series picked from this screen's lists is bought at its offer price, as on QuizTestTitleActivity. */
    @Override
    public void selectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeries, int position) {
        // A remote switch can turn purchasing off; the user then gets a short toast and no order
        // is created.
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The order uses the series id parsed to an int, the TestSeries purchase type key, the
        // offer price and the title, with "0" in the three other text slots. A non-numeric id
        // makes Integer.parseInt throw before checkout starts.
        razorPayCheckout(this, new com.tornevo.core.model.CustomOrderModel(Integer.parseInt(quizTestSeries.getId()), "0", com.tornevo.core.model.PurchaseType.TestSeries.getKey(),
                quizTestSeries.getOfferPrice(), "0", "0", quizTestSeries.getTitle()));
    }
}
