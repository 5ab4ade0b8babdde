/*
 * Lists store products in a RecyclerView: a null entry in items becomes its own row type, and any
 * other entry is a ProductDataItem bound to a ProductViewHolder. Each constructor reads three
 * remote config values once: whether sharing uses a dynamic link, the buy button label, and a
 * contact upload flag. Row buttons get ProductClickListener and StoreItemClickListener instances
 * that hold this adapter, and sharing goes through shareCourse to the fragment given at
 * construction. Two constructors start with an empty list, while the third uses the passed list
 * object itself.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StoreSearchActivity;
import com.tornevo.core.fragment.BaseFragment;
import com.tornevo.core.fragment.StoreFragment2;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.utils.AppUtils;

import app.config.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter {
    public final String buyLabel;
    public final FragmentActivity activity;
    public final boolean freeMode;
    public final boolean isPaid;
    public final List items;
    public StoreFragment2 defaultFragment;
    public StoreFragment2 fragment;

    public ProductAdapter(FragmentActivity fragmentActivity, StoreFragment2 storeFragment, StoreFragment2 fragment1) {
        this.freeMode = RemoteConfig.isBooksDynamicLinkSharing();
        this.buyLabel = RemoteConfig.getBuyNowText();
        this.isPaid = RemoteConfig.isEnableContactUpload();
        this.defaultFragment = null;
        this.items = new ArrayList();
        this.activity = fragmentActivity;
        this.fragment = storeFragment;
        this.defaultFragment = fragment1;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * A null entry gives type 1 and any other entry type 0; for example items [p, null] gives
     * types 0 then 1, and both onCreateViewHolder and onBindViewHolder depend on these two values.
     */
    @Override
    public final int getItemViewType(int i) {
        if (this.items.get(i) == null) {
            return 1;
        }
        return 0;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Type 1 rows get nothing bound, which keeps the cast and getters below from running on a
        // null item.
        if (getItemViewType(i) == 1) {
            return;
        }
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        ProductDataItem productDataItem = (ProductDataItem) this.items.get(i);
        productViewHolder.titleView.setText(productDataItem.getTitle());
        AppUtils.loadImage(this.activity, productViewHolder.imageView, productDataItem.getImage());
        // The demo button starts as GONE (8) and becomes VISIBLE (0) only when the item has a
        // non-empty demo PDF; it is set on every bind so a recycled row does not keep its old
        // state.
        int visibility = 8;
        if (!AppUtils.isNullOrEmpty(productDataItem.getDemoPdf())) {
            visibility = 0;
        }
        productViewHolder.demoButton.setVisibility(visibility);
        productViewHolder.demoButton.setOnClickListener(new ProductClickListener(this, productDataItem, 0));
        productViewHolder.buyButton.setText(this.buyLabel);
        // The buy button's listener gets the item and its position, while the card's listener gets
        // only the position.
        productViewHolder.buyButton.setOnClickListener(new StoreItemClickListener(this, productDataItem, i));
        productViewHolder.cardView.setOnClickListener(new StoreItemClickListener(this, i));
        productViewHolder.actionLayout.setOnClickListener(new ProductClickListener(this, productDataItem, 1));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new ProductViewHolder(this, AdapterHelper.inflateView(viewGroup, 2131558796, viewGroup, false));
        }
        // Any view type other than 0 gets the second layout in an EmptyViewHolder3.
        return new EmptyViewHolder3(AdapterHelper.inflateView(viewGroup, 2131559088, viewGroup, false));
    }

    /**
     * Returns without sharing when fragment is null, which is the case for the list constructor
     * and the search activity constructor. With freeMode set, the fragment builds a dynamic link
     * of type Book from the id, title and image URL; otherwise it shares the title alone.
     */
    public final void shareCourse(String itemId, String title, String imageUrl) {
        BaseFragment coursePaymentFragment;
        if (this.fragment == null) {
            return;
        }
        if (this.freeMode) {
            coursePaymentFragment = this.fragment;
            coursePaymentFragment.generateDynamicLink(new DynamicLinkModel(itemId, title, AppLinkType.Book, imageUrl));
        } else {
            coursePaymentFragment = this.fragment;
            coursePaymentFragment.shareWithoutLink(title);
        }
    }

    /**
     * fragment is never assigned here, so shareCourse does nothing for adapters built this way.
     */
    public ProductAdapter(StoreSearchActivity storeSearchActivity) {
        this.freeMode = RemoteConfig.isBooksDynamicLinkSharing();
        this.buyLabel = RemoteConfig.getBuyNowText();
        this.isPaid = RemoteConfig.isEnableContactUpload();
        this.defaultFragment = null;
        this.items = new ArrayList();
        this.activity = storeSearchActivity;
    }

    /**
     * The passed list becomes items itself, so the caller's later changes to it appear here once
     * the adapter is notified.
     */
    public ProductAdapter(FragmentActivity fragmentActivity, List list) {
        this.freeMode = RemoteConfig.isBooksDynamicLinkSharing();
        this.buyLabel = RemoteConfig.getBuyNowText();
        this.isPaid = RemoteConfig.isEnableContactUpload();
        this.defaultFragment = null;
        this.items = list;
        this.activity = fragmentActivity;
        this.fragment = null;
    }
}
