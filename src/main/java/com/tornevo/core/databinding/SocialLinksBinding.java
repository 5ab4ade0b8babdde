/*
 * Holds the views of the social_links layout: ten icon views, the layout that groups them, a
 * RecyclerView of links and a root_layout view. bind and inflate find all thirteen children by id
 * and throw on the first one missing. HomeFragment6 instead builds an instance through the public
 * constructor from views it already holds. The icons are stored as plain View, so using ImageView
 * methods on them needs a cast.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the social_links layout: holds the root view and one field per view that callers read.
 */
public final class SocialLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final View eighthIcon;

  public final View fifthIcon;

  public final View firstIcon;

  public final View fourthIcon;

  public final View iconsLayout;

  public final RecyclerView linksList;

  public final View ninthIcon;

  /**
   * From bind this is the child with id root_layout; from the public constructor it is the root
   * itself.
   */
  public final View rootLayout;

  public final View secondIcon;

  public final View seventhIcon;

  public final View sixthIcon;

  public final View tenthIcon;

  public final View thirdIcon;

  private SocialLinksBinding(@NonNull LinearLayout rootView, @NonNull View eighthIcon,
      @NonNull View fifthIcon, @NonNull View firstIcon, @NonNull View fourthIcon,
      @NonNull View iconsLayout, @NonNull RecyclerView linksList, @NonNull View ninthIcon,
      @NonNull View rootLayout, @NonNull View secondIcon, @NonNull View seventhIcon,
      @NonNull View sixthIcon, @NonNull View tenthIcon, @NonNull View thirdIcon) {
    this.rootView = rootView;
    this.eighthIcon = eighthIcon;
    this.fifthIcon = fifthIcon;
    this.firstIcon = firstIcon;
    this.fourthIcon = fourthIcon;
    this.iconsLayout = iconsLayout;
    this.linksList = linksList;
    this.ninthIcon = ninthIcon;
    this.rootLayout = rootLayout;
    this.secondIcon = secondIcon;
    this.seventhIcon = seventhIcon;
    this.sixthIcon = sixthIcon;
    this.tenthIcon = tenthIcon;
    this.thirdIcon = thirdIcon;
  }

  /**
   * Used by HomeFragment6, which looks the views up itself and passes them in.
   */
  public SocialLinksBinding(LinearLayout socialLinksRoot, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, LinearLayout iconsLayout, RecyclerView linksList,
      ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon, ImageView eighthIcon,
      ImageView ninthIcon, ImageView tenthIcon) {
    // The root goes into both rootView and rootLayout here, while bind stores a separate
    // root_layout child in rootLayout. The two ways of building therefore differ for that field.
    this.rootView = socialLinksRoot;
    this.eighthIcon = eighthIcon;
    this.fifthIcon = fifthIcon;
    this.firstIcon = firstIcon;
    this.fourthIcon = fourthIcon;
    this.iconsLayout = iconsLayout;
    this.linksList = linksList;
    this.ninthIcon = ninthIcon;
    this.rootLayout = socialLinksRoot;
    this.secondIcon = secondIcon;
    this.seventhIcon = seventhIcon;
    this.sixthIcon = sixthIcon;
    this.tenthIcon = tenthIcon;
    this.thirdIcon = thirdIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.social_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLinksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the id names. eighth_icon is checked before
    // first_icon, and the first one missing in that order is the one reported.
    missingId: {
      id = R.id.eighth_icon;
      View eighthIcon = ViewBindings.findChildViewById(rootView, id);
      if (eighthIcon == null) {
        break missingId;
      }

      id = R.id.fifth_icon;
      View fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.first_icon;
      View firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      View fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.icons_layout;
      View iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.links_list;
      // links_list is the only child kept under its specific type, RecyclerView; the others are
      // plain View.
      RecyclerView linksList = ViewBindings.findChildViewById(rootView, id);
      if (linksList == null) {
        break missingId;
      }

      id = R.id.ninth_icon;
      View ninthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ninthIcon == null) {
        break missingId;
      }

      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.second_icon;
      View secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.seventh_icon;
      View seventhIcon = ViewBindings.findChildViewById(rootView, id);
      if (seventhIcon == null) {
        break missingId;
      }

      id = R.id.sixth_icon;
      View sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = R.id.tenth_icon;
      View tenthIcon = ViewBindings.findChildViewById(rootView, id);
      if (tenthIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      View thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the type getRoot() returns; any other root throws
      // ClassCastException.
      return new SocialLinksBinding((LinearLayout) rootView, eighthIcon, fifthIcon, firstIcon,
          fourthIcon, iconsLayout, linksList, ninthIcon, rootLayout, secondIcon, seventhIcon,
          sixthIcon, tenthIcon, thirdIcon);
    }
    // The full resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
