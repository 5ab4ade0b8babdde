/*
 * Lets the buyer confirm name, email and phone, then starts checkout for the order already held by
 * customPaymentViewModel. The form closes itself when there is no order, after a payment succeeds,
 * or once the failed-payment dialog is dismissed. Both payment callbacks read the current order
 * from the view model again, not the one captured by the click listener.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PurchaseModel;
import com.razorpay.PaymentResultListener;

/**
 * Payment form shown instead of the payment sheet when remote config asks for it. The caller
 * stores the order (CustomPaymentViewModel current order); the buyer confirms name, email and
 * phone, which the checkout is prefilled with, and pays.
 */
public class PaymentFormActivity extends CustomAppCompatActivity implements PaymentResultListener {

    private EditText name, email, phone;

    // Closing the failed-payment dialog (ActivityDismissListener type 5) leaves the form.
    public static void onDialogDismissed(PaymentFormActivity activity, DialogInterface dialog) {
        // Any dismissal, by Ok, back or an outside tap, ends the form.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_form);
        CustomOrderModel order = customPaymentViewModel.getCurrentOrderModel();
        // With no current order there is nothing to show or pay for, so the form closes at once.
        if (order == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.item_name)).setText(order.getItemName());
        ((TextView) findViewById(R.id.item_price)).setText(order.getPrice());
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        phone = findViewById(R.id.phone);
        name.setText(loginManager.getName());
        email.setText(loginManager.getEmailId());
        phone.setText(loginManager.getPhone());
        // The lambda keeps the order read here, so checkout uses it even if the view model's order
        // changes later.
        findViewById(R.id.pay).setOnClickListener(v -> pay(order));
    }

    private void pay(CustomOrderModel order) {
        // Each field counts as empty after trimming, so a field of only spaces is rejected.
        if (name.getText().toString().trim().isEmpty() || email.getText().toString().trim().isEmpty()
                || phone.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please fill all the details", Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed values are saved to loginManager before checkout, which overwrites the
        // stored profile details.
        loginManager.setName(name.getText().toString().trim());
        loginManager.setEmailId(email.getText().toString().trim());
        loginManager.setPhone(phone.getText().toString().trim());
        razorPayCheckout(this, order);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void paymentSuccessful() {
        // The base class handles success first; finish then closes the form.
        super.paymentSuccessful();
        finish();
    }

    @Override
    public void onPaymentError(int code, String message) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        // The lead is inserted before the dialog is shown and is skipped when there is no current
        // order.
        showTransactionFailedDialog();
    }

    @Override
    public void showTransactionFailedDialog() {
        // A finishing activity gets no dialog.
        if (isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Transaction Failed")
                .setMessage(getResources().getString(R.string.something))
                .setPositiveButton("Ok", (d, which) -> d.dismiss())
                .create();
        dialog.setOnDismissListener(new ActivityDismissListener(this, 5));
        dialog.show();
    }
}
