/*
 * Lists either top gainers or top losers, chosen once in onCreate from the intent, and refreshes
 * that one list from SensexDataViewModel. onCreate builds only the matching adapter, seeds it with
 * the view model's current list, then calls refreshData. The view model answers through
 * SensexDataListener, whose gainers or losers setter swaps the adapter's items and stops the
 * refresh spinner. A tapped row arrives through TopGainerShareListener or TopLooserListener and
 * opens ShareDetailPageActivity by ticker id.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TopGainerShareListener;
import com.tornevo.core.adapter.TopGainersAdapter;
import com.tornevo.core.adapter.TopLooserAdapter;
import com.tornevo.core.adapter.TopLooserListener;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.List;

import screencallbacks.SensexDataListener;

/**
 * Full list of the day's top gainers, or top losers when the "isTopGainers" extra is false, with
 * pull-to-refresh (CustomAppCompatActivityCallbacks type 15). A share opens its detail page, as on
 * the market screen.
 */
public class TopGainerOrLooserActivity extends CustomAppCompatActivity
        implements SensexDataListener, TopGainerShareListener, TopLooserListener {

    private SensexDataViewModel viewModel;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Fixed in onCreate. It decides which adapter exists and which request refreshData sends; the
     * adapter for the other mode stays null.
     */
    private boolean topGainers;
    private TopGainersAdapter gainersAdapter;
    private TopLooserAdapter loosersAdapter;

    /**
     * Runs both for the first load at the end of onCreate and on pull-to-refresh. Either request
     * reports back through this activity as SensexDataListener.
     */
    public static void refreshData(TopGainerOrLooserActivity activity) {
        if (activity.topGainers) {
            activity.viewModel.getTopGainers(activity);
        } else {
            activity.viewModel.getTopLoosers(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_gainer_or_looser);
        // A missing extra defaults to true, so the screen shows gainers unless the caller passes
        // false.
        topGainers = getIntent().getBooleanExtra("isTopGainers", true);
        setTitle(topGainers ? "Top Gainers" : "Top Losers");
        viewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new CustomAppCompatActivityCallbacks(this, 15));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (topGainers) {
            gainersAdapter = new TopGainersAdapter(this, this, false);
            // The view model's existing list is shown at once while the fresh request runs.
            gainersAdapter.items = viewModel.getTopGainers();
            recyclerView.setAdapter(gainersAdapter);
        } else {
            loosersAdapter = new TopLooserAdapter(this, this, false);
            loosersAdapter.items = viewModel.getTopLoosers();
            recyclerView.setAdapter(loosersAdapter);
        }
        refreshData(this);
    }

    @Override
    public void setTopGainersData(List<TopGainerX> list) {
        // Only the gainers request leads here, and in that mode gainersAdapter was built. The
        // spinner is stopped whatever the list holds.
        swipeRefresh.setRefreshing(false);
        gainersAdapter.items = list;
        gainersAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTopLoosersData(List<TopLooser> list) {
        swipeRefresh.setRefreshing(false);
        loosersAdapter.items = list;
        loosersAdapter.notifyDataSetChanged();
    }

    @Override
    public void viewShareDetail(TopGainerX share) {
        openShare(share.getTicker_id());
    }

    @Override
    public void viewShareDetail(TopLooser share) {
        openShare(share.getTicker_id());
    }

    private void openShare(String tickerId) {
        // An empty ticker id opens nothing and leaves the user on this list.
        if (tickerId.length() > 0) {
            Intent intent = new Intent(this, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", tickerId);
            startActivity(intent);
        }
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // Stops the spinner before the base class shows the no-result layout, so an empty answer
        // does not leave the refresh indicator running.
        swipeRefresh.setRefreshing(false);
        super.setLayoutForNoResult(msg);
    }

    // Only the gainers or losers are requested from this screen.
    @Override
    public void setCommoditiesData(List<CommoditiesModel> commodities) {
    }

    @Override
    public void setCurrencies(List<CurrencyModel> currencies) {
    }

    @Override
    public void setFeaturedStocksData(FeatureStocksDataModel featuredStocks) {
    }

    @Override
    public void setSearchData(List<AllShareModel> shares) {
    }

    @Override
    public void setSensexNiftyData(SensexNiftyResponseModel sensexNifty) {
    }

    @Override
    public void setTrendingNewsData(List<TrendingNew> trendingNews) {
    }
}
