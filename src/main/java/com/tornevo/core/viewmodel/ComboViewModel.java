package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.fragment.ComboFragment;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.DataListResponse;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;
import screencallbacks.CourseListView2;

/**
 * The combo offers (kept in the app preferences under COMBO_LIST, so a screen can draw the last
 * ones at once) and the payment start for a combo.
 */
public class ComboViewModel extends CustomViewModel {

    public ComboViewModel(Application application) {
        super(application);
    }

    /** The combos of the last successful fetch; empty before any. */
    public List<ComboModel> getCombo() {
        List<ComboModel> list = new Gson().fromJson(getSharedPreferences().getString("COMBO_LIST", null),
                new TypeToken<ArrayList<ComboModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Fetches the combos, stores them and has the fragment show them. */
    public void fetchCombos(final ComboFragment fragment) {
        if (!isOnline()) {
            handleError(fragment, 1001);
            return;
        }
        getApi().getCombos(getLoginManager().getUserId()).enqueue(new ApiCallback<DataListResponse<ComboModel>>() {
            @Override
            public void onResponse(ApiCall<DataListResponse<ComboModel>> call, ApiResponse<DataListResponse<ComboModel>> response) {
                if (response.raw.isSuccessful() && response.body != null && response.body.getData() != null) {
                    getSharedPreferences().edit().putString("COMBO_LIST", new Gson().toJson(response.body.getData())).apply();
                    fragment.showCombos(response.body.getData());
                } else {
                    handleErrorAuth(fragment, response.raw.code);
                }
            }

            @Override
            public void onFailure(ApiCall<DataListResponse<ComboModel>> call, Throwable t) {
                handleError(fragment, 1001);
            }
        });
    }

    /**
     * Records the start of the payment for the item, then (mode 0) creates its Razorpay order,
     * whose id is kept under RAZORPAY_ORDER_ID for the checkout the screen opens. The order
     * request has no field for productId (the product of a digital combo), so it is not sent.
     */
    public void callPaymentApi(CourseListView2 listener, final int itemId, final String amount, Activity activity, final int mode, final int itemType, final int productId) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        getApi().initiatePayment(Integer.parseInt(getLoginManager().getUserId()), String.valueOf(itemId), "0", itemType, amount, "0", "0", "-1")
                .enqueue(new ApiCallback<PaymentResponse>() {
                    @Override
                    public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
                        if (!response.raw.isSuccessful()) {
                            Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                        } else if (mode == 0) {
                            createRazorPayOrder(itemId, itemType);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                        Toast.makeText(getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void createRazorPayOrder(int itemId, int itemType) {
        String coupon = getDiscount() == null ? "" : getDiscount().getCouponCode();
        getApi().createRazorPayOrder(getLoginManager().getUserId(), itemId, itemType, coupon, AppUtils.getPaymentSource(), "0", "0", "", "", "",
                "-1", getSharedPreferences().getString("CURRENCY", ""), "", "0", "0")
                .enqueue(new ApiCallback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                        if (response.raw.isSuccessful() && response.body != null) {
                            getEditor().putString("RAZORPAY_ORDER_ID", response.body.getOrderId()).commit();
                        } else {
                            Toast.makeText(getApplication(), "Order creation failed", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                        Toast.makeText(getApplication(), "Order creation failed", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
