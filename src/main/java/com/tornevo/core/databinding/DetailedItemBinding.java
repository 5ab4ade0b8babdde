/*
 * Gives typed access to the views of one detailed item, covering both a home-screen section
 * (slider, tiles, featured and recent lists, testimonials, social links) and a single entry row
 * (thumbnail, title, date, duration, time allowed). A binding comes from one of two routes. The
 * inflate methods inflate the layout and pass its root to bind. Alternatively, the two public
 * constructors take views the caller has already found. bind looks up every required child by id
 * in a fixed order and throws on the first one absent, while the constructors fill only their own
 * subset and leave the rest null. Fields never change after construction, so a binding stays tied
 * to one view tree.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;

/**
 * Binding for the detailed_item layout: holds the root view and one field per view that callers read.
 */
public final class DetailedItemBinding implements ViewBinding {
  /**
   * Typed as ViewGroup, unlike the other bindings, so bind casts its argument to ViewGroup; a root
   * that is not a ViewGroup throws ClassCastException there.
   */
  @NonNull
  private final ViewGroup rootView;

  public final Button actionButton;

  public final View card;

  /**
   * cardSlider and testimonials share the CategoryLayoutBinding type but wrap two different
   * included views, so each one reads only its own subtree.
   */
  public final CategoryLayoutBinding cardSlider;

  public final View dateLayout;

  public final TextView dateText;

  public final View durationLayout;

  public final TextView durationText;

  public final View featuredCoursesLayout;

  public final RecyclerView featuredCoursesList;

  public final TextView offerText;

  public final ImageView playedIcon;

  public final View recentVideosLayout;

  public final RecyclerView recentVideosList;

  public final View relativeLayout;

  public final SliderView sliderView;

  public final SocialLinksBinding socialLinks;

  public final CategoryLayoutBinding testimonials;

  public final RoundedImageView thumbnail;

  public final RecyclerView tilesList;

  public final View timeAllowedLayout;

  public final TextView timeAllowedText;

  public final TextView title;

  public final View watchButton;

  /**
   * Called only from bind, after all 23 lookups have succeeded, so a binding built through this
   * path has every field non-null.
   */
  private DetailedItemBinding(@NonNull ViewGroup rootView, @NonNull Button actionButton,
      @NonNull View card, @NonNull CategoryLayoutBinding cardSlider, @NonNull View dateLayout,
      @NonNull TextView dateText, @NonNull View durationLayout, @NonNull TextView durationText,
      @NonNull View featuredCoursesLayout, @NonNull RecyclerView featuredCoursesList,
      @NonNull TextView offerText, @NonNull ImageView playedIcon, @NonNull View recentVideosLayout,
      @NonNull RecyclerView recentVideosList, @NonNull View relativeLayout,
      @NonNull SliderView sliderView, @NonNull SocialLinksBinding socialLinks,
      @NonNull CategoryLayoutBinding testimonials, @NonNull RoundedImageView thumbnail,
      @NonNull RecyclerView tilesList, @NonNull View timeAllowedLayout,
      @NonNull TextView timeAllowedText, @NonNull TextView title, @NonNull View watchButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.cardSlider = cardSlider;
    this.dateLayout = dateLayout;
    this.dateText = dateText;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.featuredCoursesLayout = featuredCoursesLayout;
    this.featuredCoursesList = featuredCoursesList;
    this.offerText = offerText;
    this.playedIcon = playedIcon;
    this.recentVideosLayout = recentVideosLayout;
    this.recentVideosList = recentVideosList;
    this.relativeLayout = relativeLayout;
    this.sliderView = sliderView;
    this.socialLinks = socialLinks;
    this.testimonials = testimonials;
    this.thumbnail = thumbnail;
    this.tilesList = tilesList;
    this.timeAllowedLayout = timeAllowedLayout;
    this.timeAllowedText = timeAllowedText;
    this.title = title;
    this.watchButton = watchButton;
  }

  /**
   * Used by HomeFragment6, which looks the views up itself and passes them in.
   */
  public DetailedItemBinding(LinearLayout root, CategoryLayoutBinding cardSlider,
      LinearLayout featuredCoursesLayout, RecyclerView featuredCoursesList, Button actionButton,
      RelativeLayout relativeLayout, LinearLayout recentVideosLayout, RecyclerView recentVideosList,
      SliderView sliderView, SocialLinksBinding socialLinks, CategoryLayoutBinding testimonials,
      RecyclerView tilesList, TextView offerText) {
    // Only the home-screen views are stored here. card, dateLayout, dateText, durationLayout,
    // durationText, playedIcon, thumbnail, timeAllowedLayout, timeAllowedText, title and
    // watchButton stay null, so code that reads them from such a binding must check for null
    // first.
    this.rootView = root;
    this.actionButton = actionButton;
    this.card = null;
    this.cardSlider = cardSlider;
    this.dateLayout = null;
    this.dateText = null;
    this.durationLayout = null;
    this.durationText = null;
    this.featuredCoursesLayout = featuredCoursesLayout;
    this.featuredCoursesList = featuredCoursesList;
    this.offerText = offerText;
    this.playedIcon = null;
    this.recentVideosLayout = recentVideosLayout;
    this.recentVideosList = recentVideosList;
    this.relativeLayout = relativeLayout;
    this.sliderView = sliderView;
    this.socialLinks = socialLinks;
    this.testimonials = testimonials;
    this.thumbnail = null;
    this.tilesList = tilesList;
    this.timeAllowedLayout = null;
    this.timeAllowedText = null;
    this.title = null;
    this.watchButton = null;
  }

