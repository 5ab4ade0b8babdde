package com.tornevo.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.tornevo.core.R;
import com.tornevo.core.adapter.NavDrawerClickListener;
import com.tornevo.core.databinding.ActivityMainBinding;
import com.tornevo.core.fragment.AskDoubtFragment;
import com.tornevo.core.fragment.BookCategoryFragment;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.fragment.HelpFragment;
import com.tornevo.core.fragment.HomeFragment;
import com.tornevo.core.fragment.HomeFragment5;
import com.tornevo.core.fragment.JobAlertsFragment;
import com.tornevo.core.fragment.MyPurchasesFragment;
import com.tornevo.core.fragment.NewDownloadFragment;
import com.tornevo.core.fragment.NotificationsFragment;
import com.tornevo.core.fragment.UserProfileFragment;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PopUpViewModel;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.config.RemoteConfig;
import flags.BuildFlags;
import screencallbacks.PopUpListener;

/**
 * The home screen. The drawer (ActivityMainBinding) opens the screens its entries name and the
 * content area shows the home fragment: HomeFragment5, the server-driven home, while the stored
 * tiles configuration ("TILES_CONFIG") is active, and HomeFragment otherwise, the same choice
 * QuizRankFragment makes when it returns home. The home fragments and course adapters call back
 * here for the purchase steps, and the server checks (version, forced logout, one device per user,
 * blocked apps), pop-ups, in-app updates and the root check run from here.
 */
public class MainActivity extends CustomAppCompatActivity implements PaymentResultListener, PopUpListener, NavDrawerClickListener {

    public ActivityMainBinding binding;
    private CourseViewModel courseViewModel;
    private PopUpViewModel popUpViewModel;
    private AppUpdateManager appUpdateManager;
    private ReviewManager reviewManager;
    private Dialog popUpDialog;
    private PopUpModel shownPopUp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildFlags.screenshotsBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        popUpViewModel = new ViewModelProvider(this).get(PopUpViewModel.class);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        reviewManager = ReviewManagerFactory.create(this);

