/*
 * Shows quick links as cards in a RecyclerView. Items live in a raw list that starts empty; this
 * class never fills it, so it only changes through its public field. onCreateViewHolder builds a
 * ListRowViews binding from the inflated card and throws if any required child is missing.
 * onBindViewHolder fills title, description and image, then sets two click listeners that carry
 * this adapter, the item and a mode.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import holders.ListRowViews;

import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

public final class QuickLinksAdapter extends RecyclerView.Adapter<BannerViewHolder> {

    public final QuickLinksActivity activity;
    /**
     * Must hold only QuickLinkDataModel items, since onBindViewHolder casts each one and any other
     * type throws ClassCastException.
     */
    public final ArrayList arrayList_QuickLink;

    public QuickLinksAdapter(QuickLinksActivity quickLinksActivity) {
        this.activity = quickLinksActivity;
        this.arrayList_QuickLink = new ArrayList();
    }

    public int getItemCount() {
        // An empty list gives a count of 0.
        return (AppUtils.isListEmpty(this.arrayList_QuickLink) ? 0 : this.arrayList_QuickLink.size());
    }

    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        QuickLinkDataModel quickLinkDataModel = (QuickLinkDataModel) this.arrayList_QuickLink.get(position);
        ((TextView) holder.binding.titleText).setText(quickLinkDataModel.getTitle());
        // An empty description clears the text, so a recycled card does not show the previous
        // item's description.
        if (!AppUtils.isTextEmpty(quickLinkDataModel.getDescription())) {
            ((TextView) holder.binding.descriptionText).setText(quickLinkDataModel.getDescription());
        } else {
            ((TextView) holder.binding.descriptionText).setText("");
        }
        // The card's own context is passed to AppUtils.loadImage; then the card gets mode 0 and
        // the action button mode 1, with fresh listeners on each bind.
        AppUtils.loadImage(((CardView) holder.binding.root).getContext(), (ImageView) holder.binding.imageView, quickLinkDataModel.getImage());
        ((CardView) holder.binding.cardView).setOnClickListener(new QuickLinkClickListener(this, quickLinkDataModel, 0));
        ((Button) holder.binding.actionButton).setOnClickListener(new QuickLinkClickListener(this, quickLinkDataModel, 1));
    }

    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AdapterHelper.inflateView(parent, 2131559275, parent, false);
        // id follows the lookup in progress, so the exception below names the first child that is
        // missing.
        int id = 2131362413;
        TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362413);
        if (descriptionText != null) {
            id = 2131362869;
            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362869);
            if (relativeLayout != null) {
                id = 2131362893;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362893);
                if (imageView != null) {
                    // The inflated root itself is the CardView, and it is passed twice to
                    // ListRowViews: once as the root and once as the clickable card.
                    CardView cardView = (CardView) view;
                    id = 2131364461;
                    TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364461);
                    if (titleText != null) {
                        id = 2131364711;
                        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364711);
                        if (button != null) {
                            ListRowViews binding = new ListRowViews(
                                    cardView, descriptionText, imageView, cardView, titleText, button);
                            BannerViewHolder holder = new BannerViewHolder(cardView);
                            holder.binding = binding;
                            return holder;
                        }
                    }
                }
            }
        }
        // Thrown only when one of the child lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
