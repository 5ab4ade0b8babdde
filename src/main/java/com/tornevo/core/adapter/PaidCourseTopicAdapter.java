/*
 * Shows a paid course's topics as simple cards with a logo and a name. onCreateViewHolder inflates
 * the card and fills the holder's view fields, and onBindViewHolder then loads the logo, sets the
 * title and attaches a click listener carrying the topic. The adapter has no constructor, so its
 * public fields must be assigned before the list is shown.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class PaidCourseTopicAdapter extends RecyclerView.Adapter {
    public PaidCourseTopicActivity activity;
    public PaidCourseTopicActivity topicActivity;
    /**
     * Raw list of AllTopicModel entries; getItemCount throws NullPointerException if it is still
     * null when the RecyclerView asks for a count.
     */
    public List topics;

    @Override
    public final int getItemCount() {
        return this.topics.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final SimpleCardViewHolder holder2 = (SimpleCardViewHolder) holder;

        final AllTopicModel paidCourseTopicModel = (AllTopicModel) this.topics.get(i);
        AppUtils.loadImage(
                (Context) this.activity,
                (ImageView) holder2.imageView,
                (String) paidCourseTopicModel.getTopic_logo()
        );
        holder2.titleView.setText((CharSequence) paidCourseTopicModel.getTopic_name());
        // The listener gets a fixed code, this adapter and the bound topic, so each card's click
        // refers to its own entry.
        holder2.cardView.setOnClickListener((View.OnClickListener) new ItemClickListener(
                24,
                this,
                paidCourseTopicModel
        ));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View itemView = LayoutInflater.from((Context) this.activity).inflate(R.layout.item_simple_card, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card spans the list's width and is
        // as tall as its content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                -1,
                -2
        ));
        final SimpleCardViewHolder simpleCardViewHolder = new SimpleCardViewHolder(itemView);
        simpleCardViewHolder.cardView = itemView.findViewById(R.id.item_simple_card_view);
        simpleCardViewHolder.titleView = itemView.findViewById(R.id.item_simple_card_title);
        simpleCardViewHolder.imageView = itemView.findViewById(R.id.item_simple_card_image);
        return simpleCardViewHolder;
    }
}
