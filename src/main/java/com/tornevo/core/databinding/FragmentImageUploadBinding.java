/*
 * Wraps one inflated layout and exposes its child views as final fields, so callers avoid repeated
 * lookups. Instances come from three paths. The first is bind, which every inflate overload and
 * inflateCard reach, and which demands every listed child ID or throws. The second is a public
 * constructor that takes a dozen views chosen by the caller and leaves every other field null. The
 * third is a public constructor that takes a LinearLayout root and stores only that root. Because
 * of these paths, a field is guaranteed non-null only for bindings made by bind. Nothing here
 * changes after construction.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.tornevo.core.R;

/**
 * Binding for the fragment_image_upload layout: holds the root view and one field per view that callers read.
 */
public final class FragmentImageUploadBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It is declared as ViewGroup so it can hold both the RelativeLayout
   * root of one public constructor and the LinearLayout root of the other.
   */
  @NonNull
  private final ViewGroup rootView;

  /**
   * Public alias of rootView. Every constructor assigns the same object to both, so reading root
   * and calling getRoot always give the same view.
   */
  @NonNull
  public final ViewGroup root;

  public final View buyButton;

  public final LinearLayout containerLayout;

  public final View containerOrImage;

  public final LinearLayout contentLayout;

  public final Button demoOrViewButton;

  public final TextView demoPdfButton;

  public final View expiryText;

  public final Button firstButton;

  public final ImageButton firstImageButton;

  public final RelativeLayout imageContainer;

  /**
   * Declared as View, although both bind and the private constructor deliver a Button for it, so
   * button-specific calls need a cast.
   */
  public final View imageOrDemoButton;

  public final View imageView;

  public final MaterialTextView mrpOrExpiry;

  public final TextView mrpText;

  public final Button openButton;

  public final ImageView overlayImage;

  public final TextView pdfButton;

  public final ImageView previewImage;

  public final View priceLayoutOrPrice;

  public final TextView priceOrMrp;

  public final TextView priceText;

  public final RelativeLayout purchaseLayout;

  public final LinearLayout rowLayout;

  public final Button secondButton;

  public final ImageButton secondImageButton;

  public final LinearLayout shareLayoutOrPriceLayout;

  public final TextView textView;

  public final Button thirdButton;

  public final View titleOrShareLayout;

  public final TextView titleText;

  public final LinearLayout uploadContainer;

  public final LinearLayout uploadLayout;

  public final TextView viewButtonOrTitle;

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded. Every argument is
   * therefore non-null here.
   */
  private FragmentImageUploadBinding(@NonNull ViewGroup rootView, @NonNull View buyButton,
      @NonNull LinearLayout containerLayout, @NonNull View containerOrImage,
      @NonNull LinearLayout contentLayout, @NonNull Button demoOrViewButton,
      @NonNull TextView demoPdfButton, @NonNull View expiryText, @NonNull Button firstButton,
      @NonNull ImageButton firstImageButton, @NonNull RelativeLayout imageContainer,
      @NonNull Button imageOrDemoButton, @NonNull View imageView,
      @NonNull MaterialTextView mrpOrExpiry, @NonNull TextView mrpText, @NonNull Button openButton,
      @NonNull ImageView overlayImage, @NonNull TextView pdfButton, @NonNull ImageView previewImage,
      @NonNull View priceLayoutOrPrice, @NonNull TextView priceOrMrp,
      @NonNull TextView priceText, @NonNull RelativeLayout purchaseLayout,
      @NonNull LinearLayout rowLayout, @NonNull Button secondButton,
      @NonNull ImageButton secondImageButton, @NonNull LinearLayout shareLayoutOrPriceLayout,
      @NonNull TextView textView, @NonNull Button thirdButton, @NonNull View titleOrShareLayout,
      @NonNull TextView titleText, @NonNull LinearLayout uploadContainer,
      @NonNull LinearLayout uploadLayout, @NonNull TextView viewButtonOrTitle) {
    this.rootView = rootView;
    this.root = rootView;
    this.buyButton = buyButton;
    this.containerLayout = containerLayout;
    this.containerOrImage = containerOrImage;
    this.contentLayout = contentLayout;
    this.demoOrViewButton = demoOrViewButton;
    this.demoPdfButton = demoPdfButton;
    this.expiryText = expiryText;
    this.firstButton = firstButton;
    this.firstImageButton = firstImageButton;
    this.imageContainer = imageContainer;
    this.imageOrDemoButton = imageOrDemoButton;
    this.imageView = imageView;
    this.mrpOrExpiry = mrpOrExpiry;
    this.mrpText = mrpText;
    this.openButton = openButton;
    this.overlayImage = overlayImage;
    this.pdfButton = pdfButton;
    this.previewImage = previewImage;
    this.priceLayoutOrPrice = priceLayoutOrPrice;
    this.priceOrMrp = priceOrMrp;
    this.priceText = priceText;
    this.purchaseLayout = purchaseLayout;
    this.rowLayout = rowLayout;
    this.secondButton = secondButton;
    this.secondImageButton = secondImageButton;
    this.shareLayoutOrPriceLayout = shareLayoutOrPriceLayout;
    this.textView = textView;
    this.thirdButton = thirdButton;
    this.titleOrShareLayout = titleOrShareLayout;
    this.titleText = titleText;
    this.uploadContainer = uploadContainer;
    this.uploadLayout = uploadLayout;
    this.viewButtonOrTitle = viewButtonOrTitle;
  }

  /**
   * Used by ImageUploadFragment, which looks the views up itself and passes them in.
   */
  public FragmentImageUploadBinding(RelativeLayout root, TextView textView,
      LinearLayout contentLayout, ImageView overlayImage, Button firstButton,
      LinearLayout secondLayout, ImageButton firstImageButton, RelativeLayout imageLayout,
      ImageView secondImage, Button secondButton, ImageButton secondImageButton,
      Button thirdButton) {
    // Every field with no matching argument is set to null, so a binding built here supports only
    // the dozen views passed in.
    this.rootView = root;
    this.root = this.rootView;
    this.buyButton = null;
    this.containerLayout = null;
    this.containerOrImage = null;
    this.contentLayout = contentLayout;
    this.demoOrViewButton = null;
    this.demoPdfButton = null;
    this.expiryText = null;
    this.firstButton = firstButton;
    this.firstImageButton = firstImageButton;
    // Several fields share one view on this path. imageLayout feeds both imageContainer and
    // purchaseLayout, secondLayout feeds both uploadContainer and uploadLayout, and secondImage
    // feeds both imageView and previewImage. A change made through either name of a pair affects
    // the same widget.
    this.imageContainer = imageLayout;
    this.imageOrDemoButton = null;
    this.imageView = secondImage;
    this.mrpOrExpiry = null;
    this.mrpText = null;
    this.openButton = null;
    this.overlayImage = overlayImage;
    this.pdfButton = null;
    this.previewImage = secondImage;
    this.priceLayoutOrPrice = null;
    this.priceOrMrp = null;
    this.priceText = null;
    this.purchaseLayout = imageLayout;
    this.rowLayout = null;
    this.secondButton = secondButton;
    this.secondImageButton = secondImageButton;
    this.shareLayoutOrPriceLayout = null;
    this.textView = textView;
    this.thirdButton = thirdButton;
    this.titleOrShareLayout = null;
    this.titleText = null;
    this.uploadContainer = secondLayout;
    this.uploadLayout = secondLayout;
    this.viewButtonOrTitle = null;
  }

  /**
   * Used by RecordViewHolder2.
   */
  public FragmentImageUploadBinding(LinearLayout view, TextView textView, LinearLayout linearLayout,
      ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, TextView textView2,
      LinearLayout linearLayout3, TextView textView3, TextView textView4, TextView textView5) {
    // Only the root is kept and every view field becomes null. A binding built here is therefore
    // usable only through getRoot or root.
    this.rootView = view;
    this.root = this.rootView;
    this.buyButton = null;
    this.containerLayout = null;
    this.containerOrImage = null;
    this.contentLayout = null;
    this.demoOrViewButton = null;
    this.demoPdfButton = null;
    this.expiryText = null;
    this.firstButton = null;
    this.firstImageButton = null;
    this.imageContainer = null;
    this.imageOrDemoButton = null;
    this.imageView = null;
    this.mrpOrExpiry = null;
    this.mrpText = null;
    this.openButton = null;
    this.overlayImage = null;
    this.pdfButton = null;
    this.previewImage = null;
    this.priceLayoutOrPrice = null;
    this.priceOrMrp = null;
    this.priceText = null;
    this.purchaseLayout = null;
    this.rowLayout = null;
    this.secondButton = null;
    this.secondImageButton = null;
    this.shareLayoutOrPriceLayout = null;
    this.textView = null;
    this.thirdButton = null;
    this.titleOrShareLayout = null;
    this.titleText = null;
    this.uploadContainer = null;
    this.uploadLayout = null;
    this.viewButtonOrTitle = null;
  }

  /**
   * Returns the same object as the public root field, whichever constructor built this instance.
   */
  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The root's layout_ attributes then have no container to resolve against,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the plain list row (study_material_row) that StudyAdapter shows for an item without an image.
   */
  @NonNull
  public static FragmentImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Unlike the other overloads, this reads study_material_row, yet it hands the result to the
    // same bind. That layout must therefore hold every ID that bind checks, or this call throws
    // NullPointerException naming the first missing one.
    return bind(inflater.inflate(R.layout.study_material_row, parent, false));
  }

  @NonNull
  public static FragmentImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent generate the root's layout
    // params while deferring the add to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_image_upload, parent, false);
    if (attachToParent) {
      // This step runs before bind, so the view is already parented when its children are looked
      // up. parent must be non-null whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageUploadBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a break leaves the block, id still holds the ID that
    // failed, so the message after the block can name it.
    int id;
    // The labelled block ends at the first missing view, and later IDs are never searched. For
    // example, if buy_button and container_layout are found but container_or_image is not, id ends
    // as R.id.container_or_image and the message names only that resource.
    missingId: {
      id = R.id.buy_button;
      View buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.container_or_image;
      View containerOrImage = ViewBindings.findChildViewById(rootView, id);
      if (containerOrImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.demo_or_view_button;
      Button demoOrViewButton = ViewBindings.findChildViewById(rootView, id);
      if (demoOrViewButton == null) {
        break missingId;
      }

      id = R.id.demo_pdf_button;
      TextView demoPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (demoPdfButton == null) {
        break missingId;
      }

      id = R.id.expiry_text;
      View expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_image_button;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_or_demo_button;
      Button imageOrDemoButton = ViewBindings.findChildViewById(rootView, id);
      if (imageOrDemoButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mrp_or_expiry;
      MaterialTextView mrpOrExpiry = ViewBindings.findChildViewById(rootView, id);
      if (mrpOrExpiry == null) {
        break missingId;
      }

      id = R.id.mrp_text;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.pdf_button;
      TextView pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.price_layout_or_price;
      View priceLayoutOrPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutOrPrice == null) {
        break missingId;
      }

      id = R.id.price_or_mrp;
      TextView priceOrMrp = ViewBindings.findChildViewById(rootView, id);
      if (priceOrMrp == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      RelativeLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.second_image_button;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.share_layout_or_price_layout;
      LinearLayout shareLayoutOrPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayoutOrPriceLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.title_or_share_layout;
      View titleOrShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleOrShareLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upload_container;
      LinearLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.view_button_or_title;
      TextView viewButtonOrTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonOrTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups have returned a view. The cast to ViewGroup
      // matches the type that rootView and getRoot use.
      return new FragmentImageUploadBinding((ViewGroup) rootView, buyButton, containerLayout,
          containerOrImage, contentLayout, demoOrViewButton, demoPdfButton, expiryText, firstButton,
          firstImageButton, imageContainer, imageOrDemoButton, imageView, mrpOrExpiry, mrpText,
          openButton, overlayImage, pdfButton, previewImage, priceLayoutOrPrice, priceOrMrp,
          priceText, purchaseLayout, rowLayout, secondButton, secondImageButton,
          shareLayoutOrPriceLayout, textView, thirdButton, titleOrShareLayout, titleText,
          uploadContainer, uploadLayout, viewButtonOrTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. The
    // failure is raised as the unchecked NullPointerException, so callers of inflate, inflateCard
    // and bind are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the card form of this layout for a list row, without attaching it to the parent.
   */
  @NonNull
  public static FragmentImageUploadBinding inflateCard(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Delegates to the three-argument overload, so it inflates fragment_image_upload, not
    // study_material_row. It never attaches the view to parent, even when parent is non-null.
    return inflate(inflater, parent, false);
  }
}
