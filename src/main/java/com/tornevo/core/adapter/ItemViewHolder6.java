/*
 * Holds the views of a material list row, looked up once by id when the holder is created so
 * binding code can reuse them, along with the MaterialAdapter that made it.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class ItemViewHolder6 extends RecyclerView.ViewHolder {
    public final MaterialAdapter owner;
    public final ImageView badge;
    public final ImageView thumbnail;
    public final TextView title;

    public ItemViewHolder6(MaterialAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
        // findViewById returns null for any id absent from the row layout, so badge or thumbnail
        // can be null.
        this.badge = (ImageView) itemView.findViewById(R.id.badge);
        this.title = (TextView) itemView.findViewById(R.id.title);
        TextView textView2 = (TextView) itemView.findViewById(R.id.textv);
        TextView textView3 = (TextView) itemView.findViewById(R.id.desc);
        TextView textView4 = (TextView) itemView.findViewById(R.id.addToBookmark);
    }
}
