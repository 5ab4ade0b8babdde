/*
 * Binds the fragment_home layout, whose root must be a LinearLayout, to the views for its category
 * guide, slider, swipe refresh, and several content sections. Each section has a layout, a
 * RecyclerView and a view-all view. inflate builds the tree and calls bind. bind looks up every id
 * below the root in sorted order and calls the private constructor only when all are found. The
 * first missing id is reported by resource name in a NullPointerException. A second public
 * constructor takes views found by the caller and stores them in its own pairing of arguments to
 * fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;

/**
 * Binding for the fragment_home layout: holds the root view and one field per view that callers read.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a CategoryLayoutBinding built from the category_guide view rather than the view itself,
   * so callers reach the guide's children through that binding.
   */
  public final CategoryLayoutBinding categoryGuide;

  /**
   * Section containers and view-all controls are typed as plain View, so bind accepts any view
   * class under their ids, and the public constructor can store either TextViews or LinearLayouts
   * in them.
   */
  public final View categoryLayout;

  public final RecyclerView categoryRecycler;

  public final View categoryViewAll;

  public final View courseCategoryLayout;

  public final RecyclerView courseCategoryRecycler;

  public final View courseCategoryViewAll;

  public final View courseLayout;

  public final RecyclerView courseRecycler;

  public final TextView courseTitle;

  public final View courseViewAll;

  public final View featuredCourseLayout;

  public final RecyclerView featuredCourseRecycler;

  public final View featuredCourseViewAll;

  public final SliderView imageSlider;

  public final View liveClassLayout;

  public final RecyclerView liveClassRecycler;

  public final TextView liveClassTitle;

  public final View liveClassViewAll;

  public final View otherCourseLayout;

  public final View sliderLayout;

  public final View sliderListLayout;

  public final View subscriptionCourseLayout;

  public final RecyclerView subscriptionCourseRecycler;

  public final View subscriptionCourseViewAll;

  /**
   * The SwipeRefreshLayout is looked up as a descendant of the root, so the root LinearLayout must
   * contain it rather than be it.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final View testSeriesLayout;

  public final RecyclerView testSeriesRecycler;

  public final View testSeriesViewAll;

  public final View youtubeClassLayout;

  public final RecyclerView youtubeClassRecycler;

  public final View youtubeClassViewAll;

  /**
   * Only bind calls this constructor, after every lookup returned non-null, so on this path every
   * field refers to a found view.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CategoryLayoutBinding categoryGuide, @NonNull View categoryLayout,
      @NonNull RecyclerView categoryRecycler, @NonNull View categoryViewAll,
      @NonNull View courseCategoryLayout, @NonNull RecyclerView courseCategoryRecycler,
      @NonNull View courseCategoryViewAll, @NonNull View courseLayout,
      @NonNull RecyclerView courseRecycler, @NonNull TextView courseTitle,
      @NonNull View courseViewAll, @NonNull View featuredCourseLayout,
      @NonNull RecyclerView featuredCourseRecycler, @NonNull View featuredCourseViewAll,
      @NonNull SliderView imageSlider, @NonNull View liveClassLayout,
      @NonNull RecyclerView liveClassRecycler, @NonNull TextView liveClassTitle,
      @NonNull View liveClassViewAll, @NonNull View otherCourseLayout, @NonNull View sliderLayout,
      @NonNull View sliderListLayout, @NonNull View subscriptionCourseLayout,
      @NonNull RecyclerView subscriptionCourseRecycler, @NonNull View subscriptionCourseViewAll,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View testSeriesLayout,
      @NonNull RecyclerView testSeriesRecycler, @NonNull View testSeriesViewAll,
      @NonNull View youtubeClassLayout, @NonNull RecyclerView youtubeClassRecycler,
      @NonNull View youtubeClassViewAll) {
    this.rootView = rootView;
    this.categoryGuide = categoryGuide;
    this.categoryLayout = categoryLayout;
    this.categoryRecycler = categoryRecycler;
    this.categoryViewAll = categoryViewAll;
    this.courseCategoryLayout = courseCategoryLayout;
    this.courseCategoryRecycler = courseCategoryRecycler;
    this.courseCategoryViewAll = courseCategoryViewAll;
    this.courseLayout = courseLayout;
    this.courseRecycler = courseRecycler;
    this.courseTitle = courseTitle;
    this.courseViewAll = courseViewAll;
    this.featuredCourseLayout = featuredCourseLayout;
    this.featuredCourseRecycler = featuredCourseRecycler;
    this.featuredCourseViewAll = featuredCourseViewAll;
    this.imageSlider = imageSlider;
    this.liveClassLayout = liveClassLayout;
    this.liveClassRecycler = liveClassRecycler;
    this.liveClassTitle = liveClassTitle;
    this.liveClassViewAll = liveClassViewAll;
    this.otherCourseLayout = otherCourseLayout;
    this.sliderLayout = sliderLayout;
    this.sliderListLayout = sliderListLayout;
    this.subscriptionCourseLayout = subscriptionCourseLayout;
    this.subscriptionCourseRecycler = subscriptionCourseRecycler;
    this.subscriptionCourseViewAll = subscriptionCourseViewAll;
    this.swipeRefresh = swipeRefresh;
    this.testSeriesLayout = testSeriesLayout;
    this.testSeriesRecycler = testSeriesRecycler;
    this.testSeriesViewAll = testSeriesViewAll;
    this.youtubeClassLayout = youtubeClassLayout;
    this.youtubeClassRecycler = youtubeClassRecycler;
    this.youtubeClassViewAll = youtubeClassViewAll;
  }

  /**
   * Used by HomeFragment3, which looks the views up itself and passes them in.
   */
  public FragmentHomeBinding(LinearLayout root, CategoryLayoutBinding categoryGuide,
      LinearLayout linearLayout, RecyclerView categoryRecycler, TextView courseTitle,
      LinearLayout linearLayout2, RecyclerView courseCategoryRecycler, TextView liveClassTitle,
      LinearLayout linearLayout3, RecyclerView courseRecycler, TextView textView3,
      TextView textView4, LinearLayout linearLayout4, RecyclerView featuredCourseRecycler,
      TextView textView5, LinearLayout linearLayout5, LinearLayout linearLayout6,
      RecyclerView liveClassRecycler, TextView textView6, TextView textView7, SliderView sliderView,
      LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9,
      RecyclerView subscriptionCourseRecycler, TextView textView8, LinearLayout linearLayout10,
      RecyclerView testSeriesRecycler, TextView textView9, SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout linearLayout11, RecyclerView youtubeClassRecycler, TextView textView10) {
    // Arguments are stored by the pairing in these assignments, which differs from the parameter
    // order. For example, courseTitle is the fifth argument and liveClassTitle the eighth, while
    // textView3, the eleventh argument, goes into courseCategoryViewAll. Callers must pass each
    // view in the slot whose assignment reaches the intended field.
    this.rootView = root;
    this.categoryGuide = categoryGuide;
    this.categoryLayout = linearLayout;
    this.categoryRecycler = categoryRecycler;
    // categoryViewAll and the other View-typed fields take whatever view class is passed. Here
    // they receive LinearLayouts and TextViews according to the generic argument names.
    this.categoryViewAll = linearLayout2;
    this.courseCategoryLayout = linearLayout3;
    this.courseCategoryRecycler = courseCategoryRecycler;
    this.courseCategoryViewAll = textView3;
    this.courseLayout = textView4;
    this.courseRecycler = courseRecycler;
    this.courseTitle = courseTitle;
    this.courseViewAll = linearLayout4;
    this.featuredCourseLayout = textView5;
    this.featuredCourseRecycler = featuredCourseRecycler;
    this.featuredCourseViewAll = linearLayout5;
    // imageSlider and swipeRefresh keep their specific types, so only a SliderView and a
    // SwipeRefreshLayout can be passed for them.
    this.imageSlider = sliderView;
    this.liveClassLayout = linearLayout6;
    this.liveClassRecycler = liveClassRecycler;
    this.liveClassTitle = liveClassTitle;
    this.liveClassViewAll = textView6;
    this.otherCourseLayout = textView7;
    this.sliderLayout = linearLayout7;
    this.sliderListLayout = linearLayout8;
    this.subscriptionCourseLayout = linearLayout9;
    this.subscriptionCourseRecycler = subscriptionCourseRecycler;
    this.subscriptionCourseViewAll = textView8;
    this.swipeRefresh = swipeRefreshLayout;
    this.testSeriesLayout = linearLayout10;
    this.testSeriesRecycler = testSeriesRecycler;
    this.testSeriesViewAll = textView9;
    this.youtubeClassLayout = linearLayout11;
    this.youtubeClassRecycler = youtubeClassRecycler;
    this.youtubeClassViewAll = textView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only supplies layout params. addView
    // attaches afterwards and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and falls to the throw. id then holds exactly the
    // id not found. For example, if live_class_recycler is missing, the lookups from
    // category_guide through live_class_layout succeed and the message names live_class_recycler.
    missingId: {
      id = R.id.category_guide;
      // Ids are tried in sorted order of their names, from category_guide to
      // youtube_class_view_all. That order decides which id is reported when several are missing.
      View categoryGuide = ViewBindings.findChildViewById(rootView, id);
      if (categoryGuide == null) {
        break missingId;
      }
      // The nested binding is built right after the null check. An exception from
      // CategoryLayoutBinding.bind propagates out directly instead of producing the missingId
      // message.
      CategoryLayoutBinding binding_categoryGuide = CategoryLayoutBinding.bind(categoryGuide);

      id = R.id.category_layout;
      View categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_recycler;
      // The generic result is cast to RecyclerView on assignment, so a view of another class under
      // category_recycler throws ClassCastException rather than being reported as missing.
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.category_view_all;
      View categoryViewAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewAll == null) {
        break missingId;
      }

      id = R.id.course_category_layout;
      View courseCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryLayout == null) {
        break missingId;
      }

      id = R.id.course_category_recycler;
      RecyclerView courseCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.course_category_view_all;
      View courseCategoryViewAll = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryViewAll == null) {
        break missingId;
      }

      id = R.id.course_layout;
      View courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_recycler;
      RecyclerView courseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseRecycler == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.course_view_all;
      View courseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (courseViewAll == null) {
        break missingId;
      }

      id = R.id.featured_course_layout;
      View featuredCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredCourseLayout == null) {
        break missingId;
      }

      id = R.id.featured_course_recycler;
      RecyclerView featuredCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredCourseRecycler == null) {
        break missingId;
      }

      id = R.id.featured_course_view_all;
      View featuredCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (featuredCourseViewAll == null) {
        break missingId;
      }

      id = R.id.image_slider;
      // The slider must be a SliderView from the autoimageslider library, and image_slider must
      // resolve to that class.
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.live_class_layout;
      View liveClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveClassLayout == null) {
        break missingId;
      }

      id = R.id.live_class_recycler;
      RecyclerView liveClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveClassRecycler == null) {
        break missingId;
      }

      id = R.id.live_class_title;
      TextView liveClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveClassTitle == null) {
        break missingId;
      }

      id = R.id.live_class_view_all;
      View liveClassViewAll = ViewBindings.findChildViewById(rootView, id);
      if (liveClassViewAll == null) {
        break missingId;
      }

      id = R.id.other_course_layout;
      View otherCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherCourseLayout == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      View sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.slider_list_layout;
      View sliderListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderListLayout == null) {
        break missingId;
      }

      id = R.id.subscription_course_layout;
      View subscriptionCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCourseLayout == null) {
        break missingId;
      }

      id = R.id.subscription_course_recycler;
      RecyclerView subscriptionCourseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCourseRecycler == null) {
        break missingId;
      }

      id = R.id.subscription_course_view_all;
      View subscriptionCourseViewAll = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCourseViewAll == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // swipeRefresh uses a camelCase id, unlike the snake_case ids around it, and its sorted
      // position puts it between subscription_course_view_all and test_series_layout.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.test_series_layout;
      View testSeriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesLayout == null) {
        break missingId;
      }

      id = R.id.test_series_recycler;
      RecyclerView testSeriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesRecycler == null) {
        break missingId;
      }

      id = R.id.test_series_view_all;
      View testSeriesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesViewAll == null) {
        break missingId;
      }

      id = R.id.youtube_class_layout;
      View youtubeClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeClassLayout == null) {
        break missingId;
      }

      id = R.id.youtube_class_recycler;
      RecyclerView youtubeClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (youtubeClassRecycler == null) {
        break missingId;
      }

      id = R.id.youtube_class_view_all;
      View youtubeClassViewAll = ViewBindings.findChildViewById(rootView, id);
      if (youtubeClassViewAll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout,
      // and the arguments follow the private constructor's order.
      return new FragmentHomeBinding((LinearLayout) rootView, binding_categoryGuide, categoryLayout,
          categoryRecycler, categoryViewAll, courseCategoryLayout, courseCategoryRecycler,
          courseCategoryViewAll, courseLayout, courseRecycler, courseTitle, courseViewAll,
          featuredCourseLayout, featuredCourseRecycler, featuredCourseViewAll, imageSlider,
          liveClassLayout, liveClassRecycler, liveClassTitle, liveClassViewAll, otherCourseLayout,
          sliderLayout, sliderListLayout, subscriptionCourseLayout, subscriptionCourseRecycler,
          subscriptionCourseViewAll, swipeRefresh, testSeriesLayout, testSeriesRecycler,
          testSeriesViewAll, youtubeClassLayout, youtubeClassRecycler, youtubeClassViewAll);
    }
    // Reached only by a break. The failed id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
