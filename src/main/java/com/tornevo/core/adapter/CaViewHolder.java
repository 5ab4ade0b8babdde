/*
 * Holds one row of a ContentListAdapter3 list, caches its title, detail and share views, and
 * attaches two ActionClickListener2 instances when created.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CaViewHolder extends RecyclerView.ViewHolder {
    /**
     * Click handling reads items, host, activity and selected state through this adapter.
     */
    public final ContentListAdapter3 adapter;
    public final TextView detailText;
    public final LinearLayout shareLayout;
    public final TextView titleText;

    public CaViewHolder(ContentListAdapter3 contentListAdapter3, View view) {
        super(view);
        this.adapter = contentListAdapter3;
        this.titleText = (TextView) view.findViewById(2131362092);
        this.shareLayout = (LinearLayout) view.findViewById(2131362093);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131362068);
        this.detailText = (TextView) view.findViewById(2131364724);
        View pdfLayout = (LinearLayout) view.findViewById(2131364022);
        // Action 0 on shareLayout runs the select path; action 1 on pdfLayout runs the share-text
        // path, because every non-zero action takes the default branch.
        this.shareLayout.setOnClickListener(new ActionClickListener2(this, 0));
        pdfLayout.setOnClickListener(new ActionClickListener2(this, 1));
    }
}
