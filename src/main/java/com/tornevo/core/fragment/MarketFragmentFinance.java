/*
 * Builds and fills the market dashboard screen. onCreateView inflates the layout into the binding
 * that the display methods use. onViewCreated then creates the two view models, starts or skips
 * the slider fetch, fills the fixed shortcut row and replays any market data the view model
 * already holds. Data callbacks copy each incoming list into a field, attach a new RecyclerView
 * adapter and hide the section when the list is empty. Click callbacks either animate the nested
 * scroll view to a section or open a detail, web view or share action, so they need binding and
 * activity set first.
 */
package com.tornevo.core.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import com.tornevo.core.databinding.TestimonialsMainLayoutBinding;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.tornevo.core.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import com.tornevo.core.adapter.SliderAdapter;
import com.tornevo.core.adapter.MultiTypeAdapter2;
import com.tornevo.core.adapter.MultiTypeAdapter3;
import com.tornevo.core.adapter.AppListAdapter;
import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.adapter.ImageSliderAdapter;
import com.tornevo.core.adapter.PdfLoadRunnable;
import com.tornevo.core.adapter.TopGainerShareListener;
import com.tornevo.core.adapter.TopGainersAdapter;
import com.tornevo.core.adapter.TopLooserAdapter;
import com.tornevo.core.adapter.TopLooserListener;
import com.tornevo.core.adapter.NewsActionListener;
import com.tornevo.core.adapter.TrendingNewsAdapter;

import config.AppConfig;

import com.tornevo.core.databinding.CardSliderLayoutBinding;
import com.tornevo.core.databinding.FragmentMarketFinanceBinding;
import com.tornevo.core.databinding.SocialsLayoutBinding;

import com.tornevo.core.databinding.UnpurchasedCourseLayoutBinding;

import listener.MarketScreenListener;
import listener.MarketDataListener;
import listener.MarketNavigationListener;

import logging.Logger;

import com.tornevo.core.fragment.BaseFragment;
import ui.FragmentClickListener;
import ui.FragmentRunnable;

import ui.TickerAutoScrollRunnable;

import com.tornevo.core.utils.AppUtils;

/**
 * The fragment implements every screen, data, navigation and item listener itself, so adapters,
 * view models and runnables get this instance and call back into it. The view methods dereference
 * binding and activity without null checks. They may only run after onCreateView and
 * onViewCreated.
 */
public final class MarketFragmentFinance extends BaseFragment implements MarketScreenListener, MarketDataListener, MarketNavigationListener, NewsActionListener, TopGainerShareListener, TopLooserListener, CourseItemListener, listeners.SliderDataCallback {
    /**
     * Taken from AppConfig.isTestimonialsEnabled; in onViewCreated it decides whether the
     * testimonials main layout is VISIBLE or GONE.
     */
    public final boolean showSearchBar;
    /**
     * When true, onViewCreated hides the whole slider container and never calls fetchSliderData,
     * so setupSlider only sees data the view model already had.
     */
    public final boolean skipSliderFetch;
    /**
     * Chooses between the two slider widgets in setupSlider: true shows the card slider and hides
     * the image slider, false does the reverse.
     */
    public final boolean showTickerCard;
    /**
     * Seconds between automatic page changes, passed to the image slider's setScrollTimeInSec; the
     * card slider path does not use it.
     */
    public final int sliderScrollTimeSec;
    /**
     * Copy of the last non-empty commodities list; it stays null until setCommodities first
     * receives data.
     */
    public ArrayList<CommoditiesModel> commoditiesDataList;
    /**
     * Copy of the last non-empty currency list; it stays null until setCurrencies first receives
     * data.
     */
    public ArrayList<CurrencyModel> currenciesDataList;
    /**
     * Host activity, assigned in onViewCreated via requireActivity; before that it is null and
     * toasts, intents and adapters that use it would fail.
     */
    public FragmentActivity activity;
    /**
     * Assigned only at the end of onCreateView once every required child view was found; all
     * section setters and scroll methods read views through it.
     */
    public FragmentMarketFinanceBinding binding;
    public ArrayList<IndexesModel> indexesList;
    public ArrayList<FeaturedStocksModel> indexesListFeatureStocks;
    /**
     * Backing list for the ticker row, created in onViewCreated before the cached ticker is
     * replayed, because setSensexNiftyData clears and refills it without a null check.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    /**
     * Created once per fragment instance in onViewCreated and reused if the view is created again,
     * so its items list must be cleared before each refill.
     */
    public PdfLoadRunnable tickerAdapter;
    /**
     * Starts as an empty list in onViewCreated so scrollToTopGainer can call size() even when no
     * gainers have arrived; setTopGainers replaces it with a fresh copy.
     */
    public ArrayList<TopGainerX> topGainerList;
    /**
     * Same rule as topGainerList: empty after onViewCreated, replaced by a copy in setTopLoosers,
     * read by scrollToTopLooser.
     */
    public ArrayList<TopLooser> topLooserList;
    /**
     * Unlike the gainer and loser lists this is not created in onViewCreated, so it stays null
     * until non-empty news arrives; scrollToTrendingNews checks for null for that reason.
     */
    public ArrayList<TrendingNew> trendingNewsList;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so its cached ticker, gainers,
     * losers and news outlive a view rebuild and are replayed in onViewCreated.
     */
    public SensexDataViewModel sensexDataViewModel;
    /** Holds the slider data; created in onViewCreated. */
    public com.tornevo.core.viewmodel.DashboardViewModel sliderViewModel;
    /**
     * Public constant with value 0.
     */
    public static final int DEFAULT_INDEX = 0;
    /** Set when a refresh of the market data is asked for; read where the data is loaded again. */
    public static boolean sRefreshDataRequested;

