/*
 * Loads the selected course from shared preferences, shows its description and plan list, and
 * sells a plan through a confirmation dialog and a Razorpay checkout. A tapped plan is held in
 * chosenPlan until it is confirmed, and showBottomPaymentDialog reads the plan back from
 * COURSE_SELECTED_SUBSCRIPTION_MODEL to build the order. Connecting YouTube runs Google sign-in
 * through googleSignInLauncher and gets a token through GoogleTokenTask. It then looks up the
 * channel through FolderCourseViewModel and stores the channel id as the profile's info_1. The
 * Google account is signed out when the page is destroyed.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.R;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.model.ChannelDataResponse;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.YoutubeSubsciptionData;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.HashMap;

import logging.DebugLog;
import network.ApiCall;
import network.ApiCallback;
import network.ApiClient;
import network.ApiResponse;
import screencallbacks.YoutubeDataListener;

/**
 * Detail page of an OTT course (the selected course, SELECTED_COURSE), whose classes are YouTube
 * membership videos: its subscription plans are listed and a chosen plan is paid for after a
 * confirmation. "Connect YouTube" signs in with Google and links the user's YouTube channel to
 * the profile, so the membership videos can be opened.
 */
public class OttCourseDetailPage extends CustomAppCompatActivity implements PaymentResultListener, YoutubeDataListener {

