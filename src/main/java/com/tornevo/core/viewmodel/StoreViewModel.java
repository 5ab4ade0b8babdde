/*
 * Drives the store screens. Each fetch method checks connectivity, tells a StoreListener it is
 * loading and enqueues an ApiService call. Some fetches serialize a successful result with Gson
 * into shared preferences before handing it to the listener. The offline readers getProducts,
 * getProductsByTeacherId, isStoreEmpty and getDiscount read those same preference keys back, so
 * they only have data after a matching fetch or other writer has committed it. Unsuccessful
 * responses go to handleError or handleErrorAuth from CustomViewModel with an HTTP code or a fixed
 * code. Order and purchase state is written under separate keys through the one editor created in
 * the constructor.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.utils.SessionPrefs;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import screencallbacks.CategoryListener;
import screencallbacks.StoreListener;

import network.ApiService;
import network.ApiClient;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

import logging.DebugLog;

/**
 * Keeps a single SharedPreferences editor for its lifetime. The anonymous callbacks run after the
 * enqueuing method has returned, and they write through editorOf, which returns that same editor.
 */
public class StoreViewModel extends CustomViewModel {
    private static final String TAG = "StoreViewModel";

    /**
     * Created once from sharedpreferences in the constructor. Every write in this class goes
     * through this editor, including the writes made from callbacks, and each put is committed
     * straight after.
     */
    private SharedPreferences.Editor editor;
    private SessionPrefs loginManager;
    private SharedPreferences sharedpreferences;
    /**
     * Scratch slot for the Gson target type. Each reader overwrites it just before its own
     * fromJson call, so its value only matters within that call.
     */
    private Type type;

    private ApiService api;

    /**
     * fetchNotificationProduct, fetchProducts, fetchProductsByTeacherId, postOrder and
     * verifyPincode use the api field captured here. The category and new-book loaders call
     * getApi() from the base class instead.
     */
    public StoreViewModel(Application application) {
        super(application);
        loginManager = new SessionPrefs(application);
        sharedpreferences = AppUtils.getPreferences(getApplication());
        editor = sharedpreferences.edit();
        api = ApiClient.getInstance().getService();
    }

