/*
 * Header row holder for ContentListAdapter3. It keeps the adapter and looks up title, subtitle and
 * header views by id, then wires two click targets to HeaderClickListener. Each listener gets this
 * holder and a mode number: 0 for the header layout and 1 for a second layout.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SectionViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ContentListAdapter3 adapter;
    public final LinearLayout headerLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public SectionViewHolder3 (ContentListAdapter3 adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(2131362092);
        this.headerLayout = (LinearLayout) view.findViewById(2131362093);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131362068);
        this.subtitleView = (TextView) view.findViewById(2131364724);
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(2131364022);
        this.headerLayout.setOnClickListener(new HeaderClickListener(this, 0));
        linearLayout2.setOnClickListener(new HeaderClickListener(this, 1));
    }
}
