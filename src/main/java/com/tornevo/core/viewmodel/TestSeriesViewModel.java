/*
 * Android view model that fetches test series, test titles, subjects, attempt status and payment
 * orders over the network and saves much of the result in SharedPreferences as Gson JSON under
 * fixed keys. Most fetch methods first check connectivity, then choose a study-pass endpoint, a
 * fixed test-pass endpoint or the default API, and report through the listener they were given.
 * Errors go to the inherited handleError variants. Cached getters read the same keys back and fall
 * back to empty lists or new models. Locally saved attempts decide whether a test reopens without
 * a server call, and payment runs makePayment before order creation.
 */
package com.tornevo.core.viewmodel;

import logging.DebugLog;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.widget.Toast;

import app.config.ApiVersionHelper;
import app.config.RemoteConfig;

import com.tornevo.core.adapter.AdapterHelper;
import com.tornevo.core.fragment.TestSeriesFragment5;
import com.tornevo.core.fragment.TestPaperListFragment;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.LiveTestModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;


import listeners.CourseTestSeriesListener;
import listeners.TestSeriesCategoriesCallback;
import listeners.TestSeriesSubjectsReceiver;
import listeners.OfflineTestListener;
import listeners.TestSeriesListCallback;
import screencallbacks.QuizTestTitleCallback;
import listeners.TestAttemptListener;
import listener.TestSeriesListener;

import com.tornevo.core.utils.FirebaseTopicStore;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Uses getApi, getStudyPassApi, getSharedPreferences, getLoginManager, getConfigHelper, isOnline
 * and the handleError variants from CustomViewModel. Every fetch method returns void and reports
 * only through its listener argument. Apart from the scratch type token, all state lives in
 * SharedPreferences keys, so getters see whatever the last fetch or setter wrote.
 */
public class TestSeriesViewModel extends CustomViewModel {

    private static final String TAG = "TestSeriesViewModel";
    /**
     * Scratch Gson type token shared by many getters. Each getter assigns it just before its own
     * fromJson call, so its value between calls carries no meaning and nothing should read it
     * without assigning it first.
     */
    private Type type;

    public TestSeriesViewModel(Application application) {super(application);}

    /**
     * Upserts a subjective attempt into the TEST_SUBJECTIVE_MODEL_ATTEMPT_LIST JSON. An entry with
     * the same id is removed and the new one is appended, so a repeated id moves to the end
     * instead of being duplicated. The break right after remove stops the for-each loop from
     * hitting a ConcurrentModificationException. Example: stored ids [4, 7, 9] plus new id 7 gives
     * [4, 9, 7].
     */
    private void addToAttemptList(TestSubjectiveModel subjectiveModel) {
        List<TestSubjectiveAttemptModel> listAttemptSubjective = getTestSubjectiveAttemptList();
        TestSubjectiveAttemptModel attemptSubjective = new TestSubjectiveAttemptModel(subjectiveModel);
        for (TestSubjectiveAttemptModel attemptModel : listAttemptSubjective) {
            if (attemptModel.getId().equals(attemptSubjective.getId())) {
                listAttemptSubjective.remove(attemptModel);
                break;
            }
        }
        listAttemptSubjective.add(attemptSubjective);
        getSharedPreferences().edit().putString("TEST_SUBJECTIVE_MODEL_ATTEMPT_LIST", new Gson().toJson(listAttemptSubjective)).apply();
    }

    // Stores the topic names of all free test series
    private void resetAllTestSeriesSlugs(List<TestSeriesModel> testSeriesModels) {
        // The old key is removed and the new list written in two separate edits. With no free
        // series the key is rewritten as an empty JSON array. Only entries whose isPaid is exactly
        // "0" contribute, each with the np-marked prefix: slug ssc becomes
        // com.example.testapp-np-ssc. getIsPaid must not return null, or equals throws.
        getSharedPreferences().edit().remove("FIREBASE_ALL_TEST_SERIES").apply();
        ArrayList<String> slugs = new ArrayList<>();
        for (TestSeriesModel testSeriesModel : testSeriesModels) {
            if (testSeriesModel.getIsPaid().equals("0")) {
                slugs.add("com.example.testapp-np-" + testSeriesModel.getTestSeriesSlug());
            }
        }
        getSharedPreferences().edit().putString("FIREBASE_ALL_TEST_SERIES", new Gson().toJson(slugs)).apply();
    }

