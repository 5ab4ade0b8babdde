/*
 * Creates a deferred-payment transaction through the app's server and reads its status from the
 * provider, passing each result to a BharatXTransactionListener. initiatePayment gathers the
 * user's email, name, number and current instructor from storage, builds a BharatXBodyModel and
 * hands it to initiateBharatX. Both network methods return silently when offline. On an HTTP error
 * or an empty body, the listener is never called, and transport failures are only logged.
 * setSelectedCourseAsPaid rewrites the stored SELECTED_COURSE JSON with isPaid set to "1".
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import com.tornevo.core.model.BharatXBodyModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import app.config.RemoteConfig;

import logging.DebugLog;

import listeners.BharatXTransactionListener;

import network.ApiClient;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

public final class BharatXViewModel extends CustomViewModel {
    /**
     * The application context is used only for the network-availability checks.
     */
    private final Context appContext;

    public BharatXViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final void initiatePayment(BharatXTransactionListener listener, long amount, int itemType, int itemId, String couponText) {
        String emailId = getLoginManager().getEmailId();
        String name = getLoginManager().getName();
        String number = getLoginManager().getNumber();
        // When no instructor is stored, an empty string is sent as the teacher id.
        String string = getSharedPreferences().getString("CURRENT_INSTRUCTOR", "");
        initiateBharatX(listener, new BharatXBodyModel(amount, emailId, name, number, itemType, itemId, string, couponText));
    }

    private final void initiateBharatX(final BharatXTransactionListener listener, BharatXBodyModel bharatXBodyModel) {
        if (!AppUtils.isNetworkAvailable(this.appContext)) {
            return;
        }

        // The body fields are sent one by one, with ApiClient.BASE_URL passed as an extra
        // argument.
        getApi().createBharatXTransaction(
                bharatXBodyModel.getAmount(),
                bharatXBodyModel.getEmail(),
                bharatXBodyModel.getName(),
                bharatXBodyModel.getPhoneNumber(),
                bharatXBodyModel.getItemType(),
                bharatXBodyModel.getItemId(),
                bharatXBodyModel.getTeacherId(),
                bharatXBodyModel.getCouponCode(),
                ApiClient.BASE_URL
        ).enqueue(new ApiCallback<BharatXResponseModel>() {

            @Override
            public void onResponse(
                    ApiCall<BharatXResponseModel> call,
                    ApiResponse<BharatXResponseModel> response
            ) {
                if (!response.raw.isSuccessful()) {
                    return;
                }

                BharatXResponseModel body = response.body;
                if (body == null) {
                    return;
                }

                body.getData().toString();
                DebugLog.debug();

                listener.transactionCreated(body.getData());
            }

            @Override
            public void onFailure(
                    ApiCall<BharatXResponseModel> call,
                    Throwable t
            ) {
                DebugLog.error();
            }
        });
    }


    public final void getStatus(final BharatXTransactionListener listener, String transactionId) {

        if (!AppUtils.isNetworkAvailable(this.appContext)) {
            return;
        }

        // Status is fetched from a fixed external endpoint rather than the app server. The
        // transaction id is sent with a key read from RemoteConfig.
        getApi().getBharatXTransactionStatus(
                "https://web.bharatx.tech/api/transaction/status",
                "appx",
                transactionId,
                RemoteConfig.getBharatXKey()
        ).enqueue(new ApiCallback<JsonObject>() {

            @Override
            public void onResponse(
                    ApiCall<JsonObject> call,
                    ApiResponse<JsonObject> response
            ) {

                if (!response.raw.isSuccessful()) {
                    return;
                }

                JsonObject body = response.body;
                if (body == null) {
                    return;
                }

                // The status string is passed to the listener raw. Its meaning is left to the
                // listener.
                String status = body
                        .get("status")
                        .getAsString();

                listener.transactionStatus(status);
            }

            @Override
            public void onFailure(
                    ApiCall<JsonObject> call,
                    Throwable t
            ) {
                DebugLog.error();
            }
        });
    }

    public final void setSelectedCourseAsPaid() {
        // The stored JSON is parsed back into a CourseModel. When parsing yields null, the method
        // returns without writing anything.
        Type mType = new TypeToken<CourseModel>() {}.getType();
        String string = getSharedPreferences().getString("SELECTED_COURSE", "");
        CourseModel course = new Gson().fromJson(string, mType);
        if (course == null) {
            return;
        }
        // Only the paid flag changes. The course is serialized back and stored again under the
        // same key.
        course.setIsPaid("1");
        getEditor().putString("SELECTED_COURSE", new Gson().toJson(course));
        getEditor().commit();
    }
}