    /**
     * All four display flags are read from AppConfig once here and kept in final fields, so a
     * config change after construction does not affect this fragment instance.
     */
    public MarketFragmentFinance() {
        boolean showTicker = AppConfig.isCardSliderEnabled();
        this.showTickerCard = showTicker;
        this.skipSliderFetch = AppConfig.isSliderHidden();
        this.showSearchBar = AppConfig.isTestimonialsEnabled();
        this.sliderScrollTimeSec = AppConfig.getSliderScrollTime();
    }

    /**
     * Shows the ticker row and rebuilds it from the given response, or hides it with GONE when the
     * response is null or empty. Each call replaces tickerDataList, installs a new horizontal
     * layout manager whose smooth scrolls use SensexNiftyScroller, posts an auto-scroll runnable
     * and refills the shared ticker adapter.
     */
    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public final void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyResponseModel) {
        if (!AppUtils.isNullOrEmpty(sensexNiftyResponseModel)) {
            // 0 is View.VISIBLE; the row is shown again here in case an earlier empty response had
            // hidden it.
            this.binding.tickerRecyclerView.setVisibility(0);
            ArrayList<SensexNiftyResponseModelItem> arrayList = this.tickerDataList;
            // Old rows are cleared so the list ends up holding only the new response; clearing is
            // skipped when the list is already empty.
            if (!AppUtils.isNullOrEmpty(arrayList)) {
                ArrayList<SensexNiftyResponseModelItem> arrayList2 = this.tickerDataList;
                arrayList2.clear();
            }
            ArrayList<SensexNiftyResponseModelItem> arrayList3 = this.tickerDataList;
            // The response model is passed to addAll directly, so it is used here as a collection
            // of SensexNiftyResponseModelItem rows.
            arrayList3.addAll(sensexNiftyResponseModel);
            // Overriding smoothScrollToPosition makes every programmatic smooth scroll on the
            // ticker row go through SensexNiftyScroller. Its per-pixel speed then sets how fast
            // the row moves to the target position.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity) {
                @Override
                public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    RecyclerView.SmoothScroller sensexNiftyScroller = new SensexNiftyScroller(MarketFragmentFinance.this.activity);
                    sensexNiftyScroller.setTargetPosition(position);
                    startSmoothScroll(sensexNiftyScroller);
                }
            };
            // A mutable int box shared with the runnable, so the runnable can keep the current
            // ticker position between runs. A plain local int could not be changed from inside it.
            kotlin.jvm.internal.Ref.IntRef tickerPosition = new kotlin.jvm.internal.Ref.IntRef();
            Handler handler = new Handler(Looper.getMainLooper());
            // The runnable gets this fragment, the position box and the main-thread handler. The
            // 500 ms delay means it runs after this method has set the layout manager and adapter,
            // if this method itself runs on the main thread.
            handler.postDelayed(new TickerAutoScrollRunnable(this, tickerPosition, handler), 500L);
            // 0 is RecyclerView.HORIZONTAL, so the ticker scrolls sideways.
            linearLayoutManager.setOrientation(0);
            this.binding.tickerRecyclerView.setLayoutManager(linearLayoutManager);
            this.binding.tickerRecyclerView.setHasFixedSize(true);
            // Keeps up to 1000 off-screen item views without rebinding them, so items scrolled out
            // of view and back are not rebound.
            this.binding.tickerRecyclerView.setItemViewCacheSize(1000);
            this.binding.tickerRecyclerView.setDrawingCacheEnabled(true);
            // 1048576 is 0x00100000, the value of View.DRAWING_CACHE_QUALITY_HIGH.
            this.binding.tickerRecyclerView.setDrawingCacheQuality(1048576);
            getTickerAdapter();
            PdfLoadRunnable tickerAdapter = getTickerAdapter();
            // The adapter's items are emptied and notified first, so rows from an earlier response
            // do not stay in the shared adapter.
            tickerAdapter.items.clear();
            tickerAdapter.notifyDataSetChanged();
            PdfLoadRunnable tickerAdapter2 = getTickerAdapter();
            ArrayList<SensexNiftyResponseModelItem> arrayList4 = this.tickerDataList;
            tickerAdapter2.items.addAll(arrayList4);
            tickerAdapter2.notifyDataSetChanged();
            PdfLoadRunnable tickerAdapter3 = getTickerAdapter();
            ArrayList<SensexNiftyResponseModelItem> arrayList5 = this.tickerDataList;
            tickerAdapter3.items.addAll(arrayList5);
            tickerAdapter3.notifyDataSetChanged();
            // The adapter is attached after its items are filled, so the first layout pass already
            // sees the new rows.
            this.binding.tickerRecyclerView.setAdapter(getTickerAdapter());
        } else {
            // 8 is View.GONE, so an empty response removes the ticker row from the layout rather
            // than leaving a blank gap.
            this.binding.tickerRecyclerView.setVisibility(8);
        }
    }

    /**
     * Renders whatever slider data the slider view model holds. It is called once directly from
     * onViewCreated and again as an interface callback, so it must cope with both empty and filled
     * data.
     */
    @Override
    public final void setupSlider() {
        List<SliderModel> sliderData = this.sliderViewModel.getSliderData();

        // Visibility is set before the empty check. When data is missing, the chosen slider
        // container is still shown and the other one hidden.
        this.binding.slider.setVisibility(this.showTickerCard ? 8 : 0);
        this.binding.cardSliderLayout.getRoot().setVisibility(this.showTickerCard ? 0 : 8);

        // With no data the method returns early and leaves any adapter from an earlier call in
        // place.
        if (AppUtils.isNullOrEmpty(sliderData))
            return;

        // The card-slider path only sets an adapter; none of the indicator, animation or
        // auto-cycle settings below apply to it.
        if (this.showTickerCard) {
            SliderAdapter cardSliderAdapter = new SliderAdapter(sliderData);
            this.binding.cardSliderLayout.cardSlider.setAdapter(cardSliderAdapter);
            return;
        }

        // A new adapter is built each call from the current list, so a second callback fully
        // replaces the pages shown.
        ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(this.activity, sliderData, false);

        this.binding.slider.setSliderAdapter(sliderAdapter);

        this.binding.slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);

        this.binding.slider.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);

        this.binding.slider.setAutoCycleDirection(2);

        // -1 is the ARGB int 0xFFFFFFFF, opaque white, for the selected dot.
        this.binding.slider.setIndicatorSelectedColor(-1);

        // -7829368 is the ARGB int 0xFF888888, a mid gray, for unselected dots.
        this.binding.slider.setIndicatorUnselectedColor(-7829368);

        // Uses the interval read from AppConfig in the constructor, in seconds.
        this.binding.slider.setScrollTimeInSec(this.sliderScrollTimeSec);

        // Auto-cycling starts only after the adapter and all settings above are in place.
        this.binding.slider.startAutoCycle();
    }

    /**
     * Order matters here. activity and both view models are set first because the later steps use
     * them. The ticker, gainer and loser lists and the ticker adapter are created before cached
     * data is replayed, because the setters write into them.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // requireActivity throws IllegalStateException if the fragment is not attached, so
        // activity is never null after this line.
        this.activity = requireActivity();
        this.sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        this.sliderViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class);
        // When skipped, the whole slider container is GONE. Otherwise the fetch gets this fragment
        // as its callback target.
        if (this.skipSliderFetch) {
            this.binding.sliderLayout.setVisibility(8);
        } else {
            this.sliderViewModel.fetchSliderData(this, false);
        }
        // Called right away so any slider data the view model already holds shows without waiting
        // for the fetch to finish.
        setupSlider();
        // Builds a fixed list of three shortcut tiles; the "\n" in each label splits it over two
        // lines, e.g. "Top " and "Gainers".
        ArrayList<IndexesModel> arrayList = new ArrayList<>();
        this.indexesList = arrayList;
        arrayList.add(new IndexesModel("2", "Top \nGainers", R.drawable.top_gainers));
        ArrayList<IndexesModel> arrayList2 = this.indexesList;
        arrayList2.add(new IndexesModel("3", "Top \nLosers", R.drawable.top_losers));
        ArrayList<IndexesModel> arrayList3 = this.indexesList;
        arrayList3.add(new IndexesModel("4", "News", R.drawable.trending_news));
        // Horizontal (0), not reversed, so the three tiles sit in one row.
        this.binding.commonIndexRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        this.binding.commonIndexRecycler.setHasFixedSize(true);
        AppListAdapter indexesAdapter = new AppListAdapter(this.activity, this);
        this.binding.commonIndexRecycler.setAdapter(indexesAdapter);
        ArrayList<IndexesModel> arrayList4 = this.indexesList;
        // Kotlin's asMutableList cast hands indexesList itself to the adapter as its source,
        // followed by a full refresh.
        indexesAdapter.source = kotlin.jvm.internal.TypeIntrinsics.asMutableList(arrayList4);
        indexesAdapter.notifyDataSetChanged();
        this.tickerDataList = new ArrayList<>();
        this.topGainerList = new ArrayList<>();
        this.topLooserList = new ArrayList<>();
        // The null check keeps one ticker adapter per fragment instance across view rebuilds
        // instead of creating a new one each time.
        if (this.tickerAdapter == null) {
            this.tickerAdapter = new PdfLoadRunnable(this.activity);
        }
        SensexDataViewModel sensexDataViewModel = this.sensexDataViewModel;
        // Each cached section is replayed only when it is non-empty. An empty cache therefore
        // never calls a setter and never hides that section; it stays as laid out until live data
        // arrives.
        if (!AppUtils.isNullOrEmpty(sensexDataViewModel.getCachedSenNifty())) {
            SensexDataViewModel sensexDataViewModel2 = this.sensexDataViewModel;
            setSensexNiftyData(sensexDataViewModel2.getCachedSenNifty());
        }
        SensexDataViewModel sensexDataViewModel3 = this.sensexDataViewModel;
        if (!AppUtils.isNullOrEmpty(sensexDataViewModel3.getTopGainers())) {
            SensexDataViewModel sensexDataViewModel4 = this.sensexDataViewModel;
            setTopGainers(sensexDataViewModel4.getTopGainers());
        }
        SensexDataViewModel sensexDataViewModel5 = this.sensexDataViewModel;
        if (!AppUtils.isNullOrEmpty(sensexDataViewModel5.getTopLoosers())) {
            SensexDataViewModel sensexDataViewModel6 = this.sensexDataViewModel;
            setTopLoosers(sensexDataViewModel6.getTopLoosers());
        }
        SensexDataViewModel sensexDataViewModel7 = this.sensexDataViewModel;
        if (!AppUtils.isNullOrEmpty(sensexDataViewModel7.getTrendingNews())) {
            SensexDataViewModel sensexDataViewModel8 = this.sensexDataViewModel;
            setTrendingNews(sensexDataViewModel8.getTrendingNews());
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // Work for FragmentRunnable kind 4 is deferred 500 ms on the main looper, so it runs after
        // this method has finished setting up the views.
        handler.postDelayed(new FragmentRunnable(this, 4), 500L);

        // The testimonials main layout is shown (0) or removed (8) according to showSearchBar.
        this.binding.testimonialsMainLayout.getRoot().setVisibility(this.showSearchBar ? 0 : 8);
        // Clicks on the view-all link for news and on the search area go to small listener objects
        // that call back into this fragment.
        this.binding.viewAllTrendingNews.setOnClickListener(new FragmentClickListener(this, 3));
        this.binding.searchClick.setOnClickListener(new NewsSearchClickListener(this, 1));
    }

    /**
     * Animates the page to the news card, or shows "No data found" when no news has arrived. A
     * null check is needed because trendingNewsList is only created once news data comes in.
     */
    @Override
    public final void scrollToTrendingNews() {
        ArrayList<TrendingNew> arrayList = this.trendingNewsList;
        if (arrayList != null && arrayList.size() > 0) {
            // getTop gives the card's top edge in pixels, used as the scroll target.
            int top = this.binding.trendingNewsCvr.getTop();
            // The animator runs from the current scroll offset to the target. For example, from
            // scrollY 300 to a card top of 1500 it produces values from 300 to 1500 over 500 ms,
            // each passed to the update listener.
            ValueAnimator ofInt = ValueAnimator.ofInt(this.binding.nestedScroll.getScrollY(), top);
            ofInt.addUpdateListener(new ScrollAnimationListener(this, 1));
            ofInt.setDuration(500L);
            ofInt.start();
            return;
        }
        showToast("No data found");
    }

    /**
     * Logs the message at debug level, then shows it as a short toast (duration 0 is
     * Toast.LENGTH_SHORT); it needs activity to be set.
     */
    public final void showToast(String str) {
        Logger.debug(str);
        Toast.makeText(this.activity, str, 0).show();
    }

    @Override
    public final void onRefreshRequested() {
        // Only raises the static flag; no data is reloaded here.
        sRefreshDataRequested = true;
    }

    /**
     * The host must be a MainActivity. Any other host makes this cast throw ClassCastException.
     */
    @Override
    public final void openMainMenu() {
        ((MainActivity) this.activity).openMainMenu();
    }

    /**
     * Inflates the layout and builds the binding by hand. Each required child view is looked up in
     * turn, and the next lookup only runs if the current one found its view. The first missing
     * view stops the chain and throws.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent and attachToRoot false; the returned view is attached by the
        // fragment framework, and the container's layout params are not applied at inflate time.
        View inflate = layoutInflater.inflate(R.layout.fragment_market__finance, null, false);
        // missingId always holds the id of the view currently being looked up, so after a failed
        // lookup it names exactly the view that was missing.
        int missingId = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);
        if (cardSliderView != null) {
            // Included layouts are wrapped in their own bindings from the found root view, which
            // is why these lookups use plain View rather than a cast type.
            CardSliderLayoutBinding cardSliderLayoutBinding = CardSliderLayoutBinding.bind(cardSliderView);
            missingId = R.id.commodities_cvr;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.commodities_cvr);
            if (linearLayout != null) {
                missingId = R.id.commodities_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.commodities_recycler);
                if (recyclerView != null) {
                    missingId = R.id.commodities_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.commodities_title);
                    if (textView != null) {
                        missingId = R.id.commonIndexRecycler;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.commonIndexRecycler);
                        if (recyclerView2 != null) {
                            missingId = R.id.common_indexes;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.common_indexes);
                            if (linearLayout2 != null) {
                                missingId = R.id.currencies_cvr;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.currencies_cvr);
                                if (linearLayout3 != null) {
                                    missingId = R.id.currencies_recycler;
                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.currencies_recycler);
                                    if (recyclerView3 != null) {
                                        missingId = R.id.currencies_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.currencies_title);
                                        if (textView2 != null) {
                                            missingId = R.id.cvrFrame;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.cvrFrame);
                                            if (frameLayout != null) {
                                                missingId = R.id.featured_stocks;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.featured_stocks);
                                                if (linearLayout4 != null) {
                                                    missingId = R.id.featured_stocks_recycler;
                                                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.featured_stocks_recycler);
                                                    if (recyclerView4 != null) {
                                                        missingId = R.id.featured_stocks_title;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.featured_stocks_title);
                                                        if (textView3 != null) {
                                                            missingId = R.id.nestedScroll;
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nestedScroll);
                                                            if (nestedScrollView != null) {
                                                                missingId = R.id.relativeLayout2;
                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relativeLayout2);
                                                                if (relativeLayout != null) {
                                                                    missingId = R.id.search;
                                                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.search);
                                                                    if (frameLayout2 != null) {
                                                                        missingId = R.id.searchClick;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.searchClick);
                                                                        if (linearLayout5 != null) {
                                                                            missingId = R.id.search_icon;
                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.search_icon);
                                                                            if (imageView != null) {
                                                                                missingId = R.id.search_text;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.search_text);
                                                                                if (textView4 != null) {
                                                                                    missingId = R.id.slider;
                                                                                    SliderView sliderView = (SliderView) ViewBindings.findChildViewById(inflate, R.id.slider);
                                                                                    if (sliderView != null) {
                                                                                        missingId = R.id.slider_layout;
                                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.slider_layout);
                                                                                        if (linearLayout6 != null) {
                                                                                            missingId = R.id.socials;
                                                                                            View socialsView = ViewBindings.findChildViewById(inflate, R.id.socials);
                                                                                            if (socialsView != null) {
                                                                                                SocialsLayoutBinding.bind(socialsView);
                                                                                                missingId = R.id.testimonials_layout;
                                                                                                View testimonialsView = ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);
                                                                                                if (testimonialsView != null) {
                                                                                                    CardSliderLayoutBinding.bindTestimonialsLayout(testimonialsView);
                                                                                                    missingId = R.id.testimonials_main_layout;
                                                                                                    View testimonialsMainView = ViewBindings.findChildViewById(inflate, R.id.testimonials_main_layout);
                                                                                                    if (testimonialsMainView != null) {
                                                                                                        TestimonialsMainLayoutBinding testimonialsMainBinding = TestimonialsMainLayoutBinding.bind(testimonialsMainView);
                                                                                                        missingId = R.id.tickerRecyclerView;
                                                                                                        RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.tickerRecyclerView);
                                                                                                        if (recyclerView5 != null) {
                                                                                                            missingId = R.id.title;
                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                                            if (textView5 != null) {
                                                                                                                missingId = R.id.top_gainers_cvr;
                                                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top_gainers_cvr);
                                                                                                                if (linearLayout7 != null) {
                                                                                                                    missingId = R.id.top_gainers_recycler;
                                                                                                                    RecyclerView recyclerView6 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.top_gainers_recycler);
                                                                                                                    if (recyclerView6 != null) {
                                                                                                                        missingId = R.id.top_gainers_title;
                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.top_gainers_title);
                                                                                                                        if (textView6 != null) {
                                                                                                                            missingId = R.id.top_loosers_cvr;
                                                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.top_loosers_cvr);
                                                                                                                            if (linearLayout8 != null) {
                                                                                                                                missingId = R.id.top_loosers_recycler;
                                                                                                                                RecyclerView recyclerView7 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.top_loosers_recycler);
                                                                                                                                if (recyclerView7 != null) {
                                                                                                                                    missingId = R.id.top_loosers_title;
                                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.top_loosers_title);
                                                                                                                                    if (textView7 != null) {
                                                                                                                                        missingId = R.id.trending_news_cvr;
                                                                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.trending_news_cvr);
                                                                                                                                        if (linearLayout9 != null) {
                                                                                                                                            missingId = R.id.trending_news_recycler;
                                                                                                                                            RecyclerView recyclerView8 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.trending_news_recycler);
                                                                                                                                            if (recyclerView8 != null) {
                                                                                                                                                missingId = R.id.trending_news_title;
                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.trending_news_title);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    missingId = R.id.txts;
                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txts);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        missingId = R.id.txts_looser;
                                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txts_looser);
                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                            missingId = R.id.unpurchased_course_layout;
                                                                                                                                                            View unpurchasedCourseView = ViewBindings.findChildViewById(inflate, R.id.unpurchased_course_layout);
                                                                                                                                                            if (unpurchasedCourseView != null) {
                                                                                                                                                                UnpurchasedCourseLayoutBinding.bind(unpurchasedCourseView);
                                                                                                                                                                missingId = R.id.viewAllTrendingNews;
                                                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.viewAllTrendingNews);
                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                    missingId = R.id.welcome_title;
                                                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.welcome_title);
                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                        // The layout's root must be a LinearLayout;
                                                                                                                                                                        // otherwise this cast throws ClassCastException.
                                                                                                                                                                        LinearLayout rootLayout = (LinearLayout) inflate;
                                                                                                                                                                        // The binding is built only when every lookup above
                                                                                                                                                                        // succeeded, so a non-null binding means all listed
                                                                                                                                                                        // views exist.
                                                                                                                                                                        this.binding = new FragmentMarketFinanceBinding(rootLayout, cardSliderLayoutBinding, linearLayout, recyclerView, recyclerView2, linearLayout3, recyclerView3, linearLayout4, recyclerView4, nestedScrollView, linearLayout5, imageView, sliderView, linearLayout6, testimonialsMainBinding, recyclerView5, linearLayout7, recyclerView6, linearLayout8, recyclerView7, linearLayout9, recyclerView8, textView11);
                                                                                                                                                                        return rootLayout;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a
        // "package:id/name" string, so a missing slider gives a message ending in ":id/slider".
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Required by MarketScreenListener; this screen ignores course categories.
     */
    @Override
    public final void setCourseCategories(List<CourseCategoryItem> courseCategoryList) {
    }

    /**
     * Opens the share detail screen for a gainer. An empty ticker id does nothing, so rows without
     * an id cannot be opened.
     */
    @Override
    public final void openTopGainer(TopGainerX topGainerX) {
        if (topGainerX.getTicker_id().length() > 0) {
            Intent intent = new Intent(this.activity, ShareDetailPageActivity.class);
            // The ticker id is passed under the extra key "TICKER_ID".
            intent.putExtra("TICKER_ID", topGainerX.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Same flow as openTopGainer but for a loser row: an empty ticker id does nothing, otherwise
     * the detail screen opens with the id under "TICKER_ID".
     */
    @Override
    public final void openTopLooser(TopLooser topLooser) {
        if (topLooser.getTicker_id().length() > 0) {
            Intent intent = new Intent(this.activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topLooser.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Opens the article in a web view screen only when AppUtils reports the device online; offline
     * it shows a "No Internet" toast instead.
     */
    @Override
    public final void openTrendingNews(TrendingNew trendingNew) {
        if (AppUtils.isOnline(this.activity)) {
            try {
                Intent intent = new Intent(this.activity, NewsWebViewActivity.class);
                // The article link and title go in as the extras "url" and "title".
                intent.putExtra("url", trendingNew.getLink());
                intent.putExtra("title", trendingNew.getTitle());
                startActivity(intent);
            } catch (Exception e) {
                // Any exception while building or starting the intent is caught and logged with a
                // fixed message; the exception itself is not logged, and the user sees nothing.
                Logger.error("Technical issue");
            }
        } else {
            showToast("No Internet");
        }
    }

    /**
     * Animates the page to the gainers card, or toasts "No data found" when the list is empty. No
     * null check is needed because onViewCreated creates the list before any click can arrive.
     */
    @Override
    public final void scrollToTopGainer() {
        ArrayList<TopGainerX> arrayList = this.topGainerList;
        if (arrayList.size() > 0) {
            // The gainers card's top edge, in pixels, is the animation's end value; the start is
            // the current scroll offset.
            int top = this.binding.topGainersCvr.getTop();
            ValueAnimator ofInt = ValueAnimator.ofInt(this.binding.nestedScroll.getScrollY(), top);
            ofInt.addUpdateListener(new ScrollAnimationListener(this, 1));
            ofInt.setDuration(500L);
            ofInt.start();
            return;
        }
        showToast("No data found");
    }

    /**
     * Mirrors scrollToTopGainer for the losers card, with the same empty-list toast. Its update
     * listener is built with kind 0 rather than 1.
     */
    @Override
    public final void scrollToTopLooser() {
        ArrayList<TopLooser> arrayList = this.topLooserList;
        if (arrayList.size() > 0) {
            int top = this.binding.topLoosersCvr.getTop();
            ValueAnimator ofInt = ValueAnimator.ofInt(this.binding.nestedScroll.getScrollY(), top);
            ofInt.addUpdateListener(new ScrollAnimationListener(this, 0));
            ofInt.setDuration(500L);
            ofInt.start();
            return;
        }
        showToast("No data found");
    }

    /**
     * Both overloads of viewShareDetail only delegate, so item taps and explicit opens share one
     * path and the same empty-id rule.
     */
    @Override
    public final void viewShareDetail(TopGainerX topGainerX) {
        openTopGainer(topGainerX);
    }

    @Override
    public final void viewShareDetail(TopLooser topLooser) {
        openTopLooser(topLooser);
    }

    /** Index shortcut "2" (Top Gainers), sent through ItemClickListener kind 5. */
    @Override
    public final void onDemoClicked() {
        scrollToTopGainer();
    }

    /** Index shortcut "3" (Top Losers). */
    @Override
    public final void onCloseClicked() {
        scrollToTopLooser();
    }

    /** Index shortcut "4" (News). */
    @Override
    public final void onBuyClicked() {
        scrollToTrendingNews();
    }

    /**
     * Delegates to openTrendingNews, so the online check and the error handling apply here too.
     */
    @Override
    public final void readNow(TrendingNew trendingNew) {
        openTrendingNews(trendingNew);
    }

    /**
     * Delegates to shareTrendingNews, so the text shared is the same as in shareTrendingNews.
     */
    @Override
    public final void shareWithoutLinkNews(TrendingNew trendingNew) {
        shareTrendingNews(trendingNew);
    }

    /**
     * Builds one share string and hands it to AppUtils.shareText. For title T and link L the text
     * is the prefix, then T, then "\nDetails here:" with L directly after the colon, then a fixed
     * app download note.
     */
    @Override
    public final void shareTrendingNews(TrendingNew trendingNew) {
        String title = trendingNew.getTitle();
        String link = trendingNew.getLink();
        StringBuilder sb2 = new StringBuilder("\uD83C\uDF0D Market news: ");
        sb2.append(title);
        sb2.append("\nDetails here:");
        sb2.append(link);
        sb2.append(" \nCheckout more Market news Download the Career Hub app now: https://play.google.com/store/apps/details?id=com.example.careerhub");
        AppUtils.shareText(this.activity, sb2.toString());
    }

    /**
     * Required by the interface; all-share data is not shown on this screen.
     */
    @Override
    public final void setAllShare(List<AllShareModel> allShareDataModel) {
    }

    /**
     * Shows the gainers row from a fresh copy of the given list, with a new horizontal adapter. A
     * null or empty list hides the whole gainers card instead.
     */
    @Override
    public final void setTopGainers(List<TopGainerX> topGainersData) {
        if (!AppUtils.isNullOrEmpty(topGainersData)) {
            ArrayList<TopGainerX> arrayList = new ArrayList<>();
            this.topGainerList = arrayList;
            // Copying means later changes to the caller's list do not reach the adapter, which
            // uses topGainerList.
            arrayList.addAll(topGainersData);
            this.binding.topGainersRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            this.binding.topGainersRecycler.setHasFixedSize(true);
            TopGainersAdapter topGainersAdapter = new TopGainersAdapter(this.activity, this, false);
            this.binding.topGainersRecycler.setAdapter(topGainersAdapter);
            ArrayList<TopGainerX> arrayList2 = this.topGainerList;
            topGainersAdapter.items = arrayList2;
            return;
        }
        // The card is set to GONE, and this method never makes it visible again. A later non-empty
        // call fills the recycler, but the card stays hidden.
        this.binding.topGainersCvr.setVisibility(8);
    }

    /**
     * Same pattern as setTopGainers for losers: copy the list, attach a new horizontal adapter, or
     * hide the losers card when the list is null or empty.
     */
    @Override
    public final void setTopLoosers(List<TopLooser> topLoosersData) {
        if (!AppUtils.isNullOrEmpty(topLoosersData)) {
            ArrayList<TopLooser> arrayList = new ArrayList<>();
            this.topLooserList = arrayList;
            arrayList.addAll(topLoosersData);
            this.binding.topLoosersRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            this.binding.topLoosersRecycler.setHasFixedSize(true);
            TopLooserAdapter topLoosersAdapter = new TopLooserAdapter(this.activity, this, false);
            this.binding.topLoosersRecycler.setAdapter(topLoosersAdapter);
            ArrayList<TopLooser> arrayList2 = this.topLooserList;
            topLoosersAdapter.items = arrayList2;
            return;
        }
        // As with gainers, a hidden losers card is not shown again by a later non-empty call.
        this.binding.topLoosersCvr.setVisibility(8);
    }

    /**
     * Copies commodities into commoditiesDataList, attaches a new horizontal MultiTypeAdapter2 and
     * refreshes it; a null or empty list hides the commodities card.
     */
    @Override
    public final void setCommodities(List<CommoditiesModel> commoditiesData) {
        if (!AppUtils.isNullOrEmpty(commoditiesData)) {
            ArrayList<CommoditiesModel> arrayList = new ArrayList<>();
            this.commoditiesDataList = arrayList;
            arrayList.addAll(commoditiesData);
            this.binding.commoditiesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            this.binding.commoditiesRecycler.setHasFixedSize(true);
            // The first constructor argument is 2 here and 3 for currencies; the same adapter
            // class serves both sections.
            MultiTypeAdapter2 commoditiesAdapter = new MultiTypeAdapter2(2, this.activity);
            this.binding.commoditiesRecycler.setAdapter(commoditiesAdapter);
            ArrayList<CommoditiesModel> arrayList2 = this.commoditiesDataList;
            commoditiesAdapter.items = kotlin.jvm.internal.TypeIntrinsics.asMutableList(arrayList2);
            commoditiesAdapter.notifyDataSetChanged();
            return;
        }
        this.binding.commoditiesCvr.setVisibility(8);
    }

    /**
     * Like setCommodities, but the currency recycler uses the default vertical
     * LinearLayoutManager, so rows stack down the page.
     */
    @Override
    public final void setCurrencies(List<CurrencyModel> currencyDataModel) {
        if (!AppUtils.isNullOrEmpty(currencyDataModel)) {
            ArrayList<CurrencyModel> arrayList = new ArrayList<>();
            this.currenciesDataList = arrayList;
            arrayList.addAll(currencyDataModel);
            RecyclerView recyclerView = this.binding.currenciesRecycler;
            // The context field is used here, not getContext() as in the other setters.
            Context context = this.context;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            this.binding.currenciesRecycler.setHasFixedSize(true);
            MultiTypeAdapter2 currenciesAdapter = new MultiTypeAdapter2(3, this.activity);
            this.binding.currenciesRecycler.setAdapter(currenciesAdapter);
            ArrayList<CurrencyModel> arrayList2 = this.currenciesDataList;
            currenciesAdapter.items = kotlin.jvm.internal.TypeIntrinsics.asMutableList(arrayList2);
            currenciesAdapter.notifyDataSetChanged();
            return;
        }
        // An empty currency list removes the currency card with GONE.
        this.binding.currenciesCvr.setVisibility(8);
    }

    /**
     * Keeps at most the first 10 news items, shows them in a new horizontal adapter, and hides the
     * news card when the list is null or empty.
     */
    @Override
    public final void setTrendingNews(List<TrendingNew> trendingNewsDataModel) {
        if (!AppUtils.isNullOrEmpty(trendingNewsDataModel)) {
            this.trendingNewsList = new ArrayList<>();
            ArrayList<TrendingNew> arrayList = this.trendingNewsList;
            // The cap is taken from the front of the list: 25 items give items 0 to 9, and 4 items
            // give all 4. The subList view is copied at once by addAll, so later changes to the
            // input do not reach the adapter.
            arrayList.addAll(trendingNewsDataModel.subList(0, Math.min(trendingNewsDataModel.size(), 10)));
            this.binding.trendingNewsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            this.binding.trendingNewsRecycler.setHasFixedSize(true);
            TrendingNewsAdapter trendingNewsAdapter = new TrendingNewsAdapter(this.activity, this);
            this.binding.trendingNewsRecycler.setAdapter(trendingNewsAdapter);
            ArrayList<TrendingNew> arrayList2 = this.trendingNewsList;
            trendingNewsAdapter.items = kotlin.jvm.internal.TypeIntrinsics.asMutableList(arrayList2);
            trendingNewsAdapter.notifyDataSetChanged();
            return;
        }
        // Hiding the news card leaves trendingNewsList as it was, so scrollToTrendingNews may
        // still scroll toward the hidden card if earlier news had arrived.
        this.binding.trendingNewsCvr.setVisibility(8);
    }

    /**
     * Only the nested featured-stocks list is checked for empty. The model itself is dereferenced
     * right away, so the caller must pass a non-null model.
     */
    @Override
    public final void setFeaturedStocks(FeatureStocksDataModel featureStocksDataModel) {
        if (!AppUtils.isNullOrEmpty(featureStocksDataModel.getFeaturedStocks())) {
            ArrayList<FeaturedStocksModel> arrayList = new ArrayList<>();
            this.indexesListFeatureStocks = arrayList;
            arrayList.addAll(featureStocksDataModel.getFeaturedStocks());
            this.binding.featuredStocksRecycler.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            this.binding.featuredStocksRecycler.setHasFixedSize(true);
            // Unlike the other section adapters, this one takes no activity or listener, so
            // featured-stock rows have no click callback into this fragment.
            MultiTypeAdapter3 featuredStocksAdapter = new MultiTypeAdapter3();
            this.binding.featuredStocksRecycler.setAdapter(featuredStocksAdapter);
            ArrayList<FeaturedStocksModel> arrayList2 = this.indexesListFeatureStocks;
            featuredStocksAdapter.items = kotlin.jvm.internal.TypeIntrinsics.asMutableList(arrayList2);
            featuredStocksAdapter.notifyDataSetChanged();
            return;
        }
        // An empty or null featured list hides the whole featured-stocks section.
        this.binding.featuredStocks.setVisibility(8);
    }

    /**
     * Returns the shared ticker adapter, which is null until onViewCreated has run.
     */
    public final PdfLoadRunnable getTickerAdapter() {
        return this.tickerAdapter;
    }
}