    /**
     * Loads one product by id. On success it caches the product under STORE_LIST_ITEM and asks the
     * activity to show its detail fragment, so activity must be a StoreActivity or the cast
     * throws. Offline, only a toast appears and the listener is never told anything.
     */
    public void fetchNotificationProduct(final StoreListener storeListener, String pId, String notId, Activity activity) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            storeListener.loadingData(true);
            this.api.getProductById(pId).enqueue(new ApiCallback<ProductByIdResponse>() {
                @Override
                public void onFailure(ApiCall<ProductByIdResponse> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    storeListener.loadingData(false);
                }

                @Override
                public void onResponse(ApiCall<ProductByIdResponse> call, ApiResponse<ProductByIdResponse> response) {
                    storeListener.loadingData(false);
                    // The cache write and navigation need both a successful response and a parsed
                    // body. Every other case falls through to the error path below.
                    if (response.raw.isSuccessful()) {
                        ProductByIdResponse productResponse = response.body;
                        if (productResponse != null) {
                            // The product data is stored as JSON and committed synchronously
                            // before the fragment switch happens.
                            StoreViewModel.editorOf(StoreViewModel.this).putString("STORE_LIST_ITEM", new Gson().toJson(productResponse.getData()));
                            StoreViewModel.editorOf(StoreViewModel.this).commit();
                            ((StoreActivity) activity).moveToProductInfoFragment(productResponse.getData());
                            return;
                        }
                    }
                    // Reached for an unsuccessful response and for a successful one with a null
                    // body; in the second case the code passed on is a success code. The listener
                    // is then told loading stopped and kill is called.
                    StoreViewModel.this.handleErrorAuth(storeListener, response.raw.code);
                    storeListener.loadingData(false);
                    storeListener.kill();
                }
            });
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.error_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches one page of products beginning at start. Only the page with start 0 replaces the
     * STORE_LIST_DATA cache that getProducts and isStoreEmpty read. pleaseWaiDialog decides
     * whether a blocking dialog is shown here and dismissed again on both the failure and the
     * response path.
     */
    public void fetchProducts(StoreListener storeListener, int start, boolean pleaseWaiDialog) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (pleaseWaiDialog) {
                storeListener.showPleaseWaitDialog();
            }
            if (storeListener != null) {
                storeListener.loadingData(true);
            }
            this.api.getProducts(start).enqueue(new ApiCallback<ProductResponse>() {
                @Override
                public void onFailure(ApiCall<ProductResponse> call, Throwable t) {
                    t.getMessage();
                    DebugLog.log();
                    if (pleaseWaiDialog) {
                        storeListener.dismissPleaseWaitDialog();
                    }
                    if (storeListener != null) {
                        storeListener.loadingData(false);
                    }
                }

                @Override
                public void onResponse(ApiCall<ProductResponse> call, ApiResponse<ProductResponse> response) {
                    if (storeListener != null) {
                        storeListener.loadingData(false);
                    }
                    if (pleaseWaiDialog) {
                        storeListener.dismissPleaseWaitDialog();
                    }
                    if (response.raw.isSuccessful()) {
                        ProductResponse productResponse = response.body;
                        if (productResponse != null) {
                            // Example: start 0 stores this page as the cached list, while any
                            // other start skips the write and only delivers the page to the
                            // listener.
                            if (start == 0) {
                                StoreViewModel.editorOf(StoreViewModel.this).putString("STORE_LIST_DATA", new Gson().toJson(productResponse.getData()));
                                StoreViewModel.editorOf(StoreViewModel.this).commit();
                            }
                            if (storeListener != null) {
                                storeListener.setProducts(productResponse.getData());
                                return;
                            }
                            return;
                        }
                    }
                    // Runs when the response was unsuccessful or its body was null. The dialog and
                    // loading state were already cleared above.
                    StoreViewModel.this.handleErrorAuth(storeListener, response.raw.code);
                }
            });
            return;
        }
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.error_internet), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same flow as fetchProducts, without paging or a dialog. Each success overwrites
     * TEACHER_STORE_LIST_DATA, so the cache holds only the most recently fetched teacher's list,
     * which getProductsByTeacherId replays.
     */
    public void fetchProductsByTeacherId(final StoreListener storeListener, String teacherId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            storeListener.loadingData(true);
            this.api.getProductsByTeacher(teacherId).enqueue(new ApiCallback<ProductResponse>() {
                @Override
                public void onFailure(ApiCall<ProductResponse> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    storeListener.loadingData(false);
                }

                @Override
                public void onResponse(ApiCall<ProductResponse> call, ApiResponse<ProductResponse> response) {
                    storeListener.loadingData(false);
                    if (response.raw.isSuccessful()) {
                        ProductResponse productResponse = response.body;
                        if (productResponse != null) {
                            StoreViewModel.editorOf(StoreViewModel.this).putString("TEACHER_STORE_LIST_DATA", new Gson().toJson(productResponse.getData()));
                            StoreViewModel.editorOf(StoreViewModel.this).commit();
                            storeListener.setProducts(productResponse.getData());
                            return;
                        }
                    }
                    StoreViewModel.this.handleErrorAuth(storeListener, response.raw.code);
                }
            });
            return;
        }
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.error_internet), Toast.LENGTH_SHORT).show();
    }

    /**
     * Errors are reported as codes: 500 for a transport failure, the HTTP code for an unsuccessful
     * or 300-and-above response, 404 for an empty category list and 1001 when offline. Nothing is
     * cached and no loading state is signalled.
     */
    public void getCategorizedBooks(CategoryListener listener) {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getCategories().enqueue(new ApiCallback<CategorizedBookResponseModel>() {
                @Override
                public void onFailure(ApiCall<CategorizedBookResponseModel> call, Throwable t) {
                    StoreViewModel.this.handleError(listener, 500);
                }

                @Override
                public void onResponse(ApiCall<CategorizedBookResponseModel> call, ApiResponse<CategorizedBookResponseModel> response) {
                    DebugLog.log();
                    // A successful response under 300 with a null body matches neither branch, so
                    // the listener hears nothing.
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        StoreViewModel.this.handleError(listener, response.raw.code);
                    } else if (response.body != null) {
                        DebugLog.log();
                        listener.setCategories(response.body.getData());
                        // Example: a list of size 0 is still passed to setCategories, and
                        // handleError is then called with 404.
                        if (response.body.getData().size() == 0) {
                            StoreViewModel.this.handleError(listener, 404);
                        }
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Parses the discount stored under DISCOUNT_MODEL. When the key is missing the read yields
     * null, Gson returns null for a null string, and so does this method.
     */
    @Override
    public DiscountModel getDiscount() {
        this.type = new TypeToken<DiscountModel>() {
        }.getType();
        return (DiscountModel) new Gson().fromJson(this.sharedpreferences.getString("DISCOUNT_MODEL", null), this.type);
    }

    /**
     * Passes sortByLanguage and handlingFee straight to the API and reports errors with the same
     * codes as getCategorizedBooks. Loading is switched off before any result or error is
     * reported, and the results are not cached.
     */
    public void getNewBooks(StoreListener listener, String sortByLanguage, String handlingFee) {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            listener.loadingData(true);
            getApi().getNewBooks(sortByLanguage, handlingFee).enqueue(new ApiCallback<NewBookResponseModel>() {
                @Override
                public void onFailure(ApiCall<NewBookResponseModel> call, Throwable t) {
                    StoreViewModel.this.handleError(listener, 500);
                    listener.loadingData(false);
                }

                @Override
                public void onResponse(ApiCall<NewBookResponseModel> call, ApiResponse<NewBookResponseModel> response) {
                    DebugLog.log();
                    listener.loadingData(false);
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        StoreViewModel.this.handleError(listener, response.raw.code);
                    } else if (response.body != null) {
                        NewBookResponseModel dataModel = response.body;
                        dataModel.getData();
                        DebugLog.log();
                        listener.setProducts(dataModel.getData());
                        // An empty result is delivered first and then reported as 404, so the
                        // listener sees both an empty list and an error.
                        if (dataModel.getData().size() == 0) {
                            StoreViewModel.this.handleError(listener, 404);
                        }
                    }
                }
            });
            return;
        }
        handleError(listener, 1001);
    }

    /**
     * Replays the first product page cached by fetchProducts. If nothing was stored, the parse
     * yields null and the listener is not called.
     */
    public void getProducts(StoreListener listener) {
        this.type = new TypeToken<List<ProductDataItem>>() {
        }.getType();
        List list = (List) new Gson().fromJson(this.sharedpreferences.getString("STORE_LIST_DATA", null), this.type);
        if (list != null) {
            listener.setProducts(list);
        }
    }

    /**
     * Replays the list last cached by fetchProductsByTeacherId. A missing key gives null, and then
     * setProducts is skipped.
     */
    public void getProductsByTeacherId(StoreListener listener) {
        this.type = new TypeToken<List<ProductDataItem>>() {
        }.getType();
        List list = (List) new Gson().fromJson(this.sharedpreferences.getString("TEACHER_STORE_LIST_DATA", null), this.type);
        if (list != null) {
            listener.setProducts(list);
        }
    }

    /**
     * Mirrors getCategorizedBooks for one categoryId, delivering to setSubCategories and using the
     * same 500, HTTP-code, 404 and 1001 reporting.
     */
    public void getSubCategoryBooks(CategoryListener listener, String categoryId) {
        DebugLog.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getStoreSubCategories(categoryId).enqueue(new ApiCallback<SubCategoryResponseModel>() {
                @Override
                public void onFailure(ApiCall<SubCategoryResponseModel> call, Throwable t) {
                    StoreViewModel.this.handleError(listener, 500);
                }

                @Override
                public void onResponse(ApiCall<SubCategoryResponseModel> call, ApiResponse<SubCategoryResponseModel> response) {
                    DebugLog.log();
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        StoreViewModel.this.handleError(listener, response.raw.code);
                    } else if (response.body != null) {
                        DebugLog.log();
                        listener.setSubCategories(response.body.getData());
                        if (response.body.getData().size() == 0) {
                            StoreViewModel.this.handleError(listener, 404);
                        }
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * The parsed list, which is null when no first page was ever cached, is passed to
     * AppUtils.isListEmpty to decide the result.
     */
    public boolean isStoreEmpty() {
        this.type = new TypeToken<List<ProductDataItem>>() {
        }.getType();
        return AppUtils.isListEmpty((List) new Gson().fromJson(this.sharedpreferences.getString("STORE_LIST_DATA", null), this.type));
    }

    /**
     * Sends the order model's fields to submitOrder as separate positional arguments. A successful
     * response with a body calls kill on the listener. A transport failure reports 500, and any
     * other response goes to handleErrorAuth with its HTTP code.
     */
    public void postOrder(final StoreListener storeListener, StoreOrderModel model) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            model.toString();
            DebugLog.log();
            this.api.submitOrder(model.getPurchaseId(), model.getUserId(), model.getProductId(), model.getEmail(), model.getPhone(), model.getCity(), model.getLandmark(), model.getState(), model.getAddress(), model.getPinCode(), model.getColor(), model.getSize(), model.getQuantity(), model.getPhone2(), model.getCareOf(), model.getPost()).enqueue(new ApiCallback<SubmitOrderResponse>() {
                @Override
                public void onFailure(ApiCall<SubmitOrderResponse> call, Throwable t) {
                    t.toString();
                    DebugLog.log();
                    StoreViewModel.this.handleError(storeListener, 500);
                }

                @Override
                public void onResponse(ApiCall<SubmitOrderResponse> call, ApiResponse<SubmitOrderResponse> response) {
                    DebugLog.log();
                    if (response.raw.isSuccessful() && response.body != null) {
                        DebugLog.log();
                        storeListener.kill();
                        return;
                    }
                    StoreViewModel.this.handleErrorAuth(storeListener, response.raw.code);
                }
            });
            return;
        }
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.error_internet), Toast.LENGTH_SHORT).show();
    }

    /**
     * In SharedPreferences, putting null for a key removes it, so later reads of
     * LAST_PURCHASE_MODEL get their default value.
     */
    public void resetPurchaseModel() {
        this.editor.putString("LAST_PURCHASE_MODEL", null);
        this.editor.commit();
    }

    /**
     * Stores the model as JSON, replacing any earlier purchase. resetPurchaseModel removes it
     * again.
     */
    public void savePurchaseModel(PurchaseModel model) {
        this.editor.putString("LAST_PURCHASE_MODEL", new Gson().toJson((Object) model));
        this.editor.commit();
    }

    /**
     * Stores the chosen order model as JSON under SELECTED_BOOK_USER_MODEL. No method in this
     * class reads it back.
     */
    public void setSelectedBookUserModel(StoreOrderModel model) {
        this.editor.putString("SELECTED_BOOK_USER_MODEL", new Gson().toJson((Object) model));
        this.editor.commit();
    }

    /**
     * Reports deliverability through pinCodeStatus in one of three ways. On success it passes true
     * with the server's message. On an unsuccessful response it passes false with a fixed text,
     * and on a transport failure false with an empty text. Offline, only a toast is shown.
     */
    public void verifyPincode(String pincode, StoreListener listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.checkPincode(pincode).enqueue(new ApiCallback<CustomResponse>() {
                @Override
                public void onFailure(ApiCall<CustomResponse> call, Throwable t) {
                    listener.pinCodeStatus(Boolean.FALSE, "");
                }

                @Override
                public void onResponse(ApiCall<CustomResponse> call, ApiResponse<CustomResponse> response) {
                    if (response.raw.isSuccessful()) {
                        listener.pinCodeStatus(Boolean.TRUE, response.body.getMessage());
                    } else {
                        listener.pinCodeStatus(Boolean.FALSE, "Not Delivering in this pincode");
                    }
                }
            });
            return;
        }
        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.error_internet), Toast.LENGTH_SHORT).show();
    }

    /**
     * Gives the anonymous callbacks the same editor instance the instance methods use, so all
     * writes share one edit.
     */
    public static SharedPreferences.Editor editorOf(StoreViewModel storeViewModel) {
        return storeViewModel.editor;
    }
}
