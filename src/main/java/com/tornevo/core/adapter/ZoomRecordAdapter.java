/*
 * Displays ZoomRecordModel entries from ZoomRecordActivity, one row each with title, date text and
 * thumbnail. onCreateViewHolder inflates a row and builds its CourseItemBinding by looking up each
 * required child, throwing if one is missing. onBindViewHolder fills that binding and gives the
 * row's click layout an ActionClickListener with action 20 that carries this adapter and the
 * model.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.databinding.CourseItemBinding;

import java.util.ArrayList;

public final class ZoomRecordAdapter extends RecyclerView.Adapter {

    /**
     * Context for inflating rows and loading thumbnails.
     */
    public final ZoomRecordActivity activity;
    /**
     * Held by reference from the constructor, so changes to the caller's list appear only after
     * the adapter is notified.
     */
    public final ArrayList records;

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which returns only OptionViewHolder, so the
        // cast holds.
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
        ZoomRecordModel model = (ZoomRecordModel) records.get(position);

        ((TextView) optionViewHolder.binding.titleText).setText(model.getTitle());
        ((TextView) optionViewHolder.binding.dateText).setText(model.getDatetime());
        String thumbnailUrl = model.getThumbnail();
        AppUtils.loadImage(activity, optionViewHolder.binding.thumbnail, thumbnailUrl);
        // A listener is built per bind so a recycled row's click carries the model now bound to
        // it.
        ActionClickListener actionClickListener = new ActionClickListener(20, this, model);
        ((LinearLayout) optionViewHolder.binding.clickLayout)
                .setOnClickListener(actionClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View view = LayoutInflater.from(activity).inflate(2131558816, parent, false);
        // viewId is advanced before each lookup so the exception below names the first child that
        // is missing.
        int viewId = 2131362394;
        LinearLayout imageLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362394);
        if (imageLayout != null) {
            viewId = 2131362885;
            ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(view, 2131362885);
            if (thumbnailImage != null) {
                viewId = 2131363025;
                LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363025);
                if (containerLayout != null) {
                    viewId = 2131364447;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, 2131364447);
                    if (titleTextView != null) {
                        viewId = 2131364461;
                        TextView dateTextView = (TextView) ViewBindings.findChildViewById(view, 2131364461);
                        if (dateTextView != null) {
                            viewId = 2131364767;
                            LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131364767);
                            if (dateLayout != null) {
                                // The root cast throws ClassCastException if the layout's root is
                                // not a LinearLayout.
                                LinearLayout rootLayout = (LinearLayout) view;
                                CourseItemBinding binding =  new CourseItemBinding(thumbnailImage,(rootLayout),containerLayout,titleTextView,dateTextView);
                                // binding is assigned after construction, so the holder's binding
                                // is null until this line runs.
                                OptionViewHolder viewHolder = new OptionViewHolder(rootLayout);
                                viewHolder.binding = binding;
                                return viewHolder;
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ZoomRecordAdapter(ZoomRecordActivity activity, ArrayList list) {
        records = list;
        this.activity = activity;
    }

}
