/*
 * Shows a list of concept models as tappable cards. onCreateViewHolder inflates a card layout and
 * caches its card, name and cover views in an ItemViewHolder5, and onBindViewHolder fills those
 * views from the concept at that position and attaches an ItemClickListener that carries this
 * adapter and that concept. All state lives in public fields set from outside: concepts and
 * activity must be assigned before the list is laid out, because counting reads concepts and
 * inflation uses activity.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class ConceptAdapter extends RecyclerView.Adapter {
    public String categoryId;
    public PaidCourseConceptActivity activity;
    public String subjectId;
    public String courseTitle;
    public List concepts;
    public String courseId;
    public String topicId;
    public String isPurchased;

    @Override
    public int getItemCount() {
        return this.concepts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder5 itemViewHolder = (ItemViewHolder5) viewHolder;
        AllConceptModel concept = (AllConceptModel) this.concepts.get(i);
        ImageView imageView = (ImageView) itemViewHolder.iconView;
        AppUtils.loadImage(this.activity, imageView, concept.getConcept_logo());
        ((TextView) itemViewHolder.titleView).setText(concept.getConcept_name());
        ((CardView) itemViewHolder.cardView).setOnClickListener(new ItemClickListener(21, this, concept));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(this.activity).inflate(2131558644, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card fills the list's width and
        // takes its height from its content, replacing the params that inflation produced from the
        // parent.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        ItemViewHolder5 viewHolder = new ItemViewHolder5(itemView);
        viewHolder.cardView = (CardView) itemView.findViewById(R.id.concept_cv);
        viewHolder.titleView = (TextView) itemView.findViewById(R.id.concept_name_tv);
        viewHolder.iconView = (ImageView) itemView.findViewById(R.id.concept_cover_iv);
        return viewHolder;
    }
}
