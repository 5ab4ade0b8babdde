/*
 * Binds a scrolling screen made of several list sections plus two included sub-layouts, each
 * wrapped in its own nested binding. bind searches the root for each ID in a fixed order and stops
 * at the first missing one, throwing NullPointerException with its resource name. The two nested
 * bindings are built from the views found under their include IDs. A public constructor instead
 * takes views the caller has already found and maps its generically named layouts onto the section
 * fields. The inflate overloads differ only in parent and attachment, and both end in bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;

/**
 * Binding for the fragment_market_finance layout: holds the root view and one field per view that callers read.
 */
public final class FragmentMarketFinanceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included card slider. Its own child views are reached through it
   * rather than through fields of this class.
   */
  public final CardSliderLayoutBinding cardSliderLayout;

  /**
   * Section containers such as this one are declared as View, so bind accepts any widget class
   * under their IDs. The public constructor passes LinearLayouts for them.
   */
  public final View commoditiesCvr;

  public final RecyclerView commoditiesRecycler;

  public final RecyclerView commonIndexRecycler;

  public final View currenciesCvr;

  public final RecyclerView currenciesRecycler;

  public final View featuredStocks;

  public final RecyclerView featuredStocksRecycler;

  /**
   * Declared as View even though the public constructor passes a NestedScrollView, so
   * scroll-specific calls need a cast.
   */
  public final View nestedScroll;

  public final View searchClick;

  public final SliderView slider;

  public final View sliderLayout;

  public final TestimonialsMainLayoutBinding testimonialsMainLayout;

  public final RecyclerView tickerRecyclerView;

  public final View topGainersCvr;

  public final RecyclerView topGainersRecycler;

  public final View topLoosersCvr;

  public final RecyclerView topLoosersRecycler;

  public final View trendingNewsCvr;

  public final RecyclerView trendingNewsRecycler;

  /**
   * Declared as View. The public constructor supplies a TextView, while bind accepts whatever
   * widget carries this ID.
   */
  public final View viewAllTrendingNews;

  /**
   * Private, so only bind calls it, once every lookup has produced a view and the card slider's
   * nested binding has been built.
   */
  private FragmentMarketFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull CardSliderLayoutBinding cardSliderLayout, @NonNull View commoditiesCvr,
      @NonNull RecyclerView commoditiesRecycler, @NonNull RecyclerView commonIndexRecycler,
      @NonNull View currenciesCvr, @NonNull RecyclerView currenciesRecycler,
      @NonNull View featuredStocks, @NonNull RecyclerView featuredStocksRecycler,
      @NonNull View nestedScroll, @NonNull View searchClick, @NonNull SliderView slider,
      @NonNull View sliderLayout, @NonNull TestimonialsMainLayoutBinding testimonialsMainLayout,
      @NonNull RecyclerView tickerRecyclerView, @NonNull View topGainersCvr,
      @NonNull RecyclerView topGainersRecycler, @NonNull View topLoosersCvr,
      @NonNull RecyclerView topLoosersRecycler, @NonNull View trendingNewsCvr,
      @NonNull RecyclerView trendingNewsRecycler, @NonNull View viewAllTrendingNews) {
    this.rootView = rootView;
    this.cardSliderLayout = cardSliderLayout;
    this.commoditiesCvr = commoditiesCvr;
    this.commoditiesRecycler = commoditiesRecycler;
    this.commonIndexRecycler = commonIndexRecycler;
    this.currenciesCvr = currenciesCvr;
    this.currenciesRecycler = currenciesRecycler;
    this.featuredStocks = featuredStocks;
    this.featuredStocksRecycler = featuredStocksRecycler;
    this.nestedScroll = nestedScroll;
    this.searchClick = searchClick;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
    this.testimonialsMainLayout = testimonialsMainLayout;
    this.tickerRecyclerView = tickerRecyclerView;
    this.topGainersCvr = topGainersCvr;
    this.topGainersRecycler = topGainersRecycler;
    this.topLoosersCvr = topLoosersCvr;
    this.topLoosersRecycler = topLoosersRecycler;
    this.trendingNewsCvr = trendingNewsCvr;
    this.trendingNewsRecycler = trendingNewsRecycler;
    this.viewAllTrendingNews = viewAllTrendingNews;
  }

  /**
   * Used by MarketFragmentFinance, which looks the views up itself and passes them in.
   */
  public FragmentMarketFinanceBinding(LinearLayout rootLayout,
      CardSliderLayoutBinding cardSliderLayoutBinding, LinearLayout linearLayout,
      RecyclerView commoditiesRecycler, RecyclerView commonIndexRecycler,
      LinearLayout linearLayout3, RecyclerView currenciesRecycler, LinearLayout linearLayout4,
      RecyclerView featuredStocksRecycler, NestedScrollView nestedScrollView,
      LinearLayout linearLayout5, ImageView imageView, SliderView sliderView,
      LinearLayout linearLayout6, TestimonialsMainLayoutBinding testimonialsMainBinding,
      RecyclerView tickerRecyclerView, LinearLayout linearLayout7, RecyclerView topGainersRecycler,
      LinearLayout linearLayout8, RecyclerView topLoosersRecycler, LinearLayout linearLayout9,
      RecyclerView trendingNewsRecycler, TextView textView11) {
    // Arguments map onto fields purely by position. linearLayout becomes commoditiesCvr,
    // linearLayout3 currenciesCvr, linearLayout4 featuredStocks, linearLayout5 searchClick and
    // linearLayout6 sliderLayout. linearLayout7 to linearLayout9 become topGainersCvr,
    // topLoosersCvr and trendingNewsCvr. Unlike bind, nothing here checks for null, and swapping
    // two arguments at the call site would bind the wrong section without error.
    this.rootView = rootLayout;
    this.cardSliderLayout = cardSliderLayoutBinding;
    this.commoditiesCvr = linearLayout;
    this.commoditiesRecycler = commoditiesRecycler;
    this.commonIndexRecycler = commonIndexRecycler;
    this.currenciesCvr = linearLayout3;
    this.currenciesRecycler = currenciesRecycler;
    this.featuredStocks = linearLayout4;
    this.featuredStocksRecycler = featuredStocksRecycler;
    this.nestedScroll = nestedScrollView;
    this.searchClick = linearLayout5;
    this.slider = sliderView;
    this.sliderLayout = linearLayout6;
    this.testimonialsMainLayout = testimonialsMainBinding;
    this.tickerRecyclerView = tickerRecyclerView;
    this.topGainersCvr = linearLayout7;
    this.topGainersRecycler = topGainersRecycler;
    this.topLoosersCvr = linearLayout8;
    this.topLoosersRecycler = topLoosersRecycler;
    this.trendingNewsCvr = linearLayout9;
    this.trendingNewsRecycler = trendingNewsRecycler;
    this.viewAllTrendingNews = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have nothing to resolve against and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params. The attach happens
    // in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketFinanceBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. A break leaves id holding the ID just searched, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.card_slider_layout;
      View cardSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSliderLayout == null) {
        break missingId;
      }
      // The included slider is bound at once, so whatever CardSliderLayoutBinding.bind does with
      // its view happens before any later ID here is searched.
      CardSliderLayoutBinding binding_cardSliderLayout = CardSliderLayoutBinding.bind(cardSliderLayout);

      id = R.id.commodities_cvr;
      View commoditiesCvr = ViewBindings.findChildViewById(rootView, id);
      if (commoditiesCvr == null) {
        break missingId;
      }

      id = R.id.commodities_recycler;
      RecyclerView commoditiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commoditiesRecycler == null) {
        break missingId;
      }

      id = R.id.commonIndexRecycler;
      RecyclerView commonIndexRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonIndexRecycler == null) {
        break missingId;
      }

      id = R.id.currencies_cvr;
      View currenciesCvr = ViewBindings.findChildViewById(rootView, id);
      if (currenciesCvr == null) {
        break missingId;
      }

      id = R.id.currencies_recycler;
      RecyclerView currenciesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (currenciesRecycler == null) {
        break missingId;
      }

      id = R.id.featured_stocks;
      View featuredStocks = ViewBindings.findChildViewById(rootView, id);
      if (featuredStocks == null) {
        break missingId;
      }

      id = R.id.featured_stocks_recycler;
      RecyclerView featuredStocksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredStocksRecycler == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      View nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.searchClick;
      View searchClick = ViewBindings.findChildViewById(rootView, id);
      if (searchClick == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      View sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      // Only the view is looked up at this point. Its nested binding is built later, inside the
      // constructor call below, once every other ID has been found. This differs from the card
      // slider, which is bound as soon as it is found.
      id = R.id.testimonials_main_layout;
      View testimonialsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (testimonialsMainLayout == null) {
        break missingId;
      }

      id = R.id.tickerRecyclerView;
      RecyclerView tickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_gainers_cvr;
      View topGainersCvr = ViewBindings.findChildViewById(rootView, id);
      if (topGainersCvr == null) {
        break missingId;
      }

      id = R.id.top_gainers_recycler;
      RecyclerView topGainersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topGainersRecycler == null) {
        break missingId;
      }

      id = R.id.top_loosers_cvr;
      View topLoosersCvr = ViewBindings.findChildViewById(rootView, id);
      if (topLoosersCvr == null) {
        break missingId;
      }

      id = R.id.top_loosers_recycler;
      RecyclerView topLoosersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topLoosersRecycler == null) {
        break missingId;
      }

      id = R.id.trending_news_cvr;
      View trendingNewsCvr = ViewBindings.findChildViewById(rootView, id);
      if (trendingNewsCvr == null) {
        break missingId;
      }

      id = R.id.trending_news_recycler;
      RecyclerView trendingNewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trendingNewsRecycler == null) {
        break missingId;
      }

      id = R.id.viewAllTrendingNews;
      View viewAllTrendingNews = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTrendingNews == null) {
        break missingId;
      }

      // TestimonialsMainLayoutBinding.bind runs while the constructor's arguments are evaluated,
      // so it happens only after all twenty-one lookups have succeeded.
      return new FragmentMarketFinanceBinding((LinearLayout) rootView, binding_cardSliderLayout,
          commoditiesCvr, commoditiesRecycler, commonIndexRecycler, currenciesCvr,
          currenciesRecycler, featuredStocks, featuredStocksRecycler, nestedScroll, searchClick,
          slider, sliderLayout, TestimonialsMainLayoutBinding.bind(testimonialsMainLayout), tickerRecyclerView, topGainersCvr,
          topGainersRecycler, topLoosersCvr, topLoosersRecycler, trendingNewsCvr,
          trendingNewsRecycler, viewAllTrendingNews);
    }
    // For example, if every ID up to top_gainers_cvr is found but top_gainers_recycler is missing,
    // id still equals R.id.top_gainers_recycler. Its resource name is then appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
