/*
 * Adapter that lists instructors with a photo and a name. Each row's container opens an
 * ActionClickListener of kind 5 that carries this adapter and the instructor. Holders are
 * LogoViewHolder instances whose view fields are filled after construction in onCreateViewHolder,
 * and onBindViewHolder only writes data into them.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.InstructorDataItem;
import com.bumptech.glide.Glide;

import java.util.List;

public final class TeachersAdapter extends RecyclerView.Adapter {
    /**
     * Both fields are public and not set by any constructor, so they must be assigned before the
     * RecyclerView asks for rows. A null instructors list makes getItemCount throw
     * NullPointerException.
     */
    public TeachersActivity activity;
    public List<InstructorDataItem> instructors;

    @Override public final int getItemCount() {
        return this.instructors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LogoViewHolder holder = (LogoViewHolder) viewHolder;
        InstructorDataItem instructor = this.instructors.get(i);
        // Glide is scoped to the activity, so the image request follows that activity's lifecycle.
        Glide.with(this.activity).load(instructor.getPicture()).into(holder.logo);
        holder.name.setText(instructor.getName());
        TextView textView = holder.model;
        textView.setVisibility(View.GONE);
        // The instructor ID is written into a text view that is hidden on every bind, so it is
        // never shown.
        textView.setText(instructor.getId());
        ActionClickListener listener = new ActionClickListener(5, this, instructor);
        holder.mainContainer.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The activity's inflater is used, so activity must be set before the first holder is
        // created.
        View view = LayoutInflater.from(this.activity).inflate(2131559330, viewGroup, false);
        LogoViewHolder holder = new LogoViewHolder(view);
        // Views are found once per holder and stored on it, so binds avoid repeated lookups.
        holder.mainContainer =  view.findViewById(2131363132);
        holder.logo =  view.findViewById(2131362893);
        holder.name =  view.findViewById(2131363303);
        holder.model =  view.findViewById(2131362666);
        holder.tick = view.findViewById(2131364683);
        // The selected state, and the hidden tick below it, are set once per holder and are not
        // reset on bind.
        holder.name.setSelected(true);
        holder.model.setSelected(true);
        holder.tick.setVisibility(View.GONE);
        return holder;
    }
}
