/*
 * Gives typed access to the views of the folder_course layout: lists, search and sort controls, an
 * image slider, swipe-to-refresh containers, and empty and offline states. bind looks up forty
 * views under the root in one fixed order and throws on the first missing id. Three of those views
 * are wrapped in nested bindings of their own. Four public constructors instead take a few views
 * the caller found and leave every other field null, so which fields can be read depends on how
 * the binding was made. getRoot returns whatever view each constructor received as the root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;

/**
 * Binding for the folder_course layout: holds the root view and one field per view that callers read.
 */
public final class FolderCourseBinding implements ViewBinding {
  /**
   * Backs getRoot. Every constructor sets it, unlike most other fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the view found at categories_layout, built with
   * CategoryLayoutBinding.bind. Only bind and the DashboardFragment2 constructor set it.
   */
  public final CategoryLayoutBinding categoriesLayout;

  public final RecyclerView categoryList;

  public final RecyclerView categoryRecyclerView;

  public final RelativeLayout categorySectionHeader;

  public final ImageView clearIcon;

  public final View clearSearchButton;

  public final LinearLayout contentLayout;

  public final RecyclerView courseRv;

  public final ImageView dropDown;

  /**
   * Separate from emptyStateLayout and from the nested emptyState binding. Each has its own id in
   * the layout and its own field.
   */
  public final View emptyLayout;

  /**
   * A nested binding over the view at emptyState. Only bind and the FolderCourseFragment2
   * constructor set it; otherwise it is null.
   */
  public final EmptyStateBinding emptyState;

  public final RelativeLayout emptyStateLayout;

  public final MaterialCardView filterCard;

  public final EditText filterInput;

  public final LinearLayout imageSliderLayout;

  public final SliderView imageSliderView;

  public final TextView messageText;

  /**
   * Kept as a plain View. The NestedScrollView-typed field is scrollView, which comes from a
   * different id.
   */
  public final View nestedScrollView;

  public final LinearLayout noConnectionLayout;

  public final View noDataLayout;

  public final RecyclerView recyclerView;

  /**
   * With bind, this is a child found at root_layout. The DashboardFragment2 constructor instead
   * sets it to the root itself.
   */
  public final LinearLayout rootLayout;

  public final NestedScrollView scrollView;

  /**
   * The FolderCourseFragment2 constructor fills this from its searchLayout argument, not the
   * searchLayout field.
   */
  public final FrameLayout searchBt;

  public final TextView searchEditText;

  public final ImageView searchIcon;

  public final EditText searchInput;

  public final View searchLayout;

  /**
   * The FolderCourseFragment2 constructor fills this from its sortLayout argument.
   */
  public final FrameLayout sortBt;

  public final View subtitleText;

  public final SwipeRefreshLayout swipeRefresh;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RecyclerView testSeriesList;

  /**
   * A second CategoryLayoutBinding, over testimonials_layout. The TestSeriesCategoriesFragment
   * constructor fills it from its bind argument.
   */
  public final CategoryLayoutBinding testimonialsLayout;

  public final TextView textViewHi;

  public final TextView title;

  public final TextView titleText;

  public final TextView titleTv;

  public final LinearLayout youtubeConnectLayout;

