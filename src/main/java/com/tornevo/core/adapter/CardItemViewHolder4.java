/*
 * Row holder that looks up each required child of a card item view by resource ID and packs them
 * into a BannerBinding, with the root cast to CardView. The lookups run in a fixed, nested order
 * and stop at the first one that returns null. The variable i holds the ID currently being looked
 * up, so the exception raised afterwards names exactly the view that was missing.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.QuizItemBinding;

public final class CardItemViewHolder4 extends RecyclerView.ViewHolder {

    public final com.tornevo.core.databinding.BannerBinding binding;

    public CardItemViewHolder4(View view) {
        super(view);
        // i is set before each lookup, not after, so a failed lookup leaves its own ID in i. For
        // example, if the first two images are found and the third is not, i holds the third
        // image's ID when the throw is reached.
        int i = 2131361958;
        ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361958);
        if (firstImage != null) {
            i = 2131362403;
            ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362403);
            if (secondImage != null) {
                i = 2131362467;
                ImageView thirdImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362467);
                if (thirdImage != null) {
                    // The root is cast, not looked up, so a root that is not a CardView fails here
                    // with a ClassCastException rather than with the missing-view message.
                    CardView rootCard = (CardView) view;
                    i = 2131362469;
                    ImageView fourthImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362469);
                    if (fourthImage != null) {
                        i = 2131362472;
                        TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362472);
                        if (firstText != null) {
                            i = 2131362473;
                            // This LinearLayout must exist for the binding to be built, but it is
                            // only checked for null and is not passed to BannerBinding.
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362473) != null) {
                                i = 2131362567;
                                TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362567);
                                if (secondText != null) {
                                    i = 2131362903;
                                    CardView innerCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362903);
                                    if (innerCard != null) {
                                        i = 2131364447;
                                        TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364447);
                                        if (thirdText != null) {
                                            i = 2131364672;
                                            TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364672);
                                            if (fourthText != null) {
                                                binding = new com.tornevo.core.databinding.BannerBinding(rootCard, firstImage, secondImage, thirdImage,
                                                        fourthImage, firstText, secondText, innerCard, thirdText, fourthText);
                                                // Returning here skips the throw below; it is
                                                // reached only when every lookup above has
                                                // succeeded.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null. getResourceName turns the ID held
        // in i into a readable name for the message, and the constructor throws, so no holder
        // exists with binding unset.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
