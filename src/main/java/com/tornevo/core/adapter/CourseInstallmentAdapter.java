/*
 * Shows a course's installments as cards, one per CourseInstallationModel. Each card shows the
 * installment number, the price in the course's currency, and either a validity line or an expiry
 * line. Paid, selectable and selected states change the card's icon, background and frame.
 * Selection comes from the activity's getSelectedInstallments() list and is applied last, so it
 * wins over the other states. The static style methods need only a binding, so a card can be
 * restyled without binding it again.
 */
package com.tornevo.core.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ItemClickListener;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

import checks.PreconditionChecks;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class CourseInstallmentAdapter extends RecyclerView.Adapter {
    public final List<CourseInstallationModel> items;
    public final CourseInstallmentActivity activity;
    public final CourseModel courseModel;

    public CourseInstallmentAdapter(final List<CourseInstallationModel> items, final CourseInstallmentActivity activity, final CourseModel courseModel) {
        // Only courseModel is checked. It is read on every bind for the currency, while items and
        // activity are stored as given.
        PreconditionChecks.checkNotNull(courseModel, "courseModel");
        this.items = items;
        this.activity = activity;
        this.courseModel = courseModel;
    }

    @Override
    public final int getItemViewType(final int position) {
        // Each position is its own view type. RecyclerView pools holders by type, so a holder is
        // only ever reused for the position it was created for.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is ignored: every holder inflates the same layout and wraps it in a
        // CategoryViewHolder, whose binding onBindViewHolder reads.
        return new CategoryViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(2131558690, parent, false));
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CategoryViewHolder vh = (CategoryViewHolder) holder;
        final CourseInstallationModel item = this.items.get(position);
        final com.tornevo.core.databinding.CardBinding binding = vh.binding;
        ((TextView) binding.numberText).setText("Installment No : " + item.getInsNo());
        final TextView priceText = (TextView) binding.priceText;
        // The currency symbol is looked up from the course's currency code. For example, a price
        // of 500 gives "Price : " followed by the symbol, a space and 500.
        priceText.setText("Price : " + AppUtils.getCurrencySymbol(priceText.getContext(), this.courseModel.getCurrency()) + " " + item.getInsPrice());
        final TextView validityText = (TextView) binding.validityText;
        // A paid installment shows its expiry date when it has one. An unpaid installment shows
        // its validity instead. Either line is hidden when its value is null or empty.
        if (item.getInsIspaid() == 1) {
            if (!AppUtils.isNullOrEmpty(item.getInsExpiryDate())) {
                validityText.setVisibility(0);
                validityText.setText("Expiry Date : " + AppUtils.formatDate(item.getInsExpiryDate()));
            }
            else {
                validityText.setVisibility(8);
            }
        }
        else if (!AppUtils.isNullOrEmpty(item.getInsValidity())) {
            validityText.setVisibility(0);
            // The last installment reads "Full Validity" in place of a month count. With three
            // items, position 2 gets it.
            if (position == this.items.size() - 1) {
                validityText.setText("Full Validity");
            }
            else {
                // The validity is parsed to choose singular or plural: "1" gives "Validity : 1
                // month" and "3" gives "Validity : 3 months". A non-numeric value makes parseInt
                // throw NumberFormatException.
                validityText.setText("Validity : " + item.getInsValidity() + " "
                        + (Integer.parseInt(item.getInsValidity()) > 1 ? "months" : "month"));
            }
        }
        else {
            validityText.setVisibility(8);
        }
        // A card in the selection list is given the selected style. Otherwise a selectable card is
        // given the default style, which also clears the selected frame drawable.
        if (this.activity.getSelectedInstallments().contains(item)) {
            applySelectedStyle(binding);
        }
        else if (item.getInsCanselect() == 1) {
            applyDefaultStyle(binding);
        }
        final CardView cardView = (CardView) binding.cardView;
        final TextView numberText = (TextView) binding.numberText;
        final ImageView icon = (ImageView) binding.icon;
        final View root = (CardView) binding.root;
        if (item.getInsIspaid() == 1) {
            // Only paid items get this icon, loaded through Glide. Unpaid items leave the icon
            // view as it is.
            com.bumptech.glide.Glide.with(root.getContext()).load(Integer.valueOf(2131232279)).into(icon);
            numberText.setAlpha(1.0f);
            priceText.setAlpha(1.0f);
            validityText.setAlpha(1.0f);
            icon.setAlpha(1.0f);
            cardView.setCardBackgroundColor(ContextCompat.getColor(root.getContext(), 2131101002));
        }
        else if (item.getInsCanselect() == 1) {
            numberText.setAlpha(1.0f);
            priceText.setAlpha(1.0f);
            validityText.setAlpha(1.0f);
            icon.setAlpha(1.0f);
            cardView.setCardBackgroundColor(ContextCompat.getColor(root.getContext(), 2131101002));
        }
        // The paid and selectable block above sets the default card color. Without this second
        // call, a selected paid or selectable card would end up with that color instead of the
        // selected one.
        if (this.activity.getSelectedInstallments().contains(item)) {
            applySelectedStyle(binding);
        }
        // A new listener is attached on every bind. It carries the item, this adapter and the
        // card's binding.
        root.setOnClickListener(new ItemClickListener(item, this, binding, 16));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Marks a card as selected. The frame gets a drawable, and the card gets a color that differs
     * from the one used for default, paid and selectable cards.
     */
    public static void applySelectedStyle(final com.tornevo.core.databinding.CardBinding cardBinding) {
        final FrameLayout frame = (FrameLayout) cardBinding.frame;
        final CardView root = (CardView) cardBinding.root;
        final Resources resources = root.getResources();
        final Resources.Theme theme = root.getResources().newTheme();
        final ThreadLocal threadLocal = compat.ThreadLocalHolder.threadLocal;
        frame.setBackground(resources.getDrawable(2131231920, theme));
        ((TextView) cardBinding.numberText).setAlpha(1.0f);
        ((TextView) cardBinding.priceText).setAlpha(1.0f);
        ((TextView) cardBinding.validityText).setAlpha(1.0f);
        ((ImageView) cardBinding.icon).setAlpha(1.0f);
        ((CardView) cardBinding.cardView).setCardBackgroundColor(ContextCompat.getColor(root.getContext(), 2131099725));
    }

    /**
     * Undoes applySelectedStyle: it removes the frame drawable and restores the card color that
     * onBindViewHolder gives paid and selectable cards.
     */
    public static void applyDefaultStyle(final com.tornevo.core.databinding.CardBinding cardBinding) {
        ((FrameLayout) cardBinding.frame).setBackground(null);
        ((TextView) cardBinding.numberText).setAlpha(1.0f);
        ((TextView) cardBinding.priceText).setAlpha(1.0f);
        ((TextView) cardBinding.validityText).setAlpha(1.0f);
        ((ImageView) cardBinding.icon).setAlpha(1.0f);
        ((CardView) cardBinding.cardView).setCardBackgroundColor(ContextCompat.getColor(((CardView) cardBinding.root).getContext(), 2131101002));
    }

    /** Deselecting a card puts back the default style. */
    public static void resetStyle(final com.tornevo.core.databinding.CardBinding cardBinding) {
        applyDefaultStyle(cardBinding);
    }
}
