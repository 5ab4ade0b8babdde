/*
 * Caches the study row's child views in a nested Views object when the holder is created and makes
 * the study block visible, so binds fill the cached views without searching the tree again.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import android.widget.TextView;
import android.widget.LinearLayout;

/**
 * Row of a study material item in a PDF category: title, price, old price and free/buy buttons.
 */
public final class StudyViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public StudyViewHolder(View view) {
        super(view);
        this.binding = new Views(view);
        // course_notes_adapter is also CourseNotesAdapter's note row, so this block is hidden in it
        // until a study row shows it.
        this.binding.container.setVisibility(View.VISIBLE);
    }

    /** The row's child views, looked up once when the holder is made. */
    public static final class Views {
        /**
         * Fields are typed as View although each lookup casts to LinearLayout or TextView, so
         * callers must cast again to use those widgets' methods.
         */
        public final View container;
        public final View title;
        public final View priceLayout;
        public final View price;
        public final View oldPrice;
        public final View freeButton;
        public final View buyButton;

        Views(View view) {
            // findViewById returns null for an id the layout lacks, and casting null succeeds, so
            // a missing child leaves its field null and fails only where it is used.
            this.container = (LinearLayout) view.findViewById(R.id.study_container);
            this.title = (TextView) view.findViewById(R.id.study_title);
            this.priceLayout = (LinearLayout) view.findViewById(R.id.study_price_layout);
            this.price = (TextView) view.findViewById(R.id.study_price);
            this.oldPrice = (TextView) view.findViewById(R.id.study_old_price);
            this.freeButton = (TextView) view.findViewById(R.id.study_free);
            this.buyButton = (TextView) view.findViewById(R.id.study_buy);
        }
    }
}