    /**
     * Records a payment through makePayment, on the study-pass API when that mode is on and on the
     * default API otherwise. The user id is parsed as an int, so a non-numeric id throws before
     * any request. Only a successful HTTP response with methodID 0 goes on to createRazorPayApi,
     * and any other methodID stops after makePayment. When offline, nothing is sent or shown.
     */
    public void callPaymentApi(final TestSeriesListener testSeriesListener, final int courseID, final int type, final String validity, final String price, final int methodID) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getStudyPassApi(AppUtils.getStudyPassApp().getApiUrl()).makePayment(Integer.parseInt(getLoginManager().getUserId()), String.valueOf(courseID), "0", type, price, "0", "0", "-1").enqueue(new ApiCallback<PaymentResponse>() {
                    @Override
                    public void onResponse(ApiCall<PaymentResponse> apiCall, ApiResponse<PaymentResponse> response) {
                        // Arguments change meaning at this call: courseID fills testSeriesID,
                        // validity fills title and price fills description in createRazorPayApi's
                        // parameter list.
                        if (response.raw.isSuccessful() && methodID == 0) createRazorPayApi(testSeriesListener, courseID, type, validity, price);
                    }

                    @Override
                    public void onFailure(ApiCall<PaymentResponse> apiCall, Throwable t) {
                        // A transport failure shows a long toast with a fixed string resource. No
                        // listener is told, so the caller's screen is not updated on this path.
                        Toast.makeText(TestSeriesViewModel.this.getApplication(), TestSeriesViewModel.this.getApplication().getResources().getString(2132018699), Toast.LENGTH_LONG).show();
                        DebugLog.b();
                    }
                });
            } else {
                // Same request as the study-pass branch, differing only in which API object sends
                // it. The two argument lists must be kept in step when either changes.
                getApi().makePayment(Integer.parseInt(getLoginManager().getUserId()), String.valueOf(courseID), "0", type, price, "0", "0", "-1").enqueue(new ApiCallback<PaymentResponse>() {
                    @Override
                    public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
                        if (response.raw.isSuccessful() && methodID == 0) createRazorPayApi(testSeriesListener, courseID, type, validity, price);
                    }

                    @Override
                    public void onFailure(ApiCall<PaymentResponse> call, Throwable t) {
                        Toast.makeText(TestSeriesViewModel.this.getApplication(), TestSeriesViewModel.this.getApplication().getResources().getString(2132018699), Toast.LENGTH_LONG).show();
                        DebugLog.b();
                    }
                });

            }
        }
    }

    /**
     * Creates a payment order and saves its id under RAZORPAY_ORDER_ID. The key is blanked first,
     * so after a failed or unsuccessful call readers find a blank id rather than one left from an
     * earlier order. The coupon code comes from the cached DiscountModel, or a blank string when
     * none is saved. The currency comes from the CURRENCY preference.
     */
    public void createRazorPayApi(final TestSeriesListener testSeriesListener, int testSeriesID, int type, String title, String description) {
        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", "").apply();
        if (AppUtils.isStudyPassEnabled()) {
            getConfigHelper();
            // The last argument is "1" when RemoteConfig reports the new payment flow as enabled,
            // else "0". The study-pass app id is sent only when that mode is on, which the check
            // above has just confirmed for this branch.
            getStudyPassApi(AppUtils.getStudyPassApp().getApiUrl()).createRazorPayOrder(getLoginManager().getUserId(), testSeriesID, type, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getDeviceInfo(), "0", "0", "", "", "", "-1", getSharedPreferences().getString("CURRENCY", ""), AppUtils.isStudyPassEnabled() ? AppUtils.getStudyPassApp().getId() : "", AppUtils.getValueOrDefault("0"), RemoteConfig.isNewPaymentFlowEnabled() ? "1" : "0").enqueue(new ApiCallback<RazorPayOrderModel>() {
                @Override
                public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                    DebugLog.b();
                    // Only a successful HTTP status saves the order id and shows the success
                    // toast. An unsuccessful status leaves the key blank and shows nothing.
                    if (response.raw.isSuccessful()) {
                        RazorPayOrderModel razorPayOrderModel = response.body;
                        razorPayOrderModel.toString();
                        DebugLog.b();
                        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", razorPayOrderModel.getOrderId()).apply();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018698, getApplication(), 1);
                    }
                }

                @Override
                public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                    t.getMessage();
                    DebugLog.b();
                    AdapterHelper.showErrorToast(t, getApplication(), 1);
                }
            });
        } else {
            getConfigHelper();
            // Default-API twin of the study-pass order call with identical arguments, so any
            // change to the argument list must be made in both places.
            getApi().createRazorPayOrder(getLoginManager().getUserId(), testSeriesID, type, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getDeviceInfo(), "0", "0", "", "", "", "-1", getSharedPreferences().getString("CURRENCY", ""), AppUtils.isStudyPassEnabled() ? AppUtils.getStudyPassApp().getId() : "", AppUtils.getValueOrDefault("0"), RemoteConfig.isNewPaymentFlowEnabled() ? "1" : "0").enqueue(new ApiCallback<RazorPayOrderModel>() {
                @Override
                public void onResponse(ApiCall<RazorPayOrderModel> call, ApiResponse<RazorPayOrderModel> response) {
                    DebugLog.b();
                    if (response.raw.isSuccessful()) {
                        RazorPayOrderModel razorPayOrderModel = response.body;
                        razorPayOrderModel.toString();
                        DebugLog.b();
                        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", razorPayOrderModel.getOrderId()).apply();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018698, getApplication(), 1);
                    }
                }

                @Override
                public void onFailure(ApiCall<RazorPayOrderModel> call, Throwable t) {
                    t.getMessage();
                    DebugLog.b();
                    AdapterHelper.showErrorToast(t, getApplication(), 1);
                }
            });
        }
    }

    /**
     * Loads the paid test-series list page by page: start is the paging offset, and search is sent
     * only in test-pass mode. The cached TEST_SERIES_LIST answers only when the stored API version
     * is unchanged, the cache is non-empty, start is 0 or less and test pass is off. Every other
     * case goes to the network. Results are filtered to prices that parse above zero or to exactly
     * -3 before setTestSeries.
     */
    public void fetchAllTestSeries(final TestSeriesListCallback testSeriesFragmentListener, int start, String search) {
        if (isOnline()) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            // All four conditions must hold for the cache path. For example, start 20 always skips
            // the cache, so later pages are never served from the first-page snapshot, and
            // test-pass mode always refetches.
            if (!apiVersionHelper.isVersionChanged("PAID_TEST_SERIES_API_VERSION") && !AppUtils.isEmptyList(getAllTestSeries()) && start <= 0 && !AppUtils.isTestPassEnabled()) {
                if (testSeriesFragmentListener != null) testSeriesFragmentListener.setTestSeries(getAllTestSeries());
            } else if (AppUtils.isStudyPassEnabled() || AppUtils.isTestPassEnabled()) {
                // Study pass and test pass share one endpoint that takes a URL and a param map.
                // The base URL and params differ per mode, and the base is concatenated with the
                // get/test_series path.
                HashMap<String, Object> params = new HashMap<>();
                String apiUrl = "";
                if (AppUtils.isStudyPassEnabled()) {
                    apiUrl = AppUtils.getStudyPassApp().getApiUrl();
                    params.put("start", start);
                    params.put("bharatstudy_teacher_id", AppUtils.getStudyPassApp().getId());
                } else if (AppUtils.isTestPassEnabled()) {
                    apiUrl = "https://testpass-api.example/";
                    params.put("start", start);
                    params.put("search", search);
                    params.put("client_api_url", "https://client-api.example/");
                }
                getApi().getTestSeriesWithUrl(apiUrl + "get/test_series", params).enqueue(new ApiCallback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSeriesResponseModel> call, ApiResponse<TestSeriesResponseModel> response) {
                        // A status that is not successful, or any code of 300 or more, goes to
                        // handleErrorAuth. A null body returns silently and leaves the listener
                        // untouched.
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testSeriesFragmentListener, response.raw.code);
                            return;
                        }
                        if (response.body == null) return;
                        TestSeriesResponseModel testSeriesResponseModel = response.body;
                        testSeriesResponseModel.getData().size();
                        DebugLog.b();
                        List<TestSeriesModel> list = new ArrayList<>();
                        // Price filter: a price that parses above 0, or to exactly -3, is kept.
                        // Zero, other negatives and non-numeric or null prices are dropped, the
                        // last two through the caught NumberFormatException. Example: prices
                        // "499", "0", "-3" and "free" keep only the first and third.
                        for (TestSeriesModel testSeriesModel : testSeriesResponseModel.getData()) {
                            try {
                                if (Integer.parseInt(testSeriesModel.getPrice()) > 0 || Integer.parseInt(testSeriesModel.getPrice()) == -3) {
                                    list.add(testSeriesModel);
                                }
                            } catch (Exception e) {
                                e.toString();
                                DebugLog.b();
                            }
                        }

                        // Unlike the default path below, nothing here is cached or versioned, so
                        // this mode never fills the cache checked at the top.
                        if (testSeriesFragmentListener != null) {
                            DebugLog.b();
                            testSeriesFragmentListener.setTestSeries(list);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSeriesResponseModel> call, Throwable t) {
                        // A transport failure switches the listener to the no-connection layout
                        // and shows a toast. Cached data is not offered as a fallback.
                        t.toString();
                        DebugLog.b();
                        if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            } else {
                // Default API path. The full unfiltered response, not just the paid list, is used
                // to rebuild the free-series topic list before filtering.
                getApi().getTestSeries(start).enqueue(new ApiCallback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSeriesResponseModel> call, ApiResponse<TestSeriesResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testSeriesFragmentListener, response.raw.code);
                            return;
                        }
                        if (response.body == null) return;
                        TestSeriesResponseModel testSeriesResponseModel = response.body;
                        testSeriesResponseModel.getData().size();
                        DebugLog.b();
                        resetAllTestSeriesSlugs(testSeriesResponseModel.getData());
                        getConfigHelper();
                        // Subscribing to free-series topics runs only when RemoteConfig enables
                        // non-paid content subscription. It reads the FIREBASE_ALL_TEST_SERIES
                        // list written by resetAllTestSeriesSlugs just above, so that call must
                        // come first.
                        if (RemoteConfig.isNonPaidContentSubscription()) {
                            new FirebaseTopicStore(getApplication()).subscribeToStoredTopics("FIREBASE_ALL_TEST_SERIES");
                        }
                        List<TestSeriesModel> list = new ArrayList<>();
                        for (TestSeriesModel testSeriesModel : testSeriesResponseModel.getData()) {
                            try {
                                if (Integer.parseInt(testSeriesModel.getPrice()) > 0 || Integer.parseInt(testSeriesModel.getPrice()) == -3) {
                                    list.add(testSeriesModel);
                                }
                            } catch (Exception e) {
                                e.toString();
                                DebugLog.b();
                            }
                        }

                        // Only the first page (start exactly 0) refreshes the cache and stamps
                        // PAID_TEST_SERIES_API_VERSION, so the cached list is always a first-page
                        // snapshot. A negative start may read the cache at the top but never
                        // writes it.
                        if (start == 0) {
                            apiVersionHelper.saveVersion("PAID_TEST_SERIES_API_VERSION");
                            getSharedPreferences().edit().putString("TEST_SERIES_LIST", new Gson().toJson(list)).apply();
                        }

                        if (testSeriesFragmentListener != null) {
                            DebugLog.b();
                            testSeriesFragmentListener.setTestSeries(list);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSeriesResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            }
        } else {
            // When offline, a cached list is not offered even if one exists. The listener gets the
            // no-connection layout and a toast that uses a different string resource from the
            // transport-failure case.
            DebugLog.b();
            if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Free series use the PREVIOUS_YEAR_TEST_LIST cache with their own
     * FREE_TEST_SERIES_API_VERSION. The network is used only when that version changed or the
     * cache is empty; otherwise the cached list is returned unfiltered. Both the study-pass and
     * default branches write the cache and stamp the version, and both send -1 as start.
     */
    public void fetchFreeTestSeries(final TestSeriesListCallback testSeriesFragmentListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            if (apiVersionHelper.isVersionChanged("FREE_TEST_SERIES_API_VERSION") || AppUtils.isEmptyList(getFreeTestSeries())) {
                if (AppUtils.isStudyPassEnabled()) {
                    // The study-pass base URL is concatenated with the get/test_series_free path,
                    // and the same -1 start as the default call is sent.
                    getApi().getFreeTestSeriesWithUrl(AppUtils.getStudyPassApp().getApiUrl() + "get/test_series_free", -1).enqueue(new ApiCallback<TestSeriesResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<TestSeriesResponseModel> call, ApiResponse<TestSeriesResponseModel> response) {
                            if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                                handleErrorAuth(testSeriesFragmentListener, response.raw.code);
                                return;
                            }
                            TestSeriesResponseModel testSeriesResponseModel = response.body;
                            if (testSeriesResponseModel != null) {
                                testSeriesResponseModel.getData().size();
                                DebugLog.b();
                                testSeriesResponseModel.getData().toString();
                                DebugLog.b();
                            }
                            // The version is stamped, then the cache written, on every successful
                            // response. The next call in the same version is therefore answered
                            // from the cache without a request.
                            apiVersionHelper.saveVersion("FREE_TEST_SERIES_API_VERSION");
                            getSharedPreferences().edit().putString("PREVIOUS_YEAR_TEST_LIST", new Gson().toJson(testSeriesResponseModel.getData())).apply();
                            if (testSeriesFragmentListener != null) {
                                DebugLog.b();
                                testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<TestSeriesResponseModel> call, Throwable t) {
                            t.toString();
                            DebugLog.b();
                            if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                            AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                        }
                    });
                } else {
                    getApi().getFreeTestSeries(-1).enqueue(new ApiCallback<TestSeriesResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<TestSeriesResponseModel> call, ApiResponse<TestSeriesResponseModel> response) {
                            if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                                handleErrorAuth(testSeriesFragmentListener, response.raw.code);
                                return;
                            }
                            TestSeriesResponseModel testSeriesResponseModel = response.body;
                            if (testSeriesResponseModel != null) {
                                testSeriesResponseModel.getData().size();
                                DebugLog.b();
                                testSeriesResponseModel.getData().toString();
                                DebugLog.b();
                            }
                            apiVersionHelper.saveVersion("FREE_TEST_SERIES_API_VERSION");
                            getSharedPreferences().edit().putString("PREVIOUS_YEAR_TEST_LIST", new Gson().toJson(testSeriesResponseModel.getData())).apply();
                            if (testSeriesFragmentListener != null) {
                                DebugLog.b();
                                testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<TestSeriesResponseModel> call, Throwable t) {
                            t.toString();
                            DebugLog.b();
                            if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                            AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                        }
                    });
                }
            } else if (testSeriesFragmentListener != null) {
                testSeriesFragmentListener.setTestSeries(getFreeTestSeries());
            }
        } else {
            DebugLog.b();
            if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Live series follow the same version-or-empty rule with LIVE_TEST_SERIES_LIST and request
     * start 0. Only the default branch writes that cache and stamps the version. Study-pass
     * results are never cached, so with an empty cache every call in that mode refetches. An
     * unsuccessful status shows the no-connection layout and also calls handleErrorAuth, while a
     * null body only shows the layout.
     */
    public void fetchLiveTestSeries(final TestSeriesListCallback testSeriesFragmentListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            if (apiVersionHelper.isVersionChanged("LIVE_TEST_SERIES_API_VERSION") || AppUtils.isEmptyList(getLiveTestSeries())) {
                if (AppUtils.isStudyPassEnabled()) {
                    // The study-pass request adds the study-pass app id after the start value.
                    getApi().getLiveTestSeriesWithUrl(AppUtils.getStudyPassApp().getApiUrl() + "get/test_series_live", 0, AppUtils.getStudyPassApp().getId()).enqueue(new ApiCallback<TestSeriesResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<TestSeriesResponseModel> call, ApiResponse<TestSeriesResponseModel> response) {
                            DebugLog.b();
                            if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                                if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                                handleErrorAuth(testSeriesFragmentListener, response.raw.code);
                                return;
                            }
                            if (response.body != null) {
                                TestSeriesResponseModel testSeriesResponseModel = response.body;
                                testSeriesResponseModel.getData().size();
                                DebugLog.b();
                                if (testSeriesFragmentListener != null) {
                                    DebugLog.b();
                                    testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                                }
                            } else if (testSeriesFragmentListener != null) {
                                testSeriesFragmentListener.setLayoutForNoConnection();
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<TestSeriesResponseModel> call, Throwable t) {
                            t.toString();
                            DebugLog.b();
                            if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                            AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                        }
                    });
                    // The early return keeps the default request below from also being sent in
                    // study-pass mode.
                    return;
                }
                getApi().getLiveTestSeries(0).enqueue(new ApiCallback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSeriesResponseModel> call, ApiResponse<TestSeriesResponseModel> response) {
                        DebugLog.b();
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                            handleErrorAuth(testSeriesFragmentListener, response.raw.code);
                        } else if (response.body != null) {
                            TestSeriesResponseModel testSeriesResponseModel = response.body;
                            testSeriesResponseModel.getData().size();
                            DebugLog.b();
                            // Version stamp and cache write happen only when a body is present, so
                            // an empty response leaves the previous cache in place.
                            apiVersionHelper.saveVersion("LIVE_TEST_SERIES_API_VERSION");
                            getSharedPreferences().edit().putString("LIVE_TEST_SERIES_LIST", new Gson().toJson(testSeriesResponseModel.getData())).apply();
                            if (testSeriesFragmentListener != null) {
                                DebugLog.b();
                                testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                            }
                        } else if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSeriesResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            } else if (testSeriesFragmentListener != null) {
                testSeriesFragmentListener.setTestSeries(getLiveTestSeries());
            }
        } else {
            DebugLog.b();
            if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Fetches live tests and saves the whole response under TEST_TITLE_RESPONSE, the key that
     * getTestTitles, getTestPDF and getTestSubjective parse. When shouldShowLoading is true,
     * loadingData(true) runs before the request and loadingData(false) after every outcome, error
     * status included. The listener is used without a null check on the online path, so it must be
     * non-null there.
     */
    public void fetchLiveTestTitle(final QuizTestTitleCallback testTitleFragmentListener, final boolean shouldShowLoading) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (shouldShowLoading) testTitleFragmentListener.loadingData(true);
            getApi().getLiveTests(-1).enqueue(new ApiCallback<LiveTestModel>() {
                @Override
                public void onResponse(ApiCall<LiveTestModel> apiCall, ApiResponse<LiveTestModel> response) {
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        handleErrorAuth(testTitleFragmentListener, response.raw.code);
                    } else if (response.body != null) {
                        getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(response.body)).apply();
                        testTitleFragmentListener.setTestTitleForLive(response.body.getData());
                    }
                    if (shouldShowLoading) testTitleFragmentListener.loadingData(false);
                }

                @Override
                public void onFailure(ApiCall<LiveTestModel> apiCall, Throwable t) {
                    t.toString();
                    DebugLog.b();
                    testTitleFragmentListener.setLayoutForNoConnection();
                    AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    if (shouldShowLoading) testTitleFragmentListener.loadingData(false);
                }
            });
        } else {
            DebugLog.b();
            if (testTitleFragmentListener != null) testTitleFragmentListener.setLayoutForNoConnection();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Loads the user's purchased series. The user id is parsed to an int first, so a non-numeric
     * id throws before any request. The study-pass branch only forwards the list. The default
     * branch also caches MY_TEST_SERIES_LIST and brings push topics in line with the purchased
     * set.
     */
    public void fetchMyTestSeries(final TestSeriesListCallback testSeriesFragmentListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            int userId = Integer.parseInt(getLoginManager().getUserId());
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getPurchasedTestSeriesWithUrl(AppUtils.getStudyPassApp().getApiUrl() + "get/purchasedtest_series", userId, AppUtils.getStudyPassApp().getId()).enqueue(new ApiCallback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSeriesResponseModel> apiCall, ApiResponse<TestSeriesResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testSeriesFragmentListener, response.raw.code);
                            return;
                        }
                        if (response.body == null) return;
                        TestSeriesResponseModel testSeriesResponseModel = response.body;
                        testSeriesResponseModel.getData().size();
                        DebugLog.b();
                        if (testSeriesFragmentListener != null) {
                            DebugLog.b();
                            testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSeriesResponseModel> apiCall, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
                // The return keeps the default request from also being sent in study-pass mode.
                return;
            }
            getApi().getPurchasedTestSeries(userId).enqueue(new ApiCallback<TestSeriesResponseModel>() {
                @Override
                public void onResponse(ApiCall<TestSeriesResponseModel> call, ApiResponse<TestSeriesResponseModel> response) {
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        handleErrorAuth(testSeriesFragmentListener, response.raw.code);
                        return;
                    }
                    if (response.body == null) return;
                    TestSeriesResponseModel testSeriesResponseModel = response.body;
                    testSeriesResponseModel.getData().size();
                    DebugLog.b();

                    // The cache is written before the listener is called, so code reacting to
                    // setTestSeries can already read getMyTestSeries and isMyTestSeriesPresent.
                    getSharedPreferences().edit().putString("MY_TEST_SERIES_LIST", new Gson().toJson(testSeriesResponseModel.getData())).apply();
                    if (testSeriesFragmentListener != null) {
                        DebugLog.b();
                        testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                    }

                    // TEST_SERIES topic: subscribed when at least one purchased series has a price
                    // other than the string "0", and unsubscribed when all are "0" or the list is
                    // empty. For example, prices "0" and "199" subscribe, while "0" and "0"
                    // unsubscribe. A null price throws from equals.
                    FirebaseTopicStore apiClient = new FirebaseTopicStore(getApplication());
                    if (!AppUtils.isEmptyList(testSeriesResponseModel.getData())) {
                        boolean hasPaid = false;
                        for (TestSeriesModel testSeriesModel : testSeriesResponseModel.getData()) {
                            if (!testSeriesModel.getPrice().equals("0")) {
                                hasPaid = true;
                                break;
                            }
                        }
                        if (hasPaid) apiClient.subscribeToTopic("TEST_SERIES");
                        else apiClient.unsubscribeFromTopic("TEST_SERIES");
                    } else {
                        apiClient.unsubscribeFromTopic("TEST_SERIES");
                    }

                    List<TestSeriesModel> testSeriesModels = testSeriesResponseModel.getData();

                    // Topics for each purchased series use the prefix without the np marker, which
                    // sets them apart from the free-series topics built by
                    // resetAllTestSeriesSlugs.
                    ArrayList slugs = new ArrayList();
                    Iterator iterator = testSeriesModels.iterator();
                    while (iterator.hasNext()) {
                        slugs.add("com.example.testapp-" + ((TestSeriesModel) iterator.next()).getTestSeriesSlug());
                    }
                    // The previous topic list is read through the topic store's own preferences
                    // field and listType rather than through getSharedPreferences.
                    SharedPreferences sharedPreferences = (SharedPreferences) apiClient.preferences;
                    ArrayList storedSlugs = (ArrayList) new Gson().fromJson(sharedPreferences.getString("FIREBASE_MY_TEST_SERIES", null), (Type) apiClient.listType);
                    // Stale topics are the stored ones minus the current ones: every stored slug
                    // when the new list is empty, otherwise those missing from it. Example: stored
                    // [a, b] and current [b, c] unsubscribe a. This must run before the write
                    // below, which overwrites the stored list.
                    if (!AppUtils.isEmptyList(storedSlugs)) {
                        ArrayList staleSlugs = new ArrayList();
                        if (AppUtils.isEmptyList(slugs)) {
                            staleSlugs.addAll(storedSlugs);
                        } else {
                            Iterator storedIterator = storedSlugs.iterator();
                            while (storedIterator.hasNext()) {
                                String slug = (String) storedIterator.next();
                                if (!slugs.contains(slug)) {
                                    staleSlugs.add(slug);
                                }
                            }
                        }
                        apiClient.unsubscribeFromTopics(staleSlugs);
                    }
                    // The new list replaces the stored one, and subscribeToStoredTopics then
                    // subscribes everything under that key, b and c in the example above.
                    sharedPreferences.edit().putString("FIREBASE_MY_TEST_SERIES", new Gson().toJson(slugs)).apply();
                    apiClient.subscribeToStoredTopics("FIREBASE_MY_TEST_SERIES");
                }

                @Override
                public void onFailure(ApiCall<TestSeriesResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.b();
                    if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                    AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                }
            });
        } else {
            DebugLog.b();
            if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Quiz series use QUIZ_TEST_SERIES and QUIZ_TEST_SERIES_API_VERSION with the version-or-empty
     * rule, and only the default branch caches. The listener is called without a null check on the
     * success and cache paths but checked on failure paths, so callers must pass a non-null
     * listener.
     */
    public void fetchQuizTestSeries(final TestSeriesListCallback testSeriesFragmentListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            if (apiVersionHelper.isVersionChanged("QUIZ_TEST_SERIES_API_VERSION") || AppUtils.isEmptyList(getCachedQuizTestSeries())) {
                if (AppUtils.isStudyPassEnabled()) {
                    getApi().getQuizTestSeriesWithUrl(AppUtils.getStudyPassApp().getApiUrl() + "get/quiz_test_series", -1).enqueue(new ApiCallback<QuizTestSeriesResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<QuizTestSeriesResponseModel> apiCall, ApiResponse<QuizTestSeriesResponseModel> response) {
                            if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                                handleErrorAuth(testSeriesFragmentListener, response.raw.code);
                            } else if (response.body != null) {
                                // Study-pass results go straight to the listener without a version
                                // stamp or cache write, so an empty cache keeps this branch
                                // fetching on every call.
                                testSeriesFragmentListener.setQuizTestSeries(response.body.getData());
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<QuizTestSeriesResponseModel> apiCall, Throwable t) {
                            if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                            AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                        }
                    });
                    return;
                }
                getApi().getQuizTestSeries(-1).enqueue(new ApiCallback<QuizTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<QuizTestSeriesResponseModel> call, ApiResponse<QuizTestSeriesResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testSeriesFragmentListener, response.raw.code);
                        } else if (response.body != null) {
                            // The version is stamped and the cache written only after a non-null
                            // body, then the same list reaches the listener.
                            apiVersionHelper.saveVersion("QUIZ_TEST_SERIES_API_VERSION");
                            getSharedPreferences().edit().putString("QUIZ_TEST_SERIES", new Gson().toJson(response.body.getData())).apply();
                            testSeriesFragmentListener.setQuizTestSeries(response.body.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<QuizTestSeriesResponseModel> call, Throwable t) {
                        if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            } else {
                testSeriesFragmentListener.setQuizTestSeries(getCachedQuizTestSeries());
            }
        } else {
            if (testSeriesFragmentListener != null) testSeriesFragmentListener.setLayoutForNoConnection();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Loads test titles for a series and subject. Study pass and test pass send a param map to
     * get/test_titleV2 under their base URL. testSeriesID and the user id are always parsed to
     * ints, and the default call also parses subjectID, so these must be numeric strings or
     * parseInt throws. On success the title list is saved under TEST_TITLE_LIST, the whole
     * response under TEST_TITLE_RESPONSE, and setTestTitle is called.
     */
    public void fetchQuizTestTitles(final QuizTestTitleCallback testTitleFragmentListener, String testSeriesID, String subjectID, final String search) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassEnabled() || AppUtils.isTestPassEnabled()) {
                HashMap<String, Object> params = new HashMap<>();
                String apiUrl = "";
                if (AppUtils.isStudyPassEnabled()) {
                    apiUrl = AppUtils.getStudyPassApp().getApiUrl();
                    params.put("start", -1);
                    params.put("testseriesid", Integer.parseInt(testSeriesID));
                    params.put("userid", Integer.parseInt(getLoginManager().getUserId()));
                    params.put("subject_id", subjectID);
                    params.put("bharatstudy_teacher_id", AppUtils.getStudyPassApp().getId());
                    params.put("search", search);
                } else if (AppUtils.isTestPassEnabled()) {
                    apiUrl = "https://testpass-api.example/";
                    params.put("start", -1);
                    params.put("testseriesid", Integer.parseInt(testSeriesID));
                    params.put("userid", Integer.parseInt(getLoginManager().getUserId()));
                    params.put("subject_id", subjectID);
                    params.put("client_api_url", "https://client-api.example/");
                    params.put("search", search);
                }
                getApi().getTestTitlesWithUrl(apiUrl + "get/test_titleV2", params).enqueue(new ApiCallback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestTitleResponseModel> call, ApiResponse<TestTitleResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                            return;
                        }
                        if (response.body == null) return;
                        TestTitleResponseModel testSeriesResponseModel = response.body;
                        testSeriesResponseModel.getTestTitleModelList().size();
                        DebugLog.b();
                        testSeriesResponseModel.getTestPdfModelList().size();
                        DebugLog.b();
                        // Both keys are written on every success. TEST_TITLE_LIST holds only
                        // titles, while TEST_TITLE_RESPONSE keeps the PDF and subjective lists
                        // that getTestPDF and getTestSubjective read back.
                        getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(testSeriesResponseModel.getTestTitleModelList())).apply();
                        getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(response.body)).apply();
                        QuizTestTitleCallback quizTestTitleCallback = testTitleFragmentListener;
                        // A PDF or subjective list that AppUtils.isEmptyList reports as empty is
                        // replaced by a new ArrayList, so setTestTitle here is not handed the
                        // server's list for those. fetchTestTitleNew passes null in the same case
                        // instead.
                        if (quizTestTitleCallback != null) quizTestTitleCallback.setTestTitle(testSeriesResponseModel.getTestTitleModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestPdfModelList()) ? new ArrayList<TestPdfModel>() : testSeriesResponseModel.getTestPdfModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestSubjectiveList()) ? new ArrayList<TestSubjectiveModel>() : testSeriesResponseModel.getTestSubjectiveList());
                    }

                    @Override
                    public void onFailure(ApiCall<TestTitleResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        QuizTestTitleCallback quizTestTitleCallback = testTitleFragmentListener;
                        if (quizTestTitleCallback != null) quizTestTitleCallback.setLayoutForNoConnection();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            } else {
                // In the default call the ids travel as separate int arguments rather than a map,
                // with -1 as start.
                getApi().getTestTitles(-1, Integer.parseInt(testSeriesID), Integer.parseInt(getLoginManager().getUserId()), Integer.parseInt(subjectID), search).enqueue(new ApiCallback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestTitleResponseModel> call, ApiResponse<TestTitleResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                            return;
                        }
                        if (response.body == null) return;
                        TestTitleResponseModel testSeriesResponseModel = response.body;
                        testSeriesResponseModel.getTestTitleModelList().size();
                        DebugLog.b();
                        testSeriesResponseModel.getTestPdfModelList().size();
                        DebugLog.b();
                        getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(testSeriesResponseModel.getTestTitleModelList())).apply();
                        getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(response.body)).apply();
                        if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.setTestTitle(testSeriesResponseModel.getTestTitleModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestPdfModelList()) ? new ArrayList<TestPdfModel>() : testSeriesResponseModel.getTestPdfModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestSubjectiveList()) ? new ArrayList<TestSubjectiveModel>() : testSeriesResponseModel.getTestSubjectiveList());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestTitleResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        QuizTestTitleCallback quizTestTitleCallback = testTitleFragmentListener;
                        if (quizTestTitleCallback != null) quizTestTitleCallback.setLayoutForNoConnection();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            }
        } else {
            DebugLog.b();
            QuizTestTitleCallback quizTestTitleCallback = testTitleFragmentListener;
            if (quizTestTitleCallback != null) quizTestTitleCallback.setLayoutForNoConnection();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    // Fetch Test Attempt With Url
    public void fetchTestAttemptWithUrl(final TestAttemptListener homeFragment2Listener, final TestTitleModel testTitleModel) {
        // Decides whether a test title opens as completed. A locally saved attempt with the same
        // id, found in the shortened paper list, answers at once with its isCompleted flag and no
        // request. Otherwise the server is asked, and openTestTitle is called once on every path:
        // true only when the response carries a result whose attempt isCompleted equals "1". When
        // offline, nothing is called.
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (isTestAttemptPresent(testTitleModel)) {
                homeFragment2Listener.openTestTitle(testTitleModel, getTestAttemptPresent(testTitleModel).isCompleted());
            } else {
                String apiUrl = "";
                ArrayMap<String, Object> params = new ArrayMap<>();
                // Base params identify the test and the user. The pass modes add the app API URL
                // plus either the study-pass app id or the client URL. With neither mode on, the
                // base params alone go to getTestAttempt.
                params.put("test_id", testTitleModel.getId());
                params.put("user_id", getLoginManager().getUserId());
                if (AppUtils.isStudyPassEnabled()) {
                    apiUrl = AppUtils.getStudyPassApp().getApiUrl();
                    params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    params.put("linked_course_id", AppUtils.getStudyPassApp().getId());
                } else if (AppUtils.isTestPassEnabled()) {
                    apiUrl = "https://testpass-api.example/";
                    params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    params.put("client_api_url", "https://client-api.example/");
                }
                if (AppUtils.isStudyPassEnabled() || AppUtils.isTestPassEnabled()) {
                    getApi().getTestAttemptWithUrl(apiUrl + "Test_Series/test_attempt_with_urls", params).enqueue(new ApiCallback<TestAttemptServerResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<TestAttemptServerResponseModel> call, ApiResponse<TestAttemptServerResponseModel> response) {
                            // An error status, a null body or a transport failure all open the
                            // title as not completed, so the user is never blocked by a failed
                            // lookup.
                            if (!response.raw.isSuccessful() || response.raw.code >= 300 || response.body == null)
                                homeFragment2Listener.openTestTitle(testTitleModel, false);
                            else {
                                if (response.body.getTestResultResponseModel() != null) {
                                    // The "1".equals form tolerates a null isCompleted, which
                                    // counts as not completed, but getTestAttempt() on the result
                                    // must not be null.
                                    homeFragment2Listener.openTestTitle(testTitleModel, "1".equals(response.body.getTestResultResponseModel().getTestAttempt().isCompleted()));
                                } else homeFragment2Listener.openTestTitle(testTitleModel, false);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<TestAttemptServerResponseModel> call, Throwable t) {
                            homeFragment2Listener.openTestTitle(testTitleModel, false);
                        }
                    });
                } else {
                    getApi().getTestAttempt(params).enqueue(new ApiCallback<TestAttemptServerResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<TestAttemptServerResponseModel> call, ApiResponse<TestAttemptServerResponseModel> response) {
                            if (!response.raw.isSuccessful() || response.raw.code >= 300 || response.body == null)
                                homeFragment2Listener.openTestTitle(testTitleModel, false);
                            else {
                                if (response.body.getTestResultResponseModel() != null) {
                                    homeFragment2Listener.openTestTitle(testTitleModel, "1".equals(response.body.getTestResultResponseModel().getTestAttempt().isCompleted()));
                                } else homeFragment2Listener.openTestTitle(testTitleModel, false);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<TestAttemptServerResponseModel> call, Throwable t) {
                            homeFragment2Listener.openTestTitle(testTitleModel, false);
                        }
                    });
                }
            }
        }
    }

    /**
     * Lists the test series linked to a course, sending shouldShowScored as "1" or "0". The
     * listener is cast to TestSeriesFragment5 for display and for the empty view, so any other
     * CourseTestSeriesListener fails with ClassCastException on those paths. Only error statuses
     * use the interface itself, through handleErrorAuth. Results are not cached.
     */
    public void fetchTestSeriesByCourseID(final CourseTestSeriesListener courseTestSeriesListener, final String courseID, final boolean shouldShowScored) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getCourseTestSeriesWithUrl(AppUtils.getStudyPassApp().getApiUrl() + "get/test_seriesbycourseid", -1, getLoginManager().getUserId(), courseID, shouldShowScored ? "1" : "0").enqueue(new ApiCallback<CourseTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<CourseTestSeriesResponseModel> call, ApiResponse<CourseTestSeriesResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(courseTestSeriesListener, response.raw.code);
                        } else if (response.body != null) {
                            ((TestSeriesFragment5) courseTestSeriesListener).showTestSeriesList(response.body.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<CourseTestSeriesResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        ((TestSeriesFragment5) courseTestSeriesListener).showEmptyView();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            } else {
                getApi().getCourseTestSeries(-1, getLoginManager().getUserId(), courseID, shouldShowScored ? "1" : "0").enqueue(new ApiCallback<CourseTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<CourseTestSeriesResponseModel> call, ApiResponse<CourseTestSeriesResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(courseTestSeriesListener, response.raw.code);
                        } else if (response.body != null) {
                            ((TestSeriesFragment5) courseTestSeriesListener).showTestSeriesList(response.body.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<CourseTestSeriesResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        ((TestSeriesFragment5) courseTestSeriesListener).showEmptyView();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            }
        } else {
            DebugLog.b();
            ((TestSeriesFragment5) courseTestSeriesListener).showEmptyView();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Loads one series by id, showing the wait dialog before the request and dismissing it first
     * in either callback. On success the series becomes the selected one under
     * SELECTED_TEST_SERIES, the title screen gets setView when a listener is given, and a link
     * opening moves on to the title fragment. testSeriesListener must be non-null because it is
     * used without a check.
     */
    public void fetchTestSeriesById(final QuizTestTitleCallback testTitleFragmentListener, final int testSeriesID, final TestSeriesListener testSeriesListener, final boolean fromLink) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            testSeriesListener.showPleaseWaitDialog();
            if (AppUtils.isStudyPassEnabled()) {
                // The tiles flag is sent as "1" or "0" according to AppUtils.isTilesFlagEnabled on
                // the tiles preferences, and the study-pass app id goes last.
                getApi().getTestSeriesByIdWithUrl(AppUtils.getStudyPassApp().getApiUrl() + "Test_Series/test_series_by_id", testSeriesID, AppUtils.isTilesFlagEnabled(getTilesSharedPreferences()) ? "1" : "0", AppUtils.getStudyPassApp().getId()).enqueue(new ApiCallback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSeriesByIdResponseModel> call, ApiResponse<TestSeriesByIdResponseModel> response) {
                        testSeriesListener.dismissPleaseWaitDialog();
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testSeriesListener, response.raw.code);
                        } else {
                            setSelectedTestSeries(response.body.getTestSeriesModel());
                            if (testTitleFragmentListener != null) testTitleFragmentListener.setView(response.body.getTestSeriesModel());
                            if (fromLink) {
                                setSelectedTestSeries(response.body.getTestSeriesModel());
                                // The flag is "1" when the series is paid (isPaid not "0") or its
                                // offer price parses to 0 or less, else "0". Because of
                                // short-circuiting, the offer price is parsed only when isPaid is
                                // "0". So isPaid "1" gives "1", isPaid "0" with offer "0" gives
                                // "1", isPaid "0" with offer "499" gives "0", and a non-numeric
                                // offer throws.
                                testSeriesListener.moveToTestTitleFragment(!response.body.getTestSeriesModel().isPaid().equals("0") || Integer.parseInt(response.body.getTestSeriesModel().getOfferPrice()) <= 0 ? "1" : "0");
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSeriesByIdResponseModel> call, Throwable t) {
                        testSeriesListener.dismissPleaseWaitDialog();
                        t.toString();
                        DebugLog.b();
                        if (testTitleFragmentListener != null)
                            testTitleFragmentListener.setLayoutForNoConnection();

                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            } else {
                getApi().getTestSeriesById(testSeriesID, AppUtils.isTilesFlagEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new ApiCallback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSeriesByIdResponseModel> call, ApiResponse<TestSeriesByIdResponseModel> response) {
                        testSeriesListener.dismissPleaseWaitDialog();
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testSeriesListener, response.raw.code);
                        } else {
                            setSelectedTestSeries(response.body.getTestSeriesModel());
                            if (testTitleFragmentListener != null) testTitleFragmentListener.setView(response.body.getTestSeriesModel());
                            if (fromLink) {
                                setSelectedTestSeries(response.body.getTestSeriesModel());
                                testSeriesListener.moveToTestTitleFragment(!response.body.getTestSeriesModel().isPaid().equals("0") || Integer.parseInt(response.body.getTestSeriesModel().getOfferPrice()) <= 0 ? "1" : "0");
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSeriesByIdResponseModel> call, Throwable t) {
                        testSeriesListener.dismissPleaseWaitDialog();
                        t.toString();
                        DebugLog.b();
                        if (testTitleFragmentListener != null)
                            testTitleFragmentListener.setLayoutForNoConnection();

                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            }
        } else {
            DebugLog.b();
            if (testTitleFragmentListener != null)
                testTitleFragmentListener.setLayoutForNoConnection();

            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Chains two requests with no connectivity check: the series by id, then its subjects through
     * fetchTestSeriesSubject with the same id string, but only on a status below 300. The selected
     * series is saved before the subject fetch starts, so subject screens read the matching
     * series. A failure is silent. id must be numeric because it is parsed first, and the default
     * API is used in every mode.
     */
    public void fetchTestSeriesSlider(final TestSeriesSubjectsReceiver homeListener, final String id) {
        getApi().getTestSeriesById(Integer.parseInt(id), AppUtils.isTilesFlagEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new ApiCallback<TestSeriesByIdResponseModel>() {
            @Override
            public void onResponse(ApiCall<TestSeriesByIdResponseModel> call, ApiResponse<TestSeriesByIdResponseModel> response) {
                if (response.raw.isSuccessful() && response.raw.code < 300) {
                    setSelectedTestSeries(response.body.getTestSeriesModel());
                    fetchTestSeriesSubject(homeListener, id);
                }
            }

            @Override
            public void onFailure(ApiCall<TestSeriesByIdResponseModel> call, Throwable t) {
                t.toString();
                DebugLog.b();
            }
        });
    }

    /**
     * Loads the subjects of a series into TEST_SERIES_SUBJECT, read back by getTestSeriesSubject,
     * and into the receiver. Errors go to handleError, not handleErrorAuth: an error status passes
     * its own code, a transport failure passes 500, and being offline passes 1001 without the wait
     * dialog ever being shown.
     */
    public void fetchTestSeriesSubject(final TestSeriesSubjectsReceiver homeFragment, String testSeriesID) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            homeFragment.showPleaseWaitDialog();
            if (AppUtils.isStudyPassEnabled() || AppUtils.isTestPassEnabled()) {
                HashMap<String, Object> params = new HashMap<>();
                String apiUrl = "";
                if (AppUtils.isStudyPassEnabled()) {
                    apiUrl = AppUtils.getStudyPassApp().getApiUrl();
                    params.put("testseries_id", testSeriesID);
                    params.put("bharatstudy_teacher_id", AppUtils.getStudyPassApp().getId());
                } else if (AppUtils.isTestPassEnabled()) {
                    apiUrl = "https://testpass-api.example/";
                    params.put("testseries_id", testSeriesID);
                    params.put("client_api_url", "https://client-api.example/");
                }
                getApi().getTestSeriesSubjectsWithUrl(apiUrl + "get/testseries_subjects", params).enqueue(new ApiCallback<TestSeriesSubjectResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSeriesSubjectResponseModel> call, ApiResponse<TestSeriesSubjectResponseModel> response) {
                        // The dialog is dismissed before any branching, so both the error and
                        // success paths leave it closed.
                        homeFragment.dismissPleaseWaitDialog();
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleError(homeFragment, response.raw.code);
                        } else if (response.body != null) {
                            getSharedPreferences().edit().putString("TEST_SERIES_SUBJECT", new Gson().toJson(response.body.getData())).apply();
                            homeFragment.setTestSeriesSubject(response.body.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSeriesSubjectResponseModel> call, Throwable t) {
                        homeFragment.dismissPleaseWaitDialog();
                        handleError(homeFragment, 500);
                    }
                });
            } else {
                getApi().getTestSeriesSubjects(testSeriesID).enqueue(new ApiCallback<TestSeriesSubjectResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSeriesSubjectResponseModel> apiCall, ApiResponse<TestSeriesSubjectResponseModel> response) {
                        homeFragment.dismissPleaseWaitDialog();
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleError(homeFragment, response.raw.code);
                        } else if (response.body != null) {
                            getSharedPreferences().edit().putString("TEST_SERIES_SUBJECT", new Gson().toJson(response.body.getData())).apply();
                            homeFragment.setTestSeriesSubject(response.body.getData());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSeriesSubjectResponseModel> apiCall, Throwable t) {
                        homeFragment.dismissPleaseWaitDialog();
                        handleError(homeFragment, 500);
                    }
                });
            }
        } else handleError(homeFragment, 1001);
    }

    /**
     * Like fetchQuizTestTitles, but takes the series model and an int subject id. The shared
     * params go in before the mode-specific ones, and only TEST_TITLE_RESPONSE is saved, leaving
     * TEST_TITLE_LIST as it was. When shouldShowLoading is set, loadingData brackets the request
     * and is cleared after success, error status and failure alike. The listener must be non-null
     * on the online path.
     */
    public void fetchTestTitle(final QuizTestTitleCallback testTitleFragmentListener, TestSeriesModel testSeriesModel, final boolean shouldShowLoading, int subjectID, final String search) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (shouldShowLoading) testTitleFragmentListener.loadingData(true);
            if (AppUtils.isStudyPassEnabled() || AppUtils.isTestPassEnabled()) {
                HashMap<String, Object> params = new HashMap<>();
                String apiUrl = "";
                params.put("start", -1);
                // The series id comes from the model and is parsed to an int, as is the user id,
                // so both must be numeric.
                params.put("testseriesid", Integer.parseInt(testSeriesModel.getId()));
                params.put("userid", Integer.parseInt(getLoginManager().getUserId()));
                params.put("subject_id", subjectID);
                params.put("search", search);
                if (AppUtils.isStudyPassEnabled()) {
                    apiUrl = AppUtils.getStudyPassApp().getApiUrl();
                    params.put("bharatstudy_teacher_id", AppUtils.getStudyPassApp().getId());
                } else if (AppUtils.isTestPassEnabled()) {
                    apiUrl = "https://testpass-api.example/";
                    params.put("client_api_url", "https://client-api.example/");
                }
                getApi().getTestTitlesWithUrl(apiUrl + "get/test_titleV2", params).enqueue(new ApiCallback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestTitleResponseModel> call, ApiResponse<TestTitleResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                        } else if (response.body != null) {
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(response.body)).apply();
                            QuizTestTitleCallback quizTestTitleCallback = testTitleFragmentListener;
                            TestTitleResponseModel testSeriesResponseModel = response.body;
                            quizTestTitleCallback.setTestTitle(testSeriesResponseModel.getTestTitleModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestPdfModelList()) ? new ArrayList<TestPdfModel>() : testSeriesResponseModel.getTestPdfModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestSubjectiveList()) ? new ArrayList<TestSubjectiveModel>() : testSeriesResponseModel.getTestSubjectiveList());
                        }
                        if (shouldShowLoading) testTitleFragmentListener.loadingData(false);
                    }

                    @Override
                    public void onFailure(ApiCall<TestTitleResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        testTitleFragmentListener.setLayoutForNoConnection();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                        if (shouldShowLoading) testTitleFragmentListener.loadingData(false);
                    }
                });
            } else {
                // The default call passes the int subject id as given, with no parsing, unlike
                // fetchQuizTestTitles.
                getApi().getTestTitles(-1, Integer.parseInt(testSeriesModel.getId()), Integer.parseInt(getLoginManager().getUserId()), subjectID, search).enqueue(new ApiCallback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestTitleResponseModel> call, ApiResponse<TestTitleResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                        } else if (response.body != null) {
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(response.body)).apply();
                            QuizTestTitleCallback quizTestTitleCallback = testTitleFragmentListener;
                            TestTitleResponseModel testSeriesResponseModel = response.body;
                            quizTestTitleCallback.setTestTitle(testSeriesResponseModel.getTestTitleModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestPdfModelList()) ? new ArrayList<TestPdfModel>() : testSeriesResponseModel.getTestPdfModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestSubjectiveList()) ? new ArrayList<TestSubjectiveModel>() : testSeriesResponseModel.getTestSubjectiveList());
                        }
                        if (shouldShowLoading) testTitleFragmentListener.loadingData(false);
                    }

                    @Override
                    public void onFailure(ApiCall<TestTitleResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        testTitleFragmentListener.setLayoutForNoConnection();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                        if (shouldShowLoading) testTitleFragmentListener.loadingData(false);
                    }
                });
            }
        } else {
            DebugLog.b();
            if (testTitleFragmentListener != null) testTitleFragmentListener.setLayoutForNoConnection();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * The same completion decision as fetchTestAttemptWithUrl, for TestPaperListFragment screens.
     * The listener is declared as BaseFragment but always cast, so any other fragment fails with
     * ClassCastException. The branch test is written the other way round, with neither mode on
     * choosing getTestAttempt, but routes the same cases. fetchTestTitleByTitleId calls this after
     * saving the selected title.
     */
    public void fetchTestTitleAttemptWithUrl(final BaseFragment listener, final TestTitleModel testTitleModel) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (isTestAttemptPresent(testTitleModel)) {
                ((TestPaperListFragment) listener).openTestTitle(testTitleModel, getTestAttemptPresent(testTitleModel).isCompleted());
            } else {
                String apiUrl = "";
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("test_id", testTitleModel.getId());
                params.put("user_id", getLoginManager().getUserId());
                if (AppUtils.isStudyPassEnabled()) {
                    apiUrl = AppUtils.getStudyPassApp().getApiUrl();
                    params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    params.put("linked_course_id", AppUtils.getStudyPassApp().getId());
                } else if (AppUtils.isTestPassEnabled()) {
                    apiUrl = "https://testpass-api.example/";
                    params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    params.put("client_api_url", "https://client-api.example/");
                }
                if (!AppUtils.isStudyPassEnabled() && !AppUtils.isTestPassEnabled()) {
                    getApi().getTestAttempt(params).enqueue(new ApiCallback<TestAttemptServerResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<TestAttemptServerResponseModel> call, ApiResponse<TestAttemptServerResponseModel> response) {
                            if (!response.raw.isSuccessful() || response.raw.code >= 300 || response.body == null) {
                                ((TestPaperListFragment) listener).openTestTitle(testTitleModel, false);
                            } else if (response.body.getTestResultResponseModel() != null) {
                                ((TestPaperListFragment) listener).openTestTitle(testTitleModel, "1".equals(response.body.getTestResultResponseModel().getTestAttempt().isCompleted()));
                            } else {
                                ((TestPaperListFragment) listener).openTestTitle(testTitleModel, false);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<TestAttemptServerResponseModel> call, Throwable t) {
                            ((TestPaperListFragment) listener).openTestTitle(testTitleModel, false);
                        }
                    });
                } else {
                    getApi().getTestAttemptWithUrl(apiUrl + "Test_Series/test_attempt_with_urls", params).enqueue(new ApiCallback<TestAttemptServerResponseModel>() {
                        @Override
                        public void onResponse(ApiCall<TestAttemptServerResponseModel> call, ApiResponse<TestAttemptServerResponseModel> response) {
                            if (!response.raw.isSuccessful() || response.raw.code >= 300 || response.body == null)
                                ((TestPaperListFragment) listener).openTestTitle(testTitleModel, false);
                            else {
                                if (response.body.getTestResultResponseModel() != null) {
                                    ((TestPaperListFragment) listener).openTestTitle(testTitleModel, "1".equals(response.body.getTestResultResponseModel().getTestAttempt().isCompleted()));
                                } else ((TestPaperListFragment) listener).openTestTitle(testTitleModel, false);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<TestAttemptServerResponseModel> call, Throwable t) {
                            ((TestPaperListFragment) listener).openTestTitle(testTitleModel, false);
                        }
                    });
                }
            }
        }
    }

    /**
     * Fetches one test title by id. Only isSuccessful and a null body are checked, with no
     * separate 300 test, and errors go to handleError. A transport failure and the offline case
     * show short literal toasts instead of telling the fragment.
     */
    public void fetchTestTitleByTitleId(final TestPaperListFragment videoQuizListener, final String titleID, final boolean reattempt) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            String apiUrl = "";
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("id", titleID);
            params.put("userid", getLoginManager().getUserId());
            // With neither pass mode on, only id and userid are sent to the get/test_title_by_id
            // path.
            if (AppUtils.isStudyPassEnabled()) {
                apiUrl = AppUtils.getStudyPassApp().getApiUrl();
                params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                params.put("linked_course_id", AppUtils.getStudyPassApp().getId());
            } else if (AppUtils.isTestPassEnabled()) {
                apiUrl = "https://testpass-api.example/";
                params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                params.put("client_api_url", "https://client-api.example/");
            }
            getApi().getTestTitleById(apiUrl + "get/test_title_by_id", params).enqueue(new ApiCallback<TestTitleByIdResponseModel>() {
                @Override
                public void onResponse(ApiCall<TestTitleByIdResponseModel> call, ApiResponse<TestTitleByIdResponseModel> response) {
                    if (!response.raw.isSuccessful() || response.body == null) {
                        handleError(videoQuizListener, response.raw.code);
                    } else {
                        response.body.toString();
                        DebugLog.b();
                        TestTitleModel testTitleModel = response.body.getTestTitleModel();
                        TestPaperListFragment fragment = (TestPaperListFragment) videoQuizListener;
                        // The title is saved as SELECTED_TEST_TITLE, through the fragment's
                        // testSeriesViewModel field, before startTestActivity or the attempt
                        // check, so whatever starts next reads this title.
                        fragment.testSeriesViewModel.setSelectedTestTitle(testTitleModel);
                        // A reattempt skips the attempt lookup and goes straight to
                        // startTestActivity. Otherwise fetchTestTitleAttemptWithUrl decides
                        // whether the title opens as completed.
                        if (reattempt) {
                            fragment.startTestActivity();
                            return;
                        }
                        fragment.testSeriesViewModel.fetchTestTitleAttemptWithUrl(fragment, testTitleModel);
                    }
                }

                @Override
                public void onFailure(ApiCall<TestTitleByIdResponseModel> call, Throwable t) {
                    Objects.toString(t);
                    DebugLog.b();
                    Toast.makeText(TestSeriesViewModel.this.getApplication(), "Failed to fetch test", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads test titles for a course with the tiles flag and caches only TEST_TITLE_LIST, leaving
     * TEST_TITLE_RESPONSE unchanged. Unlike the other title loaders, it passes null rather than an
     * empty list when the PDF or subjective list is empty, so its setTestTitle receiver must
     * handle null. The user id must be numeric.
     */
    public void fetchTestTitleNew(final QuizTestTitleCallback testTitleFragmentListener, int courseId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getCourseTestTitlesWithUrl(AppUtils.getStudyPassApp().getApiUrl() + "get/test_titlebycourseidv2", -1, courseId, Integer.parseInt(getLoginManager().getUserId()), AppUtils.isTilesFlagEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new ApiCallback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestTitleResponseModel> call, ApiResponse<TestTitleResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                        } else if (response.body != null) {
                            TestTitleResponseModel testSeriesResponseModel = response.body;
                            testSeriesResponseModel.getTestTitleModelList().size();
                            DebugLog.b();
                            testSeriesResponseModel.getTestPdfModelList().size();
                            DebugLog.b();
                            for (TestTitleModel testTitleModel : testSeriesResponseModel.getTestTitleModelList()) {
                                testTitleModel.toString();
                                DebugLog.b();
                            }
                            getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(testSeriesResponseModel.getTestTitleModelList())).apply();
                            QuizTestTitleCallback quizTestTitleCallback = testTitleFragmentListener;
                            if (quizTestTitleCallback != null)
                                quizTestTitleCallback.setTestTitle(testSeriesResponseModel.getTestTitleModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestPdfModelList()) ? null : testSeriesResponseModel.getTestPdfModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestSubjectiveList()) ? null : testSeriesResponseModel.getTestSubjectiveList());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestTitleResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        QuizTestTitleCallback quizTestTitleCallback = testTitleFragmentListener;
                        if (quizTestTitleCallback != null) quizTestTitleCallback.setLayoutForNoConnection();
                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            } else {
                getApi().getCourseTestTitles(-1, courseId, Integer.parseInt(getLoginManager().getUserId()), AppUtils.isTilesFlagEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new ApiCallback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestTitleResponseModel> call, ApiResponse<TestTitleResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                        } else if (response.body != null) {
                            TestTitleResponseModel testSeriesResponseModel = response.body;
                            testSeriesResponseModel.getTestTitleModelList().size();
                            DebugLog.b();
                            testSeriesResponseModel.getTestPdfModelList().size();
                            DebugLog.b();
                            for (TestTitleModel testTitleModel : testSeriesResponseModel.getTestTitleModelList()) {
                                testTitleModel.toString();
                                DebugLog.b();
                            }
                            getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(testSeriesResponseModel.getTestTitleModelList())).apply();
                            QuizTestTitleCallback quizTestTitleCallback = testTitleFragmentListener;
                            if (quizTestTitleCallback != null)
                                quizTestTitleCallback.setTestTitle(testSeriesResponseModel.getTestTitleModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestPdfModelList()) ? null : testSeriesResponseModel.getTestPdfModelList(), AppUtils.isEmptyList(testSeriesResponseModel.getTestSubjectiveList()) ? null : testSeriesResponseModel.getTestSubjectiveList());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestTitleResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        QuizTestTitleCallback quizTestTitleCallback = testTitleFragmentListener;
                        if (quizTestTitleCallback != null)
                            quizTestTitleCallback.setLayoutForNoConnection();

                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            }
        } else {
            DebugLog.b();
            if (testTitleFragmentListener != null)
                testTitleFragmentListener.setLayoutForNoConnection();

            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Reads the first-page paid list cached by fetchAllTestSeries. Gson returns null when the key
     * is absent, and that becomes a new empty list, so callers never receive null.
     */
    public List<TestSeriesModel> getAllTestSeries() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> allTestSeries = new Gson().fromJson(getSharedPreferences().getString("TEST_SERIES_LIST", null), type);
        return allTestSeries == null ? new ArrayList() : allTestSeries;
    }

    /**
     * Quiz cache getter. An empty stored list and a missing key both yield a fresh empty list,
     * which fetchQuizTestSeries treats as a cache miss.
     */
    public List<QuizTestSeriesDataModel> getCachedQuizTestSeries() {
        Type type = new TypeToken<List<QuizTestSeriesDataModel>>() {
        }.getType();
        List<QuizTestSeriesDataModel> cachedQuizTestSeries = new Gson().fromJson(getSharedPreferences().getString("QUIZ_TEST_SERIES", null), type);
        if (!AppUtils.isEmptyList(cachedQuizTestSeries)) return cachedQuizTestSeries;
        else return new ArrayList();
    }

    /**
     * Categories cached by getTestSeriesCategories, returned as parsed. With nothing saved the
     * result is null, not an empty list, so callers must check for null.
     */
    public List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> getCachedTestSeriesCategories() {
        return new Gson().fromJson(getSharedPreferences().getString("TEST_SERIES_CATEGORIES", null), new TypeToken<List<TestSeriesCategoriesResponse.TestSeriesCategoriesData>>() {
        }.getType());

    }

    /**
     * Overrides the base getter with the DiscountModel saved under DISCOUNT_MODEL, or null when
     * none is saved. createRazorPayApi checks for null before reading the coupon code, and each
     * call parses the JSON again.
     */
    @Override
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("DISCOUNT_MODEL", null), type);
    }

    /**
     * Free-series cache written by fetchFreeTestSeries. A missing value becomes an empty list,
     * which also makes the next fetch go to the network.
     */
    public List<TestSeriesModel> getFreeTestSeries() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> freeTestSeries = new Gson().fromJson(getSharedPreferences().getString("PREVIOUS_YEAR_TEST_LIST", null), type);
        return freeTestSeries == null ? new ArrayList() : freeTestSeries;
    }

    /**
     * Defaults to false until setHideSolution saves a value.
     */
    public boolean getHideSolution() {
        return getSharedPreferences().getBoolean("HIDE_TEST_SOLUTION", false);
    }

    /**
     * Live-series cache. Only the default-API branch of fetchLiveTestSeries fills it.
     */
    public List<TestSeriesModel> getLiveTestSeries() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> liveTestSeries = new Gson().fromJson(getSharedPreferences().getString("LIVE_TEST_SERIES_LIST", null), type);
        return liveTestSeries == null ? new ArrayList() : liveTestSeries;
    }

    /**
     * Purchased-series cache. Only the default-API branch of fetchMyTestSeries fills it.
     */
    public List<TestSeriesModel> getMyTestSeries() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> myTestSeries = new Gson().fromJson(getSharedPreferences().getString("MY_TEST_SERIES_LIST", null), type);
        return myTestSeries == null ? new ArrayList() : myTestSeries;
    }

    /**
     * Series saved by setOfflineTestSeries, or null when none was saved. There is no empty
     * fallback here.
     */
    public TestSeriesModel getOfflineTestSeries() {
        Type type2 = new TypeToken<TestSeriesModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("OFFLINE_TEST_SERIES", null), type2);
    }

    /**
     * Callback form that reads SELECTED_QUIZ_TEST_SERIES and always calls setView, with a new
     * QuizTestSeriesDataModel when nothing parses. The callback must therefore be non-null.
     */
    public void getSelectedQuizTestSeries(QuizTestTitleCallback quizTestTitleCallback) {
        type = new TypeToken<QuizTestSeriesDataModel>() {
        }.getType();
        QuizTestSeriesDataModel selectedQuizTestSeries = new Gson().fromJson(getSharedPreferences().getString("SELECTED_QUIZ_TEST_SERIES", ""), type);
        if (selectedQuizTestSeries == null) selectedQuizTestSeries = new QuizTestSeriesDataModel();
        quizTestTitleCallback.setView(selectedQuizTestSeries);
    }

    /**
     * PDF saved by setSelectedTestPdfModel, or null when none was saved.
     */
    public TestPdfModel getSelectedTestPdfModel() {
        Type type2 = new TypeToken<TestPdfModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_PDF", null), type2);
    }

    /**
     * Returns the saved selection, or a new TestSeriesModel when nothing parses, so it is never
     * null. The key is shared with setSelectedCourseTestSeries, so the JSON may come from a
     * CourseTestSeriesDataModel, and Gson then fills only the fields whose names match.
     */
    public TestSeriesModel getSelectedTestSeries() {
        type = new TypeToken<TestSeriesModel>() {
        }.getType();
        TestSeriesModel selectedTestSeries = new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_SERIES", ""), type);
        if (selectedTestSeries == null) selectedTestSeries = new TestSeriesModel();
        return selectedTestSeries;
    }

    /**
     * Returns the section-free copy of the saved papers. If the shortened key is missing, it is
     * rebuilt from TEST_PAPER_LIST through shortenTestPaperList, which also saves it, so later
     * calls read it directly. All attempt-presence lookups in this class go through here.
     */
    public ArrayList<TestPaperModel> getShortenTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList testPaperListShort = (ArrayList) new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST_SHORTENED", null), type);
        if (testPaperListShort == null) {
            if (getTestPaperList() != null) testPaperListShort = shortenTestPaperList(getTestPaperList());
            if (testPaperListShort == null) testPaperListShort = new ArrayList();
        }
        return testPaperListShort;
    }

    public void getTestAttempt(final QuizTestTitleCallback testTitleFragmentListener, TestTitleModel testTitleModel) {
        // Sets mode 3 on the listener and then selects the title. No request or preference write
        // happens. reattemptTest uses the same order with mode 1.
        testTitleFragmentListener.setTestMode(3);
        testTitleFragmentListener.selectTestTitle(testTitleModel);
    }

    /**
     * Linear search of the shortened list by id, which parses the saved JSON again on every call,
     * returning the first match or null. fetchTestAttemptWithUrl calls isTestAttemptPresent first,
     * so it does not reach the null case.
     */
    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitleModel) {
        for (TestPaperModel attempt : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(attempt.getId())) {
                return attempt;
            }
        }
        return null;
    }

    /**
     * Asks the server whether the user may attempt the title. test_id is parsed to an int, so the
     * id must be numeric. Only the presence of a successful body counts; its content is not read.
     * When offline, nothing is called.
     */
    public void getTestAttemptsCount(final QuizTestTitleCallback testTitleFragmentListener, final TestTitleModel testTitleModel, final boolean reattempt) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassEnabled() || AppUtils.isTestPassEnabled()) {
                HashMap<String, Object> params = new HashMap<>();
                String apiUrl = "";
                if (AppUtils.isStudyPassEnabled()) {
                    apiUrl = AppUtils.getStudyPassApp().getApiUrl();
                    params.put("test_id", Integer.parseInt(testTitleModel.getId()));
                    params.put("user_id", getLoginManager().getUserId());
                } else if (AppUtils.isTestPassEnabled()) {
                    apiUrl = "https://testpass-api.example/";
                    params.put("test_id", Integer.parseInt(testTitleModel.getId()));
                    params.put("user_id", getLoginManager().getUserId());
                    params.put("client_api_url", "https://client-api.example/");
                }
                // In pass modes the base URL is concatenated with the
                // Test_Series/check_test_attempts path, and the param map carries the ids plus, in
                // test pass, the client URL.
                getApi().checkTestAttemptsWithUrl(apiUrl + "Test_Series/check_test_attempts", params).enqueue(new ApiCallback<AttemptTestModel>() {
                    @Override
                    public void onResponse(ApiCall<AttemptTestModel> apiCall, ApiResponse<AttemptTestModel> response) {
                        DebugLog.b();
                        // An unsuccessful status or a null body first calls
                        // handleErrorTestAttempt. A reattempt then shows a toast, while a first
                        // attempt calls testAttemptCountFailure.
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleErrorTestAttempt(testTitleFragmentListener, response.raw.code);
                            if (reattempt) {
                                AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018648, getApplication(), 0);
                            } else testTitleFragmentListener.testAttemptCountFailure(testTitleModel);
                        } else testTitleFragmentListener.testAttemptCountSuccess(testTitleModel, reattempt);
                    }

                    @Override
                    public void onFailure(ApiCall<AttemptTestModel> apiCall, Throwable t) {
                        // A transport failure takes the same path as success, so the caller goes
                        // ahead with the attempt when the check cannot be made.
                        testTitleFragmentListener.testAttemptCountSuccess(testTitleModel, reattempt);
                    }
                });
            } else {
                getApi().checkTestAttempts(Integer.parseInt(testTitleModel.getId()), getLoginManager().getUserId()).enqueue(new ApiCallback<AttemptTestModel>() {
                    @Override
                    public void onResponse(ApiCall<AttemptTestModel> apiCall, ApiResponse<AttemptTestModel> response) {
                        DebugLog.b();
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleErrorTestAttempt(testTitleFragmentListener, response.raw.code);

                            if (reattempt) AdapterHelper.showTestSeriesToast
                                    (TestSeriesViewModel.this, 2132018648, getApplication(), 0);
                            else testTitleFragmentListener.testAttemptCountFailure(testTitleModel);
                        } else testTitleFragmentListener.testAttemptCountSuccess(testTitleModel, reattempt);
                    }

                    @Override
                    public void onFailure(ApiCall<AttemptTestModel> apiCall, Throwable t) {
                        testTitleFragmentListener.testAttemptCountSuccess(testTitleModel, reattempt);
                    }
                });
            }
        }
    }

    /**
     * Returns the saved mode, or 1 when none has been saved. setTestMode writes the same key.
     */
    public int getTestMode() {
        return getSharedPreferences().getInt("SHOW_RESULT", 1);
    }

    /**
     * Reads the PDFs from the full response that the title loaders cache under
     * TEST_TITLE_RESPONSE. It returns an empty list when either the response or its PDF list is
     * missing.
     */
    public List<TestPdfModel> getTestPDF() {
        type = new TypeToken<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel testTitleResponse = new Gson().fromJson(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), type);
        if (testTitleResponse != null) {
            return AppUtils.isEmptyList(testTitleResponse.getTestPdfModelList()) ? new ArrayList() : testTitleResponse.getTestPdfModelList();
        } else {
            return new ArrayList();
        }
    }

    /**
     * Full saved papers, sections included, as written by saveTestPaper. Never null.
     */
    public ArrayList<TestPaperModel> getTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList<TestPaperModel> testPaperList = new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST", null), type);
        return testPaperList == null ? new ArrayList() : testPaperList;
    }

    // Get and Set Test Series according to categories
    public void getTestSeriesByExamId(TestSeriesCategoriesCallback listener, String examId, final String search) {
        // Test-pass listing for one exam. When online and a cached list for this examId exists,
        // the listener gets it at once and the fresh request is still sent, so
        // setTestSeriesByExamId can run twice: first with cached data, then with the filtered
        // fresh list. The cache key is the prefix plus examId, for example
        // TEST_PASS_TEST_SERIES_BY_ID_12. When offline, nothing happens, not even the cached
        // delivery.
        if (isOnline()) {


            // this is for cache
            if (listener != null && !AppUtils.isEmptyString(getSharedPreferences().getString("TEST_PASS_TEST_SERIES_BY_ID_" + examId, ""))) {
                listener.setTestSeriesByExamId(new Gson()
                        .fromJson(getSharedPreferences().getString("TEST_PASS_TEST_SERIES_BY_ID_" + examId, ""), new TypeToken<ArrayList<TestSeriesModel>>() {
                        }.getType()));
            }

            // -1 is sent as start, so the whole list is requested in one call, with search passed
            // through as given.
            getApi().getTestPassTestSeries("https://testpass-api.example/get/test_series", "https://client-api.example/", "-1", examId, search).enqueue(new ApiCallback<TestSeriesResponseModel>() {
                @Override
                public void onResponse(ApiCall<TestSeriesResponseModel> call, ApiResponse<TestSeriesResponseModel> response) {
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        handleErrorAuth(listener, response.raw.code);
                    } else if (response.body != null) {
                        TestSeriesResponseModel testSeriesResponseModel = response.body;
                        List<TestSeriesModel> list = new ArrayList<>();
                        for (TestSeriesModel testSeriesModel : testSeriesResponseModel.getData()) {
                            try {
                                if (Integer.parseInt(testSeriesModel.getPrice()) > 0 || Integer.parseInt(testSeriesModel.getPrice()) == -3) {
                                    list.add(testSeriesModel);
                                }
                            } catch (Exception e) {
                                e.toString();
                                DebugLog.b();
                            }
                        }
                        // The filtered list, not the raw response, is cached, so the early cached
                        // delivery shows the same filtering as the fresh one.
                        getSharedPreferences().edit().putString("TEST_PASS_TEST_SERIES_BY_ID_" + examId, new Gson().toJson(list)).apply();

                        if (listener != null) {
                            listener.setTestSeriesByExamId(list);
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<TestSeriesResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.b();
                    AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                }
            });
        }
    }

    /**
     * Category listing against the client API. It uses the same price filter as
     * getTestSeriesByExamId, but nothing is cached and nothing happens when offline.
     */
    public void getTestSeriesByExamIdWithCategory(TestSeriesCategoriesCallback listener, String category, final String search) {
        if (isOnline()) {


            getApi().getTestSeriesByCategory("https://client-api.example/get/test_series", "-1", category, search).enqueue(new ApiCallback<TestSeriesResponseModel>() {
                @Override
                public void onResponse(ApiCall<TestSeriesResponseModel> call, ApiResponse<TestSeriesResponseModel> response) {
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        handleErrorAuth(listener, response.raw.code);
                    } else if (response.body != null) {
                        TestSeriesResponseModel testSeriesResponseModel = response.body;
                        List<TestSeriesModel> list = new ArrayList<>();
                        for (TestSeriesModel testSeriesModel : testSeriesResponseModel.getData()) {
                            try {
                                if (Integer.parseInt(testSeriesModel.getPrice()) > 0 || Integer.parseInt(testSeriesModel.getPrice()) == -3) {
                                    list.add(testSeriesModel);
                                }
                            } catch (Exception e) {
                                e.toString();
                                DebugLog.b();
                            }
                        }
                        if (listener != null) {
                            listener.setTestSeriesByExamId(list);
                        }
                    }
                }

                @Override
                public void onFailure(ApiCall<TestSeriesResponseModel> call, Throwable t) {
                    t.toString();
                    DebugLog.b();
                    AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                }
            });
        }
    }

    /**
     * Loads the test-pass exam categories, caches them under TEST_SERIES_CATEGORIES for
     * getCachedTestSeriesCategories and passes them to the listener. The listener must be non-null
     * on the success path.
     */
    public void getTestSeriesCategories(TestSeriesCategoriesCallback listener) {
        if (isOnline()) {

            getApi().getTestPassExams("https://testpass-api.example/get/get_testseries_exams", "https://client-api.example/").enqueue(new ApiCallback<TestSeriesCategoriesResponse>() {
                @Override
                public void onResponse(ApiCall<TestSeriesCategoriesResponse> call, ApiResponse<TestSeriesCategoriesResponse> response) {
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        handleErrorAuth(listener, response.raw.code);
                    } else if (response.body != null) {
                        TestSeriesCategoriesResponse categoriesResponse = response.body;
                        categoriesResponse.getData().size();
                        DebugLog.b();
                        getSharedPreferences().edit().putString("TEST_SERIES_CATEGORIES", new Gson().toJson(categoriesResponse.getData())).apply();
                        listener.setTestSeriesCategories(categoriesResponse.getData());
                    }
                }

                @Override
                public void onFailure(ApiCall<TestSeriesCategoriesResponse> call, Throwable t) {
                    t.toString();
                    DebugLog.b();
                    AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                }
            });
        } else {
            DebugLog.b();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Same as getTestSeriesCategories, but asks the client API alone and caches nothing.
     */
    public void getTestSeriesCategoriesForTest(TestSeriesCategoriesCallback listener) {
        if (isOnline()) {

            getApi().getTestSeriesExams("https://client-api.example/get/get_testseries_exams").enqueue(new ApiCallback<TestSeriesCategoriesResponse>() {
                @Override
                public void onResponse(ApiCall<TestSeriesCategoriesResponse> call, ApiResponse<TestSeriesCategoriesResponse> response) {
                    if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                        handleErrorAuth(listener, response.raw.code);
                    } else if (response.body != null) {
                        TestSeriesCategoriesResponse categoriesResponse = response.body;
                        categoriesResponse.getData().size();
                        DebugLog.b();
                        listener.setTestSeriesCategories(categoriesResponse.getData());
                    }
                }

                @Override
                public void onFailure(ApiCall<TestSeriesCategoriesResponse> call, Throwable t) {
                    t.toString();
                    DebugLog.b();
                    AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                }
            });
        } else {
            DebugLog.b();
            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

    /**
     * Subjects cached by fetchTestSeriesSubject, or an empty list when nothing parses.
     */
    public List<TestSeriesSubjectDataModel> getTestSeriesSubject() {
        type = new TypeToken<List<TestSeriesSubjectDataModel>>() {
        }.getType();
        List<TestSeriesSubjectDataModel> testSeriesSubject = new Gson().fromJson(getSharedPreferences().getString("TEST_SERIES_SUBJECT", ""), type);
        return testSeriesSubject == null ? new ArrayList() : testSeriesSubject;
    }

    /**
     * Subjective tests from the cached TEST_TITLE_RESPONSE, with the same empty-list fallbacks as
     * getTestPDF.
     */
    public List<TestSubjectiveModel> getTestSubjective() {
        type = new TypeToken<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel testTitleResponse = new Gson().fromJson(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), type);
        if (testTitleResponse != null) {
            return AppUtils.isEmptyList(testTitleResponse.getTestSubjectiveList()) ? new ArrayList() : testTitleResponse.getTestSubjectiveList();
        } else {
            return new ArrayList();
        }
    }

    /**
     * Local subjective attempts kept by addToAttemptList and setSubjectiveToCompleted. Never null.
     */
    public List<TestSubjectiveAttemptModel> getTestSubjectiveAttemptList() {
        type = new TypeToken<List<TestSubjectiveAttemptModel>>() {
        }.getType();
        List<TestSubjectiveAttemptModel> testSubjectiveAttemptList = new Gson().fromJson(getSharedPreferences().getString("TEST_SUBJECTIVE_MODEL_ATTEMPT_LIST", null), type);
        return testSubjectiveAttemptList == null ? new ArrayList() : testSubjectiveAttemptList;
    }

    /**
     * First attempt with the same id, or null. testSubjectiveModel.getId must not be null, since
     * equals is called on it.
     */
    public TestSubjectiveAttemptModel getTestSubjectiveAttemptPresent(TestSubjectiveModel testSubjectiveModel) {
        for (TestSubjectiveAttemptModel subjectiveAttemptModel : getTestSubjectiveAttemptList()) {
            if (testSubjectiveModel.getId().equals(subjectiveAttemptModel.getId())) {
                return subjectiveAttemptModel;
            }
        }
        return null;
    }

    /**
     * Same lookup as getTestAttemptPresent, keyed by a TestPaperModel instead of a TestTitleModel.
     */
    public TestPaperModel getTestTitleAttemptPresent(TestPaperModel testTitleModel) {
        for (TestPaperModel attempt : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(attempt.getId())) {
                return attempt;
            }
        }
        return null;
    }

    /**
     * Paper-list variant of getTestAttemptsCount: the same request, with results going to
     * TestPaperListFragment methods. An error status or null body calls handleErrorTestAttempt,
     * then shows a toast when reattempting or opens the instructions dialog otherwise. Success and
     * transport failure both call onPaperClick with the reattempt flag. When offline, nothing is
     * called.
     */
    public void getTestTitleAttemptsCount(final TestPaperListFragment
                                                  testTitleFragmentListener, final TestPaperModel testTitleModel, final boolean reattempt) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassEnabled() || AppUtils.isTestPassEnabled()) {
                HashMap<String, Object> params = new HashMap<>();
                String apiUrl = "";
                if (AppUtils.isStudyPassEnabled()) {
                    apiUrl = AppUtils.getStudyPassApp().getApiUrl();
                    params.put("test_id", Integer.parseInt(testTitleModel.getId()));
                    params.put("user_id", getLoginManager().getUserId());
                } else if (AppUtils.isTestPassEnabled()) {
                    apiUrl = "https://testpass-api.example/";
                    params.put("test_id", Integer.parseInt(testTitleModel.getId()));
                    params.put("user_id", getLoginManager().getUserId());
                    params.put("client_api_url", "https://client-api.example/");
                }
                getApi().checkTestAttemptsWithUrl(apiUrl + "Test_Series/check_test_attempts", params).enqueue(new ApiCallback<AttemptTestModel>() {
                    @Override
                    public void onResponse(ApiCall<AttemptTestModel> apiCall, ApiResponse<AttemptTestModel> response) {
                        DebugLog.b();
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleErrorTestAttempt(testTitleFragmentListener, response.raw.code);
                            if (reattempt)
                                AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018648, getApplication(), 0);
                            else
                                ((TestPaperListFragment) testTitleFragmentListener).showInstructionsDialog(testTitleModel);
                        } else
                            ((TestPaperListFragment) testTitleFragmentListener).onPaperClick(testTitleModel, reattempt);
                    }

                    @Override
                    public void onFailure(ApiCall<AttemptTestModel> apiCall, Throwable t) {
                        ((TestPaperListFragment) testTitleFragmentListener).onPaperClick(testTitleModel, reattempt);
                    }
                });
            } else {
                getApi().checkTestAttempts(Integer.parseInt(testTitleModel.getId()), getLoginManager().getUserId()).enqueue(new ApiCallback<AttemptTestModel>() {
                    @Override
                    public void onResponse(ApiCall<AttemptTestModel> apiCall, ApiResponse<AttemptTestModel> response) {
                        DebugLog.b();
                        if (!response.raw.isSuccessful() || response.body == null) {
                            handleErrorTestAttempt(testTitleFragmentListener, response.raw.code);
                            if (reattempt)
                                AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018648, getApplication(), 0);
                            else ((TestPaperListFragment) testTitleFragmentListener).showInstructionsDialog(testTitleModel);
                        } else
                            ((TestPaperListFragment) testTitleFragmentListener).onPaperClick(testTitleModel, reattempt);
                    }

                    @Override
                    public void onFailure(ApiCall<AttemptTestModel> apiCall, Throwable t) {
                        ((TestPaperListFragment) testTitleFragmentListener).onPaperClick(testTitleModel, reattempt);
                    }
                });
            }
        }
    }

    /**
     * Titles from the cached TEST_TITLE_RESPONSE, falling back to an empty list.
     */
    public List<TestTitleModel> getTestTitles() {
        type = new TypeToken<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel testTitleResponse = new Gson().fromJson(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), type);
        if (testTitleResponse != null) {
            return AppUtils.isEmptyList(testTitleResponse.getTestTitleModelList()) ? new ArrayList() : testTitleResponse.getTestTitleModelList();
        } else {
            return new ArrayList();
        }
    }

    /**
     * True when the live cache holds at least one series. A missing key counts as none.
     */
    public boolean isLiveTestSeriesPresent() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> liveTestSeries = new Gson().fromJson(getSharedPreferences().getString("LIVE_TEST_SERIES_LIST", null), type);
        if (liveTestSeries == null) liveTestSeries = new ArrayList();
        return liveTestSeries.size() > 0;
    }

    /**
     * Flag written by setMyTestSeries, false until set.
     */
    public boolean isMyTestSeries() {
        return getSharedPreferences().getBoolean("IS_MY_TEST_SERIES", false);
    }

    /**
     * True when the purchased-series cache holds at least one entry. A missing key counts as none.
     */
    public boolean isMyTestSeriesPresent() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> myTestSeries = new Gson().fromJson(getSharedPreferences().getString("MY_TEST_SERIES_LIST", null), type);
        if (myTestSeries == null) myTestSeries = new ArrayList();
        return myTestSeries.size() > 0;
    }

    /**
     * Presence check by id over the shortened list. The attempt fetchers use it to skip the server
     * call.
     */
    public boolean isTestAttemptPresent(TestTitleModel testTitleModel) {
        for (TestPaperModel attempt : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(attempt.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Presence check by id over the local subjective attempts.
     */
    public boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        for (TestSubjectiveAttemptModel subjectiveAttemptModel : getTestSubjectiveAttemptList()) {
            if (testSubjectiveModel.getId().equals(subjectiveAttemptModel.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Presence check for a TestPaperModel over the shortened list.
     */
    public boolean isTestTitleAttemptPresent(TestPaperModel testTitleModel) {
        for (TestPaperModel attempt : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(attempt.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Submits the offline-test registration form, with each form field mapped to a fixed request
     * key. enrolled is sent as "1" only for "yes" in any letter case and "0" otherwise, and
     * getEnrolled must not be null. Success requires exactly status 200, so another 2xx such as
     * 201 goes to handleError with its code. A transport failure passes 500 and being offline
     * passes 1001.
     */
    public void postOfflineTestData(OfflineTestFormModel userForm, OfflineTestListener testListener) {
        if (isOnline()) {

            androidx.collection.ArrayMap params = new androidx.collection.ArrayMap(0);
            params.put("test_series_id", userForm.getTestSeriesID());
            params.put("name", userForm.getFullName());
            params.put("phone", userForm.getMobile());
            params.put("email", userForm.getEmail());
            params.put("father_name", userForm.getCareOf());
            params.put("dob", userForm.getDob());
            params.put("exam", userForm.getSelectedExam());
            params.put("language_1", userForm.getLanguage1());
            params.put("language_2", userForm.getLanguage2());
            params.put("exam_center_city", userForm.getExamCenterCity());
            params.put("city", userForm.getDistrict());
            params.put("address", userForm.getAddress());
            params.put("tahsil", userForm.getTehsil());
            params.put("enrolled_in_course", userForm.getEnrolled().equalsIgnoreCase("yes") ? "1" : "0");
            params.put("reason", userForm.getSelectedOption());

            getApi().postOfflineTestForm(params).enqueue(new ApiCallback<GenericModel>() {
                @Override
                public void onResponse(ApiCall<GenericModel> call, ApiResponse<GenericModel> response) {
                    if (!response.raw.isSuccessful() || response.raw.code != 200) {
                        handleError(testListener, response.raw.code);
                    } else testListener.postedSuccessfully();
                }

                @Override
                public void onFailure(ApiCall<GenericModel> call, Throwable t) {
                    handleError(testListener, 500);
                }
            });
        } else {
            handleError(testListener, 1001);
        }
    }

    /**
     * Asks the server to reset the user's attempt on a title. The request model and the
     * mode-specific URL are built before the connectivity check, and test pass also sets the
     * client URL on the model. When offline, nothing is called.
     */
    public void reattemptTest(final TestTitleModel testTitleModel, final QuizTestTitleCallback testTitleFragmentListener) {
        ReattemptTestModel reattemptTestModel = new ReattemptTestModel(testTitleModel.getId(), getLoginManager().getUserId());
        HashMap<String, Object> params = new HashMap<>();
        String apiUrl = "";
        if (AppUtils.isStudyPassEnabled()) {
            apiUrl = AppUtils.getStudyPassApp().getApiUrl();
        } else if (AppUtils.isTestPassEnabled()) {
            params.put("test_id", Integer.parseInt(testTitleModel.getId()));
            reattemptTestModel.setClientApiUrl("https://client-api.example/");
            apiUrl = "https://testpass-api.example/";
        }
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassEnabled() || AppUtils.isTestPassEnabled()) {
                getApi().reattemptTestWithUrl(apiUrl + "Test_Series/reattempt_test", reattemptTestModel).enqueue(new ApiCallback<StatusResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                        DebugLog.b();
                        // Any response, even an error, sets test mode 1 and selects the title.
                        // Only afterwards does a status of 400 or more go to handleErrorAuth. A
                        // transport failure leaves the listener untouched.
                        testTitleFragmentListener.setTestMode(1);
                        testTitleFragmentListener.selectTestTitle(testTitleModel);
                        if (response.raw.code >= 400)
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                    }

                    @Override
                    public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                    }
                });
            } else {
                getApi().reattemptTest(reattemptTestModel).enqueue(new ApiCallback<StatusResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                        DebugLog.b();
                        testTitleFragmentListener.setTestMode(1);
                        testTitleFragmentListener.selectTestTitle(testTitleModel);
                        if (response.raw.code >= 400)
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                    }

                    @Override
                    public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                    }
                });
            }
        }
    }

    /**
     * TestPaperListFragment twin of reattemptTest: the same request, followed on any response by
     * setTestMode(1) and selectPaper, and by handleErrorAuth for statuses of 400 or more.
     */
    public void reattemptTestTitleAttempt
            (final TestPaperModel testTitleModel, final TestPaperListFragment testTitleFragmentListener) {
        ReattemptTestModel reattemptTestModel = new ReattemptTestModel(testTitleModel.getId(), getLoginManager().getUserId());
        HashMap<String, Object> params = new HashMap<>();
        String apiUrl = "";
        if (AppUtils.isStudyPassEnabled()) {
            apiUrl = AppUtils.getStudyPassApp().getApiUrl();
        } else if (AppUtils.isTestPassEnabled()) {
            params.put("test_id", Integer.parseInt(testTitleModel.getId()));
            reattemptTestModel.setClientApiUrl("https://client-api.example/");
            apiUrl = "https://testpass-api.example/";
        }
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassEnabled() || AppUtils.isTestPassEnabled()) {
                getApi().reattemptTestWithUrl(apiUrl + "Test_Series/reattempt_test", reattemptTestModel).enqueue(new ApiCallback<StatusResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                        DebugLog.b();
                        ((TestPaperListFragment) testTitleFragmentListener).setTestMode(1);
                        ((TestPaperListFragment) testTitleFragmentListener).selectPaper(testTitleModel);
                        if (response.raw.code >= 400)
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                    }

                    @Override
                    public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                    }
                });
            } else {
                getApi().reattemptTest(reattemptTestModel).enqueue(new ApiCallback<StatusResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<StatusResponseModel> call, ApiResponse<StatusResponseModel> response) {
                        DebugLog.b();
                        ((TestPaperListFragment) testTitleFragmentListener).setTestMode(1);
                        ((TestPaperListFragment) testTitleFragmentListener).selectPaper(testTitleModel);
                        if (response.raw.code >= 400)
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                    }

                    @Override
                    public void onFailure(ApiCall<StatusResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                    }
                });
            }
        }
    }

    public void resetPurchaseModel() {
        // Passing null to putString removes the LAST_PURCHASE_MODEL entry, the same as calling
        // remove.
        getSharedPreferences().edit().putString("LAST_PURCHASE_MODEL", null).apply();
    }

    public void savePurchaseModel(PurchaseModel model) {
        // Overwrites any earlier saved purchase. resetPurchaseModel clears the same key.
        getSharedPreferences().edit().putString("LAST_PURCHASE_MODEL", new Gson().toJson(model)).apply();
    }

    /**
     * Saves a finished paper: marks it completed, removes the saved entry with the same id,
     * appends the new one, writes TEST_PAPER_LIST and then rebuilds the shortened copy. The loop
     * keeps the last match and only that one is removed. Example: saved ids [3, 5], saving 3 gives
     * [5, 3]. Any exception is printed and swallowed, and the caller gets no signal.
     */
    public void saveTestPaper(TestPaperModel testPaper) {
        try {
            testPaper.setCompleted(true);
            ArrayList<TestPaperModel> testPaperList = getTestPaperList();
            TestPaperModel testTitleAttemptPresent = null;
            for (TestPaperModel paperModel : testPaperList) {
                if (testPaper.getId().equals(paperModel.getId())) {
                    testTitleAttemptPresent = paperModel;
                }
            }
            if (testTitleAttemptPresent != null) {
                testPaperList.remove(testTitleAttemptPresent);
            }
            testPaperList.add(testPaper);
            getSharedPreferences()
                    .edit()
                    .putString("TEST_PAPER_LIST", new Gson()
                            .toJson(testPaperList))
                    .apply();
            // The list is parsed again rather than reusing testPaperList, because
            // shortenTestPaperList clears sections on the objects it is given. Shortening
            // testPaperList directly would also strip the caller's testPaper.
            shortenTestPaperList(getTestPaperList());// Saving shortened version of data blocks
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHideSolution(boolean b) {
        getSharedPreferences().edit().putBoolean("HIDE_TEST_SOLUTION", b).apply();
    }

    public void setMyTestSeries(boolean bool) {
        getSharedPreferences().edit().putBoolean("IS_MY_TEST_SERIES", bool).apply();
    }

    public void setOfflineTestSeries(TestSeriesModel testSeriesModel) {
        // Read back by getOfflineTestSeries.
        getSharedPreferences().edit().putString("OFFLINE_TEST_SERIES", new Gson().toJson(testSeriesModel)).apply();
    }

    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel courseTestSeriesDataModel) {
        // Writes a course-series model under the same SELECTED_TEST_SERIES key as
        // setSelectedTestSeries, so getSelectedTestSeries later parses this JSON as a
        // TestSeriesModel.
        getSharedPreferences().edit().putString("SELECTED_TEST_SERIES", new Gson().toJson(courseTestSeriesDataModel)).apply();
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        getSharedPreferences().edit().putString("SELECTED_QUIZ_TEST_SERIES", new Gson().toJson(quizTestSeriesDataModel)).apply();
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_PDF", new Gson().toJson(testPdfModel)).apply();
    }

    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        // Also called by the by-id fetchers on success, which replaces any selection made here.
        getSharedPreferences().edit().putString("SELECTED_TEST_SERIES", new Gson().toJson(testSeriesModel)).apply();
    }

    public void setSelectedTestSubjective(TestSubjectiveModel testSubjective) {
        getSharedPreferences().edit().putString("TEST_SUBJECTIVE_MODEL", new Gson().toJson(testSubjective)).apply();
    }

    public void setSelectedTestTitle(TestTitleModel testTitle) {
        // fetchTestTitleByTitleId writes this key before starting a test or checking attempts.
        getSharedPreferences().edit().putString("SELECTED_TEST_TITLE", new Gson().toJson(testTitle)).apply();
    }

    /**
     * Marks the first attempt with the subjective's id as completed and rewrites the whole list.
     * If none matches, the list is rewritten unchanged, so the subjective must already be in the
     * attempt list for this to have any effect.
     */
    public void setSubjectiveToCompleted(TestSubjectiveModel subjectiveModel) {
        List<TestSubjectiveAttemptModel> listAttemptSubjective = getTestSubjectiveAttemptList();
        for (TestSubjectiveAttemptModel attemptModel : listAttemptSubjective) {
            if (attemptModel.getId().equals(subjectiveModel.getId())) {
                attemptModel.setCompleted(true);
                break;
            }
        }
        getSharedPreferences().edit().putString("TEST_SUBJECTIVE_MODEL_ATTEMPT_LIST", new Gson().toJson(listAttemptSubjective)).apply();
    }

    public void setTestMode(final int mode) {
        // Read back by getTestMode, which returns 1 until this is first called.
        getSharedPreferences().edit().putInt("SHOW_RESULT", mode).apply();
    }

    /**
     * Clears the section list of every paper it is given, in place, so the argument's objects are
     * changed. It returns them in a new list after saving that list under
     * TEST_PAPER_LIST_SHORTENED. The shortened form keeps every other field, including id and
     * completion, for the attempt lookups.
     */
    public ArrayList<TestPaperModel> shortenTestPaperList(ArrayList<TestPaperModel> testPapers) {
        ArrayList<TestPaperModel> paperModelArrayList = new ArrayList<>();
        for (TestPaperModel testPaper : testPapers) {
            testPaper.setTestSectionModelArrayList(new ArrayList<>());
            paperModelArrayList.add(testPaper);
        }

        getSharedPreferences().edit().putString("TEST_PAPER_LIST_SHORTENED", new Gson().toJson(paperModelArrayList)).apply();

        return paperModelArrayList;
    }

    /**
     * Callback form of getSelectedTestSeries. It always calls setView, with a new TestSeriesModel
     * when nothing parses.
     */
    public void getSelectedTestSeries(QuizTestTitleCallback quizTestTitleCallback) {
        type = new TypeToken<TestSeriesModel>() {
        }.getType();
        TestSeriesModel testSeries = new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_SERIES", ""), type);
        if (testSeries == null) testSeries = new TestSeriesModel();
        quizTestTitleCallback.setView(testSeries);
    }

    /**
     * Returns the saved quiz selection, or a new QuizTestSeriesDataModel, so it is never null.
     */
    public QuizTestSeriesDataModel getSelectedQuizTestSeries() {
        type = new TypeToken<QuizTestSeriesDataModel>() {
        }.getType();
        QuizTestSeriesDataModel testSeries = new Gson().fromJson(getSharedPreferences().getString("SELECTED_QUIZ_TEST_SERIES", ""), type);
        if (testSeries == null) testSeries = new QuizTestSeriesDataModel();
        return testSeries;
    }

    /**
     * Lighter overload of fetchTestSeriesById with no wait dialog, no saved selection and no link
     * navigation; a successful response only reaches setView. Error statuses go to
     * handleErrorAuth, while failures and the offline case get the no-connection layout and a
     * toast.
     */
    public void fetchTestSeriesById(final QuizTestTitleCallback testTitleFragmentListener, final int testSeriesID) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isStudyPassEnabled()) {
                getApi().getTestSeriesByIdWithUrl(AppUtils.getStudyPassApp().getApiUrl() + "Test_Series/test_series_by_id",
                        testSeriesID,
                        AppUtils.isTilesFlagEnabled(getTilesSharedPreferences()) ? "1" : "0",
                        AppUtils.getStudyPassApp().getId()).enqueue(new ApiCallback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSeriesByIdResponseModel> call, ApiResponse<TestSeriesByIdResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                        } else {
                            if (testTitleFragmentListener != null)
                                testTitleFragmentListener.setView(response.body.getTestSeriesModel());

                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSeriesByIdResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        if (testTitleFragmentListener != null)
                            testTitleFragmentListener.setLayoutForNoConnection();

                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            } else {
                getApi().getTestSeriesById(testSeriesID, AppUtils.isTilesFlagEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new ApiCallback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(ApiCall<TestSeriesByIdResponseModel> call, ApiResponse<TestSeriesByIdResponseModel> response) {
                        if (!response.raw.isSuccessful() || response.raw.code >= 300) {
                            handleErrorAuth(testTitleFragmentListener, response.raw.code);
                        } else {
                            if (testTitleFragmentListener != null)
                                testTitleFragmentListener.setView(response.body.getTestSeriesModel());

                        }
                    }

                    @Override
                    public void onFailure(ApiCall<TestSeriesByIdResponseModel> call, Throwable t) {
                        t.toString();
                        DebugLog.b();
                        if (testTitleFragmentListener != null)
                            testTitleFragmentListener.setLayoutForNoConnection();

                        AdapterHelper.showTestSeriesToast(TestSeriesViewModel.this, 2132018547, getApplication(), 0);
                    }
                });
            }
        } else {
            DebugLog.b();
            if (testTitleFragmentListener != null)
                testTitleFragmentListener.setLayoutForNoConnection();

            AdapterHelper.showTestSeriesToast(this, 2132018163, getApplication(), 0);
        }
    }

}
