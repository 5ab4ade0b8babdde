/*
 * A LazyAction that clicks a row's main control. invoke casts holder according to kind, calls
 * performClick on that row's button or area, and returns Unit.INSTANCE as a Kotlin function
 * result.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.databinding.CardItemBinding2;
import com.tornevo.core.databinding.CardItemBinding3;
import com.tornevo.core.databinding.DetailedItemBinding;

import functions.LazyAction;
import kotlin.Unit;

/**
 * A tap on a content row's card does what the row's own action button does: kind says which row
 * it is and so which button is clicked.
 */
public final class CardClickAction implements LazyAction {
    public final Object holder;
    public final int kind;

    public CardClickAction(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The holder must match its kind: a binding for 3, 4 and 6, and a view holder for 5 and 7.
        // A mismatch throws ClassCastException, and any other kind clicks nothing.
        switch (kind) {
            case 3:
                // VideoRecordAdapter
                ((CardItemBinding3) holder).actionLayout.performClick();
                break;
            case 4:
                // RecordListAdapter
                ((DetailedItemBinding) holder).watchButton.performClick();
                break;
            case 5:
                // LiveVideoAdapter
                ((LayoutBindingHolder) holder).binding.clickArea.performClick();
                break;
            case 6:
                // ItemAdapter
                ((CardItemBinding2) holder).watchButton.performClick();
                break;
            case 7:
                // ContentListAdapter3
                ((ItemViewHolder2) holder).binding.selectView.performClick();
                break;
        }
        return Unit.INSTANCE;
    }
}
