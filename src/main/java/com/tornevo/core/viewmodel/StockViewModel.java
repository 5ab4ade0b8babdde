/*
 * Keeps a list of favourite stocks and one current stock in the base class's shared preferences,
 * each stored as a Gson JSON string under its own key, and searches stock companies by title
 * through the API. Favourites are read in full, changed, and rewritten in full on every add or
 * remove. setCurrentStock adds the stock to favourites before saving it as current. Companion
 * exposes the two key names to other code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import listeners.StockListener;

import network.ApiResponse;
import network.ApiCall;
import network.ApiCallback;

import network.RawResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class StockViewModel extends CustomViewModel {
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    private static final String STOCK_FAVOURITES = "STOCK_FAVOURITES";
    private static final String CURRENT_STOCK = "CURRENT_STOCK";

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final String getCURRENT_STOCK() {
            return StockViewModel.CURRENT_STOCK;
        }

        public final String getSTOCK_FAVOURITES() {
            return StockViewModel.STOCK_FAVOURITES;
        }
    }

    public StockViewModel(Application application) {
        super(application);
    }

    /**
     * A null or empty stored list is replaced with a new one. Duplicates are detected with equals,
     * so with [A] stored, adding A rewrites [A] and adding B gives [A, B]. apply() saves the
     * change without waiting for the disk write.
     */
    public final void addToFavourites(StockTrackerDataModel stockTrackerDataModel) {
        List<StockTrackerDataModel> favourites = getFavourites();
        if (AppUtils.isEmpty(favourites)) {
            favourites = new ArrayList<>();
        }
        if (!favourites.contains(stockTrackerDataModel)) {
            favourites.add(stockTrackerDataModel);
        }
        getSharedPreferences().edit().putString(STOCK_FAVOURITES, new Gson().toJson(favourites)).apply();
    }

    /**
     * Returns null when no current stock is stored, because Gson yields null for a null JSON
     * string.
     */
    public final StockTrackerDataModel getCurrentStock() {
        return (StockTrackerDataModel) new Gson().fromJson(getSharedPreferences().getString(CURRENT_STOCK, (String) null), StockTrackerDataModel.class);
    }

    /**
     * The TypeToken keeps the generic element type so Gson builds StockTrackerDataModel items; the
     * result is null when the key is absent.
     */
    public final List<StockTrackerDataModel> getFavourites() {
        Type type = new TypeToken<List<? extends StockTrackerDataModel>>() {

        }.getType();

        return (List) new Gson().fromJson(getSharedPreferences().getString(STOCK_FAVOURITES, (String) null), type);
    }

    /**
     * The title is sent under the "title" key. When offline nothing happens and the listener is
     * not called.
     */
    public final void getStockCompanies(String title, StockListener stockListener) {
        if (isOnline()) {
            ArrayMap arrayMap = new ArrayMap();
            arrayMap.put("title", title);
            getApi().getStockCompanies(arrayMap).enqueue(new ApiCallback<StockTrackerResponseModel>() {

                @Override
                public void onFailure(@NonNull ApiCall<StockTrackerResponseModel> call, @NonNull Throwable t) {
                    handleError(stockListener, 500);
                }

                @Override
                public void onResponse(@NonNull ApiCall<StockTrackerResponseModel> call, @NonNull ApiResponse<StockTrackerResponseModel> response) {
                    RawResponse r = response.raw;
                    if (r.isSuccessful()) {
                        StockTrackerResponseModel body = response.body;
                        // A successful response with a null body passes null to the listener
                        // rather than reporting an error.
                        stockListener.setStockCompanies(body != null ? body.getData() : null);
                        return;
                    }
                    handleError(stockListener, r.code);
                }
            });
        }
    }

    /**
     * Only the current-stock entry is removed; the stock stays in favourites.
     */
    public final void removeCurrentStock() {
        getSharedPreferences().edit().remove(CURRENT_STOCK).apply();
    }

    /**
     * With no stored favourites nothing is written. Otherwise the first equal entry is removed and
     * the list is rewritten even if nothing matched.
     */
    public final void removeFromFavourites(StockTrackerDataModel stockTrackerDataModel) {
        List<StockTrackerDataModel> favourites = getFavourites();
        if (!AppUtils.isEmpty(favourites)) {
            if (favourites.contains(stockTrackerDataModel)) {
                favourites.remove(stockTrackerDataModel);
            }
            getSharedPreferences().edit().putString(STOCK_FAVOURITES, new Gson().toJson(favourites)).apply();
        }
    }

    /**
     * The stock is saved to favourites first, so any current stock is also a favourite unless it
     * is later removed from the list.
     */
    public final void setCurrentStock(StockTrackerDataModel stockTrackerDataModel) {
        addToFavourites(stockTrackerDataModel);
        getSharedPreferences().edit().putString(CURRENT_STOCK, new Gson().toJson(stockTrackerDataModel)).apply();
    }
}
