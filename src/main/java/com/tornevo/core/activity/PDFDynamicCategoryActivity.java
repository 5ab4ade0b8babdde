/*
 * Shows the PDF notes of one category and runs the purchase of a single paid note from that list.
 * onCreate turns the category extra into the title and the notes fragment. showBottomPaymentDialog
 * builds an order and passes it to the inherited checkout. The Razorpay callbacks then read back
 * whatever order customPaymentViewModel currently holds, and either record the purchase or log a
 * lead.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.fragment.PdfNotesFragment;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.razorpay.PaymentResultListener;

import app.config.RemoteConfig;

/**
 * The PDF notes of one category (the "category" extra), opened from the categorized notes list.
 * Hosts the notes fragment for that category; a paid note is bought through showBottomPaymentDialog.
 */
public class PDFDynamicCategoryActivity extends CustomAppCompatActivity implements PaymentResultListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_dynamic_category);
        String category = getIntent().getStringExtra("category");
        // A missing extra becomes an empty string, both for the title and for the fragment's
        // category.
        setTitle(category == null ? "" : category);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the one already there.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new PdfNotesFragment(category == null ? "" : category)).commit();
        }
    }

    /** Buys one note: price is the full price or "EMI - " and the instalment amount. */
    public void showBottomPaymentDialog(String id, String title, String price, String image) {
        if (RemoteConfig.isDisableBuyButton()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The id must be numeric or Integer.parseInt throws. The price loses its "EMI - " prefix,
        // so "EMI - 499" is charged as "499", while a plain "499" passes through unchanged.
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(id), "0", PurchaseType.DynamicNotes.getKey(),
                price.replace("EMI - ", ""), "0", "0", title));
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // The user id from loginManager is parsed as an int. The order's item id, type and price
        // are stored with the payment id before the purchase status is sent.
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int code, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // With no current order there is nothing to attach a lead to, so only the toast is shown.
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
    }
}
