/*
 * Binds live chat messages into rows: each LiveChatModel's user name, comment and optional posting
 * time fill the three text views of a LiveChatViewHolder. The list is given at construction and
 * read by position on every bind, so each element must be a LiveChatModel.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ToolbarBinding;

import com.tornevo.core.model.LiveChatModel;

import formatting.DateStringFormatter;
import checks.PreconditionChecks;

import java.util.List;

public final class LiveChatAdapter2 extends RecyclerView.Adapter {
    public List items;

    public LiveChatAdapter2(List list) {
        PreconditionChecks.checkNotNullParameter(list, "list");
        // The caller's list is kept itself, not copied, so later additions or removals show up in
        // getItemCount and binding once the adapter is notified.
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder holder2 = (LiveChatViewHolder) holder;
        LiveChatModel liveChat = (LiveChatModel) this.items.get(position);

        ToolbarBinding binding = holder2.binding;
        ((TextView) binding.second).setText(liveChat.getUserName());
        ((TextView) binding.first).setText(liveChat.getUserComment());
        Object postedAt = liveChat.getPostedAt();
        TextView textView = (TextView) binding.third;
        // A row with no posting time hides the time field with GONE (8). A row with a posting time
        // makes the time field visible again, so a recycled row does not keep the hidden state.
        if (postedAt != null) {
            textView.setVisibility(View.VISIBLE);
            // The posting time is turned into a string and reformatted by DateStringFormatter
            // before it is shown.
            textView.setText(DateStringFormatter.formatDate(liveChat.getPostedAt().toString()));
        } else {
            textView.setVisibility(8);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558658, parent, false);
        return new LiveChatViewHolder(itemView);
    }
}
