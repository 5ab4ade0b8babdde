/*
 * Stores the current order, its payment details and the last purchase as Gson JSON under fixed
 * preference keys. Once the gateway reports a payment id, it sends that id to the server together
 * with the stored order. The getters return null until the matching setter has run, so
 * savePurchaseStatus does nothing when no order was stored. A successful insert clears the plan,
 * upsell, purchase and order keys, while any failure keeps them and records a lead through the
 * activity.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import logging.DebugLog;
import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Keeps the order that is being paid for and records the purchase once the gateway reports a
 * payment. The order and its payment details are stored as JSON in the app preferences, so the
 * screen that finishes the payment (for example the payment form) reads the order another screen
 * started.
 */
public class CustomPaymentViewModel extends CustomViewModel {

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    public CustomOrderModel getCurrentOrderModel() {
        // Gson returns null for a null string, so this is null when no order is stored or after
        // resetOrderModel.
        return new Gson().fromJson(getSharedPreferences().getString("CURRENT_ORDER_MODEL", null), CustomOrderModel.class);
    }

    public void setCurrentOrderModel(CustomOrderModel orderModel) {
        // commit writes synchronously, so the order is on disk before the next screen reads it.
        getEditor().putString("CURRENT_ORDER_MODEL", new Gson().toJson(orderModel)).commit();
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return new Gson().fromJson(getSharedPreferences().getString("PAYMENT_DETAILS_MODEL", null), PaymentDetailsModel.class);
    }

    public void setPaymentDetailsModel(PaymentDetailsModel paymentDetailsModel) {
        getEditor().putString("PAYMENT_DETAILS_MODEL", new Gson().toJson(paymentDetailsModel)).commit();
    }

    /** Forgets the order once it is paid or abandoned; putting null removes the key. */
    public void resetOrderModel() {
        getEditor().putString("CURRENT_ORDER_MODEL", null).putString("PAYMENT_DETAILS_MODEL", null).commit();
    }

    public void savePurchaseModel(PurchaseModel purchaseModel) {
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel)).commit();
    }

    public void resetPurchaseModel() {
        getEditor().putString("LAST_PURCHASE_MODEL", null).commit();
    }

    /**
     * Writes the gateway's payment id into the purchase table for the current order. On success
     * the plan and upsell choices are reset and the activity is told the payment went through; a
     * server rejection is logged as a lead so the paid but unrecorded purchase can be followed up.
     */
    public void savePurchaseStatus(Context context, CustomAppCompatActivity activity, String paymentId) {
        // The order is read once here, and both callbacks use this copy, so a later
        // setCurrentOrderModel does not change the item reported in a lead.
        CustomOrderModel orderModel = getCurrentOrderModel();
        // With no order or no connection the method returns before showing the wait dialog, and
        // the activity is told nothing.
        if (orderModel == null || !isOnline()) {
            return;
        }
        activity.showPleaseWaitDialog();
        // The user id is parsed to an int. The plan id falls back to "-1" when none was chosen,
        // the same value written back after a successful insert.
        getApi().insertPurchase(
                Integer.parseInt(getLoginManager().getUserId()),
                String.valueOf(orderModel.getItemId()), paymentId, orderModel.getItemType(),
                orderModel.getPrice(), orderModel.isStudyMaterialSelected(), orderModel.isBookSelected(),
                getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        ).enqueue(new ApiCallback<PaymentResponse>() {
            @Override
            public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
                // The dialog was opened before the request, so it is dismissed first on every
                // outcome.
                activity.dismissPleaseWaitDialog();
                if (response.raw.isSuccessful()) {
                    // Resetting the plan to "-1" and the upsells to an empty JSON object means the
                    // next checkout starts without the previous selections.
                    getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                            .putString("COURSE_UPSELL_ITEMS", "{}").commit();
                    resetPurchaseModel();
                    resetOrderModel();
                    Toast.makeText(context, "Transaction Successful", Toast.LENGTH_LONG).show();
                    activity.createPurchaseNotification(AppUtils.getPurchaseNotification());
                    activity.paymentSuccessful();
                    return;
                }
                // A non-2xx status only records the lead. The stored order is kept and
                // paymentSuccessful is not called.
                activity.insertLead("Purchase Table not Updated", orderModel.getItemType(), orderModel.getItemId(), true);
            }

            @Override
            public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                activity.dismissPleaseWaitDialog();
                DebugLog.log();
                activity.insertLead("Purchase Table not Updated", orderModel.getItemType(), orderModel.getItemId(), true);
            }
        });
    }

    /**
     * Keeps the delivery details of a book order, then opens the gateway for the order. Cart and
     * single orders take the same path here.
     */
    public void saveAddressDetails(Context context, CustomAppCompatActivity activity, StoreOrderModel addressModel,
                                   CustomOrderModel orderModel, boolean fromCart) {
        // The address is committed synchronously before checkout opens, so it is already stored
        // while the gateway screen is up.
        getEditor().putString("BOOK_ADDRESS_MODEL", new Gson().toJson(addressModel)).commit();
        activity.razorPayCheckout(activity, orderModel);
    }
}
