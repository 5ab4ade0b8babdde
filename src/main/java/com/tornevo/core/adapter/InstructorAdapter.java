/*
 * Holds a growing list of instructors and binds each to a photo-and-name holder whose layout
 * depends on the compact flag chosen once at construction. Pages arrive through setItems, which
 * only appends and announces the inserted range. Binding casts each entry to InstructorDataItem
 * and attaches a fresh click listener carrying that instructor.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Instructors as cards with photo and name; a tap selects the instructor and opens their details
 * through ClickActionListener2. The compact form uses the small row layout.
 */
public final class InstructorAdapter extends RecyclerView.Adapter<InstructorAdapter.InstructorHolder> {
    public final Context context;
    public final boolean compact;
    /**
     * Raw list, so an element that is not an InstructorDataItem fails with ClassCastException only
     * when its row is bound.
     */
    public final ArrayList items = new ArrayList();

    public InstructorAdapter(Context context, boolean compact) {
        this.context = context;
        this.compact = compact;
    }

    /** Appends a page of instructors to the list. */
    public void setItems(List list) {
        // Start is the old size. With 10 rows and a page of 5, rows 10 to 14 are reported as
        // inserted; an empty page reports a zero-length range.
        int start = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public InstructorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts go through the same holder, so each must contain instructor_photo and
        // instructor_name.
        int layout = this.compact ? R.layout.instructor_row_item : R.layout.instructor_card_item;
        return new InstructorHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(InstructorHolder holder, int position) {
        InstructorDataItem instructor = (InstructorDataItem) this.items.get(position);
        holder.name.setText(instructor.getName());
        AppUtils.loadImage(this.context, holder.photo, instructor.getPicture());
        // A new listener per bind keeps a recycled row tied to the instructor it now shows.
        holder.itemView.setOnClickListener(new ClickActionListener2(0, this, instructor));
    }

    /** One instructor: photo and name. */
    public static final class InstructorHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;
        public final TextView name;

        public InstructorHolder(View view) {
            super(view);
            this.photo = (ImageView) view.findViewById(R.id.instructor_photo);
            this.name = (TextView) view.findViewById(R.id.instructor_name);
        }
    }
}
