/*
 * Adapter that lists ZoomRecordModel items as rows with a thumbnail, a title and a date line,
 * loading the thumbnail through AppUtils.loadImage. activity and items are public fields with no
 * constructor to set them, so both must be assigned before the RecyclerView asks for a count or a
 * row. onCreateViewHolder finds the three child views itself and fails with a NullPointerException
 * naming the first one that is missing.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;

import com.tornevo.core.databinding.ToolbarBinding;

public final class ZoomRecordAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ZoomRecordActivity activity;
    public ArrayList<ZoomRecordModel> items;

    @Override 
    public int getItemCount() {
        return this.items.size();
    }

    @Override 
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        SimpleItemViewHolder3 viewHolder = (SimpleItemViewHolder3) holder;
        ZoomRecordModel zoomRecordModel = this.items.get(i);

        ((TextView)viewHolder.binding.titleView).setText((CharSequence) zoomRecordModel.getTitle());
        ((TextView)viewHolder.binding.dateView).setText((CharSequence) (this.activity.getResources().getString(2132017921) + " " + zoomRecordModel.getDatetime()));

        AppUtils.loadImage(this.activity, (ImageView)viewHolder.binding.thumbnailView, zoomRecordModel.getThumbnail());
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(this.activity).inflate(2131558817, viewGroup, false);
        // missingId is set before each lookup, so the exception below names the view that was not
        // found.
        int missingId = 2131362885;

        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131362885);
        if(imageView!=null){
            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) itemView;
            missingId = 2131364461;

            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364461);
            if(textView!=null){
                missingId = 2131364636;

                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, 2131364636);
                if(textView2!=null){
                    ToolbarBinding binding = new ToolbarBinding(linearLayout, imageView, textView, textView2, 14);
                    // The holder is built on the root, and its binding is assigned after
                    // construction, before it is returned.
                    SimpleItemViewHolder3 viewHolder = new SimpleItemViewHolder3((View) linearLayout);
                    viewHolder.binding = binding;
                    return viewHolder;
                }
            }
        }
        // This is reached only when a lookup returned null. The ID held in missingId is turned
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
