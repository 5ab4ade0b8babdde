/*
 * Feeds a RecyclerView from one items list in one of two layouts chosen by mode: page rows read
 * from maps with a page number and title, or one button per QualityModel. onCreateViewHolder and
 * onBindViewHolder both switch on the same mode, so the holder class created for a mode is the one
 * cast when binding. Clicks are not handled here: each bound view gets a listener object built
 * from the position or page and this adapter.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import logging.DebugLog;

/**
 * Mode is fixed at construction: the no-argument constructor gives mode 0, with no items until
 * they are set, and the others give mode 1.
 */
public final class ContentListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 0: page attachments, otherwise quality buttons
    public final int mode;
    /**
     * The list given to a constructor or to setBookmaks is kept as is, not copied, so later
     * changes by the caller show up on the next count or bind.
     */
    public List items = new ArrayList();
    public Object listener;
    public Object allRecord;
    /**
     * Holds the bookmark key String in mode 0 or the LiveVideoModel in mode 1.
     */
    public Serializable liveVideo;
    /** The PDF screen for the bookmark list (mode 0); the record model in mode 1. */
    public Object activity;
    public final ContentListAdapter2 adapter = this;

    /** Called with the page of the bookmark the user picked. */
    public interface PageSelectedListener {
        void onPageSelected(String page);
    }

    public ContentListAdapter2() {
        this.mode = 0;
    }

    /** The bookmark list of a PDF: the bookmarks saved under key, with listener told the picked page. */
    public ContentListAdapter2(PageSelectedListener listener, Object activity, String key) {
        this.mode = 0;
        this.listener = listener;
        this.activity = activity;
        this.liveVideo = key;
    }

    /**
     * Replaces the list and redraws every row; a null list would make getItemCount throw.
     */
    public void setBookmaks(List bookmarks) {
        this.items = bookmarks;
        notifyDataSetChanged();
    }

    /**
     * Only notifies the RecyclerView; the caller must already have removed that entry from items,
     * or the row count will not match.
     */
    public void onItemRemoved(int position) {
        notifyItemRemoved(position);
    }

    /**
     * Record variant: the model is kept in both allRecord and activity.
     */
    public ContentListAdapter2(List items, AllRecordModel allRecord, Object listener) {
        this.mode = 1;
        this.items = items;
        this.listener = listener;
        this.allRecord = allRecord;
        this.activity = allRecord;
    }

    /**
     * Live video variant: allRecord and activity stay null.
     */
    public ContentListAdapter2(List items, LiveVideoModel liveVideo, Object listener) {
        this.mode = 1;
        this.items = items;
        this.listener = listener;
        this.liveVideo = liveVideo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                View view = ViewInflater.inflateView(parent, R.layout.attachment_item, parent, false);
                // The PageViewHolder constructor sets none of its views, so all four are looked up
                // here, once per holder.
                final PageViewHolder viewHolder = new PageViewHolder(view);
                viewHolder.pageNumber = (TextView) view.findViewById(R.id.pageNumber);
                viewHolder.title = (TextView) view.findViewById(2131364463);
                viewHolder.detailsIcon = (ImageView) view.findViewById(R.id.detailsIcon);
                viewHolder.viewIcon = (ImageView) view.findViewById(R.id.viewIcon);
                return viewHolder;
            }
            default: {
                // Rows in mode 1 are a single button held by ButtonViewHolder4.
                final ButtonViewHolder4 buttonViewHolder4 = new ButtonViewHolder4(ViewInflater.inflateView(parent, 2131559311, parent, false));
                return buttonViewHolder4;
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                // Items in mode 0 must be Maps with String values under page_no and title; a
                // missing page_no shows as Page: null.
                String data = (String) ((Map) items.get(position)).get("page_no");
                // The view icon's listener gets the page string and the details icon's listener
                // gets this position, each together with this adapter.
                String data2 = (String) ((Map) items.get(position)).get("title");

                ((PageViewHolder) holder).pageNumber.setText("Page: " + data);
                ((PageViewHolder) holder).title.setText(data2);

                ((PageViewHolder) holder).viewIcon.setOnClickListener(new ClickActionListener2(2, this, data));
                ((PageViewHolder) holder).detailsIcon.setOnClickListener(new ItemClickDispatcher(position, 0, this));
                return;
            }
            default: {
                List items = this.items;
                ((QualityModel) items.get(position)).getQuality();
                DebugLog.log();

                String data = ((QualityModel) items.get(position)).getQuality();

                Button button = ((ButtonViewHolder4) holder).button;
                button.setText(data);
                // The position is fixed when the row is bound and is passed with 11, where the
                // details icon in mode 0 passes 0.
                button.setOnClickListener(new ItemClickDispatcher(position, 11, this));
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both modes count the same list; in mode 0 it is empty until the bookmarks are set.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }
}
