/*
 * Wraps the payments layout and exposes twenty-two of its children plus a nested EmptyStateBinding
 * for the emptyState view. inflate builds the tree, shows payment_sheet, hides request_section,
 * optionally attaches the tree and then calls bind; bind itself changes no visibility. bind finds
 * every child by ID in the listed order, stops at the first absent one and throws
 * NullPointerException naming it. So a binding either holds all of its views or is never created.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

/**
 * Binding for the payments layout: holds the root view and one field per view that callers read.
 */
public final class PaymentsBinding implements ViewBinding {
  /**
   * Kept as View rather than a layout class, so bind accepts whatever the payments root is without
   * a cast; root below is the same object.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View root;

  public final TextView amountText;

  public final View applyDiscountButton;

  /**
   * content_layout is looked up only under this root. OfflineCenterCoursesBinding uses the same
   * ID, but each search is limited to its own tree.
   */
  public final View contentLayout;

  public final View contentView;

  public final TextView discountCode;

  public final View discountInputLayout;

  public final View discountLayout;

  public final TextView discountMessage;

  public final View discountSection;

  public final View discountToggle;

  /**
   * Built by EmptyStateBinding.bind on the emptyState child, so that child's own views are reached
   * through this field rather than through fields here.
   */
  public final EmptyStateBinding emptyState;

  public final View fullPaymentOption;

  public final View installmentOption;

  public final View loadingLayout;

  public final View loadingView;

  public final View notesRV;

  public final View payButton;

  public final View paymentLayout;

  public final View progressBar;

  public final View progressView;

  public final View qrPaymentOption;

  public final TextView totalAmount;

  private PaymentsBinding(@NonNull View rootView, @NonNull TextView amountText,
      @NonNull View applyDiscountButton, @NonNull View contentLayout, @NonNull View contentView,
      @NonNull TextView discountCode, @NonNull View discountInputLayout,
      @NonNull View discountLayout, @NonNull TextView discountMessage,
      @NonNull View discountSection, @NonNull View discountToggle,
      @NonNull EmptyStateBinding emptyState, @NonNull View fullPaymentOption,
      @NonNull View installmentOption, @NonNull View loadingLayout, @NonNull View loadingView,
      @NonNull View notesRV, @NonNull View payButton, @NonNull View paymentLayout,
      @NonNull View progressBar, @NonNull View progressView, @NonNull View qrPaymentOption,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.root = rootView;
    this.amountText = amountText;
    this.applyDiscountButton = applyDiscountButton;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.discountCode = discountCode;
    this.discountInputLayout = discountInputLayout;
    this.discountLayout = discountLayout;
    this.discountMessage = discountMessage;
    this.discountSection = discountSection;
    this.discountToggle = discountToggle;
    this.emptyState = emptyState;
    this.fullPaymentOption = fullPaymentOption;
    this.installmentOption = installmentOption;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.notesRV = notesRV;
    this.payButton = payButton;
    this.paymentLayout = paymentLayout;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.qrPaymentOption = qrPaymentOption;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false keeps the returned view as the payments root rather than
    // the parent.
    View root = inflater.inflate(R.layout.payments, parent, false);
    // The same layout is ExampurStyleCourseActivity's request popup, which shows only its request part.
    root.findViewById(R.id.payment_sheet).setVisibility(View.VISIBLE);
    // Both IDs must exist in the layout, because findViewById returns null for an absent ID and
    // setVisibility would then throw NullPointerException. These calls run before bind, so a
    // caller who binds an already inflated view gets the layout's default visibility instead.
    root.findViewById(R.id.request_section).setVisibility(View.GONE);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent; the one-argument
      // inflate passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the ID that was being looked up.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.apply_discount_button;
      View applyDiscountButton = ViewBindings.findChildViewById(rootView, id);
      if (applyDiscountButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.discount_code;
      TextView discountCode = ViewBindings.findChildViewById(rootView, id);
      if (discountCode == null) {
        break missingId;
      }

      id = R.id.discount_input_layout;
      View discountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountInputLayout == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      View discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discount_message;
      TextView discountMessage = ViewBindings.findChildViewById(rootView, id);
      if (discountMessage == null) {
        break missingId;
      }

      id = R.id.discount_section;
      View discountSection = ViewBindings.findChildViewById(rootView, id);
      if (discountSection == null) {
        break missingId;
      }

      id = R.id.discount_toggle;
      View discountToggle = ViewBindings.findChildViewById(rootView, id);
      if (discountToggle == null) {
        break missingId;
      }

      // emptyState is first found as a plain View and only then wrapped, so an absent emptyState
      // fails here with its own ID before EmptyStateBinding.bind is called.
      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs partway through the sequence, before later IDs such as
      // full_payment_option are looked up. If one of those is absent, the nested binding built
      // here is dropped along with everything else.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.full_payment_option;
      View fullPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (fullPaymentOption == null) {
        break missingId;
      }

      id = R.id.installment_option;
      View installmentOption = ViewBindings.findChildViewById(rootView, id);
      if (installmentOption == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notes_rv;
      View notesRV = ViewBindings.findChildViewById(rootView, id);
      if (notesRV == null) {
        break missingId;
      }

      id = R.id.pay_button;
      View payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      View paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      // progressBar and progress_view are distinct IDs, as are loadingLayout and loading_view;
      // each pair fills two separate fields.
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.qr_payment_option;
      View qrPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentOption == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Arguments must match the private constructor's parameter order. Many neighbouring
      // parameters share the View type, so a swap would still compile and attach views to the
      // wrong fields.
      return new PaymentsBinding(rootView, amountText, applyDiscountButton, contentLayout,
          contentView, discountCode, discountInputLayout, discountLayout, discountMessage,
          discountSection, discountToggle, binding_emptyState, fullPaymentOption, installmentOption,
          loadingLayout, loadingView, notesRV, payButton, paymentLayout, progressBar, progressView,
          qrPaymentOption, totalAmount);
    }
    // getResourceName gives the full package:type/entry name, so a missing total_amount is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
