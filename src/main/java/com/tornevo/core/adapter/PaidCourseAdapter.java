/*
 * Shows CTSeriesResponseModel.Data items as checkable cards and tracks which ids are checked in a
 * shared set. onCreateViewHolder inflates a card, binds its checkbox into a MaterialCardBinding
 * and wraps it with this adapter in a MaterialCardViewHolder. onBindViewHolder sets the trimmed
 * name, derives the checked state from selectedIds, and attaches an ItemClickListener that
 * receives the adapter, the item and the holder.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ItemClickListener;
import com.tornevo.core.fragment.MultiPurposeFragmentHelper;
import com.tornevo.core.model.createTest.CTSeriesResponseModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.LinkedHashSet;
import java.util.List;

import com.tornevo.core.databinding.MaterialCardBinding;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PaidCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   public final MultiPurposeFragmentHelper fragment;
   public final List<CTSeriesResponseModel.Data> items;
   /**
    * Ids of checked items. A LinkedHashSet keeps them in insertion order and never holds the same
    * id twice.
    */
   public final LinkedHashSet selectedIds;

   public PaidCourseAdapter(Context context, List<CTSeriesResponseModel.Data> list, MultiPurposeFragmentHelper multiPurposeFragmentHelper) {
      super();
      this.context = context;
      this.items = list;
      this.fragment = multiPurposeFragmentHelper;
      this.selectedIds = new LinkedHashSet<>();
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final long getItemId(int position) {
      // Uses the position as the stable id, so an id follows the slot, not the item, when the list
      // changes.
      return position;
   }

   @Override
   public final int getItemViewType(int position) {
      // Each position gets its own view type, so RecyclerView only reuses a holder for the same
      // position. onCreateViewHolder ignores the value.
      return position;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MaterialCardViewHolder cardHolder = (MaterialCardViewHolder) holder;
      CTSeriesResponseModel.Data data = this.items.get(position);
      MaterialCheckBox checkBox = cardHolder.binding.checkBox;
      String name = data.getName();
      String trimmedName;
      // Whitespace is trimmed from both ends; a null name stays null and leaves the checkbox text
      // empty.
      if (name != null) {
         trimmedName = StringsKt.trim(name).toString();
      } else {
         trimmedName = null;
      }

      checkBox.setText(trimmedName);
      // cardHolder.adapter is this adapter, set in onCreateViewHolder, so the checked state always
      // reflects the current selectedIds.
      checkBox.setChecked(CollectionsKt.contains(cardHolder.adapter.selectedIds, data.getId()));
      // Code 19 tells ItemClickListener which action to run for this click.
      checkBox.setOnClickListener(new ItemClickListener(cardHolder.adapter, data, cardHolder, 19));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = AdapterHelper.inflateView(parent, 2131559108, parent, false);
      MaterialCheckBox checkBox = (MaterialCheckBox)ViewBindings.findChildViewById(view, 2131362152);
      // A layout without the checkbox fails fast, naming the missing view's resource.
      if (checkBox != null) {
         MaterialCardBinding binding = new MaterialCardBinding((MaterialCardView)view, checkBox);
         return new MaterialCardViewHolder(this, binding);
      } else {
         String resourceName = view.getResources().getResourceName(2131362152);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
