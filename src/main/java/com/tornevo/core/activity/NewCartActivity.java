/*
 * Shows the cart items and their total, lets the user remove items, and pays by checkout. showCart
 * reloads the items from dashboardViewModel, points the adapter at that same list and adds up the
 * effective prices. Removing an item filters the shared list in place with a FilterPredicate of
 * type 2 that wraps an ActionInvoker of type 0, then saveCart stores the result. Closing the
 * dialog redraws the cart. Checkout sends the first item to razorPayCheckout, and
 * paymentSuccessful clears the cart.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.PaymentResultListener;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CartAdapter;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

/**
 * The cart (the main screen's cart button): the items kept under CART_ITEMS, listed by the cart
 * adapter with their total. An item can be removed; checkout pays for the item in the cart.
 */
public class NewCartActivity extends CustomAppCompatActivity implements PaymentResultListener {

    private CartAdapter adapter;
    /**
     * The adapter holds this same list object, so removeItem changes what the adapter shows, and
     * saveCart stores that same list.
     */
    private List<DialogPaymentModel> items;
    private TextView totalText;
    private View emptyView;
    private View contentLayout;

    // Toolbar navigation (CustomActivityClickListener type 19) closes the cart.
    public static void onViewClicked(NewCartActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cart);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new CustomActivityClickListener(this, 19));
        totalText = findViewById(R.id.total_text);
        emptyView = findViewById(R.id.empty_view);
        contentLayout = findViewById(R.id.content_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CartAdapter();
        adapter.activity = this;
        recyclerView.setAdapter(adapter);
        findViewById(R.id.checkout_button).setOnClickListener(v -> checkout());
        // The cart is drawn once in onCreate, after every view it uses has been looked up.
        showCart();
    }

    private void showCart() {
        items = dashboardViewModel.getCartItems();
        adapter.items = items;
        adapter.notifyDataSetChanged();
        // The empty view and the content layout are toggled as a pair, so exactly one of them is
        // visible.
        boolean empty = items.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        contentLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        double total = 0;
        for (DialogPaymentModel item : items) {
            // Each effective price string is parsed as a double, and a non-numeric price throws
            // here. For example, prices "499" and "250.5" add up to 749.5, which is then formatted
            // by formatAmount and formatPrice.
            total += Double.parseDouble(CartAdapter.getEffectivePrice(item));
        }
        totalText.setText(AppUtils.formatPrice(AppUtils.formatAmount(total)));
    }

    /** Asks before taking an item out of the cart; the list is shown again when the dialog closes. */
    public void removeItem(DialogPaymentModel item) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("Remove " + item.getTitle() + " from the cart?")
                .setPositiveButton("Remove", (d, which) -> {
                    // The filter removes every entry with the same item id and item type as the
                    // chosen item, so duplicates of it go too.
                    items.removeIf(new FilterPredicate(new ActionInvoker(item, 0), 2));
                    saveCart();
                })
                .setNegativeButton("Cancel", null)
                .create();
        // The dismiss listener runs whether the user pressed Remove or Cancel.
        dialog.setOnDismissListener(new ActivityDismissListener(this, 4));
        dialog.show();
    }

    private void saveCart() {
        // An empty cart is cleared through the view model, not stored as an empty JSON list.
        if (items.isEmpty()) {
            dashboardViewModel.clearCart();
        } else {
            sharedpreferences.edit().putString("CART_ITEMS", new com.google.gson.Gson().toJson(items)).apply();
        }
    }

    /**
     * Redraws by calling showCart, which fetches the items again, so the list and total match what
     * saveCart just stored.
     */
    public static void onDialogDismissed(NewCartActivity activity, DialogInterface dialog) {
        activity.showCart();
    }

    /** The FilterPredicate (type 2) test: the invoker tells whether the item is the chosen one. */
    public static boolean acceptsInvoker(ActionInvoker invoker, Object item) {
        // The invoker's result is cast to Boolean and unboxed, so a null result would throw.
        return (Boolean) invoker.invoke(item);
    }

    /** ActionInvoker type 0: whether the item is the chosen one (same item and item type). */
    public static Boolean onPaymentModelSelected(DialogPaymentModel chosen, DialogPaymentModel item) {
        // Item ids are compared with equals, and item types with ==, which means they must be the
        // same constant.
        return chosen.getItemId().equals(item.getItemId()) && chosen.getItemType() == item.getItemType();
    }

    private void checkout() {
        // Checkout on an empty cart does nothing.
        if (items.isEmpty()) {
            return;
        }
        // Only the first item in the cart is sent to checkout.
        DialogPaymentModel item = items.get(0);
        // The study-material and book choices are passed as the strings "true" or "false". The
        // item id must parse as an int.
        razorPayCheckout(this, new CustomOrderModel(Integer.parseInt(item.getItemId()), "0", item.getItemType().getKey(),
                CartAdapter.getEffectivePrice(item), String.valueOf(item.isStudyMaterialSelected()),
                String.valueOf(item.isBookSelected()), item.getTitle()));
    }

    @Override
    public void paymentSuccessful() {
        // After the base class handles the success, the cart is cleared and drawn again, now
        // empty.
        super.paymentSuccessful();
        dashboardViewModel.clearCart();
        showCart();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        // The user id is parsed to an int. Everything else except the payment id comes from the
        // current order in the view model.
        customPaymentViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), orderModel.getItemId(),
                paymentId, orderModel.getItemType(), orderModel.getPrice()));
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void onPaymentError(int errorCode, String message) {
        // The message is shown first. A lead is recorded only when an order exists. The order is
        // then reset so it is not reused later.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
        if (orderModel != null) {
            insertLead("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
        }
        customPaymentViewModel.resetOrderModel();
    }
}
