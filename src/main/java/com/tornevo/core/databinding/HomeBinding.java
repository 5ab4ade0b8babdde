/*
 * Gives typed access to the views of the home layout. inflate builds the view tree from
 * R.layout.home and passes its root to bind; callers can also call bind directly on a tree that is
 * already inflated. bind looks up each required view by id in a fixed order and wraps each
 * included sub-layout in its own binding object. It then hands everything to the private
 * constructor, which stores it in final fields. The first view that cannot be found stops the
 * lookups and throws a NullPointerException that names that view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;

/**
 * Binding for the home layout: holds the root view and one field per view that callers read.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It holds the same view as the public root field, because both are
   * set from the one constructor argument.
   */
  @NonNull
  private final View rootView;

  /**
   * Public alias of rootView. Reading root and calling getRoot() always give the same view.
   */
  @NonNull
  public final View root;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id. Only the RecyclerView,
   * TextView and SliderView fields narrow the type and so constrain what the layout may put under
   * their ids.
   */
  public final View appCategoriesLayout;

  public final RecyclerView appCategoriesRecycler;

  /**
   * Not a view but the binding of an included sub-layout. bind builds it from the view found under
   * card_slider_layout, and its own fields reach the views inside that sub-layout. The same holds
   * for the other fields typed as a Binding.
   */
  public final CardSliderLayoutBinding cardSliderLayout;

  public final View categoriesButton;

  public final View featuredCoursesLayout;

  public final RecyclerView featuredCoursesRecycler;

  public final View folderCoursesLayout;

  public final RecyclerView folderCoursesRecycler;

  public final View folderFilterOneLayout;

  public final RecyclerView folderFilterOneRecycler;

  public final TextView folderFilterOneTitle;

  public final View folderFilterThreeLayout;

  public final RecyclerView folderFilterThreeRecycler;

  public final View folderFilterTwoLayout;

  public final RecyclerView folderFilterTwoRecycler;

  public final TextView folderFilterTwoTitle;

  public final View frameLayout;

  public final View helplineLayout;

  public final TextView helplineNumber;

  /**
   * bind assigns this through the generic return of findChildViewById. A view with this id that is
   * not a SliderView therefore fails at that assignment with a ClassCastException, not with the
   * missing-view exception.
   */
  public final SliderView imageSlider;

  public final IncludedLayoutBinding includedLayout;

  public final InfoCardBinding infoCard;

  public final View mainTileCard;

  public final MarketingLayoutBinding marketingLayout;

  public final PoweredByLayoutBinding poweredByLayout;

  public final PromoLayoutBinding promoLayout;

  public final View secondaryMainTileCard;

  public final View seeAllText;

  public final View seeMoreText;

  public final View sliderLayout;

  public final SocialsLayoutBinding socialsLayout;

  public final TestimonialsLayoutBinding testimonialsLayout;

  public final RecyclerView tilesRecycler;

  public final TextView welcomeText;

  /**
   * Private, so every instance comes from bind, which passes a non-null view for each parameter.
   * Each argument is stored unchanged.
   */
  private HomeBinding(@NonNull View rootView, @NonNull View appCategoriesLayout,
      @NonNull RecyclerView appCategoriesRecycler,
      @NonNull CardSliderLayoutBinding cardSliderLayout, @NonNull View categoriesButton,
      @NonNull View featuredCoursesLayout, @NonNull RecyclerView featuredCoursesRecycler,
      @NonNull View folderCoursesLayout, @NonNull RecyclerView folderCoursesRecycler,
      @NonNull View folderFilterOneLayout, @NonNull RecyclerView folderFilterOneRecycler,
      @NonNull TextView folderFilterOneTitle, @NonNull View folderFilterThreeLayout,
      @NonNull RecyclerView folderFilterThreeRecycler, @NonNull View folderFilterTwoLayout,
      @NonNull RecyclerView folderFilterTwoRecycler, @NonNull TextView folderFilterTwoTitle,
      @NonNull View frameLayout, @NonNull View helplineLayout, @NonNull TextView helplineNumber,
      @NonNull SliderView imageSlider, @NonNull IncludedLayoutBinding includedLayout,
      @NonNull InfoCardBinding infoCard, @NonNull View mainTileCard,
      @NonNull MarketingLayoutBinding marketingLayout,
      @NonNull PoweredByLayoutBinding poweredByLayout, @NonNull PromoLayoutBinding promoLayout,
      @NonNull View secondaryMainTileCard, @NonNull View seeAllText, @NonNull View seeMoreText,
      @NonNull View sliderLayout, @NonNull SocialsLayoutBinding socialsLayout,
      @NonNull TestimonialsLayoutBinding testimonialsLayout, @NonNull RecyclerView tilesRecycler,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.root = rootView;
    this.appCategoriesLayout = appCategoriesLayout;
    this.appCategoriesRecycler = appCategoriesRecycler;
    this.cardSliderLayout = cardSliderLayout;
    this.categoriesButton = categoriesButton;
    this.featuredCoursesLayout = featuredCoursesLayout;
    this.featuredCoursesRecycler = featuredCoursesRecycler;
    this.folderCoursesLayout = folderCoursesLayout;
    this.folderCoursesRecycler = folderCoursesRecycler;
    this.folderFilterOneLayout = folderFilterOneLayout;
    this.folderFilterOneRecycler = folderFilterOneRecycler;
    this.folderFilterOneTitle = folderFilterOneTitle;
    this.folderFilterThreeLayout = folderFilterThreeLayout;
    this.folderFilterThreeRecycler = folderFilterThreeRecycler;
    this.folderFilterTwoLayout = folderFilterTwoLayout;
    this.folderFilterTwoRecycler = folderFilterTwoRecycler;
    this.folderFilterTwoTitle = folderFilterTwoTitle;
    this.frameLayout = frameLayout;
    this.helplineLayout = helplineLayout;
    this.helplineNumber = helplineNumber;
    this.imageSlider = imageSlider;
    this.includedLayout = includedLayout;
    this.infoCard = infoCard;
    this.mainTileCard = mainTileCard;
    this.marketingLayout = marketingLayout;
    this.poweredByLayout = poweredByLayout;
    this.promoLayout = promoLayout;
    this.secondaryMainTileCard = secondaryMainTileCard;
    this.seeAllText = seeAllText;
    this.seeMoreText = seeMoreText;
    this.sliderLayout = sliderLayout;
    this.socialsLayout = socialsLayout;
    this.testimonialsLayout = testimonialsLayout;
    this.tilesRecycler = tilesRecycler;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind was given. For an instance made by inflate this is the inflated
    // home root, never the parent.
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. inflate then returns the layout's own
    // root rather than the parent, while a given parent still supplies layout params. The addView
    // call below does the attaching.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a home layout tree. Each view is searched for among its
   * descendants, and any included sub-layout is handed to its own binding's bind.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup. After a break it therefore still holds the id of the
    // view that was not found.
    int id;
    // Labeled block: every failed lookup breaks to the shared throw after the block. The only
    // normal exit is the return at its end, so reaching the code after the block always means a
    // view was missing.
    missingId: {
      id = R.id.app_categories_layout;
      // Lookups run in alphabetical order of field name and stop at the first miss. If both
      // tiles_recycler and welcome_text were absent, only tiles_recycler would be reported.
      View appCategoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (appCategoriesLayout == null) {
        break missingId;
      }

      id = R.id.app_categories_recycler;
      RecyclerView appCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.card_slider_layout;
      View cardSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSliderLayout == null) {
        break missingId;
      }
      // The include's root is checked first and only then bound. If card_slider_layout itself is
      // absent the error names it; if it is present, CardSliderLayoutBinding.bind is responsible
      // for the views inside it.
      CardSliderLayoutBinding binding_cardSliderLayout = CardSliderLayoutBinding.bind(cardSliderLayout);

      id = R.id.categories_button;
      View categoriesButton = ViewBindings.findChildViewById(rootView, id);
      if (categoriesButton == null) {
        break missingId;
      }

      id = R.id.featured_courses_layout;
      View featuredCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredCoursesLayout == null) {
        break missingId;
      }

      id = R.id.featured_courses_recycler;
      RecyclerView featuredCoursesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredCoursesRecycler == null) {
        break missingId;
      }

      id = R.id.folder_courses_layout;
      View folderCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderCoursesLayout == null) {
        break missingId;
      }

      id = R.id.folder_courses_recycler;
      RecyclerView folderCoursesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (folderCoursesRecycler == null) {
        break missingId;
      }

      id = R.id.folder_filter_one_layout;
      View folderFilterOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterOneLayout == null) {
        break missingId;
      }

      id = R.id.folder_filter_one_recycler;
      RecyclerView folderFilterOneRecycler = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterOneRecycler == null) {
        break missingId;
      }

      id = R.id.folder_filter_one_title;
      TextView folderFilterOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterOneTitle == null) {
        break missingId;
      }

      id = R.id.folder_filter_three_layout;
      View folderFilterThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterThreeLayout == null) {
        break missingId;
      }

      id = R.id.folder_filter_three_recycler;
      RecyclerView folderFilterThreeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterThreeRecycler == null) {
        break missingId;
      }

      id = R.id.folder_filter_two_layout;
      View folderFilterTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterTwoLayout == null) {
        break missingId;
      }

      id = R.id.folder_filter_two_recycler;
      RecyclerView folderFilterTwoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterTwoRecycler == null) {
        break missingId;
      }

      id = R.id.folder_filter_two_title;
      TextView folderFilterTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (folderFilterTwoTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      View frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.helpline_layout;
      View helplineLayout = ViewBindings.findChildViewById(rootView, id);
      if (helplineLayout == null) {
        break missingId;
      }

      id = R.id.helpline_number;
      TextView helplineNumber = ViewBindings.findChildViewById(rootView, id);
      if (helplineNumber == null) {
        break missingId;
      }

      id = R.id.image_slider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.included_layout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Same two-step pattern as for the card slider. The included view must exist under
      // included_layout before IncludedLayoutBinding.bind inspects its contents.
      IncludedLayoutBinding binding_includedLayout = IncludedLayoutBinding.bind(includedLayout);

      id = R.id.info_card;
      View infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }
      InfoCardBinding binding_infoCard = InfoCardBinding.bind(infoCard);

      id = R.id.main_tile_card;
      View mainTileCard = ViewBindings.findChildViewById(rootView, id);
      if (mainTileCard == null) {
        break missingId;
      }

      id = R.id.marketing_layout;
      View marketingLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketingLayout == null) {
        break missingId;
      }
      MarketingLayoutBinding binding_marketingLayout = MarketingLayoutBinding.bind(marketingLayout);

      id = R.id.powered_by_layout;
      View poweredByLayout = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLayout == null) {
        break missingId;
      }
      PoweredByLayoutBinding binding_poweredByLayout = PoweredByLayoutBinding.bind(poweredByLayout);

      id = R.id.promo_layout;
      View promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }
      PromoLayoutBinding binding_promoLayout = PromoLayoutBinding.bind(promoLayout);

      id = R.id.secondary_main_tile_card;
      View secondaryMainTileCard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMainTileCard == null) {
        break missingId;
      }

      id = R.id.see_all_text;
      View seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.see_more_text;
      View seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      View sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.socials_layout;
      View socialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialsLayout == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its root is found. An exception from inside the socials
      // sub-layout therefore surfaces before testimonials_layout, tiles_recycler and welcome_text
      // are looked up.
      SocialsLayoutBinding binding_socialsLayout = SocialsLayoutBinding.bind(socialsLayout);

      id = R.id.testimonials_layout;
      View testimonialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (testimonialsLayout == null) {
        break missingId;
      }
      TestimonialsLayoutBinding binding_testimonialsLayout = TestimonialsLayoutBinding.bind(testimonialsLayout);

      id = R.id.tiles_recycler;
      RecyclerView tilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tilesRecycler == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all non-null parameters hold. The arguments
      // must follow the constructor's parameter order exactly: many share the type View or
      // RecyclerView, so a swap would still compile but bind the wrong view to a field.
      return new HomeBinding(rootView, appCategoriesLayout, appCategoriesRecycler,
          binding_cardSliderLayout, categoriesButton, featuredCoursesLayout,
          featuredCoursesRecycler, folderCoursesLayout, folderCoursesRecycler,
          folderFilterOneLayout, folderFilterOneRecycler, folderFilterOneTitle,
          folderFilterThreeLayout, folderFilterThreeRecycler, folderFilterTwoLayout,
          folderFilterTwoRecycler, folderFilterTwoTitle, frameLayout, helplineLayout,
          helplineNumber, imageSlider, binding_includedLayout, binding_infoCard, mainTileCard,
          binding_marketingLayout, binding_poweredByLayout, binding_promoLayout,
          secondaryMainTileCard, seeAllText, seeMoreText, sliderLayout, binding_socialsLayout,
          binding_testimonialsLayout, tilesRecycler, welcomeText);
    }
    // Turns the numeric id into its resource name in the form package:type/entry. If the lookups
    // stopped at welcome_text, the message ends with the full resource name of R.id.welcome_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view ends here with the same message prefix. Only the resource name
    // that follows it differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
