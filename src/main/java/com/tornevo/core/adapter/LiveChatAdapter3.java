/*
 * Shows live chat messages in a RecyclerView. onCreateViewHolder inflates a chat row and caches
 * its wrapper, name, message and time views in a ConstraintViewHolder. onBindViewHolder fills them
 * from the LiveChatModel at that position. Each bind sets the background and text colours again,
 * so a recycled row does not keep the styling of an earlier message. The message list is read on
 * every count and bind, so any change to it must be followed by an adapter notification.
 */
package com.tornevo.core.adapter;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfig;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.LiveChatModel;

import java.util.List;

public final class LiveChatAdapter3 extends RecyclerView.Adapter {
    public final CustomAppCompatActivity activity;

    /**
     * Holds LiveChatModel items and must not be null, because getItemCount calls size on it.
     */
    public List messages;

    public LiveChatAdapter3(CustomAppCompatActivity activity, List messages) {

        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public final int getItemCount() {

        return this.messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Holders come only from onCreateViewHolder below, so this cast holds.
        ConstraintViewHolder holder = (ConstraintViewHolder)viewHolder;

        LiveChatModel messageModel = (LiveChatModel) this.messages.get(position);

        holder.titleText.setText(messageModel.getUserName());
        String userComment = messageModel.getUserComment();
        holder.subtitleText.setText(userComment);

        // With no timestamp the time view is hidden; it is made visible again here, so a
        // recycled holder shows it again after rebinding a message that has a time.
        Object type = messageModel.getPostedAt();
        if (type != null) {
            holder.detailText.setVisibility(View.VISIBLE);
            holder.detailText.setText(formatting.DateStringFormatter.formatDate(String.valueOf(messageModel.getPostedAt())));
        }else {
            holder.detailText.setVisibility(View.GONE);
        }

        // A user id of "-1" gets the yellow background and every other id gets white. getUserId
        // must not return null, or equals throws.
        if (messageModel.getUserId().equals("-1")) {
            holder.layout.setBackgroundColor(this.activity.getResources().getColor(R.color.yellow_color));
        } else {
            holder.layout.setBackgroundColor(this.activity.getResources().getColor(R.color.white_color));
        }
        // Text colours are applied on every bind, not once at creation.
        holder.subtitleText.setTextColor(this.activity.getResources().getColor(R.color.text_color_grey));
        holder.detailText.setTextColor(this.activity.getResources().getColor(R.color.text_color_grey));
        holder.titleText.setTextColor(this.activity.getResources().getColor(R.color.black_color));
        // With the remote flag on, the auto-link mask is applied and the text is set again so
        // links are detected in it. The movement method makes those links respond to taps.
        if (RemoteConfig.isEnableLinksInLiveChatMessage()) {
            holder.subtitleText.setAutoLinkMask(15);
            holder.subtitleText.setText(userComment);
            holder.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = (LayoutInflater.from( activity)).inflate(R.layout.item_live_chat2, parent, false);

        // -1 and -2 make the row fill the parent's width and take its height from its content.
        view.setLayoutParams((new RecyclerView.LayoutParams(-1, -2)));

        ConstraintViewHolder holder = new ConstraintViewHolder(view);

        // Child views are found once per holder, so binding does not repeat findViewById.
        holder.layout = (ConstraintLayout)view.findViewById(R.id.layout_wrapper);
        holder.titleText = (TextView)view.findViewById(R.id.title_text);
        holder.subtitleText = (TextView)view.findViewById(R.id.message_text);
        holder.detailText = (TextView)view.findViewById(R.id.time_text);

        return holder;
    }
}
