/*
 * Lists video chapters. onBindViewHolder fills each ChapterHolder with the chapter's title and its
 * "from - to" time text. It also attaches a ClickActionListener2 of kind 5 holding this adapter
 * and the chapter. The chapter list and the callback are both fixed at construction.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.ChapterData;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Chapters of a video: each row shows the chapter title and its time range, and a tap hands the
 * chapter to onChapterClick (through ClickActionListener2) so the player can seek to it.
 */
public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterHolder> {
    public final List<ChapterData> chapters;
    /**
     * This field is public, so code outside the adapter, such as the row's click listener, can
     * invoke it with a chapter.
     */
    public final Function1<? super ChapterData, ?> onChapterClick;

    public ChapterAdapter(List<ChapterData> chapters, Function1<? super ChapterData, ?> onChapterClick) {
        this.chapters = chapters;
        this.onChapterClick = onChapterClick;
    }

    @Override
    public int getItemCount() {
        return this.chapters.size();
    }

    @Override
    public ChapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapterHolder holder, int position) {
        ChapterData chapter = this.chapters.get(position);
        holder.title.setText(chapter.getTitle());
        // Times are joined as stored. For example, from "00:05" and to "02:30" give "00:05 -
        // 02:30", and a null field shows as "null".
        holder.time.setText(chapter.getFrom_time() + " - " + chapter.getTo_time());
        // A new listener is attached on every bind, so a recycled row always reports the chapter
        // it currently shows.
        holder.itemView.setOnClickListener(new ClickActionListener2(5, this, chapter));
    }

    /** One chapter row: title and time range. */
    public static final class ChapterHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView time;

        public ChapterHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.chapter_title);
            this.time = (TextView) view.findViewById(R.id.chapter_time);
        }
    }
}
