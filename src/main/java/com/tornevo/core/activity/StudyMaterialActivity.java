/*
 * Sets up the header and back arrow, then shows exactly one fragment, chosen from boolean extras
 * in a fixed order of precedence. Buying starts in showBottomPaymentDialog, which builds an order
 * and opens the checkout. The result comes back through the two payment callbacks. Those callbacks
 * receive only a payment id or an error, so they read the order they act on from
 * customPaymentViewModel.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.StoreFragment;
import com.tornevo.core.fragment.StoreFragment2;
import com.tornevo.core.fragment.StudyMaterialFragment2;
import com.tornevo.core.fragment.StudyMaterialFragment7;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.razorpay.PaymentResultListener;

import app.config.RemoteConfig;

/**
 * Study material tiles. The extras pick the content: "isEBook" the e-books (study material type 1),
 * "onlyBook" the book list, "isBook" with "categorizedBook" the store, and otherwise the study
 * material tabs that remote config enables. Paid material is bought through showBottomPaymentDialog.
 */
public class StudyMaterialActivity extends CustomAppCompatActivity implements PaymentResultListener {

    /** The back arrow (CustomActivityClickListener type 23). */
    public static void onViewClicked(StudyMaterialActivity activity, View view) {
        // It is static so the shared click listener can call it with this activity; the arrow then
        // acts exactly like the system back button.
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        Intent intent = getIntent();
        // A missing "title" extra becomes an empty title, not null.
        String title = intent.getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title == null ? "" : title);
        findViewById(R.id.back).setOnClickListener(new CustomActivityClickListener(this, 23));
        // After a recreation the fragment manager restores the fragment already in the container,
        // so adding one again would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment;
        // The checks run in order, so the first true flag wins. An intent with both "isEBook" and
        // "onlyBook" shows the e-books. Only "isBook" is tested for the store, and an intent with
        // no flag gets StudyMaterialFragment7.
        if (intent.getBooleanExtra("isEBook", false)) {
            fragment = new StudyMaterialFragment2();
        } else if (intent.getBooleanExtra("onlyBook", false)) {
            fragment = new StoreFragment2();
        } else if (intent.getBooleanExtra("isBook", false)) {
            fragment = new StoreFragment();
        } else {
            fragment = new StudyMaterialFragment7();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /** Buys one paid study material at its price (or its instalment when it has one). */
    public void showBottomPaymentDialog(String id, String title, StudyModel model) {
        // When buying is switched off, the user gets a short toast and no order is made.
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        String installment = model.getInstallmentAmount();
        // An instalment that is null, empty, "-1" or "0" counts as none, and the full price is
        // charged. For example, instalment "500" with price "2000" charges "500", while "-1"
        // charges "2000".
        String price = installment == null || installment.isEmpty() || "-1".equals(installment) || "0".equals(installment)
                ? model.getPrice() : installment;
        // The id must be a decimal integer string, or parseInt throws NumberFormatException before
        // any checkout opens. The title becomes the order's label, and the remaining numeric
        // fields are passed as "0".
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(id), "0", PurchaseType.StudyMaterial.getKey(), price, "0", "0", title));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The purchase is saved under the logged-in user id, parsed as an integer, with the item
        // id, type and price of the current order.
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        // The status is saved after the purchase record and carries the same payment id.
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int code, String message) {
        // The gateway's message is shown to the user as it is.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // A lead is logged only when a current order exists, and it carries that order's type and
        // id.
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
    }
}
