/*
 * Shows exam special items as chapter cards, each with an image loaded from its link and its
 * title, after dropping the entry whose title matches the one given.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class ExamSpecialAdapter extends RecyclerView.Adapter {
    public CustomAppCompatActivity activity;
    public final CustomAppCompatActivity context;
    public final List items;
    public final String title;

    public ExamSpecialAdapter(CustomAppCompatActivity customAppCompatActivity, List list, String str) {
        this.context = customAppCompatActivity;
        this.items = list;
        this.title = str;
        // Removes only the first item whose title equals the given title ignoring case; the list
        // is stored, not copied, so the caller's list loses it too. Returning right after remove
        // stops the for-each iterator from advancing over the changed list, which would throw
        // ConcurrentModificationException.
        for (ExamSpecialModel examSpecialModel : (List<ExamSpecialModel>) list) {
            if (examSpecialModel.getTitle().equalsIgnoreCase(this.title)) {
                list.remove(examSpecialModel);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChapterViewHolder chapterViewHolder = (ChapterViewHolder) viewHolder;
        ExamSpecialModel examSpecialModel = (ExamSpecialModel) this.items.get(i);
        AppUtils.loadImage(this.context, chapterViewHolder.thumbnail, examSpecialModel.getLink());
        chapterViewHolder.titleView.setText(examSpecialModel.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates card_courses_chapter with the parent for layout params but without attaching
        // it, since RecyclerView attaches the view itself.
        return new ChapterViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.card_courses_chapter, viewGroup, false));
    }
}
