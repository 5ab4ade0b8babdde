/*
 * Every screen inherits one onCreate that blocks screenshots when the build flag asks, loads the
 * preference stores and the session, and takes the shared view models from a provider scoped to
 * the activity. It also prepares a non-cancelable wait dialog and registers the storage permission
 * launcher. View models report back through the BaseScreenCallback, CourseShareHandler and
 * BharatXTransactionListener methods here, which subclasses override to continue their own flows.
 * Purchase state crosses calls through preferences: the broker course, coupon request, referral
 * credits, Razorpay order id and pay-later transaction are stored as strings, while the current
 * order sits in CustomPaymentViewModel between checkout and its result.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SubscriptionPlanListener;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.FirebaseTokenResponce;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.razorpay.Checkout;

import org.json.JSONObject;

import java.util.List;

import app.config.RemoteConfig;
import listeners.BharatXTransactionListener;
import logging.DebugLog;
import login.FacebookAuth;
import screencallbacks.BaseScreenCallback;
import screencallbacks.CourseShareHandler;

/**
 * Base of the app's screens. It holds the session, the app preferences and the shared view models,
 * answers the common view model callbacks (wait dialog, forced logout, blocking messages), and runs
 * the purchase steps every course screen shares: Aadhaar check, broker id, subscriptions, coupon
 * result, free purchase, Razorpay checkout and the purchase notification.
 */
public class CustomAppCompatActivity extends AppCompatActivity implements BaseScreenCallback, CourseShareHandler, BharatXTransactionListener {

    /** App preferences (AppUtils.getSharedPreferences). */
    public SharedPreferences sharedpreferences;
    /** The "TILES_CONFIG" preferences the server-driven home and player settings live in. */
    public SharedPreferences tilesSharedPreferences;
    /**
     * Session store; it supplies the user id, email and phone used by checkout and server
     * requests, and logout empties it.
     */
    public SessionPrefs loginManager;
    /**
     * The view models come from a provider scoped to this activity, so each screen has its own
     * instances, and those survive configuration changes.
     */
    public DashboardViewModel dashboardViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public LeadsViewModel leadsViewModel;
    /** Shown by showSubscriptionsDialog; the plan listener dismisses it once a plan is chosen. */
    public Dialog subcriptionsDialog;
    /** Delivery address for the next free purchase only; reset by the caller after the call. */
    public String addressId = "";
    /**
     * Set by generateDynamicLink and read when the permission answer arrives, because the launcher
     * callback carries only the grant flag.
     */
    public DynamicLinkModel pendingDynamicLink;

