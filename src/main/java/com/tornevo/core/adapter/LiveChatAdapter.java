/*
 * Lists live chat messages, one row per LiveChatModel in chatMessages, showing the poster's name,
 * the comment and the formatted posting time. Each row's three TextViews are looked up once, when
 * the holder is created, so binding only sets text and visibility. A remote config flag decides
 * whether links in comments become tappable.
 */
package com.tornevo.core.adapter;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.LiveChatModel;

import app.config.RemoteConfig;
import formatting.DateStringFormatter;

import java.util.List;

public final class LiveChatAdapter extends RecyclerView.Adapter {
    public final CustomAppCompatActivity activity;
    /**
     * This field is public and not final, so the list can be replaced. getItemCount and
     * onBindViewHolder always read whichever list is current.
     */
    public List chatMessages;

    public LiveChatAdapter(final CustomAppCompatActivity activity, final List chatMessages) {
        this.activity = activity;
        this.chatMessages = chatMessages;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(this.activity).inflate(2131558787, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and its
        // height grows with its text.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        final SummaryViewHolder summaryViewHolder = new SummaryViewHolder(itemView);
        summaryViewHolder.firstText = (TextView)itemView.findViewById(2131363303);
        summaryViewHolder.secondText = (TextView)itemView.findViewById(2131362240);
        summaryViewHolder.thirdText = (TextView)itemView.findViewById(2131364447);
        return summaryViewHolder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SummaryViewHolder summaryViewHolder = (SummaryViewHolder)holder;
        final LiveChatModel liveChatModel = (LiveChatModel) chatMessages.get(position);
        liveChatModel.toString();
        logging.DebugLog.log();
        summaryViewHolder.firstText.setText((CharSequence)liveChatModel.getUserName());
        summaryViewHolder.secondText.setText((CharSequence)liveChatModel.getUserComment());
        if (RemoteConfig.isEnableLinksInLiveChatMessage()) {
            // Mask 15 combines all four Linkify bits (web, email, phone, map). The text is set
            // again afterwards because TextView detects links when its text is assigned, and the
            // movement method makes those links respond to taps.
            summaryViewHolder.secondText.setAutoLinkMask(15);
            summaryViewHolder.secondText.setText((CharSequence)liveChatModel.getUserComment());
            summaryViewHolder.secondText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A missing timestamp hides the time text, and a message that has one shows it again on a
        // recycled holder.
        if (liveChatModel.getPostedAt() != null) {
            summaryViewHolder.thirdText.setText((CharSequence)DateStringFormatter.format(String.valueOf(liveChatModel.getPostedAt())));
            summaryViewHolder.thirdText.setVisibility(0);
        }
        else {
            summaryViewHolder.thirdText.setVisibility(8);
        }
    }

    @Override
    public final int getItemCount() {
        return this.chatMessages.size();
    }
}
