/*
 * Opens PdfViewerActivity when a row is tapped, with the action code fixed at construction
 * choosing the link. Codes 1 and 2 send getPdfLink, while 0 and any other code send getPdfLink2.
 * Each launch also passes the title and save flag, and the activity held by the holder's listener
 * both builds the intent and starts it.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

public final class PdfClickListener implements View.OnClickListener {
    /**
     * Only 1 and 2 select the primary PDF link; every other value, negatives included, selects the
     * second one.
     */
    public final int action;
    public final ItemViewHolder2 owner;
    public final LiveVideoModel video;

    public PdfClickListener(ItemViewHolder2 itemViewHolder2, LiveVideoModel liveVideoModel, int action) {
        this.action = action;
        this.owner = itemViewHolder2;
        this.video = liveVideoModel;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                ItemViewHolder2 holder = this.owner;
                LiveVideoModel model = this.video;
                // The listener's activity serves both as the Intent context and as the launcher.
                Intent intent = new Intent(holder.listener.activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink2());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.listener.activity.startActivity(intent);
                return;
            }
            case 1: {
                ItemViewHolder2 holder = this.owner;
                LiveVideoModel model = this.video;
                Intent intent = new Intent(holder.listener.activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.listener.activity.startActivity(intent);
                return;
            }
            case 2: {
                ItemViewHolder2 holder = this.owner;
                LiveVideoModel model = this.video;
                Intent intent = new Intent(holder.listener.activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.listener.activity.startActivity(intent);
                return;
            }
            default: {
                ItemViewHolder2 holder = this.owner;
                LiveVideoModel model = this.video;
                Intent intent = new Intent(holder.listener.activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdfLink2());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSaveFlag());
                holder.listener.activity.startActivity(intent);
                return;
            }
        }
    }
}
