/*
 * Binds each category's exam name and test series count into a card and colours it by whether its
 * position equals selectedPosition. A new ClickActionListener is attached on each bind with the
 * adapter, holder and that row's data.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tornevo.core.activity.TestSeriesHolder;
import com.tornevo.core.databinding.EmptyStateBinding;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

/**
 * Lists the test series categories of the test-series-with-category screen and highlights the one
 * at selectedPosition; a tap selects the category and loads its test series through the holder's
 * activity.
 */
public final class TestSeriesCategoryAdapter extends RecyclerView.Adapter<ExamCategoryViewHolder> {
    public final Context context;
    /**
     * Raw List: each element must be a TestSeriesCategoriesData, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    public final List categories;
    public final TestSeriesHolder listener;
    /**
     * Defaults to 0, so the first category is highlighted until another is chosen; it is compared
     * only with the bound position.
     */
    public int selectedPosition;

    public TestSeriesCategoryAdapter(Context context, List categories, TestSeriesHolder listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public ExamCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamCategoryViewHolder(this, EmptyStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ExamCategoryViewHolder holder, int position) {
        TestSeriesCategoriesResponse.TestSeriesCategoriesData data = (TestSeriesCategoriesResponse.TestSeriesCategoriesData) this.categories.get(position);
        EmptyStateBinding binding = holder.binding;
        TextView title = (TextView) binding.titleView;
        TextView count = (TextView) binding.countView;
        title.setText(data.getExamName());
        // The count text is the number, a space and a string resource, so a total of 12 shows as
        // "12 " followed by that string.
        count.setText(data.getTotalTestSeries() + " " + AppUtils.getString(2132017168));
        MaterialCardView card = (MaterialCardView) binding.cardView;
        // The selected card takes the accent colour for both stroke and background.
        if (this.selectedPosition == position) {
            int accent = ContextCompat.getColor(this.context, 2131100018);
            title.setTextColor(ContextCompat.getColor(this.context, 2131100941));
            count.setTextColor(ContextCompat.getColor(this.context, 2131100940));
            card.setStrokeColor(accent);
            card.setCardBackgroundColor(accent);
        } else {
            // Every colour is set in both branches because cards are reused; without this a
            // recycled card could keep the selected colours.
            title.setTextColor(ContextCompat.getColor(this.context, 2131099715));
            count.setTextColor(ContextCompat.getColor(this.context, 2131100056));
            // Unselected cards keep the same stroke colour as the selected fill, so only the
            // background and text colours tell them apart.
            card.setStrokeColor(ContextCompat.getColor(this.context, 2131100018));
            card.setCardBackgroundColor(ContextCompat.getColor(this.context, 2131101002));
        }
        // A new listener is made on every bind so it captures this position's data and holder; the
        // last constant is passed as it stands.
        card.setOnClickListener(new ClickActionListener(this, holder, data, 9));
    }
}
