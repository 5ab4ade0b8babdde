/*
 * Shows trending market news in a list and lets each story be read or shared. onCreate fills the
 * adapter at once from the view model's stored news, then requests a fresh copy with this activity
 * as SensexDataListener. So setTrendingNewsData runs twice: once synchronously and once when the
 * request answers. Row actions come back through NewsActionListener. readNow opens
 * NewsWebViewActivity with the story's link and title, and shareWithoutLinkNews builds a share
 * text.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.NewsActionListener;
import com.tornevo.core.adapter.TrendingNewsAdapter;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.List;

import screencallbacks.SensexDataListener;

/**
 * All trending market news (the market screen's "view all"): the cached list at once, then the
 * fetched one. A story opens in the news web view, or is shared as text, as on the market screen.
 */
public class TrendingNewsListActivity extends CustomAppCompatActivity implements SensexDataListener, NewsActionListener {

    private TrendingNewsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending_news_list);
        // Kept local because only onCreate uses it; the provider still scopes the instance to this
        // activity.
        SensexDataViewModel viewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        adapter = new TrendingNewsAdapter(this, this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Called before the request so stored stories appear immediately. A null store is ignored
        // by the check in setTrendingNewsData.
        setTrendingNewsData(viewModel.getTrendingNews());
        viewModel.getTrendingNews(this);
    }

    @Override
    public void setTrendingNewsData(List<TrendingNew> trendingNews) {
        // A null answer leaves the current items untouched rather than clearing the list.
        if (trendingNews != null) {
            adapter.items = trendingNews;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void readNow(TrendingNew trendingNew) {
        Intent intent = new Intent(this, NewsWebViewActivity.class);
        intent.putExtra("url", trendingNew.getLink());
        intent.putExtra("title", trendingNew.getTitle());
        startActivity(intent);
    }

    @Override
    public void shareWithoutLinkNews(TrendingNew trendingNew) {
        // The shared text is the prefix and title, a newline, then "Details here:" followed
        // directly by the link with no space between them.
        AppUtils.shareText(this, "\uD83C\uDF0D Market news: " + trendingNew.getTitle() + "\nDetails here:" + trendingNew.getLink());
    }

    // Only the trending news is requested from this screen.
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
    public void setTopGainersData(List<TopGainerX> topGainers) {
    }

    @Override
    public void setTopLoosersData(List<TopLooser> topLoosers) {
    }
}
