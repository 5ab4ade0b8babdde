/*
 * Renders each DialogPaymentModel cart entry into a CourseItemHolder row, showing its title,
 * image, effective price, an optional struck-through MRP with discount text, an optional internet
 * handling fee, the item type label and an action icon handler. The items list and activity are
 * public fields set from outside, and items must be non-null before RecyclerView asks for the
 * count. getEffectivePrice is shared by the price line and the discount text, so both use the same
 * base price.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CartAdapter extends RecyclerView.Adapter {

    public List items;
    public NewCartActivity activity;

    /**
     * Prefers priceWithoutGst unless it is empty or exactly "-1" or "0", in which case it falls
     * back to getPrice. For example, priceWithoutGst "0" with price "499" returns "499". Only
     * those exact strings are treated as absent, so a value like "0.00" is still returned.
     */
    public static String getEffectivePrice(DialogPaymentModel dialogPaymentModel) {
        if (!AppUtils.isNullOrEmpty(dialogPaymentModel.getPriceWithoutGst()) && !Intrinsics.areEqual(dialogPaymentModel.getPriceWithoutGst(), "-1") && !Intrinsics.areEqual(dialogPaymentModel.getPriceWithoutGst(), "0")) {
            String priceWithoutGst = dialogPaymentModel.getPriceWithoutGst();
            return priceWithoutGst;
        }
        return dialogPaymentModel.getPrice();
    }

    // compares prices numerically, falling back to text order for non-numeric values
    private static boolean isHigherPrice(String mrp, String price) {
        try {
            // A numeric comparison avoids text ordering. For example, "1000" vs "999" is true
            // here, but as text "1000" sorts before "999" and the result would be false.
            return Double.parseDouble(mrp) > Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return mrp.compareTo(price) > 0;
        }
    }

    // Redraws the whole cart after a row is taken out, so positions and prices stay in step.
    public final void notifyCartChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Throws NullPointerException if items has not been assigned yet.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        // This cast is only valid because onCreateViewHolder creates a CourseItemHolder for every
        // row.
        final CourseItemHolder courseItemHolder = (CourseItemHolder) viewHolder;
        final DialogPaymentModel dialogPaymentModel = (DialogPaymentModel) this.items.get(i);
        ((TextView) courseItemHolder.binding.titleText).setText((CharSequence) dialogPaymentModel.getTitle());
        // An empty image value loads a bundled drawable resource instead of a URL, so the row
        // never keeps a recycled image.
        if (AppUtils.isNullOrEmpty(dialogPaymentModel.getImage())) {
            Glide.with(((CardView) courseItemHolder.binding.card).getContext()).load(Integer.valueOf(2131230873)).into((ImageView) courseItemHolder.binding.image);
        }
        else {
            Glide.with(((CardView) courseItemHolder.binding.card).getContext()).load(dialogPaymentModel.getImage()).into((ImageView) courseItemHolder.binding.image);
        }
        ((TextView) courseItemHolder.binding.priceText).setText((CharSequence) AppUtils.formatPrice(CartAdapter.getEffectivePrice(dialogPaymentModel)));
        final TextView mrpText = (TextView) courseItemHolder.binding.mrpText;
        final TextView discountText = (TextView) courseItemHolder.binding.discountText;
        // The MRP row shows only when the MRP is non-empty, is none of "0", "-1" or "-10", and is
        // higher than the price. Every other path sets GONE (8), because recycled rows would
        // otherwise keep the previous row's visibility.
        if (!AppUtils.isNullOrEmpty(dialogPaymentModel.getMrp()) && !Intrinsics.areEqual(dialogPaymentModel.getMrp(), "0") && !Intrinsics.areEqual(dialogPaymentModel.getMrp(), "-1") && !Intrinsics.areEqual(dialogPaymentModel.getMrp(), "-10")) {
            if (isHigherPrice(dialogPaymentModel.getMrp(), dialogPaymentModel.getPrice())) {
                mrpText.setVisibility(0);
                discountText.setVisibility(0);
                mrpText.setText((CharSequence) AppUtils.formatPrice(dialogPaymentModel.getMrp()));
                // 0x10 is the Paint strike-through flag. It is OR-ed in so that the existing paint
                // flags are kept.
                mrpText.setPaintFlags(mrpText.getPaintFlags() | 0x10);
                discountText.setText((CharSequence) AppUtils.getDiscountText(dialogPaymentModel.getMrp(), CartAdapter.getEffectivePrice(dialogPaymentModel)));
            }
            else {
                mrpText.setVisibility(8);
                discountText.setVisibility(8);
            }
        }
        else {
            mrpText.setVisibility(8);
            discountText.setVisibility(8);
        }
        final TextView feeText = (TextView) courseItemHolder.binding.feeText;
        // The fee line shows only for a priceKicker that is non-empty, not "0", not "0.00" and
        // contains no '-'. Any other kicker hides it.
        if (!AppUtils.isNullOrEmpty(dialogPaymentModel.getPriceKicker()) && !Intrinsics.areEqual(dialogPaymentModel.getPriceKicker(), "0")) {
            if (!kotlin.text.StringsKt.contains(dialogPaymentModel.getPriceKicker(), "-", false) && !Intrinsics.areEqual(dialogPaymentModel.getPriceKicker(), "0.00")) {
                feeText.setVisibility(0);
                // The fee from calculateFee is rounded up to a whole amount. Double.parseDouble
                // throws NumberFormatException if the kicker or price is not numeric.
                final double ceil = Math.ceil(AppUtils.calculateFee(Double.parseDouble(dialogPaymentModel.getPriceKicker()), Double.parseDouble(dialogPaymentModel.getPrice())));
                double n;
                // uhsPrice is added only when it matches an optionally signed decimal, such as "5"
                // or "-2.5"; values like "5." or "abc" are ignored. For example, a fee of 17.3
                // becomes 18, and with uhsPrice "5" the text shows 23.
                if (AppUtils.isNullOrEmpty(dialogPaymentModel.getUhsPrice()) || !dialogPaymentModel.getUhsPrice().matches("^(?:(?:\\-{1})?\\d+(?:\\.{1}\\d+)?)$")) {
                    n = ceil;
                }
                else {
                    n = ceil + Double.parseDouble(dialogPaymentModel.getUhsPrice());
                }
                feeText.setText((CharSequence)("+ " + AppUtils.formatAmount(n) + " (Internet Handling Fees)"));
            }
            else {
                feeText.setVisibility(8);
            }
        }
        else {
            feeText.setVisibility(8);
        }
        // Locale.ROOT keeps the uppercase label the same on every device, whatever the device's
        // language rules are.
        final String itemType = dialogPaymentModel.getItemType().name().toUpperCase(Locale.ROOT);
        ((TextView) courseItemHolder.binding.typeText).setText(itemType);
        ((ImageView) courseItemHolder.binding.actionIcon).setOnClickListener(new ItemActionClickListener(this, i, dialogPaymentModel, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The layout is inflated with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        return new CourseItemHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559205, viewGroup, false));
    }
}
