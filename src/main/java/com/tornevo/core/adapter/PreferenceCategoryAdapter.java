/*
 * Lists selectable categories, marking each row whose numeric id appears in selectedIds and
 * filling in its title, description and image. The adapter keeps the lists it is given rather than
 * copies, so changes made elsewhere to selectedIds show on the next bind. Each row's tap goes to
 * an ItemClickListener that holds this adapter, the category and the row's holder.
 */
package com.tornevo.core.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ItemClickListener;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import compat.ThreadLocalHolder;
import com.tornevo.core.databinding.LiveClassItemBinding;

public final class PreferenceCategoryAdapter extends RecyclerView.Adapter {
    public final List<AppCategoryDataModel> items;
    public final PreferenceCategoryActivity activity;
    /**
     * Holds boxed Integer ids; contains compares with equals, so a category whose id string is "7"
     * matches an entry of 7.
     */
    public final List<Integer> selectedIds;

    public PreferenceCategoryAdapter(List<AppCategoryDataModel> list, PreferenceCategoryActivity preferenceCategoryActivity, List<Integer> list2) {
        this.items = list;
        this.activity = preferenceCategoryActivity;
        this.selectedIds = list2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardBindingViewHolder cardBindingViewHolder = (CardBindingViewHolder) viewHolder;
        AppCategoryDataModel appCategoryDataModel = this.items.get(position);
        // The id string must parse as an int; a non-numeric or empty id throws
        // NumberFormatException while the row is bound.
        Integer categoryId = Integer.parseInt(appCategoryDataModel.getId());
        boolean isSelected = this.selectedIds.contains(categoryId);
        LiveClassItemBinding binding = cardBindingViewHolder.binding;
        PreferenceCategoryActivity activity = this.activity;
        // A selected category gets the selected background and any other the plain one that a
        // deselecting tap shows, so a recycled row never keeps the background of its last category.
        if (isSelected) {
            View container = (RelativeLayout) binding.container;
            Resources resources = activity.getResources();
            Resources.Theme theme = activity.getTheme();
            ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
            container.setBackground(resources.getDrawable(R.drawable.bg_select_category, theme));
        } else {
            ((RelativeLayout) binding.container).setBackground(activity.getResources().getDrawable(R.drawable.bg_card_view_2, activity.getTheme()));
        }
        ((TextView) binding.titleView).setText(appCategoryDataModel.getName().trim());
        // An empty description clears whatever text the recycled row showed before.
        if (!AppUtils.isEmpty(appCategoryDataModel.getDescription())) {
            ((TextView) binding.descriptionView).setText(appCategoryDataModel.getDescription().trim());
        } else {
            ((TextView) binding.descriptionView).setText("");
        }
        AppUtils.loadImage(activity, (ImageView) binding.imageView, appCategoryDataModel.getImage());
        // A new listener is created on every bind, so a recycled row's tap always refers to the
        // category it shows now.
        ItemClickListener itemClickListener = new ItemClickListener(this, appCategoryDataModel, cardBindingViewHolder, 26);
        ((RelativeLayout) binding.container).setOnClickListener(itemClickListener);
    }

    /**
     * Every row uses the same card binding, so viewType is ignored.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return new CardBindingViewHolder(LiveClassItemBinding.inflate(from));
    }
}
