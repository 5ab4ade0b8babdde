/*
 * Shows the shares that match the words typed into the search box and opens a share's detail page
 * when a row is picked. onCreate links a SearchSharesAdapter to the list and sets a
 * DebounceTextWatcher on the input that ends up calling onSearchQuery. onSearchQuery asks
 * SensexDataViewModel for matches, and the view model answers through setSearchData, which swaps
 * the adapter's list and redraws it. Of the SensexDataListener callbacks, only setSearchData does
 * any work.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SearchSharesAdapter;
import com.tornevo.core.adapter.ShareDetailListener;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.utils.DebounceTextWatcher;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.List;

import kotlin.Unit;
import screencallbacks.SensexDataListener;

/**
 * Share search: the typed words are searched once typing pauses (DebounceTextWatcher through
 * ActionInvoker type 1); a found share opens its detail page.
 */
public class SearchSharesActivity extends CustomAppCompatActivity implements SensexDataListener, ShareDetailListener {

    /**
     * Set in onCreate and read by onSearchQuery, so no search can run before onCreate has
     * finished.
     */
    private SensexDataViewModel viewModel;
    private SearchSharesAdapter adapter;

    /**
     * Static so a helper object can call it with the activity passed in. Blank or whitespace-only
     * words send no request, and other input is trimmed first, so "  infy " searches "infy". It
     * returns Kotlin's Unit.INSTANCE on every path.
     */
    public static Object onSearchQuery(SearchSharesActivity activity, String words) {
        if (!words.trim().isEmpty()) {
            activity.viewModel.getSearchShares(activity, words.trim());
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shares);
        viewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        // This activity is both arguments; as a ShareDetailListener it receives picked rows
        // through viewShareDetail.
        adapter = new SearchSharesAdapter(this, this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        EditText searchInput = findViewById(R.id.search_input);
        // The watcher gets this screen's lifecycle, so its delayed calls are bound to this
        // activity.
        searchInput.addTextChangedListener(new DebounceTextWatcher(getLifecycle(), new ActionInvoker(this, 1)));
    }

    @Override
    public void setSearchData(List<AllShareModel> shares) {
        // The whole list is replaced rather than merged, and notifyDataSetChanged redraws every
        // row because no finer change is known.
        adapter.shares = shares;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void viewShareDetail(AllShareModel model) {
        Intent intent = new Intent(this, ShareDetailPageActivity.class);
        // ShareDetailPageActivity reads this same "TICKER_ID" key, so the two strings must stay
        // the same.
        intent.putExtra("TICKER_ID", model.getTicker_id());
        startActivity(intent);
    }

    // Only share search is requested from this screen.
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
    public void setSensexNiftyData(SensexNiftyResponseModel sensexNifty) {
    }

    @Override
    public void setTopGainersData(List<TopGainerX> topGainers) {
    }

    @Override
    public void setTopLoosersData(List<TopLooser> topLoosers) {
    }

    @Override
    public void setTrendingNewsData(List<TrendingNew> trendingNews) {
    }
}
