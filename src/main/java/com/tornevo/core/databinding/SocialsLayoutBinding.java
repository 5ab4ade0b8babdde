/*
 * Holds the views of the socials_layout layout: a container, a block of per-service icon views and
 * a RecyclerView for social links. Instances come only from bind, called directly or through
 * inflate. bind requires all thirteen children and throws on the first one absent, so every field
 * of a returned binding is non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the socials_layout layout: holds the root view and one field per view that callers read.
 */
public final class SocialsLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, and getRoot() returns it under that type.
   */
  @NonNull
  private final LinearLayout rootView;

  public final View container;

  public final View emailIcon;

  public final View facebookIcon;

  public final View instagramIcon;

  public final View linkedinIcon;

  public final View playStoreIcon;

  /**
   * The only child kept under a specific type; the icons and the two layouts are plain View.
   */
  public final RecyclerView socialLinksRecycler;

  public final View staticLinksLayout;

  public final View telegramIcon;

  public final View twitterIcon;

  public final View websiteIcon;

  public final View whatsappIcon;

  public final View youtubeIcon;

  private SocialsLayoutBinding(@NonNull LinearLayout rootView, @NonNull View container,
      @NonNull View emailIcon, @NonNull View facebookIcon, @NonNull View instagramIcon,
      @NonNull View linkedinIcon, @NonNull View playStoreIcon,
      @NonNull RecyclerView socialLinksRecycler, @NonNull View staticLinksLayout,
      @NonNull View telegramIcon, @NonNull View twitterIcon, @NonNull View websiteIcon,
      @NonNull View whatsappIcon, @NonNull View youtubeIcon) {
    this.rootView = rootView;
    this.container = container;
    this.emailIcon = emailIcon;
    this.facebookIcon = facebookIcon;
    this.instagramIcon = instagramIcon;
    this.linkedinIcon = linkedinIcon;
    this.playStoreIcon = playStoreIcon;
    this.socialLinksRecycler = socialLinksRecycler;
    this.staticLinksLayout = staticLinksLayout;
    this.telegramIcon = telegramIcon;
    this.twitterIcon = twitterIcon;
    this.websiteIcon = websiteIcon;
    this.whatsappIcon = whatsappIcon;
    this.youtubeIcon = youtubeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.socials_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first absent view in this
    // order, which is the one reported.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.email_icon;
      View emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.facebook_icon;
      View facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.instagram_icon;
      View instagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.linkedin_icon;
      View linkedinIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkedinIcon == null) {
        break missingId;
      }

      id = R.id.play_store_icon;
      View playStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (playStoreIcon == null) {
        break missingId;
      }

      id = R.id.social_links_recycler;
      RecyclerView socialLinksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (socialLinksRecycler == null) {
        break missingId;
      }

      id = R.id.static_links_layout;
      View staticLinksLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticLinksLayout == null) {
        break missingId;
      }

      id = R.id.telegram_icon;
      View telegramIcon = ViewBindings.findChildViewById(rootView, id);
      if (telegramIcon == null) {
        break missingId;
      }

      id = R.id.twitter_icon;
      View twitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterIcon == null) {
        break missingId;
      }

      id = R.id.website_icon;
      View websiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (websiteIcon == null) {
        break missingId;
      }

      id = R.id.whatsapp_icon;
      View whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = R.id.youtube_icon;
      View youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SocialsLayoutBinding((LinearLayout) rootView, container, emailIcon, facebookIcon,
          instagramIcon, linkedinIcon, playStoreIcon, socialLinksRecycler, staticLinksLayout,
          telegramIcon, twitterIcon, websiteIcon, whatsappIcon, youtubeIcon);
    }
    // The full resource name of the missing id goes into the exception message instead of a
    // binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
