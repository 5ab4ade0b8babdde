/*
 * Binds one item view tree shared by several row types, exposing twenty child views plus the root.
 * bind walks the children in a fixed order and either builds a fully populated binding or throws,
 * naming the first id not found, so a binding from bind or inflate has every field set. The three
 * public constructors instead take views that a view holder has already found and fill only some
 * fields, leaving the rest null. Code reading a field must therefore know which path built the
 * binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tornevo.core.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the item layout: holds the root view and one field per view that callers read.
 */
public final class ItemBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is public, and root is a second public name for the same
   * object. Every constructor sets both from one argument.
   */
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ViewGroup root;

  public final View card;

  public final View clickArea;

  public final View container;

  public final TextView fifthView;

  public final View fourthView;

  public final View liveBadge;

  public final View pdfButton;

  public final View pdfButton1;

  public final View pdfButton2;

  public final View playButton;

  public final View rowLayout;

  public final View secondPdfButton;

  public final View secondView;

  public final View selectView;

  public final View selectedIcon;

  public final CircleImageView thirdView;

  public final ImageView thumbnail;

  public final ImageView thumbnailImage;

  public final TextView title;

  public final TextView titleText;

  /**
   * Private, so only bind reaches it, and bind has already null-checked every argument.
   */
  private ItemBinding(@NonNull ViewGroup rootView, @NonNull View card, @NonNull View clickArea,
      @NonNull View container, @NonNull TextView fifthView, @NonNull View fourthView,
      @NonNull View liveBadge, @NonNull View pdfButton, @NonNull View pdfButton1,
      @NonNull View pdfButton2, @NonNull View playButton, @NonNull View rowLayout,
      @NonNull View secondPdfButton, @NonNull View secondView, @NonNull View selectView,
      @NonNull View selectedIcon, @NonNull CircleImageView thirdView, @NonNull ImageView thumbnail,
      @NonNull ImageView thumbnailImage, @NonNull TextView title, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.root = rootView;
    this.card = card;
    this.clickArea = clickArea;
    this.container = container;
    this.fifthView = fifthView;
    this.fourthView = fourthView;
    this.liveBadge = liveBadge;
    this.pdfButton = pdfButton;
    this.pdfButton1 = pdfButton1;
    this.pdfButton2 = pdfButton2;
    this.playButton = playButton;
    this.rowLayout = rowLayout;
    this.secondPdfButton = secondPdfButton;
    this.secondView = secondView;
    this.selectView = selectView;
    this.selectedIcon = selectedIcon;
    this.thirdView = thirdView;
    this.thumbnail = thumbnail;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
    this.titleText = titleText;
  }

  /**
   * Used by LiveVideoAdapter, which looks the views up itself and passes them in.
   */
  public ItemBinding(LinearLayout rootView, ImageView thumbnailImage, LinearLayout linearLayout,
      ImageView imageView2, TextView titleText, TextView textView2, TextView textView3,
      LinearLayout linearLayout2) {
    // Besides the root, only thumbnailImage, titleText, clickArea (from linearLayout), pdfButton1
    // (imageView2), pdfButton2 (textView2), rowLayout (textView3) and selectedIcon (linearLayout2)
    // are set. Every other child field is null.
    this.rootView = rootView;
    this.root = this.rootView;
    this.card = null;
    this.clickArea = linearLayout;
    this.container = null;
    this.fifthView = null;
    this.fourthView = null;
    this.liveBadge = null;
    this.pdfButton = null;
    this.pdfButton1 = imageView2;
    this.pdfButton2 = textView2;
    this.playButton = null;
    this.rowLayout = textView3;
    this.secondPdfButton = null;
    this.secondView = null;
    this.selectView = null;
    this.selectedIcon = linearLayout2;
    this.thirdView = null;
    this.thumbnail = null;
    this.thumbnailImage = thumbnailImage;
    this.title = null;
    this.titleText = titleText;
  }

  /**
   * Used by SimpleItemViewHolder2, which looks the views up itself and passes them in.
   */
  public ItemBinding(LinearLayout linearLayout, ImageView imageView, TextView textView,
      LinearLayout arg3, ImageView imageView2, TextView textView2, LinearLayout linearLayout2,
      TextView textView3) {
    // Besides the root, only playButton is set, from imageView. Every other child field is null,
    // so a holder built this way can read nothing else.
    this.rootView = linearLayout;
    this.root = this.rootView;
    this.card = null;
    this.clickArea = null;
    this.container = null;
    this.fifthView = null;
    this.fourthView = null;
    this.liveBadge = null;
    this.pdfButton = null;
    this.pdfButton1 = null;
    this.pdfButton2 = null;
    this.playButton = imageView;
    this.rowLayout = null;
    this.secondPdfButton = null;
    this.secondView = null;
    this.selectView = null;
    this.selectedIcon = null;
    this.thirdView = null;
    this.thumbnail = null;
    this.thumbnailImage = null;
    this.title = null;
    this.titleText = null;
  }

  /**
   * Used by ItemViewHolder2, which looks the views up itself and passes them in.
   */
  public ItemBinding(LinearLayout view, ImageView view1, ImageView view2, LinearLayout layout,
      TextView titleText, TextView view4, TextView view5, LinearLayout layout1) {
    // view1 fills both selectView and thumbnail, so they name the same view. card comes from
    // layout, pdfButton from view4 and secondPdfButton from view5, and titleText is also set; the
    // rest stay null.
    this.rootView = view;
    this.root = this.rootView;
    this.card = layout;
    this.clickArea = null;
    this.container = null;
    this.fifthView = null;
    this.fourthView = null;
    this.liveBadge = null;
    this.pdfButton = view4;
    this.pdfButton1 = null;
    this.pdfButton2 = null;
    this.playButton = null;
    this.rowLayout = null;
    this.secondPdfButton = view5;
    this.secondView = null;
    this.selectView = view1;
    this.selectedIcon = null;
    this.thirdView = null;
    this.thumbnail = view1;
    this.thumbnailImage = null;
    this.title = null;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    // For example, with card and clickArea present but container absent, the message names
    // container and no later lookup runs.
    int id;
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fifth_view;
      // Typed lookups such as this TextView cast at the assignment. A view of another type under
      // this id throws ClassCastException rather than the missing-id error.
      TextView fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = R.id.fourth_view;
      // A RelativeLayout in the blog card, the name TextView in the study pass card.
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.live_badge;
      View liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.pdf_button;
      View pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.pdf_button1;
      View pdfButton1 = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton1 == null) {
        break missingId;
      }

      id = R.id.pdf_button2;
      View pdfButton2 = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton2 == null) {
        break missingId;
      }

      id = R.id.play_button;
      View playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.row_layout;
      View rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.second_pdf_button;
      View secondPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (secondPdfButton == null) {
        break missingId;
      }

      id = R.id.second_view;
      // The blog thumbnail (RoundedImageView) or the study pass card's TextView.
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      View selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.third_view;
      // Needs a CircleImageView from the hdodenhof library; a plain ImageView with this id would
      // fail the cast.
      CircleImageView thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every lookup succeeded, so the private constructor gets non-null views. The root must be a
      // ViewGroup or this cast throws.
      return new ItemBinding((ViewGroup) rootView, card, clickArea, container, fifthView,
          fourthView, liveBadge, pdfButton, pdfButton1, pdfButton2, playButton, rowLayout,
          secondPdfButton, secondView, selectView, selectedIcon, thirdView, thumbnail,
          thumbnailImage, title, titleText);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
