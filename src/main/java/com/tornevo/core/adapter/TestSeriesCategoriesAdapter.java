/*
 * Lists test series categories as cards. Each card shows the exam name and a count followed by a
 * string resource. The card at selectedPosition is drawn in a highlight palette and all others in
 * a plain one. Rows read the selection and context through their holder's adapter reference, and
 * card clicks go to a ClickActionListener built with code 8.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.LongClickListener;
import com.tornevo.core.fragment.FragmentHolder2;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import com.tornevo.core.databinding.EmptyStateBinding;
import androidx.core.content.ContextCompat;

public final class TestSeriesCategoriesAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final FragmentHolder2 listener;
    public final List categories;
    /**
     * This starts at 0, so the first card is highlighted until the value changes. A change only
     * shows once the affected rows are rebound.
     */
    public int selectedPosition;

    public TestSeriesCategoriesAdapter(Context context, List list, FragmentHolder2 fragmentHolder) {
        this.context = context;
        this.categories = list;
        this.listener = fragmentHolder;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids and view types both equal the position, so each row has its own view type and
        // RecyclerView never reuses a holder across positions.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MaterialCardHolder materialCardHolder = (MaterialCardHolder) viewHolder;
        TestSeriesCategoriesResponse.TestSeriesCategoriesData testSeriesCategoriesData = (TestSeriesCategoriesResponse.TestSeriesCategoriesData) this.categories.get(position);
        EmptyStateBinding emptyStateBinding = materialCardHolder.binding;
        TextView textView = (TextView) emptyStateBinding.titleView;
        textView.setText(testSeriesCategoriesData.getExamName());
        StringBuilder sb = new StringBuilder();
        // For a total of 12, the count text reads 12, then a space, then the string resource.
        sb.append(testSeriesCategoriesData.getTotalTestSeries());
        sb.append(" ");
        TextView textView2 = (TextView) emptyStateBinding.countView;
        sb.append(AppUtils.getString(2132017168));
        textView2.setText(sb.toString());
        int selectedPosition = materialCardHolder.adapter.selectedPosition;
        Context context = materialCardHolder.adapter.context;
        MaterialCardView materialCardView = (MaterialCardView) emptyStateBinding.cardView;
        // The selected card uses one color for both stroke and background. Unselected cards keep
        // that same color as the stroke only, over a different background.
        if (selectedPosition == position) {
            int color = ContextCompat.getColor(context, 2131100018);
            textView.setTextColor(ContextCompat.getColor(context, 2131100941));
            textView2.setTextColor(ContextCompat.getColor(context, 2131100940));
            materialCardView.setStrokeColor(color);
            materialCardView.setCardBackgroundColor(color);
        } else {
            int color2 = ContextCompat.getColor(context, 2131101002);
            textView.setTextColor(ContextCompat.getColor(context, 2131099715));
            textView2.setTextColor(ContextCompat.getColor(context, 2131100056));
            materialCardView.setStrokeColor(ContextCompat.getColor(context, 2131100018));
            materialCardView.setCardBackgroundColor(color2);
        }
        materialCardView.setOnClickListener(new ClickActionListener(materialCardHolder.adapter, materialCardHolder, testSeriesCategoriesData, 8));
        // setOnLongClickListener makes the view long-clickable, so calling setLongClickable(false)
        // after it is what leaves long clicks off.
        materialCardView.setOnLongClickListener(new LongClickListener(6));
        materialCardView.setLongClickable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        EmptyStateBinding binding = EmptyStateBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // Each holder keeps this adapter, which onBindViewHolder reads for the selection and the
        // context.
        return new MaterialCardHolder(this, binding);
    }
}
