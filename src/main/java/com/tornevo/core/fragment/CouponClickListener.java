/*
 * Handles clicks for the coupon dialog and the discount bottom sheet of a CourseDetailsFragment,
 * and the action code fixed at construction picks the behaviour. Action 0 builds the coupon dialog
 * and gives its two buttons new listeners for actions 2 and 3. Action 1 builds the discount sheet
 * and gives its controls listeners for 4, 5 and 6. The dialog, the sheet and their views are kept
 * in fields of the owning fragment, so later actions read what an earlier action stored: 2 and 3
 * need the dialog from action 0, and 4, 5 and the default need the sheet from action 1. Input that
 * passes the checks goes to the fragment's view models.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CouponClickListener implements View.OnClickListener {
    /**
     * Set once for each instance, so every button that needs different behaviour gets its own
     * listener instance.
     */
    public final int action;
    /**
     * This fragment's fields hold the dialog, the sheet and the views that the different actions
     * share.
     */
    public final CourseDetailsFragment owner;

    // action: 0 opens the coupon dialog, 1 opens the discount sheet, 2 closes the coupon dialog,
    // 3 applies the coupon, 4 shows the discount input, 5 applies the discount, any other value proceeds to payment
    public CouponClickListener(CourseDetailsFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                CourseDetailsFragment fragment = owner;
                // The dialog is stored on the fragment so that actions 2 and 3 can dismiss this
                // same dialog later. Opening it again replaces the stored reference.
                Dialog dialog = fragment.couponDialog = new Dialog(fragment.getActivity());
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(2131558752);
                // The views are looked up only after setContentView, because findViewById searches
                // the inflated content.
                fragment.couponCodeInput = (EditText) dialog.findViewById(2131363423);
                fragment.applyButton = (Button) dialog.findViewById(2131364185);
                fragment.cancelButton = (Button) dialog.findViewById(2131362116);
                dialog.show();
                Button button = fragment.cancelButton;
                // The buttons are wired after show(). Each gets a new listener that carries the
                // dismiss or apply action code.
                button.setOnClickListener(new CouponClickListener(fragment, 2));
                Button button2 = fragment.applyButton;
                button2.setOnClickListener(new CouponClickListener(fragment, 3));
                break;
            }
            case 1: {
                CourseDetailsFragment fragment = owner;
                // The discount model is reset every time a new sheet is built.
                fragment.paymentViewModel4.resetDiscountModel();
                BottomSheetDialog bottomSheetDialog = fragment.discountSheet = new BottomSheetDialog(fragment.getActivity());
                bottomSheetDialog.setContentView(2131558748);
                fragment.discountSheet.setCanceledOnTouchOutside(true);
                fragment.discountOption = (TextView) fragment.discountSheet.findViewById(2131361929);
                // Two fragment fields are pointed at the same layout here, and likewise for the
                // icon and title views below, so either name refers to one view.
                fragment.discountLayout = fragment.couponFormLayout = (LinearLayout) fragment.discountSheet.findViewById(2131362296);
                fragment.discountInput = (EditText) fragment.discountSheet.findViewById(2131362299);
                fragment.applyDiscountLayout = (LinearLayout) fragment.discountSheet.findViewById(2131364183);
                fragment.redeemLayout = fragment.couponResultLayout = (LinearLayout) fragment.discountSheet.findViewById(2131362298);
                fragment.closeImage = fragment.couponIcon = (ImageView) fragment.discountSheet.findViewById(2131362295);
                fragment.discountTitle = fragment.couponMessageText = (TextView) fragment.discountSheet.findViewById(2131362297);
                // The discount option row is shown only when the view model reports discounts as
                // enabled. Its listener is attached either way.
                if (fragment.paymentViewModel4.isDiscountEnabled()) {
                    fragment.discountOption.setVisibility(View.VISIBLE);
                } else {
                    fragment.discountOption.setVisibility(View.GONE);
                }
                // The third listener, set on the row found just below, uses action 6. That code
                // has no case of its own, so it runs the default branch.
                fragment.discountOption.setOnClickListener(new CouponClickListener(fragment, 4));
                fragment.applyDiscountLayout.setOnClickListener(new CouponClickListener(fragment, 5));
                ((LinearLayout) fragment.discountSheet.findViewById(2131363750)).setOnClickListener(new CouponClickListener(fragment, 6));
                // show() is called only when the sheet is not already showing.
                if (!fragment.discountSheet.isShowing()) {
                    fragment.discountSheet.show();
                }
                break;
            }
            case 2: {
                CourseDetailsFragment fragment = owner;
                Dialog dialog = fragment.couponDialog;
                dialog.dismiss();
                break;
            }
            case 3: {
                CourseDetailsFragment fragment = owner;
                // The checks run in order: an empty code gives one message, and any length other
                // than exactly 10 characters gives another. For example, a 9-character code shows
                // the second toast and the dialog stays open.
                boolean isEmptyText = fragment.couponCodeInput.getText().toString().isEmpty();
                if (isEmptyText) {
                    String text = fragment.getActivity().getResources().getString(2132018328);
                    Toast.makeText(fragment.getActivity(), text, Toast.LENGTH_LONG).show();
                } else {
                    EditText couponView = fragment.couponCodeInput;
                    // Length counts the raw text, so spaces count too: "ABCDE 1234" has 10
                    // characters and passes.
                    boolean hasValidLength = couponView.getText().toString().length() == 10;

                    if (!hasValidLength) {
                        String text = fragment.getActivity().getResources().getString(2132018314);
                        Toast.makeText(fragment.getActivity(), text, Toast.LENGTH_LONG).show();
                    } else {
                        Dialog dialog = fragment.couponDialog;
                        dialog.dismiss();
                        // A number of valid length closes the dialog and asks for the demo
                        // call; a 200 answer opens the OTP dialog.
                        fragment.viewModel.requestDemo(fragment.self, fragment.course.getId(), couponView.getText().toString());
                    }
                }
                break;
            }
            case 4: {
                // Only reveals the input layout. discountLayout must already have been set by
                // action 1.
                owner.discountLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                CourseDetailsFragment fragment = owner;
                // Unlike the coupon code, the discount code is checked only for emptiness, with no
                // length rule.
                boolean discountIsEmpty = fragment.discountInput.getText().toString().isEmpty();
                if (discountIsEmpty) {
                    String discountIsEmptyMsg = fragment.getActivity().getResources().getString(2132017447);
                    Toast.makeText(fragment.getActivity(), discountIsEmptyMsg, Toast.LENGTH_SHORT).show();
                } else {
                    boolean isTeacher = fragment.isTeacher;
                    // Users who are not teachers send the same request as teachers.
                    if (!isTeacher) {
                        fragment.discountInput.getText().toString();
                    }

                    // The request carries, in constructor order, the typed code, an empty string,
                    // the literal "1" and the course id.
                    fragment.paymentViewModel4.discount(fragment.self, new DiscountRequestModel(
                            fragment.discountInput.getText().toString(),
                            "",
                            "1",
                            fragment.course.getId()
                    ));
                }
                break;
            }
            default: {
                CourseDetailsFragment fragment = owner;
                // Closes the sheet first, then calls the payment API with the course and three
                // zero values.
                BottomSheetDialog bottomSheetDialog = fragment.discountSheet;
                bottomSheetDialog.dismiss();
                fragment.viewModel.callPaymentApi(fragment.self, fragment.course, 0, 0, 0);
            }
        }
    }

}
