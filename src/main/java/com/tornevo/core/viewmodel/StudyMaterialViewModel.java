/*
 * Loads study material lists and runs a two-step paid enrollment. callPaymentApi creates a payment
 * record and, only when that succeeds with mode 0, chains into createRazorPayApi, which clears and
 * then stores the Razorpay order id in preferences. The material loaders fetch lists by type, hand
 * them to a StudyListCallback and cache them as JSON under STUDY_MATERIAL_ plus the type. The
 * is...Empty checks read those keys for types 1, 2, 4 and 11. Preferences, editor, API and session
 * all come from CustomViewModel getters.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import app.config.RemoteConfig;

import listener.TestSeriesListener;
import screencallbacks.StudyListCallback;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

public class StudyMaterialViewModel extends CustomViewModel {
    private static final String TAG = "StudyMaterialViewModel";
    /**
     * Scratch slot for the Gson target type. Each reader overwrites it just before parsing.
     */
    private Type type;

    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    /**
     * The session's user id must parse as an integer, or Integer.parseInt throws before any
     * request is made. desc and amount are forwarded to createRazorPayApi as its orderId and
     * transactionId parameters. Offline, nothing happens at all: no call, toast or listener
     * callback.
     */
    public void callPaymentApi(final TestSeriesListener testSeriesListener, int itemId, int itemType, String desc, String amount, int mode) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().createPayment(Integer.parseInt(getLoginManager().getUserId()), String.valueOf(itemId), "0", itemType, amount, "0", "0", "-1").enqueue(new ApiCallback<PaymentResponse>() {
                @Override
                public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                    Toast.makeText(StudyMaterialViewModel.this.getApplication(), StudyMaterialViewModel.this.getApplication().getResources().getString(R.string.enrolled_failed), Toast.LENGTH_LONG).show();
                    DebugLog.log();
                }

                @Override
                public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
                    // A non-zero mode or an unsuccessful response ends the flow silently after the
                    // payment call.
                    if (response.raw.isSuccessful() && mode == 0) {
                        StudyMaterialViewModel.this.createRazorPayApi(testSeriesListener, itemId, itemType, desc, amount);
                    }
                }
            });
        }
    }

    /**
     * Blanks RAZORPAY_ORDER_ID first, so a failed or unsuccessful order leaves it empty instead of
     * holding an earlier order's id. The id is written again only on success, followed by the
     * success toast. The coupon code comes from the cached discount, the currency from the
     * CURRENCY preference and the last flag from remote config.
     */
    public void createRazorPayApi(TestSeriesListener testSeriesListener, int courseId, int itemType, String orderId, String transactionId) {
        getEditor().putString("RAZORPAY_ORDER_ID", "");
        getEditor().commit();
        getConfigHelper();
        // getDiscount is called twice here, and each call parses the stored JSON anew. With no
        // discount stored, the coupon argument is empty, and with no current account the account
        // argument is empty.
        getApi().createRazorpayOrder(getLoginManager().getUserId(), courseId, itemType, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getDeviceId(), "0", "0", "", "", "", "-1", getSharedPreferences().getString("CURRENCY", ""), AppUtils.hasCurrentAccount() ? AppUtils.getCurrentAccount().getId() : "", AppUtils.getValueOrDefault("0"), RemoteConfig.isTestPassMandatory() ? "1" : "0").enqueue(new ApiCallback<RazorPayOrderModel>() {
            @Override
            public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                t.getMessage();
                DebugLog.log();
                AdapterHelper.showErrorToast(t, StudyMaterialViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                DebugLog.log();
                if (response.raw.isSuccessful()) {
                    RazorPayOrderModel orderModel = (RazorPayOrderModel) response.body;
                    orderModel.toString();
                    DebugLog.log();
                    StudyMaterialViewModel.this.getEditor().putString("RAZORPAY_ORDER_ID", orderModel.getOrderId());
                    StudyMaterialViewModel.this.getEditor().commit();
                    Toast.makeText(StudyMaterialViewModel.this.getApplication(), StudyMaterialViewModel.this.getApplication().getResources().getString(R.string.enrolled_success), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Same read as in the store model: a missing DISCOUNT_MODEL key yields a null discount.
     */
    @Override
    public DiscountModel getDiscount() {
        this.type = new TypeToken<DiscountModel>() {
        }.getType();
        return (DiscountModel) new Gson().fromJson(getSharedPreferences().getString("DISCOUNT_MODEL", null), this.type);
    }

    /**
     * Sends start as -1 together with the type, and does not cache the result. A transport failure
     * calls noData, and an unsuccessful response goes to handleErrorAuth. There is no connectivity
     * check, and listener is used without a null check, so callers must pass one.
     */
    public void getMockTestPdf(String typeId, final StudyListCallback listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("start", "-1");
        map.put("type", typeId);
        getApi().getStudyMaterials(map).enqueue(new ApiCallback<MaterialResponse>() {
            @Override
            public void onFailure(ApiCall<MaterialResponse> call, Throwable t) {
                listener.noData();
                t.getLocalizedMessage();
                DebugLog.log();
            }

            @Override
            public void onResponse(ApiCall<MaterialResponse> call, ApiResponse<MaterialResponse> response) {
                if (response.raw.isSuccessful()) {
                    listener.setData(response.body.getData());
                } else {
                    StudyMaterialViewModel.this.handleErrorAuth(listener, response.raw.code);
                }
            }
        });
    }

    /**
     * Same as getStudyMaterialsByType but against getPdfMaterials, without the connectivity check,
     * and with handleErrorAuth for unsuccessful responses. listener may be null, in which case
     * only the cache is updated.
     */
    public void getPDF(final String type, final StudyListCallback listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("start", "-1");
        map.put("type", "" + type);
        getApi().getPdfMaterials(map).enqueue(new ApiCallback<MaterialResponse>() {
            @Override
            public void onFailure(ApiCall<MaterialResponse> call, Throwable t) {
                StudyListCallback studyListCallback = listener;
                if (studyListCallback != null) {
                    studyListCallback.noData();
                }
                // The empty string resets this type's cache. Gson parses an empty string to null,
                // and the is...Empty checks then pass that null to isListEmpty.
                StudyMaterialViewModel.this.getEditor().putString("STUDY_MATERIAL_" + type, "").commit();
                t.getLocalizedMessage();
                DebugLog.log();
            }

            @Override
            public void onResponse(ApiCall<MaterialResponse> call, ApiResponse<MaterialResponse> response) {
                if (response.raw.isSuccessful()) {
                    MaterialResponse dataModel = response.body;
                    StudyListCallback studyListCallback = listener;
                    if (studyListCallback != null) {
                        if (!AppUtils.isListEmpty(dataModel.getData())) {
                            listener.setData(dataModel.getData());
                        } else {
                            listener.noData();
                        }
                    }
                    // The list is cached even when it is empty or when the listener is null, so
                    // the cache always reflects the latest successful fetch.
                    StudyMaterialViewModel.this.getEditor().putString("STUDY_MATERIAL_" + type, new Gson().toJson(dataModel.getData())).commit();
                    return;
                }
                StudyMaterialViewModel.this.handleErrorAuth(listener, response.raw.code);
            }
        });
    }

    /**
     * Offline it only calls noData and leaves the cache as it was. Example: type "2" is cached
     * under STUDY_MATERIAL_2, which isNotesEmpty reads. Unsuccessful responses use handleError
     * rather than handleErrorAuth.
     */
    public void getStudyMaterialsByType(final String type, final StudyListCallback listener) {
        if (isOnline()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("start", "-1");
            map.put("type", type);
            getApi().getStudyMaterials(map).enqueue(new ApiCallback<MaterialResponse>() {
                @Override
                public void onFailure(ApiCall<MaterialResponse> call, Throwable t) {
                    StudyListCallback studyListCallback = listener;
                    if (studyListCallback != null) {
                        studyListCallback.noData();
                    }
                    StudyMaterialViewModel.this.getEditor().putString("STUDY_MATERIAL_" + type, "").commit();
                    t.getLocalizedMessage();
                    DebugLog.log();
                }

                @Override
                public void onResponse(ApiCall<MaterialResponse> call, ApiResponse<MaterialResponse> response) {
                    if (response.raw.isSuccessful()) {
                        MaterialResponse dataModel = response.body;
                        StudyListCallback studyListCallback = listener;
                        if (studyListCallback != null) {
                            if (!AppUtils.isListEmpty(dataModel.getData())) {
                                listener.setData(dataModel.getData());
                            } else {
                                listener.noData();
                            }
                        }
                        StudyMaterialViewModel.this.getEditor().putString("STUDY_MATERIAL_" + type, new Gson().toJson(dataModel.getData())).commit();
                        return;
                    }
                    StudyMaterialViewModel.this.handleError(listener, response.raw.code);
                }
            });
        } else if (listener != null) {
            listener.noData();
        }
    }

    /**
     * Checks the cache for type 1. A missing key defaults to the empty string, which Gson parses
     * to null before the isListEmpty test.
     */
    public boolean isEBooksEmpty() {
        this.type = new TypeToken<List<StudyModel>>() {
        }.getType();
        return AppUtils.isListEmpty((List) new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_1", ""), this.type));
    }

    /**
     * Checks the cache for type 2, with the same empty-string default.
     */
    public boolean isNotesEmpty() {
        this.type = new TypeToken<List<StudyModel>>() {
        }.getType();
        return AppUtils.isListEmpty((List) new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_2", ""), this.type));
    }

    /**
     * Checks the cache for type 11, with the same empty-string default.
     */
    public boolean isStudyMaterialEmpty() {
        this.type = new TypeToken<List<StudyModel>>() {
        }.getType();
        return AppUtils.isListEmpty((List) new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_11", ""), this.type));
    }

    /**
     * Checks the cache for type 4, with the same empty-string default.
     */
    public boolean isWebStoreEmpty() {
        this.type = new TypeToken<List<StudyModel>>() {
        }.getType();
        return AppUtils.isListEmpty((List) new Gson().fromJson(getSharedPreferences().getString("STUDY_MATERIAL_4", ""), this.type));
    }

    /**
     * Putting null removes LAST_PURCHASE_MODEL from preferences, so a later read gets its default.
     */
    public void resetPurchaseModel() {
        getEditor().putString("LAST_PURCHASE_MODEL", null);
        getEditor().commit();
    }

    public void savePurchaseModel(PurchaseModel model) {
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson((Object) model));
        getEditor().commit();
    }
}
