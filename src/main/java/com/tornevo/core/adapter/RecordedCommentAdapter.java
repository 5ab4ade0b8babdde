/*
 * RecyclerView adapter for recorded comments, where each list element is a map whose values are
 * collections of RecordedCommentModel and whose first key is a text that decides whether reply
 * controls appear. A bind takes the first comment after flattening the map's values and fills in
 * name, text, time, colour and initials. When the comment has replies it shows the first one in a
 * preview block. It then attaches three CommentClickListener instances that carry this adapter and
 * the position. The list is replaced as a whole through setItems or updateComments, and each
 * redraws every row.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.CardItemBinding3;

import kotlin.collections.CollectionsKt;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.card.MaterialCardView;

import checks.PreconditionChecks;

import formatting.DateStringFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RecordedCommentAdapter extends RecyclerView.Adapter {

    public List items;

    /**
     * The ReplyCallback passed to the constructor, cast to CustomAppCompatActivity; the cast
     * throws ClassCastException for any other type, and a null callback leaves this null, which
     * hides all reply controls.
     */
    public final CustomAppCompatActivity activity;

    public RecordedCommentAdapter(final ReplyCallback replyCallback) {
        this.activity = (CustomAppCompatActivity) replyCallback;
        // Starts empty, so getItemCount returns 0 until setItems supplies data.
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // flatten joins all value collections of the row's map into one list and takes its first
        // element; for example, a map {"key": [c1, c2]} yields c1, while a map whose collections
        // are all empty throws IndexOutOfBoundsException.
        final RecordedCommentModel comment = (RecordedCommentModel) CollectionsKt.flatten((Iterable) ((Map) this.items.get(position)).values()).get(0);

        final CardItemBinding3 binding = ((CardViewHolder8) holder).binding;
        binding.userNameView.setText(AppUtils.formatUserName(comment.getUserName()));
        binding.commentView.setText(comment.getUserComment());
        // When postedAt is null, the time view is left untouched.
        if (comment.getPostedAt() != null) {
            final String date = DateStringFormatter.format(comment.getPostedAt().toString());
            ((TextView) binding.timeView).setText(date);
        }
        ((MaterialCardView) binding.cardView).setCardBackgroundColor(AppUtils.getDefaultCardColor());
        final String initials = AppUtils.getInitials(comment.getUserName());
        ((TextView) binding.initialView).setText(initials);

        if (this.activity != null) {
            // The map key holds the text that decides whether the reply controls are shown
            if (((CharSequence) CollectionsKt.first(((Map) this.items.get(position)).keySet())).length() > 0) {
                binding.repliesDivider.setVisibility(View.VISIBLE);
                binding.showRepliesView.setVisibility(View.VISIBLE);
            } else {
                binding.repliesDivider.setVisibility(View.GONE);
                binding.showRepliesView.setVisibility(View.GONE);
            }

            // This check runs after the key check and decides showRepliesView last: with 2 or more
            // replies it is shown, with exactly 1 it is hidden, and with none both it and the
            // preview block are hidden, whatever the key said.
            if (!AppUtils.isListEmpty(comment.getReplies())) {
                if (comment.getReplies().size() > 1) {
                    binding.showRepliesView.setVisibility(View.VISIBLE);
                } else {
                    binding.showRepliesView.setVisibility(View.GONE);
                }

                binding.repliesLayout.setVisibility(View.VISIBLE);
                // Only the first reply is previewed, even when there are several.
                final String replyUserName = ((RecordedCommentModel) CollectionsKt.first(comment.getReplies())).getUserName();
                ((TextView) binding.replyUserNameView).setText(replyUserName);
                final String replyComment = ((RecordedCommentModel) CollectionsKt.first(comment.getReplies())).getUserComment();
                ((TextView) binding.replyCommentView).setText(replyComment);
                ((MaterialCardView) binding.replyCardView).setCardBackgroundColor(AppUtils.getDefaultCardColor());
                final String replyInitials = AppUtils.getInitials(((RecordedCommentModel) CollectionsKt.first(comment.getReplies())).getUserName());
                ((TextView) binding.replyInitialView).setText(replyInitials);
            } else {
                binding.repliesLayout.setVisibility(View.GONE);
                binding.showRepliesView.setVisibility(View.GONE);
            }
        } else {
            binding.repliesDivider.setVisibility(View.GONE);
            binding.showRepliesView.setVisibility(View.GONE);
            binding.repliesLayout.setVisibility(View.GONE);
        }

        // Listeners are re-created on each bind so they carry the row's current position; modes 0,
        // 1 and 2 tell apart the divider, the show-replies view and the whole row.
        binding.repliesDivider.setOnClickListener(
                new CommentClickListener(this, position, 0));
        binding.showRepliesView.setOnClickListener(
                new CommentClickListener(this, position, 1));
        ((LinearLayout) binding.root).setOnClickListener(
                new CommentClickListener(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Every row uses the same layout wrapped in CardViewHolder8, whose CardItemBinding3 is
        // what onBindViewHolder reads.
        return new CardViewHolder8(android.view.LayoutInflater.from(parent.getContext()).inflate(2131559282, parent, false));
    }

    public final void setItems(final List newList) {
        PreconditionChecks.checkNotNullParameter(newList, "newList");
        this.items = newList;
        // notifyDataSetChanged redraws all rows, since no difference between the old and new lists
        // is computed.
        this.notifyDataSetChanged();
    }

    /**
     * The screen's comment list after a fetch or a new post; same as setItems.
     */
    public final void updateComments(final List newList) {
        setItems(newList);
    }
}
