/*
 * Drives the purchase flow for an order in three steps. initiatePayment records the pending
 * purchase, and then createRazorPayOrder gets a RazorPay order id, stores it and tells the
 * listener to start payment. Once payment is done, savePurchaseStatus records the purchase again
 * under the payment id and clears the stored selections. All steps share state through
 * sharedPreferences and its editor.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context
import android.widget.Toast
import app.config.RemoteConfig
import logging.DebugLog
import com.tornevo.core.R
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.OrderModel
import com.tornevo.core.model.PaymentResponse
import com.tornevo.core.model.PurchaseModel
import com.tornevo.core.model.RazorPayOrderModel
import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson
import screencallbacks.PaymentStartListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class MainPaymentViewModel(application: Application) : CustomViewModel(application) {

    val appContext: Context = application.applicationContext

    /**
     * Does nothing when offline. The user id is parsed as an int, so a non-numeric id throws
     * NumberFormatException before any request is sent.
     */
    fun initiatePayment(listener: PaymentStartListener, orderModel: OrderModel) {
        if (isOnline()) {

            api.insertPurchase(
                    Integer.parseInt(loginManager.userId),
                    orderModel.itemId.toString(), orderModel.transactionId,
                    orderModel.itemType, orderModel.price,
                    orderModel.isStudyMaterialSelected, orderModel.isBookSelected,
                    sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            ).enqueue(object : ApiCallback<PaymentResponse?> {
                override fun onResponse(
                    call: ApiCall<PaymentResponse?>,
                    response: ApiResponse<PaymentResponse?>) {
                    // Only a successful HTTP status moves on to order creation; an error status
                    // just shows a toast and never calls the listener.
                    if (response.raw.isSuccessful) {
                        createRazorPayOrder(listener, orderModel)
                        return
                    }
                    Toast.makeText(appContext, "Transaction Initiation Failed", Toast.LENGTH_LONG)
                        .show()
                }

                override fun onFailure(call: ApiCall<PaymentResponse?>, t: Throwable) =
                    (Toast.makeText(appContext, "Transaction Initiation Failed", Toast.LENGTH_LONG)
                        .show())
                        .also { DebugLog.log() }
            })
        }
    }

    /**
     * Builds the order request from the order and from stored preferences: upsell items as a JSON
     * string map, an installment CourseModel, the price plan and the currency. A missing coupon,
     * upsell map, installment model or selected option is sent as an empty string.
     */
    fun createRazorPayOrder(listener: PaymentStartListener, orderModel: OrderModel) {
        // Blanks any earlier order id first; a new id is written and committed only when this
        // request succeeds.
        editor.putString("RAZORPAY_ORDER_ID", "")
        val map: Map<String, String>? = Gson().fromJson<Map<String, String>>(
            sharedPreferences.getString("COURSE_UPSELL_ITEMS", null),
            MainPaymentViewModelCreateRazorPayOrderUpSellItems1().type
        )
        val model: CourseModel? = Gson().fromJson<CourseModel>(
                sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", null),
                CourseModel::class.java
        )

        configHelper
        api.createRazorPayOrder(
                loginManager.userId, orderModel.itemId, orderModel.itemType,
                if (discount == null) "" else discount.getCouponCode(),
                AppUtils.getOrderSource(), orderModel.isStudyMaterialSelected,
                orderModel.isBookSelected,
                if (!AppUtils.isNullOrEmpty(map)) AppUtils.getUpSellItemIds(map) else "",
                if (!AppUtils.isNullOrEmpty(map)) Gson().toJson(map) else "",
                if (model == null) "" else AppUtils.getInstallmentDetails(),
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"),
                sharedPreferences.getString("CURRENCY", ""),
                if (AppUtils.hasSelectedOption()) AppUtils.getSelectedOption()
                    .id else "", AppUtils.toFlagString(orderModel.isTestPassSelected),
                if (RemoteConfig.isTestPassMandatory()) "1" else "0"
        ).enqueue(object : ApiCallback<RazorPayOrderModel?> {
            override fun onResponse(
                call: ApiCall<RazorPayOrderModel?>,
                response: ApiResponse<RazorPayOrderModel?>) {
                // The body is assumed non-null here, so a missing body throws. The id is committed
                // before startPayment, so it is already stored when the listener runs. A
                // non-successful status is ignored without a message.
                if (response.raw.isSuccessful) {
                    editor.putString("RAZORPAY_ORDER_ID", response.body!!.getOrderId())
                    editor.commit()
                    Toast.makeText(
                            appContext,
                            appContext.resources.getString(R.string.creating_order_id),
                            Toast.LENGTH_LONG
                    ).show()
                    listener.startPayment(orderModel)
                }
            }

            // A transport failure shows the throwable's message, and the listener is not called.
            override fun onFailure(call: ApiCall<RazorPayOrderModel?>, t: Throwable) =
                    Toast.makeText(appContext, t.message, Toast.LENGTH_LONG).show()
        })
    }

    fun resetPurchaseModel() {
        editor.putString("LAST_PURCHASE_MODEL", null)
        editor.commit()
    }

    /**
     * Saves the purchase as JSON under the key that resetPurchaseModel clears.
     */
    fun savePurchaseModel(purchaseModel: PurchaseModel) {
        editor.putString("LAST_PURCHASE_MODEL", Gson().toJson(purchaseModel))
        editor.commit()
    }

    /**
     * Records a completed payment with paymentId as the transaction id and the course's own price.
     * The item must be a CourseModel, or the cast throws ClassCastException. Does nothing when
     * offline.
     */
    fun savePurchaseStatus(
        activity: CustomAppCompatActivity,
        paymentId: String,
        orderModel: OrderModel
    ) {
        if (isOnline()) {

            api.insertPurchase(
                    Integer.parseInt(loginManager.userId),
                    orderModel.itemId.toString(), paymentId, orderModel.itemType,
                    (orderModel.item as CourseModel).getPrice(), orderModel.isStudyMaterialSelected,
                    orderModel.isBookSelected,
                    sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
            ).enqueue(object : ApiCallback<PaymentResponse?> {
                override fun onResponse(
                    call: ApiCall<PaymentResponse?>,
                    response: ApiResponse<PaymentResponse?>) {
                    // Resets the price plan to its "-1" default and the upsell items to an empty
                    // JSON map, then clears the last purchase model before notifying the user.
                    if (response.raw.isSuccessful) {
                        editor.putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                        editor.putString("COURSE_UPSELL_ITEMS", "{}")
                        editor.commit()
                        resetPurchaseModel()
                        Toast.makeText(appContext, "Transaction Successful", Toast.LENGTH_LONG)
                            .show()
                        activity.createPurchaseNotification(
                            AppUtils.getPurchaseNotification()
                        )
                        return
                    }
                    // A non-successful status is logged as a lead with the item type and id, and
                    // the request is not retried.
                    activity.insertLead(
                        "Purchase Table not Updated",
                        orderModel.itemType,
                        orderModel.itemId, true
                    )
                }

                // A transport failure sends the same request again by calling this method, and
                // this repeats for each later failure while online.
                override fun onFailure(call: ApiCall<PaymentResponse?>, t: Throwable) {
                    DebugLog.log()
                    savePurchaseStatus(activity, paymentId, orderModel)
                }
            })
        }
    }
}
