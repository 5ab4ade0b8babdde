/*
 * Binds the activity_folder_new_course_detail layout: inflate inflates it and passes the root to
 * bind, and bind finds twenty-two required children in field order. Each lookup sets id first, and
 * the first missing one ends the search with a NullPointerException naming that id, so no field of
 * a returned binding is null. The like_binding and toolbarBinding children are included layouts
 * stored as LikeBinding and ToolbarBinding objects. The root is kept as a plain View, so bind
 * accepts any root type, and it is reachable through both getRoot and the public root field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the activity_folder_new_course_detail layout: holds the root view and one field per view that callers read.
 */
public final class ActivityFolderNewCourseDetailBinding implements ViewBinding {
  /**
   * Private copy of the root, returned by getRoot.
   */
  @NonNull
  private final View rootView;

  /**
   * Public handle on the same object as rootView; both are assigned from one constructor argument,
   * so they never differ.
   */
  @NonNull
  public final View root;

  /**
   * bind assigns this from the generic lookup into a TextView variable, so the view with id
   * buy_button must be a TextView or a subclass, or the assignment throws ClassCastException.
   */
  public final TextView buyButton;

  public final View courseContainer;

  public final TextView courseNameText;

  public final TextView demoPdfButton;

  public final TextView descriptionText;

  /**
   * The lookup result is assigned to a WebView variable, so the description_web_view view must be
   * a WebView.
   */
  public final WebView descriptionWebView;

  /**
   * Found under id discount_recycler and typed as RecyclerView; as with every field, bind has
   * already checked it is present.
   */
  public final RecyclerView discountRecycler;

  public final TextView discountText;

  public final TextView endsOnText;

  /**
   * Its id is the camel-case R.id.fragmentContainer, unlike the underscore ids of most other views
   * here.
   */
  public final View fragmentContainer;

  public final View freePurchaseButton;

  public final View installmentButton;

  /**
   * Holds the binding that LikeBinding.bind returned for the included like_binding view, not the
   * view itself.
   */
  public final LikeBinding likeBinding;

  public final TextView mrpText;

  public final View paymentFormContainer;

  public final TextView priceText;

  public final View startEndLayout;

  public final TextView startsOnText;

  public final ImageView thumbnail;

  /**
   * Holds the binding that ToolbarBinding.bind returned for the included view with id
   * toolbarBinding.
   */
  public final ToolbarBinding toolbarBinding;

  public final View validityLayout;

  public final TextView validityText;

  private ActivityFolderNewCourseDetailBinding(@NonNull View rootView, @NonNull TextView buyButton,
      @NonNull View courseContainer, @NonNull TextView courseNameText,
      @NonNull TextView demoPdfButton, @NonNull TextView descriptionText,
      @NonNull WebView descriptionWebView, @NonNull RecyclerView discountRecycler,
      @NonNull TextView discountText, @NonNull TextView endsOnText, @NonNull View fragmentContainer,
      @NonNull View freePurchaseButton, @NonNull View installmentButton,
      @NonNull LikeBinding likeBinding, @NonNull TextView mrpText,
      @NonNull View paymentFormContainer, @NonNull TextView priceText, @NonNull View startEndLayout,
      @NonNull TextView startsOnText, @NonNull ImageView thumbnail,
      @NonNull ToolbarBinding toolbarBinding, @NonNull View validityLayout,
      @NonNull TextView validityText) {
    this.rootView = rootView;
    this.root = rootView;
    this.buyButton = buyButton;
    this.courseContainer = courseContainer;
    this.courseNameText = courseNameText;
    this.demoPdfButton = demoPdfButton;
    this.descriptionText = descriptionText;
    this.descriptionWebView = descriptionWebView;
    this.discountRecycler = discountRecycler;
    this.discountText = discountText;
    this.endsOnText = endsOnText;
    this.fragmentContainer = fragmentContainer;
    this.freePurchaseButton = freePurchaseButton;
    this.installmentButton = installmentButton;
    this.likeBinding = likeBinding;
    this.mrpText = mrpText;
    this.paymentFormContainer = paymentFormContainer;
    this.priceText = priceText;
    this.startEndLayout = startEndLayout;
    this.startsOnText = startsOnText;
    this.thumbnail = thumbnail;
    this.toolbarBinding = toolbarBinding;
    this.validityLayout = validityLayout;
    this.validityText = validityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderNewCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root instead of the parent;
    // the parent is used only for layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_folder_new_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderNewCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every lookup stores its id in id first, so a break leaves the missing view's
    // id there for the message after the block. For example, a layout without price_text passes
    // fourteen checks, breaks at the fifteenth, and the exception names price_text.
    missingId: {
      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.course_container;
      View courseContainer = ViewBindings.findChildViewById(rootView, id);
      if (courseContainer == null) {
        break missingId;
      }

      id = R.id.course_name_text;
      TextView courseNameText = ViewBindings.findChildViewById(rootView, id);
      if (courseNameText == null) {
        break missingId;
      }

      id = R.id.demo_pdf_button;
      TextView demoPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (demoPdfButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.discount_recycler;
      RecyclerView discountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountRecycler == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.ends_on_text;
      TextView endsOnText = ViewBindings.findChildViewById(rootView, id);
      if (endsOnText == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      View fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.free_purchase_button;
      View freePurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (freePurchaseButton == null) {
        break missingId;
      }

      id = R.id.installment_button;
      View installmentButton = ViewBindings.findChildViewById(rootView, id);
      if (installmentButton == null) {
        break missingId;
      }

      id = R.id.like_binding;
      View likeBinding = ViewBindings.findChildViewById(rootView, id);
      if (likeBinding == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the remaining lookups, so a later missing
      // view still ends bind with the exception.
      LikeBinding binding_likeBinding = LikeBinding.bind(likeBinding);

      id = R.id.mrp_text;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.payment_form_container;
      View paymentFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormContainer == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.start_end_layout;
      View startEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (startEndLayout == null) {
        break missingId;
      }

      id = R.id.starts_on_text;
      TextView startsOnText = ViewBindings.findChildViewById(rootView, id);
      if (startsOnText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Wraps the included toolbar view in its own binding before the remaining lookups run.
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      id = R.id.validity_layout;
      View validityLayout = ViewBindings.findChildViewById(rootView, id);
      if (validityLayout == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; arguments follow the constructor's
      // order, which matches the field order.
      return new ActivityFolderNewCourseDetailBinding(rootView, buyButton, courseContainer,
          courseNameText, demoPdfButton, descriptionText, descriptionWebView, discountRecycler,
          discountText, endsOnText, fragmentContainer, freePurchaseButton, installmentButton,
          binding_likeBinding, mrpText, paymentFormContainer, priceText, startEndLayout,
          startsOnText, thumbnail, binding_toolbarBinding, validityLayout, validityText);
    }
    // Reached only through a break; getResourceName maps the numeric id held in id to its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
