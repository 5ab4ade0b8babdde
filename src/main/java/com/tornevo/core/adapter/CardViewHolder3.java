/*
 * Holds the views of one card row for a LiveVideoAdapter list, looking each one up by resource id
 * once, when the holder is built. When the adapter's highlightDisabled flag is set, it also
 * resizes the card to a fixed fraction of the screen width. The resize happens only at
 * construction, so it lasts for the holder's whole life through every rebind.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder3 extends RecyclerView.ViewHolder {

    public final LiveVideoAdapter adapter;
    public final ImageView imageView;
    public final TextView titleText;
    public final LinearLayout sectionLayout;
    public final TextView subtitleText;
    public final TextView priceText;
    public final LinearLayout cardLayout;
    public final ImageView badgeImage;
    public final LinearLayout footerLayout;
    public final LinearLayout actionLayout;
    /**
     * Points to the same adapter instance as the adapter field; both are assigned from the
     * constructor argument.
     */
    public final LiveVideoAdapter host;

    public CardViewHolder3(final LiveVideoAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        this.host = adapter;
        this.imageView = (ImageView) view.findViewById(2131362885);
        this.titleText = (TextView) view.findViewById(2131364849);
        this.sectionLayout = (LinearLayout) view.findViewById(2131364854);
        this.subtitleText = (TextView) view.findViewById(2131364753);
        this.priceText = (TextView) view.findViewById(2131364754);
        this.cardLayout = (LinearLayout) view.findViewById(2131363142);
        this.badgeImage = (ImageView) view.findViewById(2131363578);
        this.footerLayout = (LinearLayout) view.findViewById(2131362394);
        this.actionLayout = (LinearLayout) view.findViewById(2131362905);
        // The resize path casts adapter.context to Activity to reach its WindowManager, so it only
        // works when the adapter was given an Activity context; any other Context throws
        // ClassCastException.
        if (adapter.highlightDisabled) {
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity)adapter.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The width is the screen width divided by 1.45. For example, 1080 px gives 744.8,
            // which the int cast below truncates to 744 px. The height keeps its current value.
            final double n = displayMetrics.widthPixels / 1.45;
            // The cast holds only if cardLayout's layout params were made by a RecyclerView, which
            // means cardLayout must be the row's root view.
            final ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)this.cardLayout.getLayoutParams();
            layoutParams.height = layoutParams.height;
            layoutParams.width = (int)n;
            this.cardLayout.setLayoutParams(layoutParams);
        }
    }
}
