/*
 * Gives typed access to the button_row layout, whose root can be any View. bind resolves every
 * required child by id in a fixed order and stops at the first one missing. Three of the ids mark
 * included sub-layouts, whose root views are handed to CameFromTestTemplateBinding, FooterBinding
 * and InfoBinding to build nested bindings. The views and nested bindings then go to the private
 * constructor in the same order. inflate creates the tree before binding, and the single-View
 * overload binds a tree that already exists.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the button_row layout: holds the root view and one field per view that callers read.
 */
public final class ButtonRowBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root type without a cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Public alias of rootView; both hold the same reference.
   */
  @NonNull
  public final View root;

  /**
   * Several button fields are typed TextView. Since Button extends TextView, either widget
   * satisfies the lookup.
   */
  public final TextView actionButton;

  public final TextView buyButton;

  /**
   * Fields typed as View accept any widget under their id, so only presence is checked.
   */
  public final View buyRow;

  public final View cardLayout;

  /**
   * A nested binding for the included card_text_binding sub-layout, not a raw view.
   */
  public final CameFromTestTemplateBinding cardTextBinding;

  public final View container;

  public final TextView courseName;

  public final View detailsButton;

  public final TextView discountText;

  public final View divider;

  public final Button emiButton;

  public final TextView enrollButton;

  public final ImageView examLogo;

  public final ImageView examLogoImage;

  public final ImageView examLogoView;

  public final View extraView;

  public final TextView feature1;

  public final TextView feature1View;

  public final TextView feature2;

  public final TextView feature2View;

  public final TextView feature3;

  public final TextView feature3View;

  public final TextView feature4;

  public final TextView feature4View;

  public final TextView feature5;

  public final TextView feature5View;

  /**
   * A nested binding for the included footer sub-layout.
   */
  public final FooterBinding footer;

  public final View freeLayout;

  public final View freeRow;

  public final View freeView;

  public final ImageView gifIcon;

  public final ImageView gifView;

  public final ImageView gifView1;

  public final ImageView gifView2;

  public final View gstView;

  public final View hiddenView;

  public final View hiddenView2;

  /**
   * A nested binding that wraps the view found under info_binding.
   */
  public final InfoBinding infoBinding;

  public final ImageView liveClassIcon;

  public final ImageView liveClassView;

  public final TextView mrpText;

  public final TextView price;

  public final TextView priceText;

  public final TextView priceView;

  public final View pricingRow;

  public final Button primaryButton;

  public final View ribbon;

  public final Button secondaryButton;

  public final View secondaryLayout;

  public final View statusBadge;

  public final ImageView thumbnail;

  public final ImageView thumbnailImage;

  public final ImageView thumbnailView;

  /**
   * Called only from bind, with every argument already checked against null.
   */
  private ButtonRowBinding(@NonNull View rootView, @NonNull TextView actionButton,
      @NonNull TextView buyButton, @NonNull View buyRow, @NonNull View cardLayout,
      @NonNull CameFromTestTemplateBinding cardTextBinding, @NonNull View container,
      @NonNull TextView courseName, @NonNull View detailsButton, @NonNull TextView discountText,
      @NonNull View divider, @NonNull Button emiButton, @NonNull TextView enrollButton,
      @NonNull ImageView examLogo, @NonNull ImageView examLogoImage, @NonNull ImageView examLogoView,
      @NonNull View extraView, @NonNull TextView feature1, @NonNull TextView feature1View,
      @NonNull TextView feature2, @NonNull TextView feature2View, @NonNull TextView feature3,
      @NonNull TextView feature3View, @NonNull TextView feature4, @NonNull TextView feature4View,
      @NonNull TextView feature5, @NonNull TextView feature5View, @NonNull FooterBinding footer,
      @NonNull View freeLayout, @NonNull View freeRow, @NonNull View freeView,
      @NonNull ImageView gifIcon, @NonNull ImageView gifView, @NonNull ImageView gifView1,
      @NonNull ImageView gifView2, @NonNull View gstView, @NonNull View hiddenView,
      @NonNull View hiddenView2, @NonNull InfoBinding infoBinding, @NonNull ImageView liveClassIcon,
      @NonNull ImageView liveClassView, @NonNull TextView mrpText, @NonNull TextView price,
      @NonNull TextView priceText, @NonNull TextView priceView, @NonNull View pricingRow,
      @NonNull Button primaryButton, @NonNull View ribbon, @NonNull Button secondaryButton,
      @NonNull View secondaryLayout, @NonNull View statusBadge, @NonNull ImageView thumbnail,
      @NonNull ImageView thumbnailImage, @NonNull ImageView thumbnailView) {
    // rootView and root come from the same argument, so getRoot and the public field always agree.
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.buyButton = buyButton;
    this.buyRow = buyRow;
    this.cardLayout = cardLayout;
    this.cardTextBinding = cardTextBinding;
    this.container = container;
    this.courseName = courseName;
    this.detailsButton = detailsButton;
    this.discountText = discountText;
    this.divider = divider;
    this.emiButton = emiButton;
    this.enrollButton = enrollButton;
    this.examLogo = examLogo;
    this.examLogoImage = examLogoImage;
    this.examLogoView = examLogoView;
    this.extraView = extraView;
    this.feature1 = feature1;
    this.feature1View = feature1View;
    this.feature2 = feature2;
    this.feature2View = feature2View;
    this.feature3 = feature3;
    this.feature3View = feature3View;
    this.feature4 = feature4;
    this.feature4View = feature4View;
    this.feature5 = feature5;
    this.feature5View = feature5View;
    this.footer = footer;
    this.freeLayout = freeLayout;
    this.freeRow = freeRow;
    this.freeView = freeView;
    this.gifIcon = gifIcon;
    this.gifView = gifView;
    this.gifView1 = gifView1;
    this.gifView2 = gifView2;
    this.gstView = gstView;
    this.hiddenView = hiddenView;
    this.hiddenView2 = hiddenView2;
    this.infoBinding = infoBinding;
    this.liveClassIcon = liveClassIcon;
    this.liveClassView = liveClassView;
    this.mrpText = mrpText;
    this.price = price;
    this.priceText = priceText;
    this.priceView = priceView;
    this.pricingRow = pricingRow;
    this.primaryButton = primaryButton;
    this.ribbon = ribbon;
    this.secondaryButton = secondaryButton;
    this.secondaryLayout = secondaryLayout;
    this.statusBadge = statusBadge;
    this.thumbnail = thumbnail;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root as a plain View, matching the field type.
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. Inflating with true would return the parent instead of
    // the row root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.button_row, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a row that the caller has already inflated (CourseAndTestSeriesAdapter); same as bind.
   */
  @NonNull
  public static ButtonRowBinding inflate(@NonNull View view) {
    // No inflation happens, so the view must already contain every required id, or bind throws on
    // the first one missing.
    return bind(view);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null. Completing the block without a break means
    // every id was found and the method has returned.
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that failed.
      id = R.id.action_button;
      // The result is cast to TextView. A view of another type under action_button throws
      // ClassCastException instead of reaching the error message.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buy_row;
      // No cast beyond View applies here, so any widget with the id buy_row passes.
      View buyRow = ViewBindings.findChildViewById(rootView, id);
      if (buyRow == null) {
        break missingId;
      }

      id = R.id.card_layout;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // This id belongs to the root of an included layout, and only its presence is checked before
      // nesting.
      id = R.id.card_text_binding;
      View cardTextBinding = ViewBindings.findChildViewById(rootView, id);
      if (cardTextBinding == null) {
        break missingId;
      }
      // Built from the subtree under card_text_binding right after its root is found, before any
      // later id is looked up.
      CameFromTestTemplateBinding binding_cardTextBinding = CameFromTestTemplateBinding.bind(cardTextBinding);

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // details_button is bound as a View, so it need not be a Button.
      id = R.id.details_button;
      View detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Must be a Button itself. A plain TextView under emi_button fails the cast.
      id = R.id.emi_button;
      Button emiButton = ViewBindings.findChildViewById(rootView, id);
      if (emiButton == null) {
        break missingId;
      }

      id = R.id.enroll_button;
      TextView enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      // exam_logo, exam_logo_image and exam_logo_view are three separate required ids, and a
      // missing one aborts the bind.
      id = R.id.exam_logo;
      ImageView examLogo = ViewBindings.findChildViewById(rootView, id);
      if (examLogo == null) {
        break missingId;
      }

      id = R.id.exam_logo_image;
      ImageView examLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (examLogoImage == null) {
        break missingId;
      }

      id = R.id.exam_logo_view;
      ImageView examLogoView = ViewBindings.findChildViewById(rootView, id);
      if (examLogoView == null) {
        break missingId;
      }

      id = R.id.extra_view;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      // Each feature number has two ids, featureN and featureN_view, and both must be TextViews,
      // giving ten lookups in this group.
      id = R.id.feature1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature1_view;
      TextView feature1View = ViewBindings.findChildViewById(rootView, id);
      if (feature1View == null) {
        break missingId;
      }

      id = R.id.feature2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature2_view;
      TextView feature2View = ViewBindings.findChildViewById(rootView, id);
      if (feature2View == null) {
        break missingId;
      }

      id = R.id.feature3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature3_view;
      TextView feature3View = ViewBindings.findChildViewById(rootView, id);
      if (feature3View == null) {
        break missingId;
      }

      id = R.id.feature4;
      TextView feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature4_view;
      TextView feature4View = ViewBindings.findChildViewById(rootView, id);
      if (feature4View == null) {
        break missingId;
      }

      id = R.id.feature5;
      TextView feature5 = ViewBindings.findChildViewById(rootView, id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.feature5_view;
      TextView feature5View = ViewBindings.findChildViewById(rootView, id);
      if (feature5View == null) {
        break missingId;
      }

      // footer names an included layout, whose root is found here.
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The nested FooterBinding is created from that root before free_layout is checked.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.free_layout;
      View freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.free_row;
      View freeRow = ViewBindings.findChildViewById(rootView, id);
      if (freeRow == null) {
        break missingId;
      }

      // free_layout, free_row and free_view are checked in that order, so a layout missing all
      // three reports free_layout.
      id = R.id.free_view;
      View freeView = ViewBindings.findChildViewById(rootView, id);
      if (freeView == null) {
        break missingId;
      }

      // Four image lookups follow, gif_icon, gif_view, gif_view1 and gif_view2, and each must find
      // an ImageView.
      id = R.id.gif_icon;
      ImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.gif_view1;
      ImageView gifView1 = ViewBindings.findChildViewById(rootView, id);
      if (gifView1 == null) {
        break missingId;
      }

      id = R.id.gif_view2;
      ImageView gifView2 = ViewBindings.findChildViewById(rootView, id);
      if (gifView2 == null) {
        break missingId;
      }

      id = R.id.gst_view;
      View gstView = ViewBindings.findChildViewById(rootView, id);
      if (gstView == null) {
        break missingId;
      }

      // hidden_view and hidden_view2 are required like every other id, and the absence of either
      // stops the bind.
      id = R.id.hidden_view;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.hidden_view2;
      View hiddenView2 = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView2 == null) {
        break missingId;
      }

      // The third and last included layout, whose root view is found under info_binding.
      id = R.id.info_binding;
      View infoBinding = ViewBindings.findChildViewById(rootView, id);
      if (infoBinding == null) {
        break missingId;
      }
      // Converted to InfoBinding at once, so the constructor receives the nested binding rather
      // than the raw view.
      InfoBinding binding_infoBinding = InfoBinding.bind(infoBinding);

      id = R.id.live_class_icon;
      ImageView liveClassIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveClassIcon == null) {
        break missingId;
      }

      // live_class_icon and live_class_view must both be ImageViews.
      id = R.id.live_class_view;
      ImageView liveClassView = ViewBindings.findChildViewById(rootView, id);
      if (liveClassView == null) {
        break missingId;
      }

      id = R.id.mrp_text;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      // price, price_text and price_view are three distinct required TextViews.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // pricing_row is only checked for presence, so it may be any View subclass.
      id = R.id.pricing_row;
      View pricingRow = ViewBindings.findChildViewById(rootView, id);
      if (pricingRow == null) {
        break missingId;
      }

      // primary_button and secondary_button must both be Buttons, not merely TextViews.
      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.ribbon;
      View ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_layout;
      View secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.status_badge;
      View statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      // thumbnail, thumbnail_image and thumbnailView are three separate required ImageViews,
      // checked in that order.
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

      // The last lookup. If it succeeds, no break remains possible and the binding is returned.
      id = R.id.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter list exactly. Many
      // neighbouring parameters share a type, so a swap would still compile.
      return new ButtonRowBinding(rootView, actionButton, buyButton, buyRow, cardLayout,
          binding_cardTextBinding, container, courseName, detailsButton, discountText, divider,
          emiButton, enrollButton, examLogo, examLogoImage, examLogoView, extraView, feature1,
          feature1View, feature2, feature2View, feature3, feature3View, feature4, feature4View,
          feature5, feature5View, binding_footer, freeLayout, freeRow, freeView, gifIcon, gifView,
          gifView1, gifView2, gstView, hiddenView, hiddenView2, binding_infoBinding, liveClassIcon,
          liveClassView, mrpText, price, priceText, priceView, pricingRow, primaryButton, ribbon,
          secondaryButton, secondaryLayout, statusBadge, thumbnail, thumbnailImage, thumbnailView);
    }
    // Only reached through a break. id holds the first missing id in lookup order; for example,
    // thumbnail_image if every earlier view exists.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