    /**
     * Created in onCreate; before that, showPleaseWaitDialog and dismissPleaseWaitDialog do
     * nothing because of their null checks.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so that continuePaymentFlow can dismiss it; replaced each time showBrokerDialog runs.
     */
    private Dialog brokerDialog;
    private ActivityResultLauncher<String> storagePermissionLauncher;
    /**
     * Guards endUsd, since unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private boolean usbReceiverRegistered = false;

    /** Closes a protected screen when a USB cable is plugged in while it is shown. */
    private final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 2 is BatteryManager.BATTERY_PLUGGED_USB
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction()) && intent.getIntExtra("plugged", -1) == 2) {
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so it is delivered once right
                // after connectUsb registers the receiver; a cable already plugged in closes the
                // screen immediately, not only one plugged in later.
                Toast.makeText(context, "Please remove the USB cable to continue", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays, and it is set before subclasses add their content after super.onCreate.
        if (flags.BuildFlags.screenshotsBlocked) getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        sharedpreferences = AppUtils.getSharedPreferences(this);
        tilesSharedPreferences = getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
        loginManager = new SessionPrefs(this);
        ViewModelProvider provider = new ViewModelProvider(this);
        dashboardViewModel = provider.get(DashboardViewModel.class);
        customPaymentViewModel = provider.get(CustomPaymentViewModel.class);
        bharatXViewModel = provider.get(BharatXViewModel.class);
        dynamicLinksViewModel = provider.get(DynamicLinksViewModel.class);
        leadsViewModel = provider.get(LeadsViewModel.class);
        // One wait dialog per activity, non-cancelable so back cannot dismiss it while a request
        // runs; overlapping requests share it, and one dismiss ends the wait for all of them.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        // Registered here because a launcher must exist before the activity is started.
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> invokeDynamicLinkResult(this, granted));
    }

    @Override
    public void onDestroy() {
        // Dismissed before the window goes away, because a dialog still showing when its activity
        // is destroyed leaks its window.
        dismissPleaseWaitDialog();
        super.onDestroy();
    }

    // ---------------------------------------------------------------- BaseScreenCallback

    @Override
    public void showPleaseWaitDialog() {
        // Skips showing when already visible or when the activity is finishing, where show could
        // fail.
        if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissPleaseWaitDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** A free or broker purchase was recorded: the item now counts as bought. */
    @Override
    public void addedFreePurchase() {
        // The toast comes first; paymentSuccessful, which subclasses can override to refresh their
        // screen, then ends the wait and clears the current order.
        Toast.makeText(this, "Purchase Successful", Toast.LENGTH_SHORT).show();
        paymentSuccessful();
    }

    /**
     * Shows a message the server checks asked for. Type 1 is an app update, whose button opens the
     * store page; every other type blocks the app, so its button closes it.
     */
    @Override
    public void checkResult(String title, String message, int type, String link) {
        // A finishing activity cannot host the dialog, so the message is dropped.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false);
        if (type == 1) {
            builder.setPositiveButton("Update", (dialog, which) -> {
                // An empty link falls back to the app's Play Store page, built from this package
                // name.
                String url = AppUtils.isNullOrEmpty(link) ? "https://play.google.com/store/apps/details?id=" + getPackageName() : link;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            });
        } else {
            // finishAffinity closes every activity of this task, not just this screen.
            builder.setPositiveButton("Ok", (dialog, which) -> finishAffinity());
        }
        builder.show();
    }

    /**
     * Ends the session: app data except downloads and notifications is cleared, the session store
     * is emptied, and the app starts again from the splash screen, which then opens sign-in.
     */
    @Override
    public void logout() {
        dashboardViewModel.removeUserListeners();
        dashboardViewModel.clearData();
        loginManager.clearPreferences();
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every screen in the task, so back cannot return
        // to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /** Screens without a test title list only stop waiting once the paid status has arrived. */
    @Override
    public void moveToTestTitleFragment(String paidStatus) {
        // Default for screens without a test title list; subclasses that list series can override
        // it, for example by using testTitlesIntent.
        dismissPleaseWaitDialog();
    }

    /** For screens that list test series: the tests of the series picked, with its paid status. */
    protected Intent testTitlesIntent(String paidStatus) {
        dismissPleaseWaitDialog();
        // Only builds the intent; the caller starts it. "testid" is -1 and "title" is the literal
        // text title, so only isPurchased carries information from here.
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        intent.putExtra("isPurchased", paidStatus);
        intent.putExtra("title", "title");
        intent.putExtra("testid", -1);
        return intent;
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        dismissPleaseWaitDialog();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------- session

    /** Sends a user that is not signed in (or a deep link without the app's task) through splash. */
    public void redirectToSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        // Same task reset as logout, but the session and cached data are left as they are.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Signs this device into Firebase with the custom token the server issued, and keeps the user
     * id under "FIREBASE_TOKEN" so the token is not requested again. A null response means the
     * fetch failed and it is asked for again on the next launch.
     */
    public void setFirebaseToken(FirebaseTokenResponce firebaseTokenResponce) {
        if (firebaseTokenResponce == null) {
            return;
        }
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The uid is stored only when sign-in succeeds and a current user exists; a failed sign-in
        // leaves "FIREBASE_TOKEN" unchanged.
        auth.signInWithCustomToken(firebaseTokenResponce.getResult()).addOnCompleteListener(task -> {
            if (task.isSuccessful() && auth.getCurrentUser() != null) {
                sharedpreferences.edit().putString("FIREBASE_TOKEN", auth.getCurrentUser().getUid()).apply();
            }
        });
    }

    /** Signs the Facebook login out, so the next social sign-in asks for the account again. */
    public void logoutFromFacebook() {
        FacebookAuth.Instance.getInstance().logout();
    }

    /**
     * Static entry point that takes the activity as an argument; the invoke and on-click helpers
     * below follow the same pattern.
     */
    public static void invokeLogout(CustomAppCompatActivity activity) {
        activity.logout();
    }

    public static void onDialogDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // ---------------------------------------------------------------- leads

    /**
     * Records a lead for the item, for example a payment the gateway failed or a payment the
     * purchase table did not take, so it can be followed up. All callers pass true for
     * paymentLead.
     */
    public void insertLead(String note, int itemType, int itemId, boolean paymentLead) {
        // The argument order changes here: the view model takes the item id first, then the item
        // type, then the note.
        leadsViewModel.insertLead(itemId, itemType, note);
    }

    // ---------------------------------------------------------------- Aadhaar

    /**
     * A course with mandatory Aadhaar is opened or bought only after the Aadhaar card is uploaded:
     * the user is sent to upload it first.
     */
    public void checkForAadhaarVerification(CourseModel courseModel) {
        // Every course gets the same toast and opens AadhaarActivity; nothing about the course is
        // passed to that screen.
        Toast.makeText(this, "Aadhaar verification is required for this course", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, AadhaarActivity.class));
    }

    /** Screens continue their own purchase or open step after this. */
    public void aadhaarVerified(CourseModel courseModel) {
        dismissPleaseWaitDialog();
    }

    // ---------------------------------------------------------------- broker

    /**
     * Courses bought through a broker ask for the broker id first. The course is saved as the
     * broker course, so continuePaymentFlow can resume its purchase when the user goes on without
     * a broker id.
     */
    public void showBrokerDialog(CourseModel courseModel) {
        // Stored as JSON under "BROKER_COURSE_MODEL" before the dialog opens, so it outlives this
        // call and is still there for the continue path.
        sharedpreferences.edit().putString("BROKER_COURSE_MODEL", new Gson().toJson(courseModel)).apply();
        BrokerBodyModel body = new BrokerBodyModel();
        body.setItemId(courseModel.getId());
        // Folder-wise courses ("1") are bought as PurchaseType.FolderCourse and all others,
        // including a null flag, as PurchaseType.Course; the key is sent as a string.
        body.setItemType(String.valueOf("1".equals(courseModel.getFolderWiseCourse())
                ? PurchaseType.FolderCourse.getKey() : PurchaseType.Course.getKey()));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels: on a screen with density 2.0 the padding is 32 px, and the
        // int cast truncates any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        EditText brokerIdInput = new EditText(this);
        brokerIdInput.setHint("Broker ID");
        brokerIdInput.setInputType(InputType.TYPE_CLASS_TEXT);
        layout.addView(brokerIdInput);
        Button submit = new Button(this);
        submit.setText("Submit");
        layout.addView(submit);
        Button openAccount = new Button(this);
        openAccount.setText("Open an account with the broker");
        layout.addView(openAccount);
        Button next = new Button(this);
        next.setText("Continue without broker ID");
        layout.addView(next);

        // Created before the listeners are attached because the submit and open-account lambdas
        // pass brokerDialog on so it can be dismissed.
        brokerDialog = new AlertDialog.Builder(this).setView(layout).create();
        submit.setOnClickListener(v -> {
            // The id is read and trimmed only when submit is tapped, so "  AB12 " is sent as
            // "AB12", and a blank entry is stopped by invokeBrokerDialogSubmit.
            body.setBrokerId(brokerIdInput.getText().toString().trim());
            invokeBrokerDialogSubmit(this, body, brokerDialog, v);
        });
        openAccount.setOnClickListener(v -> invokeBrokerDialogOpenUrl(this, brokerDialog, v));
        next.setOnClickListener(v -> invokeBrokerFlowNext(this, v));
        brokerDialog.show();
    }

    public static void invokeBrokerDialogSubmit(CustomAppCompatActivity activity, BrokerBodyModel body, Dialog dialog, View view) {
        // An empty id keeps the dialog open and shows a toast; only a non-empty id dismisses it
        // and asks the view model to record the broker purchase.
        if (AppUtils.isNullOrEmpty(body.getBrokerId())) {
            Toast.makeText(activity, "Please enter the broker ID", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        activity.dashboardViewModel.addPurchaseThroughBrokerId(activity, body);
    }

    public static void invokeBrokerDialogOpenUrl(CustomAppCompatActivity activity, Dialog dialog, View view) {
        // Without a configured URL the dialog stays open and the user is told the option is
        // unavailable.
        String url = RemoteConfig.getBrokerRedirectUrl();
        if (AppUtils.isNullOrEmpty(url)) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void invokeBrokerFlowNext(CustomAppCompatActivity activity, View view) {
        activity.continuePaymentFlow();
    }

    /** Leaves the broker step; screens then resume the purchase of the saved broker course. */
    public void continuePaymentFlow() {
        // Does nothing when no broker dialog was shown or it is already closed.
        if (brokerDialog != null && brokerDialog.isShowing()) {
            brokerDialog.dismiss();
        }
    }

    // ---------------------------------------------------------------- subscriptions

    /** Lists the course's subscriptions; the chosen one goes to the listener. */
    public void showSubscriptionsDialog(CourseModel courseModel, SubscriptionPlanListener listener) {
        List<CourseSubscriptionModel> subscriptions = courseModel.getSubscriptions();
        // Each row reads name - price, for example "Monthly - 199", and the tapped row index maps
        // back to the same list position; an empty list gives a dialog with only the title.
        String[] names = new String[subscriptions.size()];
        for (int i = 0; i < names.length; i++) {
            CourseSubscriptionModel subscription = subscriptions.get(i);
            names[i] = subscription.getName() + " - " + subscription.getPrice();
        }
        subcriptionsDialog = new AlertDialog.Builder(this)
                .setTitle(courseModel.getCourseName())
                .setItems(names, (dialog, which) -> listener.selectedPlan(subscriptions.get(which)))
                .create();
        subcriptionsDialog.show();
    }

    // ---------------------------------------------------------------- coupons and free purchase

    /**
     * Shows a coupon result on the payment sheet. A null model means the coupon was rejected.
     * Otherwise the coupon request is kept (a later free purchase sends its code), the entry row
     * gives way to the coupon message and the total drops by the coupon. A coupon that makes the
     * item free records the purchase at once.
     */
    public void setDiscountView(PaymentsBinding binding, DiscountModel discountModel, StoreOrderModel storeOrderModel,
                                DiscountRequestModel discountRequestModel) {
        dismissPleaseWaitDialog();
        // Rejected coupon: only the message changes, so the entry row stays for another code and
        // any previously stored coupon request is left as it was.
        if (discountModel == null) {
            binding.discountMessage.setText(getResources().getString(R.string.coupon_not_valid));
            return;
        }
        // Kept as JSON under "DISCOUNT_REQUEST_MODEL", where invokeSetDiscountViewClick reads the
        // item back.
        sharedpreferences.edit().putString("DISCOUNT_REQUEST_MODEL", new Gson().toJson(discountRequestModel)).apply();
        binding.discountInputLayout.setVisibility(View.GONE);
        binding.discountMessage.setText(discountModel.getCouponMessage());
        String currency = AppUtils.isNullOrEmpty(discountModel.getCurrency()) ? "" : discountModel.getCurrency();
        // The shown total is parsed back from its text after the coupon currency and the ₹ sign
        // are removed, so "₹ 499" gives 499.0; any other leftover characters make parseDouble
        // throw NumberFormatException.
        double total = Double.parseDouble(binding.totalAmount.getText().toString().replace(currency, "").replace("₹", "").trim());
        double off;
        // A flat price takes precedence over a percentage. Example: a total of 499 at 20% off
        // gives 99.8, and a max discount of 50 caps the cut at 50, leaving 449.
        if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice())) {
            off = Double.parseDouble(discountModel.getFlatPrice());
        } else {
            off = total * Double.parseDouble(discountModel.getPercentOff()) / 100;
            if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount())) {
                off = Math.min(off, Double.parseDouble(discountModel.getMaxDiscount()));
            }
        }
        // Clamped at zero, so a flat 600 off a total of 499 shows 0 instead of a negative amount.
        double discounted = Math.max(0, total - off);
        binding.totalAmount.setText(AppUtils.formatAmount(discounted));
        // Only an exact zero after clamping triggers the free purchase, so a total of 0.5 still
        // goes to payment; null is passed for the course because initiateFreePurchase here reads
        // only the ids and addressId.
        if (discounted == 0 && discountRequestModel != null) {
            initiateFreePurchase(null, discountRequestModel.getItemId(), discountRequestModel.getItemType());
        }
    }

    /**
     * Pay on a store order that its coupon made free (UpSellClickListener kind 4): the free purchase
     * is recorded for the item of the coupon request that setDiscountView stored.
     */
    public static void invokeSetDiscountViewClick(CustomAppCompatActivity activity, StoreOrderModel storeOrderModel, View view) {
        DiscountRequestModel request = new Gson().fromJson(activity.sharedpreferences.getString("DISCOUNT_REQUEST_MODEL", ""), DiscountRequestModel.class);
        // When no coupon request was stored, Gson yields no request and nothing is recorded.
        if (request != null) {
            activity.initiateFreePurchase(null, request.getItemId(), request.getItemType());
        }
    }

    /** Applying referral credits takes them off the shown total; removing them adds them back. */
    public static void onReferralCreditsToggled(CustomAppCompatActivity activity, double credits, PaymentsBinding binding,
                                                String currency, CompoundButton button, boolean isChecked) {
        // Example: a shown total of 499 with 50 credits becomes 449 when checked and 499 again
        // when unchecked, and "CURRENT_REFERRAL_CREDITS" holds the credits only while they are
        // applied.
        double total = Double.parseDouble(binding.totalAmount.getText().toString().replace(currency, "").trim());
        if (isChecked) {
            activity.sharedpreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            binding.totalAmount.setText(AppUtils.formatAmount(total - credits));
        } else {
            activity.sharedpreferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.totalAmount.setText(AppUtils.formatAmount(total + credits));
        }
    }

    /**
     * Records a purchase that costs nothing. addressId carries the delivery address of a free book
     * order as the purchase source.
     */
    public void initiateFreePurchase(CourseModel courseModel, String itemId, String itemType) {
        // addressId is read at call time, so the caller sets it before this call and clears it
        // afterwards, as its field comment requires.
        dashboardViewModel.addFreePurchase(this, itemId, itemType, addressId);
    }

    // ---------------------------------------------------------------- payment

    /**
     * Opens the Razorpay checkout for the order. The order becomes the current order, which the
     * payment result callbacks of the activity read.
     */
    /**
     * Starts paying for an order with the Razorpay checkout; screens that first save a delivery
     * address (FolderLevelCoursesActivity) or pay another way override it.
     */
    public void startPayment(CustomOrderModel orderModel) {
        // Default route: the Razorpay checkout, opened on this same activity.
        razorPayCheckout(this, orderModel);
    }

    public void razorPayCheckout(Activity activity, CustomOrderModel orderModel) {
        // Stored even if opening the checkout fails below; paymentSuccessful is what clears it.
        customPaymentViewModel.setCurrentOrderModel(orderModel);
        Checkout checkout = new Checkout();
        try {
            JSONObject notes = new JSONObject();
            notes.put("user_id", loginManager.getUserId());
            notes.put("item_type", orderModel.getItemType());
            notes.put("item_id", orderModel.getItemId());
            JSONObject options = new JSONObject();
            options.put("name", getResources().getString(R.string.app_name));
            options.put("description", orderModel.getItemName());
            options.put("currency", "INR");
            // The amount is sent in paise, so "499" becomes 49900.
            options.put("amount", Math.round(Double.parseDouble(orderModel.getPrice()) * 100));
            // The order id is read from preferences under "RAZORPAY_ORDER_ID", so the server order
            // must be stored there before this runs; without it the default "" is sent.
            options.put("order_id", sharedpreferences.getString("RAZORPAY_ORDER_ID", ""));
            // These prefill keys fill the checkout form with the signed-in user's email and phone.
            options.put("prefill.email", loginManager.getEmailId());
            options.put("prefill.contact", loginManager.getPhone());
            options.put("notes", notes);
            checkout.open(activity, options);
        } catch (Exception e) {
            DebugLog.logError();
            Toast.makeText(activity, "Unable to start the payment", Toast.LENGTH_SHORT).show();
        }
    }

    /** The purchase is recorded: the wait ends and the current order is done. */
    public void paymentSuccessful() {
        dismissPleaseWaitDialog();
        customPaymentViewModel.resetOrderModel();
    }

    public void showTransactionFailedDialog() {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("Transaction Failed")
                .setMessage(getResources().getString(R.string.something))
                .setPositiveButton("Ok", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void invokeShowTransactionFailed(CustomAppCompatActivity activity) {
        activity.showTransactionFailedDialog();
    }

    /** Posts a notification for the item just bought, opening the app's home screen when tapped. */
    public void createPurchaseNotification(PurchaseNotificationModel model) {
        if (model == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist from Android 8 (API 26) on, and creating one again with the
        // same id does not make a second channel, so this can run on every purchase.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("learning_hub", "Purchases", NotificationManager.IMPORTANCE_HIGH));
        }
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and with request
        // code 0 and the same intent every purchase notification shares one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "learning_hub");
        notification.setSmallIcon(R.drawable.notification);
        notification.setContentTitle("Purchase Successful");
        notification.setContentText(model.getTitle());
        notification.setContentIntent(pendingIntent);
        notification.setAutoCancel(true);
        // The notification id is the hash of the item id's text, so a second purchase of the same
        // item replaces the earlier notification instead of adding another.
        manager.notify(String.valueOf(model.getId()).hashCode(), notification.build());
    }

    // ---------------------------------------------------------------- BharatX pay later

    /** The pay-later transaction was created: its page opens, and the model is kept for its status. */
    @Override
    public void transactionCreated(BharatXDataModel transaction) {
        // Stored as JSON under "BHARATX_TRANSACTION_MODEL" before the page is opened.
        sharedpreferences.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(transaction)).apply();
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", transaction.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public void transactionStatus(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------- sharing

    @Override
    public void shareWithoutLink(String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // createChooser shows the app picker every time instead of using a remembered default app.
        startActivity(Intent.createChooser(intent, "Share with"));
    }

    /**
     * The share image is written to storage, which before Android 10 needs the storage
     * permission; the link is built once it is granted.
     */
    @Override
    public void generateDynamicLink(DynamicLinkModel dynamicLinkModel) {
        pendingDynamicLink = dynamicLinkModel;
        // From Android 10 (Q) on, no permission is requested and the result is treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            invokeDynamicLinkResult(this, Boolean.TRUE);
        } else {
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public static void invokeDynamicLinkResult(CustomAppCompatActivity activity, Boolean granted) {
        // A grant without a pending link does nothing; a denial only shows a toast and leaves
        // pendingDynamicLink set.
        if (granted) {
            if (activity.pendingDynamicLink != null) {
                activity.dynamicLinksViewModel.generateDynamicLink(activity, activity.pendingDynamicLink);
            }
        } else {
            Toast.makeText(activity, R.string.you_have_denied_permission_to_access_storage_you_can_enable_it_in_app_settings, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- protected content

    /** Watches the charging state while protected content is shown. */
    public void connectUsb() {
        // RECEIVER_NOT_EXPORTED limits senders to the system and this app; only endUsd unregisters
        // the receiver, so each call here must be paired with it when the protected content
        // closes.
        usbReceiverRegistered = true;
        ContextCompat.registerReceiver(this, usbReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** A screen shown on a presentation display (mirroring) closes the protected screen. */
    public void checkMirroring() {
        DisplayManager displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        // Every presentation display found shows a toast with its id and name and finishes this
        // screen; with none, the loop body never runs.
        for (Display display : displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION)) {
            Toast.makeText(this, "Presentation Display Id: " + display.getDisplayId() + "_Presentation Display Name: " + display.getName(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void endUsd() {
        // Does nothing unless connectUsb registered the receiver, so screens can call it on every
        // exit.
        if (usbReceiverRegistered) {
            unregisterReceiver(usbReceiver);
            usbReceiverRegistered = false;
        }
    }
}
