/*
 * Card slider adapter that shows one card per marketing notification. Each card gets an image, a
 * title, an optional price block and two click listeners. onCreateViewHolder inflates a fixed
 * layout into a CardItemViewHolder2, and bindVH fills that holder's QuizItemBinding from the
 * notification at the given position. The price block shows MRP and discount only when the MRP is
 * a real markdown over the price.
 */
package com.tornevo.core.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.QuizItemBinding;
import config.AppConfig;

import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.utils.AppUtils;
import com.github.islamkhsh.CardSliderAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Card slider adapter for marketing notifications; the host passed in must be a
 * BaseFragment or the constructor throws ClassCastException.
 */
public final class MarketingNotificationAdapter extends CardSliderAdapter {

    public final List<MarketingNotification> notifications;
    public final boolean showPrice;
    public final BaseFragment fragment;

    /**
     * The host is stored only as the BaseFragment it is cast to. The list is kept as given, so its
     * size drives getItemCount.
     */
    public MarketingNotificationAdapter(ParentHost recyclerViewManager, List<MarketingNotification> notifications) {
        this.fragment = (BaseFragment) recyclerViewManager;
        this.notifications = notifications;
        this.showPrice = AppConfig.isNewUiInFolderCourses();
    }

    @Override
    public final int getItemCount() {
        return notifications.size();
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardItemViewHolder2(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559394, parent, false));
    }

    @Override public final void bindVH(RecyclerView.ViewHolder holder, int position) {
        CardItemViewHolder2 cardItemViewHolder = (CardItemViewHolder2) holder;
        MarketingNotification item = notifications.get(position);
        QuizItemBinding binding = cardItemViewHolder.binding;
        // The image is loaded through AppUtils using the context of the card view.
        AppUtils.loadImage(((CardView) binding.a).getContext(), (ImageView) binding.f, item.getImage());
        ((TextView) binding.j).setText(item.getTitle());
        // If either the MRP or the price string is null or empty, the whole price layout is
        // hidden; 8 is View.GONE.
        if(AppUtils.isNullOrEmpty(item.getMrp()) || AppUtils.isNullOrEmpty(item.getPrice())){
            ((LinearLayout) binding.i).setVisibility(8);
        }else{
            ((LinearLayout) binding.i).setVisibility(View.VISIBLE);
            TextView discountView = (TextView) binding.d;
            TextView mrpView = (TextView) binding.g;
            // Both strings go through Double.parseDouble, so a non-numeric, non-empty value throws
            // NumberFormatException during bind. For example, MRP "500" and price "400" pass every
            // test, so the struck MRP and discount are shown. MRP "400" and price "400" fail, so
            // only the price is shown.
            if(Double.parseDouble(item.getMrp()) > Double.parseDouble(item.getPrice()) && Double.parseDouble(item.getMrp()) > 0 && Double.parseDouble(item.getPrice()) > 0 && !Objects.equals(item.getMrp(), item.getPrice())){

                mrpView.setVisibility(View.VISIBLE);
                discountView.setVisibility(View.VISIBLE);
                mrpView.setText(AppUtils.formatPrice(item.getMrp(), item.getFolderWiseCourse(), item.getEnableInternationalPrice(), item.getCurrency(), mrpView.getContext()));
                // The strike-through flag is ORed into the existing paint flags so the other flags
                // are kept.
                mrpView.setPaintFlags(mrpView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                discountView.setText(AppUtils.getDiscountText(item.getMrp(), item.getPrice()));
            }else {
                mrpView.setVisibility(View.GONE);
                discountView.setVisibility(View.GONE);
            }
            TextView priceView = (TextView) binding.h;
            // Whenever both strings are present, the price text is set even when the MRP and
            // discount are hidden.
            priceView.setText(AppUtils.formatPrice(item.getPrice(), item.getFolderWiseCourse(), item.getEnableInternationalPrice(), item.getCurrency(), priceView.getContext()));
        }

        Button buyButton = (Button) binding.b;
        // The buy button text comes from AppConfig on every bind, and each bind attaches new
        // listeners that capture this item.
        buyButton.setText(AppConfig.getBuyNowText());
        buyButton.setOnClickListener(new ClickActionListener(item, binding, this, 10));
        ((ImageView) binding.c).setOnClickListener(new ActionClickListener(17, this, item));
    }
}
