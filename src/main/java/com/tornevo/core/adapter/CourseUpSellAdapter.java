/*
 * Shows up-sell offers held by an AsyncListDiffer, so the owner passes new lists to
 * differ.submitList. The diff runs off the main thread before the rows update. On bind, each row's
 * tick is read from selectedItems, which this class only reads. Each checkbox change goes to
 * PriceCheckListener with kind 0, which is given this adapter and the row's model.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.utils.AppUtils;

import java.util.Map;

/**
 * Up-sell items offered with a course in the purchase sheet; each row has a checkbox, and ticking
 * or clearing it reports the item to the listener so it can work out the price again. Items already
 * in selectedItems (keyed by id) start ticked.
 */
public final class CourseUpSellAdapter extends RecyclerView.Adapter<CourseUpSellAdapter.UpSellHolder> {
    public final CourseSelectionListener listener;
    public final CourseModel courseModel;
    /**
     * Keys are the ids of offers already chosen; only containsKey is used here, so the values play
     * no part in binding.
     */
    public final Map<String, String> selectedItems;
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
            // The same id means the same offer, so a resubmitted list keeps each row in place and
            // animates only real insertions and removals.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
            // Only id and price are compared, so a change to the title or image alone does not
            // count as a content change; getPrice must be non-null on the old item.
            return oldItem.getId().equals(newItem.getId()) && oldItem.getPrice().equals(newItem.getPrice());
        }
    });

    public CourseUpSellAdapter(CourseSelectionListener listener, CourseModel courseModel, Map<String, String> selectedItems) {
        this.listener = listener;
        this.courseModel = courseModel;
        this.selectedItems = selectedItems;
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, which stays empty until the first list is submitted.
        return this.differ.getCurrentList().size();
    }

    @Override
    public UpSellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpSellHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.upsell_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UpSellHolder holder, int position) {
        CourseUpSellModel model = this.differ.getCurrentList().get(position);
        holder.title.setText(model.getTitle());
        holder.price.setText("₹ " + model.getPrice());
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, model.getImage());
        // The listener is cleared before the state is restored so a recycled row does not report.
        holder.check.setOnCheckedChangeListener(null);
        // Ticked when the offer's id is already a key: a map holding "12" ticks the offer whose id
        // is "12".
        holder.check.setChecked(this.selectedItems.containsKey(model.getId()));
        // A new listener on each bind captures this row's model, so a recycled checkbox reports
        // the offer it now shows.
        holder.check.setOnCheckedChangeListener(new PriceCheckListener(this, model, 0));
    }

    /** One up-sell row: checkbox, image, title and price. */
    public static final class UpSellHolder extends RecyclerView.ViewHolder {
        public final CheckBox check;
        public final ImageView image;
        public final TextView title;
        public final TextView price;

        public UpSellHolder(View view) {
            super(view);
            this.check = (CheckBox) view.findViewById(R.id.upsell_check);
            this.image = (ImageView) view.findViewById(R.id.upsell_image);
            this.title = (TextView) view.findViewById(R.id.upsell_title);
            this.price = (TextView) view.findViewById(R.id.upsell_price);
        }
    }
}
