/*
 * Shows a course list for one folder under a toolbar, with an optional title and a search entry,
 * and handles Razorpay payment results for purchases made from it. onCreate builds the view from
 * the binding, sets up the toolbar and then adds the course fragment. The remote-config flags,
 * read when the activity is constructed, decide whether the title and the search entry are shown.
 * Both payment callbacks read the current order from customPaymentViewModel, so an order must be
 * set there before either runs.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.config.RemoteConfig;
import com.tornevo.core.databinding.FolderCoursesBinding;
import logging.DebugLog;
import com.tornevo.core.R;
import com.tornevo.core.fragment.FolderCourseFragment2;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.utils.AppUtils;
import com.razorpay.PaymentResultListener;

public final class FolderCoursesActivity extends CustomAppCompatActivity implements PaymentResultListener {
    private String title = "";
    private FolderCoursesBinding binding;

    private final RemoteConfig configHelper = RemoteConfig.INSTANCE;
    /**
     * Evaluated once, when the activity is constructed. The short-circuit reads the course
     * configuration only after it has been updated, and only the exact string "1" hides the title.
     */
    private final boolean hideFolderCourseTitle = RemoteConfig.isConfigurationUpdated() && "1".equals(RemoteConfig.getConfiguration().getCourse().getHIDE_FOLDER_COURSE_TITLE());
    private final boolean searchInFolderCourses = RemoteConfig.isSearchInFolderCourses();

    // CustomActivityClickListener (type 11).
    static void onSearchClick(FolderCoursesActivity activity, View view) {
        // Delegates to the private instance handler so that the listener can reach it.
        activity.onSearchClick(view);
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(FolderCoursesActivity.this, SearchActivity.class);
        // Passes showOnlyFolder as true and ScreenName as Dashboard, and the search screen must
        // read these exact keys.
        intent.putExtra("showOnlyFolder", true);
        intent.putExtra("ScreenName", "Dashboard");
        startActivity(intent);
    }

    private final void setToolbar() {
        setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_btn);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FolderCoursesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();

        // The title is null when the intent carries no extras, and an empty string when the extras
        // lack a title. The next line uses "Courses" when the title is blank and the given title
        // otherwise.
        title = getIntent().getExtras() != null ? getIntent().getExtras().getString("title", "") : null;
        binding.titleText.setText(AppUtils.isBlank(title) ? "Courses" : title);

        binding.titleText.setVisibility(hideFolderCourseTitle ? View.GONE : View.VISIBLE);

        binding.searchLayout.setVisibility(searchInFolderCourses ? View.VISIBLE : View.GONE);

        binding.searchLayout.setOnClickListener(view -> onSearchClick(view));

        com.tornevo.core.utils.FragmentHelper.addFragment(this, binding.fragmentContainer.getId(), new FolderCourseFragment2(), FolderCourseFragment2.class.getName());
    }

    @Override
    public void startPayment(final CustomOrderModel orderModel) {
    }

    @Override
    public void paymentSuccessful() {
        // Runs the shared success handling first, then closes this screen.
        super.paymentSuccessful();
        finish();
    }

    @Override
    public void onPaymentError(int code, String response) {
        // Shows a failure toast, records a lead marked as a payment gateway error for the ordered
        // item, then clears the order. Any exception in these steps is swallowed after a
        // DebugLog.log() call.
        try {
            CustomOrderModel order_model = customPaymentViewModel.getCurrentOrderModel();
            Toast.makeText(FolderCoursesActivity.this, getResources().getString(R.string.failed_to_process_payment), Toast.LENGTH_LONG).show();
            insertLead("Payment Gateway Error", order_model.getItemType(), order_model.getItemId(), true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            e.getMessage();
            DebugLog.log();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // The user id string is parsed as an int, so a non-numeric id throws NumberFormatException
        // here. The gateway's payment id is tied to the order's item, type and price.
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(), razorpayPaymentId, orderModel.getItemType(), orderModel.getPrice());
        purchaseModel.toString();
        DebugLog.log();
        // The purchase model is stored before the status call, which also receives this activity
        // and the payment id.
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, FolderCoursesActivity.this, razorpayPaymentId);
    }
}
