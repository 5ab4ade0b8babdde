/*
 * Click handler for an exam-special row. It finds the item at the holder's current position in the
 * parent adapter's items and passes it to that adapter's CurrentAffairFragment as a watch click.
 * Both mode values run the same steps, and when no fragment is set the click does nothing.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.fragment.CurrentAffairFragment;
import com.tornevo.core.model.ExamSpecialModel;

public final class ExamSpecialClickListener implements View.OnClickListener {
    public final int mode;
    public final ActionViewHolder owner;

    public ExamSpecialClickListener(ActionViewHolder examSpecialViewHolder, int mode) {
        this.mode = mode;
        this.owner = examSpecialViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ActionViewHolder examSpecialViewHolder = this.owner;
                ExamSpecialAdapter2 liveClickListener = examSpecialViewHolder.parent;
                CurrentAffairFragment currentAffairFragment = liveClickListener.selectionCallback;
                if (currentAffairFragment != null) {
                    // The position is read at click time, so the item follows the row's current
                    // place in the list even after inserts or moves. The entry must be an
                    // ExamSpecialModel for the cast to succeed.
                    currentAffairFragment.onWatchClick((ExamSpecialModel) liveClickListener.items.get(examSpecialViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            default:
                ActionViewHolder examSpecialViewHolder2 = this.owner;
                ExamSpecialAdapter2 liveClickListener2 = examSpecialViewHolder2.parent;
                CurrentAffairFragment currentAffairFragment2 = liveClickListener2.selectionCallback;
                if (currentAffairFragment2 != null) {
                    currentAffairFragment2.onWatchClick((ExamSpecialModel) liveClickListener2.items.get(examSpecialViewHolder2.getAdapterPosition()));
                    return;
                }
                return;
        }
    }
}
