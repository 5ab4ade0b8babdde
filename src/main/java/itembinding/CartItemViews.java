/*
 * Stores the already-found views of one cart row, so an adapter can fill them without searching
 * the layout again. It implements ViewBinding with the card as its root, so code written for a
 * binding can take it unchanged.
 */
package itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a cart row (course_item_holder) that CourseItemHolder looks up and CartAdapter fills:
 * title, image, price, struck-through MRP, discount, handling fee, item type and the remove icon.
 */
public final class CartItemViews implements ViewBinding {
    public final CardView card;
    public final TextView titleText;
    public final TextView discountText;
    public final ImageView image;
    public final TextView feeText;
    public final TextView mrpText;
    public final ImageView actionIcon;
    public final TextView priceText;
    public final TextView typeText;

    /**
     * The constructor does no lookups and no null checks, so each view is stored exactly as the
     * caller found it, and the caller must pass views from the same row.
     */
    public CartItemViews(CardView card, TextView titleText, TextView discountText, ImageView image,
            TextView feeText, TextView mrpText, ImageView actionIcon, TextView priceText,
            TextView typeText) {
        this.card = card;
        this.titleText = titleText;
        this.discountText = discountText;
        this.image = image;
        this.feeText = feeText;
        this.mrpText = mrpText;
        this.actionIcon = actionIcon;
        this.priceText = priceText;
        this.typeText = typeText;
    }

    /**
     * The card given to the constructor serves as the row's root, so every other field is expected
     * to sit inside it.
     */
    @NonNull
    @Override
    public View getRoot() {
        return card;
    }
}