        binding.homeLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.HOME.getType(), ""));
        binding.accountLayout.setOnClickListener(v -> openAccount());
        binding.myBooksLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.MY_BOOKS.getType(), ""));
        binding.eligibilityCalculatorLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.ELIGIBILITY_CALCULATOR.getType(), ""));
        binding.myDoubtsLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.MY_DOUBTS.getType(), ""));
        binding.myDownloadsLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.DOWNLOADS.getType(), ""));
        binding.helpLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.HELP.getType(), ""));
        binding.logoutLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.LOGOUT.getType(), ""));
        binding.myPurchasesLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.MY_PURCHASES.getType(), ""));
        binding.rateLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.RATE.getType(), ""));
        binding.settingsLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.SETTINGS.getType(), ""));
        binding.shareLayout.setOnClickListener(new MainClickListener(this, 2));
        binding.timeTableLayout.setOnClickListener(v -> openDrawerEntry(NavDrawerType.TIMETABLE.getType(), ""));
        findViewById(R.id.course_categories_entry).setOnClickListener(new MainClickListener(this, 11));
        findViewById(R.id.preferences_entry).setOnClickListener(new MainClickListener(this, 7));
        findViewById(R.id.currency_entry).setOnClickListener(new MainClickListener(this, 14));
        findViewById(R.id.change_password_entry).setOnClickListener(new MainClickListener(this, 4));
        findViewById(R.id.refer_entry).setOnClickListener(new MainClickListener(this, 12));
        findViewById(R.id.facebook_link).setOnClickListener(new MainClickListener(this, 6));
        findViewById(R.id.instagram_link).setOnClickListener(new MainClickListener(this, 13));
        findViewById(R.id.youtube_link).setOnClickListener(new MainClickListener(this, 15));
        findViewById(R.id.telegram_link).setOnClickListener(new MainClickListener(this, 16));
        findViewById(R.id.twitter_link).setOnClickListener(new MainClickListener(this, 17));
        findViewById(R.id.linkedin_link).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.email_link).setOnClickListener(new MainClickListener(this, 18));

        // The toolbar: its navigation button opens and closes the drawer, then search, notifications and cart.
        DrawerToggleListener drawerToggle = new DrawerToggleListener(this, binding.drawerLayout, findViewById(R.id.toolbar));
        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.toggleDelegate.setActionBarUpIndicator(drawerToggle.arrowDrawable, drawerToggle.openDescriptionRes);
        findViewById(R.id.search_button).setOnClickListener(new MainClickListener(this, 10));
        findViewById(R.id.notifications_button).setOnClickListener(new MainClickListener(this, 9));
        findViewById(R.id.cart_button).setOnClickListener(new MainClickListener(this, 8));

        if (savedInstanceState == null) {
            showHome();
        }
        new Handler(Looper.getMainLooper()).post(new MainActivityRunnable(this, 1));
        if (RemoteConfig.isEmulatorSecurity()) {
            AsyncTask.execute(new MainActivityRunnable(this, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MainActivityRunnable(this, 4));
        handler.post(new MainActivityRunnable(this, 5));
        handler.post(new MainActivityRunnable(this, 6));
        handler.post(new MainActivityRunnable(this, 7));
        handler.post(new MainActivityRunnable(this, 8));
        handler.post(new MainActivityRunnable(this, 9));
    }

    @Override
    public void onDestroy() {
        new MainActivityRunnable(this, 2).run();
        new MainActivityRunnable(this, 3).run();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    // ---------------------------------------------------------------- home and drawer

    private int containerId() {
        return binding.mainContent.getId();
    }

    /** The tiles home while the stored tiles configuration is active, the classic home otherwise. */
    private void showHome() {
        getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Fragment home = AppUtils.isTilesEnabled(tilesSharedPreferences) ? new HomeFragment5() : new HomeFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(containerId(), home, home.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId(), fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    private void openAccount() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        UserProfileFragment fragment = new UserProfileFragment();
        Bundle bundle = new Bundle();
        // The profile opens its edit and password screens in the same container.
        bundle.putInt("container", containerId());
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

    /** Opens the screen a drawer entry names; url is used by the entries that are web pages. */
    private void openDrawerEntry(String type, String url) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (NavDrawerType.HOME.getType().equals(type)) {
            showHome();
        } else if (NavDrawerType.DOWNLOADS.getType().equals(type)) {
            showFragment(new NewDownloadFragment());
        } else if (NavDrawerType.MY_PURCHASES.getType().equals(type)) {
            showFragment(new MyPurchasesFragment());
        } else if (NavDrawerType.MY_DOUBTS.getType().equals(type)) {
            showFragment(new AskDoubtFragment());
        } else if (NavDrawerType.MY_BOOKS.getType().equals(type)) {
            showFragment(new BookCategoryFragment());
        } else if (NavDrawerType.HELP.getType().equals(type)) {
            showFragment(new HelpFragment());
        } else if (NavDrawerType.JOB_ALERTS.getType().equals(type)) {
            showFragment(new JobAlertsFragment());
        } else if (NavDrawerType.TIMETABLE.getType().equals(type)) {
            startActivity(new Intent(this, TimeTableVideoActivity.class));
        } else if (NavDrawerType.TESTIMONIAL.getType().equals(type)) {
            startActivity(new Intent(this, ApprovedTestimonialsActivity.class));
        } else if (NavDrawerType.ELIGIBILITY_CALCULATOR.getType().equals(type)) {
            startActivity(new Intent(this, EligibilityCalculatorActivity.class));
        } else if (NavDrawerType.SETTINGS.getType().equals(type)) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (NavDrawerType.APP_CATEGORY.getType().equals(type)) {
            startActivity(new Intent(this, PreferenceCategoryActivity.class));
        } else if (NavDrawerType.REFER_AND_EARN.getType().equals(type)) {
            openReferAndEarn(null);
        } else if (NavDrawerType.FEED.getType().equals(type)) {
            Intent intent = new Intent(this, FeedActivity.class);
            intent.putExtra("id", "-1");
            startActivity(intent);
        } else if (NavDrawerType.HELP_CHAT.getType().equals(type)) {
            startActivity(new Intent(this, AdminUserChatActivity.class));
        } else if (NavDrawerType.SOCIAL_HELP.getType().equals(type) || NavDrawerType.CALL_US.getType().equals(type)) {
            AppUtils.showSocialLinksDialog(this, dashboardViewModel.getSocialLinks());
        } else if (NavDrawerType.RATE.getType().equals(type)) {
            reviewManager.requestReviewFlow().addOnCompleteListener(task -> startReviewFlow(this, reviewManager, task));
        } else if (NavDrawerType.SHARE.getType().equals(type)) {
            startAppShare();
        } else if (NavDrawerType.LOGOUT.getType().equals(type)) {
            logout();
        } else if (!AppUtils.isNullOrEmpty(url)) {
            // Terms, privacy and refund policies, tutorial, syllabus, progress report and
            // outside books are web pages.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
        }
    }

    /** An entry of the server-driven drawer (the tiles configuration's nav_drawer list). */
    @Override
    public void itemOnClick(View view, NavDrawerModel navDrawerModel) {
        openDrawerEntry(navDrawerModel.getType(), navDrawerModel.getUrl());
    }

    /** A bottom menu entry of the tiles configuration; the item id is the entry's position. */
    public static boolean onNavItemSelected(MainActivity activity, MenuItem menuItem) {
        TilesModel tilesModel = new Gson().fromJson(activity.tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (tilesModel == null || AppUtils.isEmptyList(tilesModel.getBottomMenu())) {
            return false;
        }
        for (BottomNavModel entry : tilesModel.getBottomMenu()) {
            if (entry.getPosition() == menuItem.getItemId()) {
                if (NavDrawerType.HOME.getType().equals(entry.getType())) {
                    activity.showHome();
                } else {
                    activity.startActivity(TileType.INSTANCE.getTileActivity(activity, entry.getType()));
                }
                return true;
            }
        }
        return false;
    }

    public void openMainMenu() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    public void openReferAndEarn(View view) {
        startActivity(new Intent(this, ReferralActivity.class));
    }

    /** Shares the app's store link. */
    public void startAppShare() {
        AppUtils.shareText(this, "Download " + getResources().getString(com.tornevo.core.R.string.app_name)
                + " from https://play.google.com/store/apps/details?id=" + getPackageName());
    }

    /** With contact upload enabled, the device contacts are read and sent to the backend. */
    public void triggerContactUpload() {
        if (!config.AppConfig.isEnableContactUpload()) return;
        com.tornevo.core.utils.ContactsUtils.fetchContactsWithPermission(this, contacts ->
                network.ApiClient.getInstance().getApi().uploadContacts(contacts).enqueue(new network.ApiCallback<com.tornevo.core.model.CustomResponse>() {
                    @Override
                    public void onResponse(network.ApiCall<com.tornevo.core.model.CustomResponse> call, network.ApiResponse<com.tornevo.core.model.CustomResponse> response) {
                        android.util.Log.d("MainActivity", "contacts uploaded: " + response.raw.code);
                    }

                    @Override
                    public void onFailure(network.ApiCall<com.tornevo.core.model.CustomResponse> call, Throwable throwable) {
                        android.util.Log.d("MainActivity", "contact upload failed: " + throwable.getMessage());
                    }
                }));
    }

    /** Opening the notification list counts them as read: the shown notifications are cleared. */
    public void DisableNotificationCount() {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
    }

    // ---------------------------------------------------------------- toolbar and social buttons

    private static void openSocialLink(MainActivity activity, String type) {
        List<SocialLinksModel> links = activity.dashboardViewModel.getSocialLinks();
        if (AppUtils.isEmptyList(links)) {
            onEmptySocialClicked(activity, null);
            return;
        }
        for (SocialLinksModel link : links) {
            if (type.equalsIgnoreCase(link.getType()) && !AppUtils.isNullOrEmpty(link.getUrl())) {
                AppUtils.openLink(activity, link.getUrl());
                return;
            }
        }
        onEmptyLinkClicked(activity, null);
    }

    public static void onEmptySocialClicked(MainActivity activity, View view) {
        Toast.makeText(activity, "No social links are available", Toast.LENGTH_SHORT).show();
    }

    public static void onEmptyLinkClicked(MainActivity activity, View view) {
        Toast.makeText(activity, "This link isn't available", Toast.LENGTH_SHORT).show();
    }

    public static void onLinkedinClicked(MainActivity activity, View view) {
        openSocialLink(activity, "linkedin");
    }

    public static void onFacebookClicked(MainActivity activity, View view) {
        openSocialLink(activity, "facebook");
    }

    public static void onInstagramClicked(MainActivity activity, View view) {
        openSocialLink(activity, "instagram");
    }

    public static void onYoutubeClicked(MainActivity activity, View view) {
        openSocialLink(activity, "youtube");
    }

    public static void onTelegramClicked(MainActivity activity, View view) {
        openSocialLink(activity, "telegram");
    }

    public static void onTwitterClicked(MainActivity activity, View view) {
        openSocialLink(activity, "twitter");
    }

    public static void onEmailClicked(MainActivity activity, View view) {
        openSocialLink(activity, "email");
    }

    /** The drawer's share entry: the app link is shared with the chosen contact app. */
    public static void onContactListClicked(MainActivity activity, View view) {
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        activity.startAppShare();
    }

    public static void onPasswordSettingsClicked(MainActivity activity, View view) {
        activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
    }

    public static void onPreferenceMenuClicked(MainActivity activity, View view) {
        activity.startActivity(new Intent(activity, PreferenceCategoryActivity.class));
    }

    public static void onCategoryMenuClicked(MainActivity activity, View view) {
        activity.startActivity(new Intent(activity, CourseActivity.class));
    }

    public static void onCartClicked(MainActivity activity, View view) {
        activity.startActivity(new Intent(activity, NewCartActivity.class));
    }

    public static void onNotificationsClicked(MainActivity activity, View view) {
        activity.showFragment(new NotificationsFragment());
    }

    public static void onSearchClicked(MainActivity activity, View view) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("ScreenName", "Dashboard");
        activity.startActivity(intent);
    }

    /** Prices are shown in the chosen currency; the home is shown again in it. */
    public static void onCurrencyDialogClicked(MainActivity activity, View view) {
        List<String> currencies = activity.dashboardViewModel.getCurrencies();
        if (AppUtils.isEmptyList(currencies)) {
            return;
        }
        String[] items = currencies.toArray(new String[0]);
        new AlertDialog.Builder(activity)
                .setItems(items, (dialog, which) -> {
                    activity.dashboardViewModel.setCurrency(items[which]);
                    activity.showHome();
                })
                .show();
    }

    // ---------------------------------------------------------------- pop-ups

    /** Shows the first pop-up the server sent; it counts as shown once closed or acted on. */
    @Override
    public void setPopUps(List items) {
        if (AppUtils.isEmptyList(items) || isFinishing()) {
            return;
        }
        PopUpModel popUp = (PopUpModel) items.get(0);
        shownPopUp = popUp;
        popUpViewModel.setSelectedPopUp(popUp);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        layout.addView(image);
        Glide.with(this).load(popUp.getImageLink()).into(image);
        image.setOnClickListener(v -> onPopUpActionClicked(this, popUp, v));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new MainClickListener(this, 3));
        layout.addView(close);
        popUpDialog = new AlertDialog.Builder(this).setTitle(popUp.getTitle()).setView(layout).create();
        popUpDialog.show();
    }

    public static void onPopUpCloseClicked(MainActivity activity, View view) {
        if (activity.popUpDialog != null) {
            activity.popUpDialog.dismiss();
        }
        if (activity.shownPopUp != null) {
            activity.popUpViewModel.updatePopUpList(activity.shownPopUp.getId());
        }
    }

    /** A pop-up opens the tile it names, or else its link. */
    public static void onPopUpActionClicked(MainActivity activity, PopUpModel popUpModel, View view) {
        onPopUpCloseClicked(activity, view);
        if (!AppUtils.isNullOrEmpty(popUpModel.getTileType())) {
            activity.startActivity(TileType.INSTANCE.getTileActivity(activity, popUpModel.getTileType()));
        } else if (!AppUtils.isNullOrEmpty(popUpModel.getUrl())) {
            AppUtils.openLink(activity, popUpModel.getUrl());
        }
    }

    // ---------------------------------------------------------------- courses and payment

    /** Opens a course; a paid course that needs Aadhaar is checked first (see aadhaarVerified). */
    public void nextActivity(CourseModel selectedCourseModel) {
        if ("1".equals(selectedCourseModel.getIsPaid())
                && Objects.equals(selectedCourseModel.getIsAadharMandatory(), "1") && RemoteConfig.isAadhaarCheckEnabled()) {
            checkForAadhaarVerification(selectedCourseModel);
            return;
        }
        openCourse(selectedCourseModel);
    }

    private void openCourse(CourseModel courseModel) {
        if ("1".equals(courseModel.getFolderWiseCourse())) {
            // The folder course screen reads the selected course from the preferences.
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else {
            courseViewModel.setSelectedCourse(courseModel);
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseModel.getId());
            intent.putExtra("testid", courseModel.getTest_series_id());
            intent.putExtra("isPurchased", courseModel.getIsPaid());
            startActivity(intent);
        }
    }

    @Override
    public void aadhaarVerified(CourseModel courseModel) {
        super.aadhaarVerified(courseModel);
        openCourse(courseModel);
    }

    public void moveToCourseDetailFragment() {
        showFragment(new CourseDetailFragment());
    }

    /** Saves the chosen study pass (the course list reads SELECTED_STUDYPASS) and lists its courses. */
    public void redirectToStackCourses(com.tornevo.core.model.StudyPassDataModel studyPass, boolean isPurchased) {
        AppUtils.getSharedPreferences(this).edit().putString("SELECTED_STUDYPASS", new Gson().toJson(studyPass)).apply();
        Intent intent = new Intent(this, StudyPassPurchasedCoursesActivity.class);
        intent.putExtra("title", studyPass.getName());
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    public void setSelectedInstructor(com.tornevo.core.model.InstructorDataItem instructorDataItem) {
        courseViewModel.setSelectedInstructor(instructorDataItem);
    }

    /** The teacher's courses, as in the course screen: SearchResultsFragment with Teacher_ID. */
    public void moveToInstructorDetailsFragment(String instructorId) {
        Fragment fragment = new com.tornevo.core.fragment.SearchResultsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Teacher_ID", instructorId);
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

    /** Lists the course's pricing plans; the chosen plan is remembered and paid for. */
    public void showPricingPlansDialog(CourseModel model) {
        List<CoursePricingPlansModel> plans = model.getPricingPlans();
        String[] items = new String[plans.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = plans.get(i).getValidity() + " " + plans.get(i).getValidity_type() + " - " + plans.get(i).getPrice();
        }
        new AlertDialog.Builder(this)
                .setTitle(model.getCourseName())
                .setItems(items, (dialog, which) -> {
                    sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plans.get(which))).apply();
                    proceedToPayment(model, plans.get(which).getId());
                })
                .show();
    }

    /**
     * The plan id ("-1" for none) is saved first; every later step reads it. A course with
     * subscriptions asks for one before paying.
     */
    public void proceedToPayment(CourseModel model, String planId) {
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtils.isEmptyList(model.getSubscriptions())) {
            showSubscriptionsDialog(model, subscription -> {
                subcriptionsDialog.dismiss();
                sharedpreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(subscription)).apply();
                showBottomPaymentDialog(model, 0, 0, null);
            });
        } else {
            showBottomPaymentDialog(model, 0, 0, null);
        }
    }

    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();
        CourseModel courseModel = dashboardViewModel.getBrokerCourseModel();
        if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
            proceedToPayment(courseModel, "-1");
        } else {
            showPricingPlansDialog(courseModel);
        }
    }

    /** Pays for the course, with the e-book or the printed book when they were chosen. */
    public void showBottomPaymentDialog(CourseModel model, int isEbookSelected, int isBookSelected, StoreOrderModel storeOrderModel) {
        String price = storeOrderModel == null ? model.getPrice().replace("EMI - ", "") : AppUtils.getAmount(model);
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(model.getId()), "0", PurchaseType.Course.getKey(), price,
                String.valueOf(isEbookSelected), String.valueOf(isBookSelected), model.getCourseName()));
    }

    /** Renews or completes a course bought earlier. */
    public void showBottomPaymentDialog(PurchasedCourseModel purchasedCourseModel) {
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(purchasedCourseModel.getId()), "0", PurchaseType.Course.getKey(),
                purchasedCourseModel.getPrice(), "0", "0", purchasedCourseModel.getCourseName()));
    }

    /** Pays for a combo: itemId is the combo id, price its price. */
    public void showBottomPaymentDialog(int itemId, String price, FragmentActivity activity, int isEbookSelected, int isBookSelected) {
        razorPayCheckout(activity, new CustomOrderModel(itemId, "0", PurchaseType.Course.getKey(), price,
                String.valueOf(isEbookSelected), String.valueOf(isBookSelected), ""));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int errorCode, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        customPaymentViewModel.resetOrderModel();
    }

    /** A course suggested on the home screen opens its detail page. */
    public static void onUpSellItemClicked(MainActivity activity, CourseModel courseModel, View view) {
        activity.courseViewModel.setSelectedCourse(courseModel);
        activity.moveToCourseDetailFragment();
    }

    // ---------------------------------------------------------------- Firebase, review, update

    @Override
    public void setFirebaseToken(com.tornevo.core.model.FirebaseTokenResponce firebaseTokenResponce) {
        if (firebaseTokenResponce == null) {
            return;
        }
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInWithCustomToken(firebaseTokenResponce.getResult()).addOnCompleteListener(task -> onFirebaseSignInResult(this, auth, task));
    }

    public static void onFirebaseSignInResult(MainActivity activity, FirebaseAuth firebaseAuth, Task task) {
        if (task.isSuccessful() && firebaseAuth.getCurrentUser() != null) {
            activity.sharedpreferences.edit().putString("FIREBASE_TOKEN", firebaseAuth.getCurrentUser().getUid()).apply();
        }
    }

    /** The in-app review card is shown once Play has prepared it; otherwise the store page opens. */
    public static void startReviewFlow(MainActivity activity, ReviewManager reviewManager, Task task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /** A newer version is downloaded in the background while the app stays usable. */
    public static void onAppUpdateInfoChecked(MainActivity activity, AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            activity.appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                    .addOnSuccessListener(new MainActivitySuccessListener(activity, 0));
        }
    }

    public static void onInAppUpdateResult(MainActivity activity, Integer resultCode) {
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(activity, "Update cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    /** A downloaded update waits for the user to restart the app into it. */
    public static void onResumeUpdateInfo(MainActivity activity, AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            Snackbar.make(activity.binding.getRoot(), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                    .setAction("RESTART", new MainClickListener(activity, 5))
                    .show();
        }
    }

    public static void onUpdateSnackbarClicked(MainActivity activity, View view) {
        activity.appUpdateManager.completeUpdate();
    }

    // ---------------------------------------------------------------- start-up and resume work

    /** Root check, run off the main thread: a rooted device is told so on the main thread. */
    public static void detectRootedDevice(MainActivity activity) {
        boolean rooted = Build.TAGS != null && Build.TAGS.contains("test-keys");
        for (String path : new String[]{"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"}) {
            if (new File(path).exists()) {
                rooted = true;
            }
        }
        if (rooted) {
            activity.runOnUiThread(new MainActivityRunnable(activity, 10));
        }
    }

    public static void closeOnRootedDevice(MainActivity activity) {
        Toast.makeText(activity, "Application Will Not Work On Rooted Device", Toast.LENGTH_SHORT).show();
        activity.finishAffinity();
    }

    /**
     * Server checks that hold for the whole session: app version and maintenance, forced logout,
     * one device per user, blocked apps; then pop-ups and an in-app update.
     */
    public static void runServerChecks(MainActivity activity) {
        activity.dashboardViewModel.versionCheck(activity);
        activity.dashboardViewModel.logoutCheck(activity);
        if (activity.dashboardViewModel.isFirebaseUserSet()) {
            activity.dashboardViewModel.userCheck(activity);
        } else {
            activity.dashboardViewModel.setFirebaseUser(activity);
        }
        activity.dashboardViewModel.blockedApps(activity);
        activity.popUpViewModel.fetchPopUps(activity);
        activity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActivitySuccessListener(activity, 1));
    }

    public static void removeVersionListener(MainActivity activity) {
        activity.dashboardViewModel.removeVersionListener();
    }

    public static void removeUserListeners(MainActivity activity) {
        activity.dashboardViewModel.removeUserListeners();
    }

    /** The drawer header shows the signed-in user. */
    public static void showDrawerUser(MainActivity activity) {
        activity.binding.usernametv.setText(activity.loginManager.getName());
        activity.binding.useremailtv.setText(activity.loginManager.getEmailId());
    }

    public static void checkUpdateOnResume(MainActivity activity) {
        activity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActivitySuccessListener(activity, 2));
    }

    /** A purchase recorded while offline is sent now. */
    public static void sendPendingPayment(MainActivity activity) {
        activity.dashboardViewModel.callPaymentApi();
    }

    public static void fetchDeletedDisabledItems(MainActivity activity) {
        activity.dashboardViewModel.getDeletedDisabledItems();
    }

    public static void fetchConfiguration(MainActivity activity) {
        activity.dashboardViewModel.configuration(activity);
    }

    /** The screenshot permission can change while the app is away (see SplashActivity). */
    public static void applyScreenshotSetting(MainActivity activity) {
        if (BuildFlags.screenshotsBlocked) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
