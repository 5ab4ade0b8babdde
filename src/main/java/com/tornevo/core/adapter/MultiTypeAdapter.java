/*
 * Displays a list in a mode fixed at construction by type. Type 0 binds YoutubeClassExamListModel
 * entries into ListRowViews cards with logo, name, category chip and click handlers; type 1 binds
 * TestNavModel entries as numbered markers whose background, text colour and icon follow the
 * item's state; any other type creates YoutubeViewHolder rows. onCreateViewHolder and
 * onBindViewHolder switch on this adapter-wide type rather than a per-row view type, so every row
 * in one adapter uses the same layout.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ClickAction;

import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.youtube.YoutubeViewHolder;
import com.google.android.material.chip.Chip;

import com.tornevo.core.databinding.IconTextItemBinding;

import holders.ListRowViews;

import java.util.ArrayList;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int type;
    public final ArrayList items;

    /**
     * Fixes the type at 2; the context argument is not stored.
     */
    public MultiTypeAdapter(Context context, ArrayList menuItems) {
        this.type = 2;
        this.items = menuItems;
    }

    public MultiTypeAdapter(int type, ArrayList items) {
        super();
        this.type = type;
        this.items = items;
    }


    @Override
    public final int getItemCount() {
        // Every type counts one row per item.
        switch(this.type) {
            case 0: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
        }

        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        switch(this.type) {
            case 0: {
                ChipItemViewHolder holder = (ChipItemViewHolder) viewHolder;
                YoutubeClassExamListModel item = (YoutubeClassExamListModel)this.items.get(index);
                ListRowViews binding = holder.binding;
                // Image loading uses the context of the card's root view.
                Context context = ((CardView) binding.root).getContext();
                AppUtils.loadImage(context, (ImageView) binding.examLogo, item.getExam_logo());
                ((TextView) binding.examName).setText(item.getExam_name());

                ((CardView) binding.card).setOnClickListener(new ItemClickListener(4, binding, item));
                ((Button) binding.actionButton).setOnClickListener(new ClickAction(binding, 12));
                ((Chip) binding.categoryChip).setText(AppUtils.formatCategory(item.getExam_category()));
                return;
            }
            case 1: {
                IconTextViewHolder holder = (IconTextViewHolder) viewHolder;
                TestNavModel item = (TestNavModel)this.items.get(index);
                IconTextItemBinding binding = holder.binding;
                // Numbers are position plus one, so the first row shows "1".
                binding.numberText.setText(String.valueOf(index + 1));
                TextView numberText = binding.numberText;
                // The background is reset before the state check so a recycled row starts from the
                // default marker.
                numberText.setBackgroundResource(2131231858);
                int state = item.getState();
                ImageView icon = binding.icon;
                // State 1 keeps the default background and hides the icon; state 2 uses the
                // alternate background with white text (-1) and hides the icon; state 3 is the
                // same but shows the icon; other states change only the reset background.
                if(state != 1) {
                    if(state != 2) {
                        if(state == 3) {
                            numberText.setTextColor(-1);
                            numberText.setBackgroundResource(2131231831);
                            icon.setVisibility(0);
                        }
                    }
                    else {
                        numberText.setBackgroundResource(2131231831);
                        numberText.setTextColor(-1);
                        icon.setVisibility(8);
                    }
                }
                else {
                    numberText.setBackgroundResource(2131231858);
                    icon.setVisibility(8);
                }

                return;
            }
            
        }

        YoutubeViewHolder holder = (YoutubeViewHolder) viewHolder;
        this.items.get(index).getClass();
        throw new ClassCastException();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        switch(this.type) {
            case 0: {
                View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559043, viewGroup, false);
                return new ChipItemViewHolder(view);
            }
            case 1: {
                View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131559373, viewGroup, false);
                return new IconTextViewHolder(view);
            }
        }

        View view = AdapterHelper.inflateView(viewGroup, 2131558652, viewGroup, false);
        return new YoutubeViewHolder(view);
    }
}
