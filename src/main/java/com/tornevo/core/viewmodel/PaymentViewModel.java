/*
 * Applies a discount coupon through the API and keeps the coupon request, the returned discount
 * and the last purchase in shared preferences, so later price calculations can use them.
 * discount() fills the request from stored session and course data and saves it. It shows the
 * listener's dialog and sends the request on one of two paths, chosen by the configuration flags
 * in AppUtils. A successful response stores the discount under DISCOUNT_MODEL, which getDiscount
 * reads back and the two price methods apply as a percentage. resetDiscountModel clears that key
 * again. generateChecksum is separate: it records the item and asks the API for a checksum.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.widget.Toast;

import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.Paytm;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.utils.ActionDialog;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.SessionPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import logging.DebugLog;

import screencallbacks.CouponMessageCallback;
import screencallbacks.PaymentStatusListener;

import network.ApiClient;
import network.ApiService;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public class PaymentViewModel extends CustomViewModel {

    /**
     * Taken from the ApiClient singleton in the constructor and used by discount and
     * generateChecksum.
     */
    private ApiService api;
    private static final String TAG = PaymentViewModel.class.getSimpleName();
    /**
     * Backing store for every key this class reads and writes.
     */
    private SharedPreferences sharedpreferences;
    private ActionDialog failedDialog;
    /**
     * One editor is created in the constructor and reused by every write below. Those writes use
     * commit, which is synchronous, except the request save in discount, which uses apply.
     */
    private SharedPreferences.Editor editor;
    private SessionPrefs loginManager;

    /**
     * Set by generateChecksum from its arguments, together with itemId.
     */
    private int itemType;
    private int itemId;

    /**
     * Reassigned by getDiscount and isDiscountEnabled to the Gson target type just before each
     * parse.
     */
    Type type;


    public PaymentViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance().getApiService();
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new SessionPrefs(getApplication());
    }

    /**
     * The caller must already have set the coupon code, item type, item id and cart flag. This
     * method overwrites the user id, pricing plan and installment number from stored data. Results
     * arrive only through the listener callbacks, on the enqueue callback.
     */
    public void discount(PaymentStatusListener paymentDiscountListener, DiscountRequestModel discountRequestModel) {
        discountRequestModel.setUserId(loginManager.getUserId());
        // When no plan has been stored, the string "-1" is sent as the pricing plan id.
        discountRequestModel.setPricingPlanId(sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
        // The parsed course is used only as a presence test. When COURSE_INSTALLMENT_MODEL is
        // absent, getString returns null, Gson returns null, and the installment number is sent as
        // an empty string.
        CourseModel courseModel = new Gson().fromJson(sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        if (courseModel == null) {
            discountRequestModel.setInstallmentNo("");
        } else {
            String installmentNumber = AppUtils.getInstallmentNumber();
            discountRequestModel.setInstallmentNo(installmentNumber);
        }
        discountRequestModel.toString();
        DebugLog.log();
        // The completed request is saved with apply before any network call, so it is stored
        // whether the call succeeds or fails.
        sharedpreferences.edit().putString("DISCOUNT_REQUEST_MODEL", new Gson().toJson(discountRequestModel)).apply();

        paymentDiscountListener.showDialog();

        String apiUrlFromServer = "";
        // The fixed endpoint is used only when neither a configured API URL nor the test server is
        // selected. The return after it keeps the URL-built path from also running.
        if (!AppUtils.isApiUrlFromConfig() && !AppUtils.isTestServer()) {
            api.applyDiscountCoupon(
                            discountRequestModel.getCouponCode(),
                            discountRequestModel.getUserId(),
                            discountRequestModel.getItemType(),
                            discountRequestModel.getItemId(),
                            discountRequestModel.getPricingPlanId(),
                            discountRequestModel.getInstallmentNo(),
                            discountRequestModel.getIsCartCoupon()
                    )
                    .enqueue(new ApiCallback<DiscountResponseModel>() {

                        @Override
                        public void onFailure(ApiCall<DiscountResponseModel> call, Throwable t) {
                            t.getMessage();
                            DebugLog.log();

                            // On a transport failure the error is shown as a toast, and the
                            // listener gets null for both the discount and the request.
                            AdapterHelper.showErrorToast(t, getApplication(), 1);
                            paymentDiscountListener.showCouponMessage(null, null);
                        }

                        @Override
                        public void onResponse(ApiCall<DiscountResponseModel> call, ApiResponse<DiscountResponseModel> response) {
                            // Success needs isSuccessful and a code below 300, so 200 and 204
                            // pass. Any other code falls through to the switch.
                            if (response.raw.isSuccessful() && response.raw.code < 300) {
                                Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.apply_coupon_success), Toast.LENGTH_SHORT).show();

                                // The discount is written with commit before the listener is told,
                                // so getDiscount inside that callback returns it.
                                editor.putString("DISCOUNT_MODEL", new Gson().toJson(response.body.getDiscount()));
                                editor.commit();

                                // This path passes null as the request argument, while the URL
                                // path passes the request model.
                                paymentDiscountListener.showCouponMessage(response.body.getDiscount(), null);

                                return;
                            }
                            // 401 dismisses the dialog and logs the user out. 404 reports null to
                            // showCouponMessage without calling dismissDialog. 500, 504 and every
                            // other code show a toast and only dismiss the dialog.
                            switch (response.raw.code) {
                                case 401:
                                    getApplication().getResources().getString(com.tornevo.core.R.string.studentCopiedAccount);
                                    DebugLog.log();

                                    Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.studentCopiedAccount), Toast.LENGTH_SHORT).show();
                                    paymentDiscountListener.dismissDialog();
                                    paymentDiscountListener.logout();
                                    break;

                                case 404:
                                    getApplication().getResources().getString(com.tornevo.core.R.string.apply_coupon_error);
                                    DebugLog.log();

                                    Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.apply_coupon_error), Toast.LENGTH_SHORT).show();
                                    paymentDiscountListener.showCouponMessage(null, null);

                                    break;

                                case 500:
                                    getApplication().getResources().getString(com.tornevo.core.R.string.server_not_respond);
                                    DebugLog.log();

                                    Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.server_not_respond), Toast.LENGTH_SHORT).show();
                                    paymentDiscountListener.dismissDialog();

                                    break;

                                case 504:
                                    getApplication().getResources().getString(com.tornevo.core.R.string.slow_internet);
                                    DebugLog.log();

                                    Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.slow_internet), Toast.LENGTH_SHORT).show();
                                    paymentDiscountListener.dismissDialog();
                                    break;

                                default:
                                    getApplication().getResources().getString(com.tornevo.core.R.string.something_went_wrong);
                                    DebugLog.log();

                                    Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                                    paymentDiscountListener.dismissDialog();
                                    break;
                            }
                        }
                    });

            return;
        }


        // The keys are the form field names the URL-built endpoint receives. They carry the same
        // values the fixed path passes as separate arguments.
        ArrayMap<String, String> params = new ArrayMap<>();

        params.put("coupon_code", discountRequestModel.getCouponCode());

        params.put("user_id", discountRequestModel.getUserId());
        params.put("item_type", discountRequestModel.getItemType());
        params.put("item_id", discountRequestModel.getItemId());
        params.put("pricing_plan_id", discountRequestModel.getPricingPlanId());
        params.put("installment_no", discountRequestModel.getInstallmentNo());
        params.put("is_cart_coupon", discountRequestModel.getIsCartCoupon());



        // Reaching here means at least one flag is true. The configured URL is checked first, so
        // it wins when both are set.
        if (AppUtils.isApiUrlFromConfig()) {
            apiUrlFromServer = AppUtils.getApiConfig().getApiUrl();

        } else if (AppUtils.isTestServer()) {
            // The test server sets the base URL and also adds a client_api_url entry to the
            // parameters.
            apiUrlFromServer = "https://test-api.example/";
            params.put("client_api_url", "https://client-api.example/");
        }
        // The endpoint path is appended straight to the base, so the base must end with a slash
        // for the path to form correctly.
        String url = apiUrlFromServer + "get/discount_coupon";
        api.applyDiscountCouponWithUrl(url, params)
                .enqueue(new ApiCallback<DiscountResponseModel>() {
                    @Override
                    public void onFailure(ApiCall<DiscountResponseModel> call, Throwable t) {
                        t.getMessage();
                        DebugLog.log();

                        AdapterHelper.showErrorToast(t, getApplication(), 1);
                        paymentDiscountListener.showCouponMessage(null, null);
                    }

                    @Override
                    public void onResponse(ApiCall<DiscountResponseModel> call, ApiResponse<DiscountResponseModel> response) {
                        RawResponse rawResponse = response.raw;
                        DebugLog.log();

                        // Uses the same success test and the same error-code handling as the
                        // fixed-endpoint path.
                        if (response.raw.isSuccessful() && response.raw.code < 300) {
                            DiscountResponseModel discountResponseModelResponse = response.body;
                            if (discountResponseModelResponse != null) {
                                discountResponseModelResponse.toString();
                                DebugLog.log();
                            }
                            Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.apply_coupon_success), Toast.LENGTH_SHORT).show();

                            editor.putString("DISCOUNT_MODEL", new Gson().toJson(response.body.getDiscount()));
                            editor.commit();

                            // Unlike the fixed path, the listener receives the request model that
                            // was sent.
                            paymentDiscountListener.showCouponMessage(response.body.getDiscount(), discountRequestModel);

                            return;
                        }
                        switch (response.raw.code) {
                            case 401:
                                getApplication().getResources().getString(com.tornevo.core.R.string.studentCopiedAccount);
                                DebugLog.log();

                                Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.studentCopiedAccount), Toast.LENGTH_SHORT).show();
                                paymentDiscountListener.dismissDialog();
                                paymentDiscountListener.logout();
                                break;

                            case 404:
                                getApplication().getResources().getString(com.tornevo.core.R.string.apply_coupon_error);
                                DebugLog.log();

                                Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.apply_coupon_error), Toast.LENGTH_SHORT).show();
                                paymentDiscountListener.showCouponMessage(null, null);

                                break;

                            case 500:
                                getApplication().getResources().getString(com.tornevo.core.R.string.server_not_respond);
                                DebugLog.log();

                                Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.server_not_respond), Toast.LENGTH_SHORT).show();
                                paymentDiscountListener.dismissDialog();

                                break;

                            case 504:
                                getApplication().getResources().getString(com.tornevo.core.R.string.slow_internet);
                                DebugLog.log();

                                Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.slow_internet), Toast.LENGTH_SHORT).show();
                                paymentDiscountListener.dismissDialog();
                                break;

                            default:
                                getApplication().getResources().getString(com.tornevo.core.R.string.something_went_wrong);
                                DebugLog.log();

                                Toast.makeText(getApplication(), getApplication().getResources().getString(com.tornevo.core.R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                                paymentDiscountListener.dismissDialog();
                                break;
                        }
                    }
                });

    }

    @Override
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
        DiscountModel discountModel = new Gson().fromJson(sharedpreferences.getString("DISCOUNT_MODEL", null), type);
        return discountModel;
    }

    /**
     * Computes the same value as getTransactionPrice. With txnAmount "999" and a percent-off of
     * "10": 999 − (10 × 999 / 100) = 899.1, and the ceiling gives "900.0". A non-numeric amount or
     * percent throws NumberFormatException.
     */
    public String getNearestTransactionPrice(String txnAmount) {
        DiscountModel discountModel = getDiscount();
        if (discountModel == null) {
            return txnAmount;
        }
        // The percent-off must be a whole-number string, because it goes through Integer.parseInt.
        // String.valueOf of a double always yields a decimal form such as "900.0".
        return String.valueOf(Math.ceil(Double.parseDouble(txnAmount) - ((Integer.parseInt(discountModel.getPercentOff()) * Double.parseDouble(txnAmount)) / 100.0d)));
    }

    public String getRazorPayOrderId() {
        // Returns an empty string when no order id has been stored.
        return sharedpreferences.getString("RAZORPAY_ORDER_ID", "");
    }

    /**
     * With no stored discount, the amount comes back unchanged, as the same string.
     */
    public String getTransactionPrice(String txnAmount) {
        DiscountModel discountModel = getDiscount();
        if (discountModel == null) {
            return txnAmount;
        }
        return String.valueOf(Math.ceil(Double.parseDouble(txnAmount) - ((Integer.parseInt(discountModel.getPercentOff()) * Double.parseDouble(txnAmount)) / 100.0d)));
    }

    /**
     * Reads the stored configuration and returns false when none has been saved.
     */
    public boolean isDiscountEnabled() {
        type = new TypeToken<ConfigurationModel>() {
        }.getType();
        ConfigurationModel configurationModel = new Gson().fromJson(sharedpreferences.getString("CONFIGURATION_MODEL", null), type);
        if (configurationModel == null) {
            return false;
        }
        return configurationModel.getDiscountEnabled();
    }

    public void resetDiscountModel() {
        DebugLog.log();
        // Putting null through SharedPreferences.Editor removes the key, so getDiscount returns
        // null afterwards.
        editor.putString("DISCOUNT_MODEL", null);
        editor.commit();
    }

    public void resetPurchaseModel() {
        // Removes LAST_PURCHASE_MODEL in the same way, since a null value clears the key.
        editor.putString("LAST_PURCHASE_MODEL", null);
        editor.commit();
    }

    public void savePurchaseModel(PurchaseModel purchaseModel) {
        // Stores the purchase as JSON, replacing any earlier one.
        editor.putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel));
        editor.commit();
    }

    public void testDiscountModel() {
        DebugLog.log();
        // Overwrites any applied discount with a fixed DiscountModel built from constants and the
        // current user id.
        editor.putString("DISCOUNT_MODEL", new Gson().toJson(new DiscountModel("1", "AS", "53", loginManager.getUserId(), "1", "1", "1", "1", "Flat 1% off")));
        editor.commit();
    }

    /**
     * Records itemId and itemType in fields and requests a checksum for the transaction amount.
     * The remaining parameters are not read in this body.
     */
    public void generateChecksum(Activity activity, CouponMessageCallback paymentStatusListener, String transactionAmount, int itemId, int itemType, int installmentId, int actualAmount, int finalAmount) {
        DebugLog.log();
        this.itemId = itemId;
        this.itemType = itemType;
        DebugLog.log();

        /*************UAT******************/
        Paytm paytm = new Paytm(
                "YOUR_PAYTM_MERCHANT_ID",
                "WAP",
                transactionAmount,
                "WEBSTAGING",
                "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp", "Retail102");
        // Sends each Paytm field as a separate argument. A failure does nothing, and a
        // non-successful response is only logged; the body is not consumed here.
        api.getChecksum(paytm.getmId(), paytm.getOrderId(), paytm.getCustId(), paytm.getChannelId(), paytm.getTxnAmount(),
                paytm.getWebsite(), paytm.getCallBackUrl(), paytm.getIndustryTypeId()).enqueue(new ApiCallback<Checksum>() {
            @Override
            public void onFailure(ApiCall<Checksum> call, Throwable t) {
            }

            @Override
            public void onResponse(ApiCall<Checksum> call, ApiResponse<Checksum> response) {
                if (!response.raw.isSuccessful()) {
                    response.toString();
                    DebugLog.log();
                }
            }
        });

    }
}
