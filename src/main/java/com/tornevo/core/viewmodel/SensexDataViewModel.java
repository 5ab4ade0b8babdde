/*
 * Fetches market data through getFinLearnApi(), hands each result to a screen listener and keeps
 * copies of several results in shared preferences. Every fetch method checks isOnline() first.
 * Offline, it calls handleError with 1001 and sends no request. Online, it enqueues a call whose
 * callback delivers the parsed body on a successful status, passes the HTTP status code to
 * handleError otherwise, and passes 500 on a transport failure. Six of the fetches save their
 * result as JSON under a fixed key, and getCachedSenNifty plus the matching no-argument getters
 * read those keys back, so the last saved data is available without a new request.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import screencallbacks.SensexDataListener;
import screencallbacks.ShareDetailListener;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import network.RawResponse;

public final class SensexDataViewModel extends CustomViewModel {

    /**
     * Loading flag exposed through isLoading() and replaceable through setLoading(); nothing in
     * this class posts a value to it.
     */
    @NotNull
    private MutableLiveData<Boolean> isLoading;

    /**
     * The parameter check throws if application is null. The LiveData is created without a value,
     * so its getValue() is null until some caller sets one.
     */
    public SensexDataViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.isLoading = new MutableLiveData<>();
    }

    /**
     * Returns the body last saved by getSenNiftyData. When the key is absent the default is null,
     * and Gson returns null for null input, so callers get null before the first successful fetch.
     * Unlike the list getters there is no try/catch here, so a stored string that does not parse
     * as this model throws out of the method.
     */
    public final SensexNiftyResponseModel getCachedSenNifty() {
        // The anonymous TypeToken subclass keeps the generic type at runtime so Gson knows what to
        // build.
        Type type = new TypeToken<SensexNiftyResponseModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("SEN_NIFTY", null), type);
    }


    /**
     * Returns at once. The result reaches the listener later from the callback, through
     * setCommoditiesData on success or through handleError otherwise.
     */
    public final void getCommodities(@NotNull final SensexDataListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Connectivity is checked once, before the request is built; no request is queued when
        // this reports false.
        boolean isOnline = isOnline();
        if (isOnline) {
            getFinLearnApi().getCommodities().enqueue(new ApiCallback<CommoditiesResponseModel>() {
                @Override
                public void onResponse(@NotNull ApiCall<CommoditiesResponseModel> call, @NotNull ApiResponse<CommoditiesResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // The branch is chosen by the status on raw, not by whether a body is present.
                    RawResponse raw = response.raw;
                    if (raw.isSuccessful()) {
                        CommoditiesResponseModel body = response.body;
                        // Throws if a successful response had no body, which stops the callback
                        // before both the cache write and the listener call.
                        Intrinsics.checkNotNull(body);
                        // The list is saved before the listener is called. apply() updates the
                        // in-memory preferences at once and writes to disk in the background, so
                        // getCommodities() called from inside the listener already returns this
                        // list.
                        getSharedPreferences().edit()
                                .putString("COMMODITIES_DATA_MODEL", new Gson().toJson(body.getData().getCommodities()))
                                .apply();
                        listener.setCommoditiesData(body.getData().getCommodities());
                    } else {
                        // Any unsuccessful status is forwarded unchanged; for example, a 404
                        // reaches handleError as 404.
                        handleError(listener, raw.code);
                    }
                }

                @Override
                public void onFailure(@NotNull ApiCall<CommoditiesResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Every transport failure is reported as 500, and the Throwable itself is not
                    // passed on.
                    handleError(listener, 500);
                }
            });
        } else {
            // 1001 lies outside the HTTP status range, so this offline value cannot collide with a
            // raw.code forwarded from the callback.
            handleError(listener, 1001);
        }
    }

    /**
     * Same flow as getCommodities(listener), but the getCurrency() list goes to setCurrencies and
     * is cached under CURRENCIES_DATA_MODEL for getCurrencies().
     */
    public final void getCurrencies(@NotNull final SensexDataListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        boolean isOnline = isOnline();
        if (isOnline) {
            getFinLearnApi().getCurrencies().enqueue(new ApiCallback<CurrenciesResponseModel>() {
                @Override
                public void onResponse(@NotNull ApiCall<CurrenciesResponseModel> call, @NotNull ApiResponse<CurrenciesResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    RawResponse raw = response.raw;
                    if (raw.isSuccessful()) {
                        CurrenciesResponseModel body = response.body;
                        Intrinsics.checkNotNull(body);
                        getSharedPreferences().edit()
                                .putString("CURRENCIES_DATA_MODEL", new Gson().toJson(body.getData().getCurrency()))
                                .apply();
                        listener.setCurrencies(body.getData().getCurrency());
                    } else {
                        handleError(listener, raw.code);
                    }
                }

                @Override
                public void onFailure(@NotNull ApiCall<CurrenciesResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Same online check and error codes as the other fetches, but nothing is cached: the whole
     * getData() object goes straight to setFeaturedStocksData, and this class has no getter that
     * reads it back.
     */
    public final void getFeaturedStocks(@NotNull final SensexDataListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        boolean isOnline = isOnline();
        if (isOnline) {
            getFinLearnApi().getFeaturedStocks().enqueue(new ApiCallback<FeaturedStocksResponseModel>() {
                @Override
                public void onResponse(@NotNull ApiCall<FeaturedStocksResponseModel> call, @NotNull ApiResponse<FeaturedStocksResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    RawResponse raw = response.raw;
                    if (raw.isSuccessful()) {
                        FeaturedStocksResponseModel body = response.body;
                        Intrinsics.checkNotNull(body);
                        listener.setFeaturedStocksData(body.getData());
                    } else {
                        handleError(listener, raw.code);
                    }
                }

                @Override
                public void onFailure(@NotNull ApiCall<FeaturedStocksResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * The search text is passed to searchShares unchanged, with no trimming or length check, so an
     * empty string is still sent. Results are not cached, and only getAll_shares() reaches
     * setSearchData.
     */
    public final void getSearchShares(@NotNull final SensexDataListener listener, @NotNull String words) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(words, "words");
        boolean isOnline = isOnline();
        if (isOnline) {
            getFinLearnApi().searchShares(words).enqueue(new ApiCallback<SearchSharesResponseModel>() {
                // The callback is chosen by outcome, so declaring onFailure before onResponse
                // changes nothing.
                @Override
                public void onFailure(@NotNull ApiCall<SearchSharesResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(@NotNull ApiCall<SearchSharesResponseModel> call, @NotNull ApiResponse<SearchSharesResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    RawResponse raw = response.raw;
                    if (raw.isSuccessful()) {
                        SearchSharesResponseModel body = response.body;
                        Intrinsics.checkNotNull(body);
                        listener.setSearchData(body.getData().getAll_shares());
                    } else {
                        handleError(listener, raw.code);
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Unlike the other fetches, the body is used without a null check: the whole response body is
     * cached under SEN_NIFTY and passed to setSensexNiftyData as it is.
     */
    public final void getSenNiftyData(@NotNull final SensexDataListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        boolean isOnline = isOnline();
        if (isOnline) {
            getFinLearnApi().getSensexNifty().enqueue(new ApiCallback<SensexNiftyResponseModel>() {
                @Override
                public void onResponse(@NotNull ApiCall<SensexNiftyResponseModel> call, @NotNull ApiResponse<SensexNiftyResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    RawResponse raw = response.raw;
                    if (raw.isSuccessful()) {
                        // If a successful response had no body, Gson writes the text null, and
                        // getCachedSenNifty then returns null instead of an earlier saved value.
                        getSharedPreferences().edit()
                                .putString("SEN_NIFTY", new Gson().toJson(response.body))
                                .apply();
                        listener.setSensexNiftyData(response.body);
                    } else {
                        handleError(listener, raw.code);
                    }
                }

                @Override
                public void onFailure(@NotNull ApiCall<SensexNiftyResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Reports to a ShareDetailListener. On the online failure paths it calls emptyDataSet with a
     * short message before handleError, so the screen gets a text as well as a code. The offline
     * branch calls only handleError with 1001, without emptyDataSet. Nothing is cached.
     */
    public final void getShareDetail(@NotNull final ShareDetailListener listener, @NotNull final String trackingid) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(trackingid, "trackingid");
        boolean isOnline = isOnline();
        if (isOnline) {
            // trackingid is forwarded unchanged.
            getFinLearnApi().getShareDetail(trackingid).enqueue(new ApiCallback<ShareDetailResponseModel>() {
                @Override
                public void onResponse(@NotNull ApiCall<ShareDetailResponseModel> call, @NotNull ApiResponse<ShareDetailResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    RawResponse raw = response.raw;
                    if (raw.isSuccessful()) {
                        ShareDetailResponseModel body = response.body;
                        Intrinsics.checkNotNull(body);
                        // Only getData().getDetails() reaches the listener.
                        listener.setShareData(body.getData().getDetails());
                    } else {
                        // emptyDataSet runs first, so any state it sets is already in place when
                        // handleError runs.
                        listener.emptyDataSet("Something went wrong");
                        handleError(listener, raw.code);
                    }
                }

                @Override
                public void onFailure(@NotNull ApiCall<ShareDetailResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    listener.emptyDataSet("Server error");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Same flow as getCommodities(listener), with the getTop_gainers() list cached under
     * TOP_GAINERS_MODEL for getTopGainers().
     */
    public final void getTopGainers(@NotNull final SensexDataListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        boolean isOnline = isOnline();
        if (isOnline) {
            getFinLearnApi().getTopGainers().enqueue(new ApiCallback<TopGainersResponseModel>() {
                @Override
                public void onResponse(@NotNull ApiCall<TopGainersResponseModel> call, @NotNull ApiResponse<TopGainersResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    RawResponse raw = response.raw;
                    if (raw.isSuccessful()) {
                        TopGainersResponseModel body = response.body;
                        Intrinsics.checkNotNull(body);
                        getSharedPreferences().edit()
                                .putString("TOP_GAINERS_MODEL", new Gson().toJson(body.getData().getTop_gainers()))
                                .apply();
                        Intrinsics.checkNotNull(body);
                        listener.setTopGainersData(body.getData().getTop_gainers());
                    } else {
                        handleError(listener, raw.code);
                    }
                }

                @Override
                public void onFailure(@NotNull ApiCall<TopGainersResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Same flow as getCommodities(listener), with the getTop_loosers() list cached under
     * TOP_LOOSERS_MODEL for getTopLoosers().
     */
    public final void getTopLoosers(@NotNull final SensexDataListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        boolean isOnline = isOnline();
        if (isOnline) {
            getFinLearnApi().getTopLoosers().enqueue(new ApiCallback<TopLoosersResponseModel>() {
                @Override
                public void onResponse(@NotNull ApiCall<TopLoosersResponseModel> call, @NotNull ApiResponse<TopLoosersResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    RawResponse raw = response.raw;
                    if (raw.isSuccessful()) {
                        TopLoosersResponseModel body = response.body;
                        Intrinsics.checkNotNull(body);
                        getSharedPreferences().edit()
                                .putString("TOP_LOOSERS_MODEL", new Gson().toJson(body.getData().getTop_loosers()))
                                .apply();
                        Intrinsics.checkNotNull(body);
                        listener.setTopLoosersData(body.getData().getTop_loosers());
                    } else {
                        handleError(listener, raw.code);
                    }
                }

                @Override
                public void onFailure(@NotNull ApiCall<TopLoosersResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Same flow as getCommodities(listener), with the getTrending_news() list cached under
     * TRENDING_NEWS_MODEL for getTrendingNews() and then passed to setTrendingNewsData.
     */
    public final void getTrendingNews(@NotNull final SensexDataListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        boolean isOnline = isOnline();
        if (isOnline) {
            getFinLearnApi().getTrendingNews().enqueue(new ApiCallback<TrendingNewsResponseModel>() {
                @Override
                public void onResponse(@NotNull ApiCall<TrendingNewsResponseModel> call, @NotNull ApiResponse<TrendingNewsResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    RawResponse raw = response.raw;
                    if (raw.isSuccessful()) {
                        TrendingNewsResponseModel body = response.body;
                        Intrinsics.checkNotNull(body);
                        getSharedPreferences().edit()
                                .putString("TRENDING_NEWS_MODEL", new Gson().toJson(body.getData().getTrending_news()))
                                .apply();
                        Intrinsics.checkNotNull(body);
                        for (TrendingNew trendingNew : body.getData().getTrending_news()) {
                        }
                        Intrinsics.checkNotNull(body);
                        listener.setTrendingNewsData(body.getData().getTrending_news());
                    } else {
                        handleError(listener, raw.code);
                    }
                }

                @Override
                public void onFailure(@NotNull ApiCall<TrendingNewsResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Returns the current field. A caller holding this object keeps the old instance if setLoading
     * later replaces the field.
     */
    @NotNull
    public final MutableLiveData<Boolean> isLoading() {
        return this.isLoading;
    }

    /**
     * Replaces the whole LiveData object rather than posting a value to it; a null argument
     * throws.
     */
    public final void setLoading(@NotNull MutableLiveData<Boolean> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.isLoading = mutableLiveData;
    }

    /**
     * Reads back the list written by getCommodities(listener). A missing key, bad JSON and a null
     * result all end in a new empty ArrayList, so the caller never receives null.
     */
    public final List<CommoditiesModel> getCommodities() {
        try {
            // The default "{}" is a JSON object, not an array. When nothing has been cached, Gson
            // therefore throws for the List type and the catch returns an empty list.
            final String jsonString = getSharedPreferences().getString("COMMODITIES_DATA_MODEL", "{}");
            Type type = new TypeToken<List<CommoditiesModel>>() {
            }.getType();
            List<CommoditiesModel> data = new Gson().fromJson(jsonString, type);
            // A stored text of null parses to null; this check then throws, so that case also ends
            // in the catch.
            Intrinsics.checkNotNull(data);
            return data;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same pattern as getCommodities(), reading the CURRENCIES_DATA_MODEL key with the same
     * empty-list fallbacks.
     */
    public final List<CurrencyModel> getCurrencies() {
        try {
            final String jsonString = getSharedPreferences().getString("CURRENCIES_DATA_MODEL", "{}");
            Type type = new TypeToken<List<CurrencyModel>>() {
            }.getType();
            List<CurrencyModel> data = new Gson().fromJson(jsonString, type);
            Intrinsics.checkNotNull(data);
            return data;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same pattern as getCommodities(), reading TOP_GAINERS_MODEL; a missing key or bad data
     * yields an empty list.
     */
    public final List<TopGainerX> getTopGainers() {
        try {
            final String jsonString = getSharedPreferences().getString("TOP_GAINERS_MODEL", "{}");
            Type type = new TypeToken<List<TopGainerX>>() {
            }.getType();
            List<TopGainerX> data = new Gson().fromJson(jsonString, type);
            Intrinsics.checkNotNull(data);
            return data;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same pattern as getCommodities(), reading TOP_LOOSERS_MODEL; a missing key or bad data
     * yields an empty list.
     */
    public final List<TopLooser> getTopLoosers() {
        try {
            final String jsonString = getSharedPreferences().getString("TOP_LOOSERS_MODEL", "{}");
            Type type = new TypeToken<List<TopLooser>>() {
            }.getType();
            List<TopLooser> data = new Gson().fromJson(jsonString, type);
            Intrinsics.checkNotNull(data);
            return data;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Same pattern as getCommodities(), reading TRENDING_NEWS_MODEL; a missing key or bad data
     * yields an empty list.
     */
    public final List<TrendingNew> getTrendingNews() {
        try {
            final String jsonString = getSharedPreferences().getString("TRENDING_NEWS_MODEL", "{}");
            Type type = new TypeToken<List<TrendingNew>>() {
            }.getType();
            List<TrendingNew> data = new Gson().fromJson(jsonString, type);
            Intrinsics.checkNotNull(data);
            return data;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
