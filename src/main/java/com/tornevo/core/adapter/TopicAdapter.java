/*
 * Shows a list of topics as cards, each with a logo loaded by AppUtils.loadImage and the topic
 * name, and attaches a CourseClickListener10 with action 0 to each card. onCreateViewHolder
 * inflates the row, sets full-width, wrap-content layout params, and caches the card, title and
 * icon views on a CardViewHolder14. onBindViewHolder then fills those views from the topic at the
 * given position.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String label;
    public final String tag;
    /**
     * The caller's list is stored without a copy, so the adapter reads any later changes to it and
     * shows them once notified.
     */
    public final List<AllTopicYoutubeClassModel> topics;

    public TopicAdapter(Context context, List<AllTopicYoutubeClassModel> topics, String label, String tag) {
        this.context = context;
        this.topics = topics;
        this.label = label;
        this.tag = tag;
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CardViewHolder14 instances,
        // whatever the view type.
        CardViewHolder14 cardViewHolder14 = (CardViewHolder14) holder;
        AllTopicYoutubeClassModel allTopicYoutubeClassModel = this.topics.get(position);
        AppUtils.loadImage(this.context, cardViewHolder14.iconImage, allTopicYoutubeClassModel.getTopic_logo());
        cardViewHolder14.titleText.setText(allTopicYoutubeClassModel.getTopic_name());
        // A new listener is made on each bind, so a recycled card acts on the topic at its new
        // position.
        cardViewHolder14.card.setOnClickListener(new CourseClickListener10(this, allTopicYoutubeClassModel, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewInflate = LayoutInflater.from(this.context).inflate(2131558644, viewGroup, false);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving each card the full list width and a
        // height set by its content.
        viewInflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        CardViewHolder14 cardViewHolder14 = new CardViewHolder14(viewInflate);
        cardViewHolder14.card = (CardView) viewInflate.findViewById(2131364497);
        cardViewHolder14.titleText = (TextView) viewInflate.findViewById(2131364435);
        cardViewHolder14.iconImage = (ImageView) viewInflate.findViewById(2131363115);
        return cardViewHolder14;
    }
}
