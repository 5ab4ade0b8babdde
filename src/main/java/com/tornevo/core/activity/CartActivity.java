/*
 * Shows the first cart item from the dashboard view model, priced with
 * CartAdapter.getEffectivePrice, and lets the user remove it, try a coupon or pay. The five
 * buttons share CartClickListener in modes 0 to 4, one per button. A coupon is sent to
 * PaymentViewModel.discount, and its result lowers total in showCouponMessage. Payment charges the
 * current total through razorPayCheckout. When the payment succeeds, the purchase is saved and the
 * cart is cleared.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.razorpay.PaymentResultListener;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CartAdapter;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.List;

import screencallbacks.PaymentStatusListener;

/**
 * The cart with its item (CART_ITEMS keeps one item: adding replaces it), a coupon field and the
 * payment button. An empty cart offers the courses instead.
 */
public class CartActivity extends CustomAppCompatActivity implements PaymentStatusListener, PaymentResultListener {

    /**
     * Null when the cart is empty; the coupon and payment buttons sit in the cart layout, which is
     * hidden while this is null.
     */
    private DialogPaymentModel item;
    /** Price to pay, lowered by an accepted coupon. */
    private double total;
    private EditText couponInput;
    private TextView totalText;
    private TextView couponMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        couponInput = findViewById(R.id.coupon_input);
        totalText = findViewById(R.id.total_text);
        couponMessage = findViewById(R.id.coupon_message);
        findViewById(R.id.remove_button).setOnClickListener(new CartClickListener(this, 0));
        findViewById(R.id.coupon_button).setOnClickListener(new CartClickListener(this, 1));
        findViewById(R.id.payment_button).setOnClickListener(new CartClickListener(this, 2));
        findViewById(R.id.back_button).setOnClickListener(new CartClickListener(this, 3));
        findViewById(R.id.empty_cart_button).setOnClickListener(new CartClickListener(this, 4));
        showCart();
    }

    private void showCart() {
        List<DialogPaymentModel> items = dashboardViewModel.getCartItems();
        // Only the first item is shown and paid for; any further items are left out.
        item = items.isEmpty() ? null : items.get(0);
        findViewById(R.id.empty_layout).setVisibility(item == null ? View.VISIBLE : View.GONE);
        findViewById(R.id.cart_layout).setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item == null) {
            return;
        }
        ((TextView) findViewById(R.id.title_text)).setText(item.getTitle());
        // total restarts from the effective price every time the cart is shown, so a coupon
        // applied earlier does not carry over into a later showCart.
        total = Double.parseDouble(CartAdapter.getEffectivePrice(item));
        totalText.setText(AppUtils.formatPrice(AppUtils.formatAmount(total)));
    }

    /** Takes the item out of the cart. */
    public static void onCartButtonClick(CartActivity activity, View view) {
        activity.dashboardViewModel.clearCart();
        // Reading the cart again shows the empty layout, since the list is now empty.
        activity.showCart();
    }

    public static void onCouponButtonClick(CartActivity activity, View view) {
        String code = activity.couponInput.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(activity, "Please enter a coupon code", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries the code, the user id, the item type key as text and the item id;
        // this activity is passed in as the listener that gets the outcome.
        new ViewModelProvider(activity).get(PaymentViewModel.class).discount(activity, new DiscountRequestModel(code,
                activity.loginManager.getUserId(), String.valueOf(activity.item.getItemType().getKey()), activity.item.getItemId()));
    }

    public static void onPaymentButtonClick(CartActivity activity, View view) {
        DialogPaymentModel item = activity.item;
        // Charges the current total, so an accepted coupon is what gets paid; the item id is
        // parsed to an int, so a non-numeric id throws NumberFormatException, and the two
        // selection flags go as "true" or "false".
        activity.razorPayCheckout(activity, new CustomOrderModel(Integer.parseInt(item.getItemId()), "0", item.getItemType().getKey(),
                AppUtils.formatAmount(activity.total), String.valueOf(item.isStudyMaterialSelected()),
                String.valueOf(item.isBookSelected()), item.getTitle()));
    }

    public static void onBackButtonClick(CartActivity activity, View view) {
        activity.onBackPressed();
    }

    /** The empty cart's button: the courses to add from. */
    public static void onEmptyCartButtonClick(CartActivity activity, View view) {
        // finish() takes the cart off the back stack, so going back from the course list does not
        // return to an empty cart.
        activity.startActivity(new Intent(activity, CourseActivity.class));
        activity.finish();
    }

    /** A null discount means the coupon was refused; otherwise the total drops by the coupon. */
    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissDialog();
        if (discountModel == null) {
            couponMessage.setText("This coupon is not valid");
            return;
        }
        couponMessage.setText(discountModel.getCouponMessage());
        double off;
        // A flat price takes precedence over a percentage. For example, a flat "300" on 1000
        // leaves 700. A 20% coupon capped at 150 on 1000 first gives 200, which the cap lowers to
        // 150, leaving 850.
        if (!AppUtils.isNullOrEmpty(discountModel.getFlatPrice())) {
            off = Double.parseDouble(discountModel.getFlatPrice());
        } else {
            off = total * Double.parseDouble(discountModel.getPercentOff()) / 100;
            if (!AppUtils.isNullOrEmpty(discountModel.getMaxDiscount())) {
                off = Math.min(off, Double.parseDouble(discountModel.getMaxDiscount()));
            }
        }
        // Clamped at zero, so a flat coupon larger than the price leaves 0 and not a negative
        // total; for example, a flat 500 on 400 gives 0.
        total = Math.max(0, total - off);
        totalText.setText(AppUtils.formatPrice(AppUtils.formatAmount(total)));
        // A coupon that brings the price to exactly zero is taken as a free purchase at once,
        // without waiting for the payment button.
        if (total == 0) {
            initiateFreePurchase(null, item.getItemId(), String.valueOf(item.getItemType().getKey()));
        }
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        // After a successful purchase the cart is emptied and redrawn as the empty layout.
        dashboardViewModel.clearCart();
        showCart();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The saved price is the one that was sent to razorPayCheckout, so any coupon discount is
        // what gets recorded.
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int errorCode, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // A lead is recorded only when an order was in progress; the order model is reset in every
        // case, so the next attempt starts with no order.
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        customPaymentViewModel.resetOrderModel();
    }
}
