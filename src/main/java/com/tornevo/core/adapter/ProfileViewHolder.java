/*
 * Looks up a profile card's views by fixed numeric resource ids, keeps eleven of them in public
 * fields, and starts with the details section hidden.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView thumbnailImage;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final CircleImageView avatarImage;
    public final TextView statusText;
    public final ImageView arrowImage;
    public final TextView countText;
    public final LinearLayout detailsLayout;

    public ProfileViewHolder(View view) {
        super(view);
        // These ids must match the ones generated for the layout this holder is given.
        // findViewById returns null for an id that is not in the view tree, and the casts pass
        // that null through to the field.
        this.cardView = (CardView) view.findViewById(2131362303);
        CardView innerCard = (CardView) view.findViewById(2131364249);
        this.thumbnailImage = (ImageView) view.findViewById(2131364439);
        this.badgeImage = (ImageView) view.findViewById(2131363072);
        this.titleText = (TextView) view.findViewById(2131363303);
        this.subtitleText = (TextView) view.findViewById(2131364244);
        this.dateText = (TextView) view.findViewById(2131364253);
        this.avatarImage = (CircleImageView) view.findViewById(2131364250);
        this.statusText = (TextView) view.findViewById(2131364730);
        TextView labelText1 = (TextView) view.findViewById(2131362648);
        TextView labelText2 = (TextView) view.findViewById(2131362649);
        TextView labelText3 = (TextView) view.findViewById(2131362650);
        TextView labelText4 = (TextView) view.findViewById(2131362651);
        TextView labelText5 = (TextView) view.findViewById(2131362652);
        TextView labelText6 = (TextView) view.findViewById(2131362652);
        this.arrowImage = (ImageView) view.findViewById(2131362566);
        this.countText = (TextView) view.findViewById(2131362302);
        this.detailsLayout = (LinearLayout) view.findViewById(2131364022);
        // The details section starts GONE (8); this call throws NullPointerException if its id is
        // not found in the view.
        this.detailsLayout.setVisibility(8);
    }
}
