/*
 * Shows a list of ExamSpecialModel items in which a null entry stands for a loading row.
 * getItemViewType maps null to type 0 and anything else to type 1, onCreateViewHolder builds
 * either a progress holder or a data-binding holder from that type, and onBindViewHolder fills
 * whichever holder it receives. getItemCount returns 0 while items is null, so nothing is laid out
 * until a list is assigned.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.fragment.CurrentAffairFragment;
import com.tornevo.core.fragment.MultiActionListener;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import com.tornevo.core.databinding.ExamSpecialBinding;
import com.tornevo.core.databinding.ExamSpecialItemBinding;

import inflater.BindingInflater;

import java.util.ArrayList;

public final class ExamSpecialAdapter2 extends RecyclerView.Adapter {
    public ArrayList items;
    public int selectedPosition;
    public MultiActionListener fragmentCallback;
    public boolean isLoading;
    public int layoutType;
    public CurrentAffairFragment selectionCallback;

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActionViewHolder) {
            ActionViewHolder typeNoteViewHolder = (ActionViewHolder) holder;
            ExamSpecialModel notes = (ExamSpecialModel) items.get(position);
            // Glide ties the request to the lifecycle around the thumbnail view and loads the URL
            // that AppUtils.getImageUrl builds from the item's link.
            Glide.with(typeNoteViewHolder.binding.thumbnail).load(AppUtils.getImageUrl(notes.getLink())).into(typeNoteViewHolder.binding.thumbnailView);
            ExamSpecialBinding itemBinding = (ExamSpecialBinding) typeNoteViewHolder.binding;
            itemBinding.item = notes;
            // mark the item as changed so the binding refreshes its views
            synchronized (itemBinding) {
                itemBinding.dirtyFlags |= 1L;
            }
            // Setting the flag, notifying the change and requesting a rebind together make the
            // binding redraw with the new item, so a recycled holder doesn't keep showing the
            // previous row's values.
            itemBinding.notifyItemPropertyChanged();
            itemBinding.requestRebind();
            return;
        }
        // A loading row has no progress value, so its bar only needs to be indeterminate.
        if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ActionViewHolder(this, (ExamSpecialItemBinding) BindingInflater.inflate(parent, LayoutInflater.from(parent.getContext()), 2131559316));
        }
        View inflateView = ViewInflater.inflateView(parent, 2131559088, parent, false);
        ProgressViewHolder progressHolder = new ProgressViewHolder(inflateView);
        progressHolder.progressBar = (ProgressBar) inflateView.findViewById(2131363668);
        return progressHolder;
    }
}
