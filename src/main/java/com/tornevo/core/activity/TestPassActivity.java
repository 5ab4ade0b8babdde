/*
 * Loads a test pass offer through TestPassViewModel, passing itself as the listener, and shows the
 * offer's name, price and description. The loaded offer is kept in a field and also as JSON in
 * shared preferences; buying needs the field. Payment starts through the inherited
 * razorPayCheckout. Razorpay's PaymentResultListener callbacks then either record the purchase or
 * show the error and log a lead.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.viewmodel.TestPassViewModel;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import app.config.RemoteConfig;
import screencallbacks.TestPassSubscriptionListener;

/**
 * Test pass tile: the current test pass subscription (TestPassViewModel, the first one offered)
 * with its price and validity, pull-to-refresh, and the buy button (CustomActivityClickListener
 * type 24), which pays for the pass.
 */
public class TestPassActivity extends CustomAppCompatActivity implements TestPassSubscriptionListener, PaymentResultListener {

    /**
     * Obtained in onCreate; refreshData and buy depend on it.
     */
    protected TestPassViewModel viewModel;
    protected SwipeRefreshLayout swipeRefresh;
    /**
     * Null until the first load succeeds; buy refuses to start checkout while it is null.
     */
    protected TestPassSubscriptionDataModel subscription;

    // Pull-to-refresh (CustomAppCompatActivityCallbacks type 16).
    public static void refreshData(TestPassActivity activity) {
        // Both listener methods below stop the refresh spinner, so either one ends a
        // pull-to-refresh.
        activity.viewModel.getTestPassSubscription(activity);
    }

    public static void onViewClicked(TestPassActivity activity, View view) {
        activity.buy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        viewModel = new ViewModelProvider(this).get(TestPassViewModel.class);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Each pull calls refreshData through the callbacks object of type 16.
        swipeRefresh.setOnRefreshListener(new CustomAppCompatActivityCallbacks(this, 16));
        findViewById(R.id.buy_button).setOnClickListener(new CustomActivityClickListener(this, clickType()));
        // The first load runs at once, not only on a pull.
        refreshData(this);
    }

    /**
     * A subclass can swap the layout, but the new layout must still hold swipe_refresh,
     * buy_button, name, price and description, which this class looks up.
     */
    protected int layoutId() {
        return R.layout.activity_test_pass;
    }

    /**
     * A subclass can route the buy button through another click type; this class uses 24.
     */
    protected int clickType() {
        return 24;
    }

    @Override
    public void setTestPassSubscriptions(TestPassSubscriptionDataModel subscription) {
        swipeRefresh.setRefreshing(false);
        this.subscription = subscription;
        // Saved under TESTPASS_SUBSCRIPTION_LIST on every load, so the stored copy is always the
        // latest offer shown.
        sharedpreferences.edit().putString("TESTPASS_SUBSCRIPTION_LIST", new Gson().toJson(subscription)).apply();
        ((TextView) findViewById(R.id.name)).setText(subscription.getCourse_name());
        ((TextView) findViewById(R.id.price)).setText("Price: " + subscription.getPrice() + " / "
                + subscription.getValidity() + " " + subscription.getValidity_type());
        ((TextView) findViewById(R.id.description)).setText(subscription.getCourse_description());
    }

    protected void buy() {
        // Nothing can be bought until an offer has loaded.
        if (subscription == null) {
            Toast.makeText(this, "No Test Pass Subscription Available", Toast.LENGTH_SHORT).show();
            return;
        }
        // When isDisableBuyButton returns true, buying stays off even with an offer loaded.
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The offer id must be a decimal integer, since Integer.parseInt throws
        // NumberFormatException otherwise.
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(subscription.getId()), "0", PurchaseType.TestPass.getKey(),
                subscription.getPrice(), "0", "0", subscription.getCourse_name()));
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // The spinner is stopped before the inherited no-result layout is shown.
        swipeRefresh.setRefreshing(false);
        super.setLayoutForNoResult(msg);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The purchase is built from the order the payment view model holds now and from the
        // logged-in user's id, parsed as an int.
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        // The purchase is saved before its status is sent with the payment id.
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int code, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // A lead is logged only when an order is held; the toast shows in either case.
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
    }
}
