/*
 * Builds a bottom sheet from the given binding each time show runs. The price comes from the saved
 * pricing plan when its id matches the item's plan, otherwise from the item, and is written into
 * the binding. The coupon button asks PaymentViewModel for a discount. The pay button closes the
 * sheet and builds an order from the shown total, then either saves delivery details through
 * CustomPaymentViewModel or opens the activity's checkout. startPayment and showPaymentDialog make
 * the same call.
 */
package app.config;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.databinding.PaymentsBinding;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import listeners.PlayBillingListener;
import screencallbacks.BaseScreenCallback;
import screencallbacks.PaymentStatusListener;

/**
 * The payment sheet of one item: its title and total, a coupon entry and the pay button. Paying
 * opens the payment gateway for the order (a book order first keeps its delivery details); the
 * gateway's answer reaches the screen's own payment result callbacks, and only a successful
 * payment is recorded.
 */
public class PaymentDialogHelper {

    public final Context context;
    public final PlayBillingHelper playBillingHelper;

    public PaymentDialogHelper(Context context, PlayBillingHelper playBillingHelper) {
        this.context = context;
        this.playBillingHelper = playBillingHelper;
    }

    /**
     * owner gets the coupon result (showCouponMessage) when it is a PaymentStatusListener; other
     * screens get a sheet without the coupon entry. billingListener is the screen that hears Play
     * billing's answers through playBillingHelper.
     */
    public void show(PaymentsBinding binding, DialogPaymentModel model, CustomPaymentViewModel customPaymentViewModel,
                     BaseScreenCallback owner, PlayBillingListener billingListener, StoreOrderModel storeOrderModel) {
        // The activity comes from the billing helper, not from context; it owns the view model
        // used for the coupon and runs the checkout.
        CustomAppCompatActivity activity = playBillingHelper.activity;
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(binding.getRoot());
        // A pricing plan the screen saved for this order (its id is the model's plan id) sets the price.
        CoursePricingPlansModel plan = new Gson().fromJson(AppUtils.getSharedPreferences(context)
                .getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
        // The saved plan's price is used only when its id equals the item's pricing plan id;
        // otherwise the item's own price is used.
        String amount = plan != null && plan.getId().equals(model.getPricingPlanId()) ? plan.getPrice() : model.getPrice();
        // The text is cleaned before parsing by removing an "EMI - " prefix, commas and outer
        // spaces, so "EMI - 1,499" becomes 1499.0; any other non-numeric text throws
        // NumberFormatException.
        double price = Double.parseDouble(amount.replace("EMI - ", "").replace(",", "").trim());
        PaymentDetailsModel details = new PaymentDetailsModel(model.getPriceKicker(), model.getPriceWithoutGst(),
                model.getUhsPrice(), model.getImage(), model.isBookSelected(), model.getCurrency(),
                model.getEnableInternationalPrice(), model.getFolderWiseCourse());
        // The same details are kept in the view model and drawn into the binding with the title
        // and price.
        customPaymentViewModel.setPaymentDetailsModel(details);
        AppUtils.setPaymentDetails(binding, details, model.getTitle(), price, 0, null, null, context);
        // The displayed total starts at the full price, and the pay button later reads it back
        // from this view.
        binding.totalAmount.setText(AppUtils.formatAmount(price));
        // The coupon fields start empty and hidden each time the sheet opens.
        binding.discountMessage.setText("");
        binding.discountCode.setText("");
        binding.discountSection.setVisibility(View.GONE);
        // The coupon entry shows only for owners that can hear its result, and only when the
        // item's disableDiscountCode is not "1".
        if (owner instanceof PaymentStatusListener && !"1".equals(model.getDisableDiscountCode())) {
            binding.discountToggle.setVisibility(View.VISIBLE);
            binding.discountToggle.setOnClickListener(view -> binding.discountSection.setVisibility(View.VISIBLE));
            binding.applyDiscountButton.setOnClickListener(view -> {
                String code = binding.discountCode.getText().toString().trim();
                // An empty code only shows a message; no request is sent.
                if (code.isEmpty()) {
                    Toast.makeText(context, R.string.enter_coupon_code, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the code, an empty second value, the item type key as text
                // and the item id; the owner receives the result.
                new ViewModelProvider(activity).get(PaymentViewModel.class).discount((PaymentStatusListener) owner,
                        new DiscountRequestModel(code, "", String.valueOf(model.getItemType().getKey()), model.getItemId()));
            });
        } else {
            binding.discountToggle.setVisibility(View.GONE);
        }
        binding.payButton.setOnClickListener(view -> {
            dialog.dismiss();
            // The order total is the displayed text rather than the parsed price, with ₹ removed
            // and other characters such as commas kept, so "₹ 1,299" gives "1,299".
            String total = binding.totalAmount.getText().toString().replace("₹", "").trim();
            // The item id must be an integer string, or parseInt throws.
            CustomOrderModel orderModel = new CustomOrderModel(Integer.parseInt(model.getItemId()), "0",
                    model.getItemType().getKey(), total, String.valueOf(model.isStudyMaterialSelected()),
                    String.valueOf(model.isBookSelected()), model.getTitle());
            // With a store order, the order goes to saveAddressDetails together with the delivery
            // details instead of going to checkout here; without one, checkout opens straight
            // away.
            if (storeOrderModel != null) {
                customPaymentViewModel.saveAddressDetails(context, activity, storeOrderModel, orderModel, false);
            } else {
                activity.razorPayCheckout(activity, orderModel);
            }
        });
        dialog.show();
    }

    public void startPayment(PaymentsBinding binding, DialogPaymentModel model, CustomPaymentViewModel customPaymentViewModel,
                             BaseScreenCallback owner, PlayBillingListener billingListener, StoreOrderModel storeOrderModel) {
        show(binding, model, customPaymentViewModel, owner, billingListener, storeOrderModel);
    }

    public void showPaymentDialog(PaymentsBinding binding, DialogPaymentModel model, CustomPaymentViewModel customPaymentViewModel,
                                  BaseScreenCallback owner, PlayBillingListener billingListener, StoreOrderModel storeOrderModel) {
        show(binding, model, customPaymentViewModel, owner, billingListener, storeOrderModel);
    }
}
