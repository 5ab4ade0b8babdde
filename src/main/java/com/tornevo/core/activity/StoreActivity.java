/*
 * Shows one store product and takes it through to payment. onCreate asks StoreViewModel for the
 * product, and the StoreListener callbacks drive the wait dialog, the product screen or closing.
 * The details fragment is the root and the delivery form is pushed on top of it.
 * showBottomPaymentDialog hands the order to customPaymentViewModel. The payment callbacks either
 * record the purchase and its status, or show the error and log a lead. Back from a notification
 * launch with no pushed fragment restarts at the splash screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.fragment.ProductDetailsFragment;
import com.tornevo.core.fragment.StoreOrderFragment;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.razorpay.PaymentResultListener;

import java.util.List;

import screencallbacks.StoreListener;

/**
 * A store product named by a slider or notification (the "id" extra): the product is fetched
 * (StoreViewModel), its details shown, then the delivery form, then the payment. A notification
 * launch ("is_notification") goes back through the splash screen.
 */
public class StoreActivity extends CustomAppCompatActivity implements StoreListener, PaymentResultListener {

    /**
     * True when opened from a notification, where no app screen lies beneath this one.
     */
    private boolean isNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        String id = getIntent().getStringExtra("id");
        // The fetch runs only on first creation; after recreation the restored fragments are
        // shown. With no id, nothing is fetched and the container stays empty.
        if (savedInstanceState == null && id != null) {
            new ViewModelProvider(this).get(StoreViewModel.class).fetchNotificationProduct(this, id, "", this);
        }
    }

    /** The fetched product (StoreViewModel) is shown in the product details fragment. */
    public void moveToProductInfoFragment(ProductDataItem product) {
        Bundle args = new Bundle();
        args.putSerializable("data", product);
        // Kept off the back stack, so back from the details leaves the screen instead of showing
        // an empty container.
        show(new ProductDetailsFragment(), args, false);
    }

    /** The delivery form for the chosen product ("order" carries the chosen quantity). */
    public void moveToOrderFragment(ProductDataItem order, ProductDataItem originalProduct) {
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        args.putSerializable("originalProduct", originalProduct);
        // Pushed on the back stack, so back from the delivery form returns to the product details.
        show(new StoreOrderFragment(), args, true);
    }

    private void show(Fragment fragment, Bundle args, boolean addToBackStack) {
        fragment.setArguments(args);
        if (addToBackStack) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    /** Keeps the delivery address and pays for the order (StoreOrderFragment). */
    public void showBottomPaymentDialog(StoreOrderModel order, int productId, ProductDataItem product) {
        // The order's item id is productId, its type is the Store purchase key and its price is
        // the order price; the title is empty when no product is given.
        customPaymentViewModel.saveAddressDetails(this, this, order,
                new CustomOrderModel(productId, "0", PurchaseType.Store.getKey(), order.getPrice(), "0", "0",
                        product == null ? "" : product.getTitle()), false);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The purchase is recorded from the order model the payment view model holds, with the
        // stored user id, which must parse as an integer.
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        // The status is sent after the purchase model has been stored.
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int code, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // A lead is logged only when an order was in progress; the error message is shown either
        // way.
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
    }

    @Override
    public void loadingData(boolean isLoading) {
        if (isLoading) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    /** The product could not be fetched. */
    @Override
    public void kill() {
        finish();
    }

    // Pin codes are checked and products listed by the store fragments, not by this screen.
    @Override
    public void pinCodeStatus(Boolean valid, String message) {
    }

    @Override
    public void setProducts(List<ProductDataItem> list) {
    }

    @Override
    public void onBackPressed() {
        // With no pushed fragment the product details are the bottom screen; a notification launch
        // has nothing under it, so the splash screen is started instead.
        if (isNotification && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }
}