    /**
     * Null only when SELECTED_COURSE is missing; in that case the page finishes in onCreate before
     * anything else uses it.
     */
    private CourseModel courseModel;
    /**
     * Set when a plan is tapped and cleared when the plan sheet is dismissed; the confirm handler
     * reads it.
     */
    private CourseSubscriptionModel chosenPlan;
    private FolderCourseViewModel folderCourseViewModel;
    private GoogleSignInClient googleSignInClient;
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private final ActivityResultLauncher<Intent> googleSignInLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OttCourseCallbacks(this));

    // Toolbar navigation (CustomActivityClickListener type 21) closes the page.
    public static void onViewClicked(OttCourseDetailPage page, View view) {
        page.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ott_course_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 21));
        // A missing key gives a null string, and so a null model.
        courseModel = new Gson().fromJson(sharedpreferences.getString("SELECTED_COURSE", null), CourseModel.class);
        if (courseModel == null) {
            Toast.makeText(this, "This course is not available", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here skips all the view setup below, so no listener is installed on a page
            // that is closing.
            return;
        }
        toolbar.setTitle(courseModel.getCourseName());
        AppUtils.loadImage(this, (ImageView) findViewById(R.id.thumbnail), courseModel.getCourseThumbnail());
        ((TextView) findViewById(R.id.description_text)).setText(
                Html.fromHtml(courseModel.getCourseDescription() == null ? "" : courseModel.getCourseDescription()));
        RecyclerView plans = findViewById(R.id.recycler_view);
        plans.setLayoutManager(new LinearLayoutManager(this));
        // With no subscriptions the list gets no adapter and stays empty.
        if (!AppUtils.isEmptyList(courseModel.getSubscriptions())) {
            plans.setAdapter(new AppListAdapter(courseModel, this));
        }
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // The YouTube read-only scope lets the token read the account's channel; the email is
        // requested as well.
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestScopes(new Scope("https://www.googleapis.com/auth/youtube.readonly")).build());
        findViewById(R.id.connect_button).setOnClickListener(v -> googleSignInLauncher.launch(googleSignInClient.getSignInIntent()));
    }

    /** A plan was tapped in the plan list: its purchase is confirmed first. */
    public void selectedPlan(CourseSubscriptionModel plan) {
        chosenPlan = plan;
        // The dialog's buttons are plain Buttons in a row, so each can get its own listener
        // holding the dialog.
        android.widget.LinearLayout buttons = new android.widget.LinearLayout(this);
        android.widget.Button confirm = new android.widget.Button(this);
        confirm.setText("Buy");
        android.widget.Button cancel = new android.widget.Button(this);
        cancel.setText("Cancel");
        buttons.addView(confirm);
        buttons.addView(cancel);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(plan.getName())
                .setMessage("Buy this plan for ₹ " + plan.getPrice() + "?")
                .setView(buttons)
                .create();
        // Both listeners receive the dialog so their handlers can dismiss it.
        confirm.setOnClickListener(new UpSellClickListener(16, this, dialog));
        cancel.setOnClickListener(new CourseClickListener4(dialog, 0));
        dialog.show();
    }

    /** Confirmed: the plan is kept and paid for (CourseFetchCallback's subscription mode). */
    public static void onDialogButtonClick(OttCourseDetailPage page, AlertDialog dialog, View view) {
        dialog.dismiss();
        // The plan comes from chosenPlan, and a new CourseFetchCallback is created just for this
        // call.
        new CourseFetchCallback(page, page.chosenPlan).saveSubscriptionAndShowPayment();
    }

    /** Cancelled. */
    public static void onDialogButtonClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Pays for the plan saved under COURSE_SELECTED_SUBSCRIPTION_MODEL. */
    public void showBottomPaymentDialog() {
        CourseSubscriptionModel plan = new Gson().fromJson(sharedpreferences.getString("COURSE_SELECTED_SUBSCRIPTION_MODEL", null),
                CourseSubscriptionModel.class);
        // Without a saved plan, no checkout starts and no message is shown.
        if (plan == null) {
            return;
        }
        // The course id must be numeric for parseInt; the two subscription ids tie the order to
        // the plan and to its Razorpay plan id.
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(courseModel.getId()), "0", PurchaseType.Course.getKey(),
                plan.getPrice(), "0", "0", courseModel.getCourseName());
        order.setSubscriptionId(plan.getId());
        order.setSubscriptionPlanId(plan.getRzp_plan_id());
        razorPayCheckout(this, order);
    }

    /** The plan sheet was closed without a choice. */
    public static void onDismissed(OttCourseDetailPage page) {
        page.chosenPlan = null;
    }

    /** The Google sign-in result: the account's token is fetched off the main thread. */
    public static void onActivityResultReceived(OttCourseDetailPage page, ActivityResult result) {
        // A cancelled or failed sign-in returns without a message.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        try {
            // getResult throws ApiException when the sign-in failed, which lands in the catch
            // below.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(ApiException.class);
            new GoogleTokenTask(page, account, 0).execute();
        } catch (ApiException e) {
            Toast.makeText(page, "Google sign in failed", Toast.LENGTH_SHORT).show();
        }
    }

    /** Looks up the YouTube channel of the signed-in account. */
    public void hitApiForYoutube(String token) {
        // The page itself is the YoutubeDataListener, so the result arrives in youtubeApidata.
        folderCourseViewModel.getYoutubeRecords(token, this);
    }

    /** The account's channel is linked to the profile (as the YouTube membership screen does). */
    @Override
    public void youtubeApidata(ChannelDataResponse channelDataResponse) {
        if (channelDataResponse == null || AppUtils.isEmptyList(channelDataResponse.getItems())) {
            Toast.makeText(this, "No YouTube channel found for this account", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first channel is linked; for an account with two channels, the one listed first
        // is used.
        String channelId = channelDataResponse.getItems().get(0).getId();
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", loginManager.getUserId());
        map.put("name", loginManager.getName());
        map.put("phone", loginManager.getPhone());
        map.put("photo", loginManager.getPhoto());
        map.put("info_1", channelId);
        map.put("devicetoken", loginManager.getDeviceToken());
        map.put("mydeviceid", AppUtils.getDeviceId(this));
        // The other profile fields are sent again with the values stored in loginManager,
        // alongside the new info_1.
        map.put("update_type", "PROFILE_UPDATE");
        showPleaseWaitDialog();
        ApiClient.getInstance().getApi().updateProfile(map).enqueue(new ApiCallback<com.tornevo.core.model.StatusResponseModel>() {
            @Override
            public void onResponse(ApiCall<com.tornevo.core.model.StatusResponseModel> call, ApiResponse<com.tornevo.core.model.StatusResponseModel> response) {
                dismissPleaseWaitDialog();
                // The channel id is stored locally only after a successful answer; an unsuccessful
                // answer just closes the wait dialog.
                if (response.raw.isSuccessful()) {
                    loginManager.setInfo1(channelId);
                    Toast.makeText(OttCourseDetailPage.this, "YouTube account linked", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(ApiCall<com.tornevo.core.model.StatusResponseModel> call, Throwable t) {
                dismissPleaseWaitDialog();
                Toast.makeText(OttCourseDetailPage.this, "Unable to link the YouTube account", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // This page links channels only; the membership status belongs to the membership screen.
    @Override
    public void getYoutubeSubscriptionData(YoutubeSubsciptionData model) {
    }

    /** Signing the Google account out (when the page closes) has finished. */
    public static void onTaskComplete(Task task) {
        // Only a failed sign-out is logged.
        if (!task.isSuccessful()) {
            DebugLog.logError();
        }
    }

    @Override
    public void onDestroy() {
        if (googleSignInClient != null) {
            // The Google account signed in on this page is signed out with it; the result goes to
            // TaskCompleteListener type 0.
            googleSignInClient.signOut().addOnCompleteListener(new TaskCompleteListener(0));
        }
        super.onDestroy();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // The user id must parse as an integer; the purchase uses the order that the checkout was
        // started with.
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int errorCode, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        if (orderModel != null) {
            // A lead is recorded only while an order is current; the order is reset in every case,
            // so the next plan starts a new one.
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        customPaymentViewModel.resetOrderModel();
    }
}