  /**
   * Used by DetailedItemViewHolder, which looks the views up itself and passes them in.
   */
  public DetailedItemBinding(RelativeLayout itemView, TextView firstText, LinearLayout firstLayout,
      RoundedImageView roundedImage, ImageView firstImage, LinearLayout secondLayout,
      TextView secondText, LinearLayout thirdLayout, TextView thirdText, TextView fourthText,
      LinearLayout fourthLayout, ImageView secondImage) {
    // Arguments map by role, not by position. firstText becomes dateText, secondText durationText,
    // thirdText timeAllowedText and fourthText title. firstLayout becomes card, secondLayout
    // dateLayout, thirdLayout durationLayout and fourthLayout timeAllowedLayout. All home-screen
    // fields are left null.
    this.rootView = itemView;
    this.actionButton = null;
    this.card = firstLayout;
    this.cardSlider = null;
    this.dateLayout = secondLayout;
    this.dateText = firstText;
    this.durationLayout = thirdLayout;
    this.durationText = secondText;
    this.featuredCoursesLayout = null;
    this.featuredCoursesList = null;
    this.offerText = null;
    this.playedIcon = roundedImage;
    this.recentVideosLayout = null;
    this.recentVideosList = null;
    this.relativeLayout = null;
    this.sliderView = null;
    this.socialLinks = null;
    this.testimonials = null;
    // firstImage is declared as ImageView but stored as RoundedImageView, so callers must pass a
    // RoundedImageView or construction fails with ClassCastException.
    this.thumbnail = (RoundedImageView) firstImage;
    this.tilesList = null;
    this.timeAllowedLayout = fourthLayout;
    this.timeAllowedText = thirdText;
    this.title = fourthText;
    this.watchButton = secondImage;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    // Returns the root given to whichever constructor ran: the inflated layout root when built by
    // bind, or the LinearLayout or RelativeLayout a caller passed in.
    return rootView;
  }

  @NonNull
  public static DetailedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing can be attached, and the layout root's layout_ attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because LayoutInflater
    // would otherwise return the parent instead of the layout root. The parent still supplies
    // LayoutParams, and addView attaches the root afterwards, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.detailed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A failed lookup breaks out of the labelled block
    // with id still set, so the message below names the first absent view and the later views are
    // never checked.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_slider;
      View cardSlider = ViewBindings.findChildViewById(rootView, id);
      if (cardSlider == null) {
        break missingId;
      }
      // The included layout is bound as soon as its container is found, so any failure from
      // CategoryLayoutBinding.bind surfaces before the later ids here are looked up.
      CategoryLayoutBinding binding_cardSlider = CategoryLayoutBinding.bind(cardSlider);

      id = R.id.date_layout;
      View dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      View durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.featured_courses_layout;
      View featuredCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredCoursesLayout == null) {
        break missingId;
      }

      id = R.id.featured_courses_list;
      RecyclerView featuredCoursesList = ViewBindings.findChildViewById(rootView, id);
      if (featuredCoursesList == null) {
        break missingId;
      }

      id = R.id.offer_text;
      TextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.played_icon;
      ImageView playedIcon = ViewBindings.findChildViewById(rootView, id);
      if (playedIcon == null) {
        break missingId;
      }

      id = R.id.recent_videos_layout;
      View recentVideosLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentVideosLayout == null) {
        break missingId;
      }

      id = R.id.recent_videos_list;
      RecyclerView recentVideosList = ViewBindings.findChildViewById(rootView, id);
      if (recentVideosList == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      View relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.slider_view;
      SliderView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.social_links;
      View socialLinks = ViewBindings.findChildViewById(rootView, id);
      if (socialLinks == null) {
        break missingId;
      }
      // Same pattern as cardSlider: the nested binding is built before testimonials is searched.
      SocialLinksBinding binding_socialLinks = SocialLinksBinding.bind(socialLinks);

      id = R.id.testimonials;
      View testimonials = ViewBindings.findChildViewById(rootView, id);
      if (testimonials == null) {
        break missingId;
      }
      CategoryLayoutBinding binding_testimonials = CategoryLayoutBinding.bind(testimonials);

      id = R.id.thumbnail;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // RoundedImageView fails with ClassCastException at this assignment instead of reaching the
      // null check.
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tiles_list;
      RecyclerView tilesList = ViewBindings.findChildViewById(rootView, id);
      if (tilesList == null) {
        break missingId;
      }

      id = R.id.time_allowed_layout;
      View timeAllowedLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAllowedLayout == null) {
        break missingId;
      }

      id = R.id.time_allowed_text;
      TextView timeAllowedText = ViewBindings.findChildViewById(rootView, id);
      if (timeAllowedText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_button;
      View watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast to ViewGroup to match
      // the rootView field.
      return new DetailedItemBinding((ViewGroup) rootView, actionButton, card, binding_cardSlider,
          dateLayout, dateText, durationLayout, durationText, featuredCoursesLayout,
          featuredCoursesList, offerText, playedIcon, recentVideosLayout, recentVideosList,
          relativeLayout, sliderView, binding_socialLinks, binding_testimonials, thumbnail,
          tilesList, timeAllowedLayout, timeAllowedText, title, watchButton);
    }
    // getResourceName gives the full resource name, so a missing date_text ends the message with
    // the package name followed by :id/date_text. The failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