  /**
   * Only bind calls this, after every lookup has found its view, so a binding made here has every
   * field set.
   */
  private FolderCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CategoryLayoutBinding categoriesLayout, @NonNull RecyclerView categoryList,
      @NonNull RecyclerView categoryRecyclerView, @NonNull RelativeLayout categorySectionHeader,
      @NonNull ImageView clearIcon, @NonNull View clearSearchButton,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView courseRv,
      @NonNull ImageView dropDown, @NonNull View emptyLayout, @NonNull EmptyStateBinding emptyState,
      @NonNull RelativeLayout emptyStateLayout, @NonNull MaterialCardView filterCard,
      @NonNull EditText filterInput, @NonNull LinearLayout imageSliderLayout,
      @NonNull SliderView imageSliderView, @NonNull TextView messageText,
      @NonNull View nestedScrollView, @NonNull LinearLayout noConnectionLayout,
      @NonNull View noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout searchBt, @NonNull TextView searchEditText,
      @NonNull ImageView searchIcon, @NonNull EditText searchInput, @NonNull View searchLayout,
      @NonNull FrameLayout sortBt, @NonNull View subtitleText,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView testSeriesList, @NonNull CategoryLayoutBinding testimonialsLayout,
      @NonNull TextView textViewHi, @NonNull TextView title, @NonNull TextView titleText,
      @NonNull TextView titleTv, @NonNull LinearLayout youtubeConnectLayout) {
    this.rootView = rootView;
    this.categoriesLayout = categoriesLayout;
    this.categoryList = categoryList;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categorySectionHeader = categorySectionHeader;
    this.clearIcon = clearIcon;
    this.clearSearchButton = clearSearchButton;
    this.contentLayout = contentLayout;
    this.courseRv = courseRv;
    this.dropDown = dropDown;
    this.emptyLayout = emptyLayout;
    this.emptyState = emptyState;
    this.emptyStateLayout = emptyStateLayout;
    this.filterCard = filterCard;
    this.filterInput = filterInput;
    this.imageSliderLayout = imageSliderLayout;
    this.imageSliderView = imageSliderView;
    this.messageText = messageText;
    this.nestedScrollView = nestedScrollView;
    this.noConnectionLayout = noConnectionLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.searchBt = searchBt;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.sortBt = sortBt;
    this.subtitleText = subtitleText;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testSeriesList = testSeriesList;
    this.testimonialsLayout = testimonialsLayout;
    this.textViewHi = textViewHi;
    this.title = title;
    this.titleText = titleText;
    this.titleTv = titleTv;
    this.youtubeConnectLayout = youtubeConnectLayout;
  }

  /**
   * Used by DashboardFragment2, which looks the views up itself and passes them in.
   */
  public FolderCourseBinding(LinearLayout rootLayout, CategoryLayoutBinding categoryLayoutBinding,
      RecyclerView categoryRecyclerView, RelativeLayout relativeLayout,
      LinearLayout imageSliderLayout, SliderView sliderView, TextView textViewHi) {
    // The root layout serves as both rootView and rootLayout, so getRoot() and rootLayout give the
    // same view.
    this.rootView = rootLayout;
    this.categoriesLayout = categoryLayoutBinding;
    // Every field not passed in stays null. For example, code that reads recyclerView from a
    // binding built this way gets null.
    this.categoryList = null;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categorySectionHeader = relativeLayout;
    this.clearIcon = null;
    this.clearSearchButton = null;
    this.contentLayout = null;
    this.courseRv = null;
    this.dropDown = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.filterCard = null;
    this.filterInput = null;
    this.imageSliderLayout = imageSliderLayout;
    // The SliderView argument is stored as imageSliderView, next to the imageSliderLayout that
    // holds it.
    this.imageSliderView = sliderView;
    this.messageText = null;
    this.nestedScrollView = null;
    this.noConnectionLayout = null;
    this.noDataLayout = null;
    this.recyclerView = null;
    this.rootLayout = rootLayout;
    this.scrollView = null;
    this.searchBt = null;
    this.searchEditText = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    this.sortBt = null;
    this.subtitleText = null;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = null;
    this.testSeriesList = null;
    this.testimonialsLayout = null;
    this.textViewHi = textViewHi;
    this.title = null;
    this.titleText = null;
    this.titleTv = null;
    this.youtubeConnectLayout = null;
  }

  /**
   * Used by LiveDanceClassFragment, which looks the views up itself and passes them in.
   */
  public FolderCourseBinding(LinearLayout root, LinearLayout contentLayout, TextView titleText,
      RelativeLayout emptyStateLayout, ImageView emptyStateImage, LinearLayout noConnectionLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // Here rootView comes from root, and the other views passed in fill their same-named fields,
    // except as noted below.
    this.rootView = root;
    this.categoriesLayout = null;
    this.categoryList = null;
    this.categoryRecyclerView = null;
    this.categorySectionHeader = null;
    this.clearIcon = null;
    this.clearSearchButton = null;
    this.contentLayout = contentLayout;
    this.courseRv = null;
    this.dropDown = null;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyStateLayout = emptyStateLayout;
    this.filterCard = null;
    this.filterInput = null;
    this.imageSliderLayout = null;
    this.imageSliderView = null;
    this.messageText = null;
    this.nestedScrollView = null;
    this.noConnectionLayout = noConnectionLayout;
    this.noDataLayout = null;
    this.recyclerView = recyclerView;
    // Unlike the DashboardFragment2 constructor, rootLayout stays null here even though a root is
    // given.
    this.rootLayout = null;
    this.scrollView = null;
    this.searchBt = null;
    this.searchEditText = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    this.sortBt = null;
    this.subtitleText = null;
    this.swipeRefresh = null;
    // Only swipeRefreshLayout is set; swipeRefresh stays null. The two fields are separate views
    // in the layout and cannot stand in for each other.
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testSeriesList = null;
    this.testimonialsLayout = null;
    this.textViewHi = null;
    this.title = null;
    this.titleText = titleText;
    this.titleTv = null;
    this.youtubeConnectLayout = null;
  }

  /**
   * Used by FolderCourseFragment2, which looks the views up itself and passes them in.
   */
  public FolderCourseBinding(LinearLayout root, LinearLayout youtubeConnectLayout,
      FrameLayout searchLayout, FrameLayout sortLayout, RecyclerView courseRv, TextView titleTv,
      EmptyStateBinding emptyState, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = root;
    this.categoriesLayout = null;
    this.categoryList = null;
    this.categoryRecyclerView = null;
    this.categorySectionHeader = null;
    this.clearIcon = null;
    this.clearSearchButton = null;
    this.contentLayout = null;
    // courseRv is the only list set here. recyclerView, categoryList and testSeriesList all stay
    // null.
    this.courseRv = courseRv;
    this.dropDown = null;
    this.emptyLayout = null;
    // The caller supplies emptyState as a whole nested binding, so no view is wrapped here.
    this.emptyState = emptyState;
    this.emptyStateLayout = null;
    this.filterCard = null;
    this.filterInput = null;
    this.imageSliderLayout = null;
    this.imageSliderView = null;
    this.messageText = null;
    this.nestedScrollView = null;
    this.noConnectionLayout = null;
    this.noDataLayout = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.scrollView = null;
    // The FrameLayout passed as searchLayout goes into searchBt, and sortLayout goes into sortBt.
    // The searchLayout field itself stays null, so reach this view through searchBt.
    this.searchBt = searchLayout;
    this.searchEditText = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    this.sortBt = sortLayout;
    this.subtitleText = null;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testSeriesList = null;
    this.testimonialsLayout = null;
    this.textViewHi = null;
    this.title = null;
    this.titleText = null;
    this.titleTv = titleTv;
    this.youtubeConnectLayout = youtubeConnectLayout;
  }

  /**
   * Used by TestSeriesCategoriesFragment, which looks the views up itself and passes them in.
   */
  public FolderCourseBinding(LinearLayout layout, TextView textView, ImageView imageView,
      MaterialCardView materialCardView, EditText editText, RecyclerView categoryList,
      RecyclerView testSeriesList, CategoryLayoutBinding bind) {
    this.rootView = layout;
    this.categoriesLayout = null;
    // categoryList and testSeriesList are set here, while recyclerView and courseRv stay null.
    this.categoryList = categoryList;
    this.categoryRecyclerView = null;
    this.categorySectionHeader = null;
    this.clearIcon = null;
    this.clearSearchButton = null;
    this.contentLayout = null;
    this.courseRv = null;
    this.dropDown = imageView;
    this.emptyLayout = null;
    this.emptyState = null;
    this.emptyStateLayout = null;
    this.filterCard = materialCardView;
    // The TextView argument is cast, so at run time it must be an EditText, or construction throws
    // ClassCastException.
    this.filterInput = (EditText) textView;
    this.imageSliderLayout = null;
    this.imageSliderView = null;
    this.messageText = null;
    this.nestedScrollView = null;
    this.noConnectionLayout = null;
    this.noDataLayout = null;
    this.recyclerView = null;
    this.rootLayout = null;
    this.scrollView = null;
    this.searchBt = null;
    this.searchEditText = null;
    this.searchIcon = null;
    this.searchInput = null;
    this.searchLayout = null;
    this.sortBt = null;
    this.subtitleText = null;
    this.swipeRefresh = null;
    this.swipeRefreshLayout = null;
    this.testSeriesList = testSeriesList;
    // The CategoryLayoutBinding argument goes into testimonialsLayout, and categoriesLayout stays
    // null.
    this.testimonialsLayout = bind;
    this.textViewHi = null;
    // The EditText argument fills title, which is typed as TextView.
    this.title = editText;
    this.titleText = null;
    this.titleTv = null;
    this.youtubeConnectLayout = null;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For a binding from bind, this is the inflated or given layout root. For the other
    // constructors, it is the root view the caller passed.
    return rootView;
  }

  @NonNull
  public static FolderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without being attached, so it gets the parent's layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.folder_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderCourseBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written, with id set before each one, so the exception reports
    // only the first missing view. For example, with category_list absent, the message names
    // category_list, and nothing after it is checked.
    missingId: {
      id = R.id.categories_layout;
      View categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }
      // The view found at categories_layout is passed to CategoryLayoutBinding.bind, so the nested
      // binding is built before the next id is looked up.
      CategoryLayoutBinding binding_categoriesLayout = CategoryLayoutBinding.bind(categoriesLayout);

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_section_header;
      RelativeLayout categorySectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (categorySectionHeader == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.clear_search_button;
      View clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.course_rv;
      RecyclerView courseRv = ViewBindings.findChildViewById(rootView, id);
      if (courseRv == null) {
        break missingId;
      }

      id = R.id.drop_down;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The view found at emptyState is wrapped the same way, with EmptyStateBinding.bind, before
      // lookups continue.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.empty_state_layout;
      RelativeLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.filter_card;
      MaterialCardView filterCard = ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = R.id.filter_input;
      EditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      id = R.id.image_slider_layout;
      LinearLayout imageSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderLayout == null) {
        break missingId;
      }

      id = R.id.image_slider_view;
      SliderView imageSliderView = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderView == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // nestedScrollView and scrollView come from two different ids. Only the latter must be a
      // NestedScrollView.
      id = R.id.nestedScrollView;
      View nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noConnectionLayout;
      LinearLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLayout == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // This is a child under root_layout, distinct from the root itself, which is only cast when
      // the binding is built.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_bt;
      // The view at search_bt must be a FrameLayout, as must the one at sort_bt below.
      FrameLayout searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      TextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sort_bt;
      FrameLayout sortBt = ViewBindings.findChildViewById(rootView, id);
      if (sortBt == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      View subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // swipeRefresh and swipeRefreshLayout are two distinct ids, and both must be present.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.test_series_list;
      RecyclerView testSeriesList = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesList == null) {
        break missingId;
      }

      id = R.id.testimonials_layout;
      View testimonialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (testimonialsLayout == null) {
        break missingId;
      }
      // This second included view gets its own CategoryLayoutBinding, so categoriesLayout and
      // testimonialsLayout are separate instances.
      CategoryLayoutBinding binding_testimonialsLayout = CategoryLayoutBinding.bind(testimonialsLayout);

      id = R.id.text_view_hi;
      TextView textViewHi = ViewBindings.findChildViewById(rootView, id);
      if (textViewHi == null) {
        break missingId;
      }

      id = R.id.title;
      // title, titleText and titleTv are three distinct TextViews under different ids, and all
      // three must be found.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.youtube_connect_layout;
      LinearLayout youtubeConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeConnectLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root has
      // another type. The three nested bindings are passed in place of their raw views.
      return new FolderCourseBinding((LinearLayout) rootView, binding_categoriesLayout,
          categoryList, categoryRecyclerView, categorySectionHeader, clearIcon, clearSearchButton,
          contentLayout, courseRv, dropDown, emptyLayout, binding_emptyState, emptyStateLayout,
          filterCard, filterInput, imageSliderLayout, imageSliderView, messageText,
          nestedScrollView, noConnectionLayout, noDataLayout, recyclerView, rootLayout, scrollView,
          searchBt, searchEditText, searchIcon, searchInput, searchLayout, sortBt, subtitleText,
          swipeRefresh, swipeRefreshLayout, testSeriesList, binding_testimonialsLayout, textViewHi,
          title, titleText, titleTv, youtubeConnectLayout);
    }
    // For a missing title_tv, for example, the message ends with the id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
