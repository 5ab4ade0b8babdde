/*
 * Handles taps on a doubt comment row of AppListAdapter by forwarding them to the DoubtsFragment
 * held in the adapter's auxiliary field. The two constructors differ only in argument order, and
 * that order fixes the action. Owner first gives 0, which removes the comment through the
 * fragment's view model. Comment first gives 1, which makes the comment the fragment's selected
 * record.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.fragment.DoubtsFragment;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;

public final class DoubtCommentClickListener implements View.OnClickListener {
    public final AppListAdapter owner;
    public final DoubtCommentDataModel comment;
    public final int action;

   public DoubtCommentClickListener(AppListAdapter owner, DoubtCommentDataModel comment) {
        this.action = 0;
        this.owner = owner;
        this.comment = comment;
    }

    public DoubtCommentClickListener(DoubtCommentDataModel comment, AppListAdapter owner) {
        this.action = 1;
        this.comment = comment;
        this.owner = owner;
    }


    @Override
    public final void onClick(View view) {
        // In both branches, auxiliary must be a DoubtsFragment or the cast throws
        // ClassCastException.
        switch (this.action) {
            case 0: {
                final AppListAdapter adapter = this.owner;
                final DoubtCommentDataModel record = this.comment;
                String id = record.getId();
                DoubtsFragment doubtsFragment = (DoubtsFragment) adapter.auxiliary;
                doubtsFragment.getClass();
                // A null comment id throws here, before the view model is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "commentId");
                CustomDoubtsViewModel customDoubtsViewModel = doubtsFragment.viewModel;
                // An unset viewModel throws UninitializedPropertyAccessException, so the fragment
                // must have created it before any delete tap.
                if (customDoubtsViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                customDoubtsViewModel.removeDoubtComment(doubtsFragment, id);
                return;
            }
            default: {
                final AppListAdapter appListAdapter = this.owner;
                final DoubtCommentDataModel record = this.comment;
                // Copies the comment's id, text and audio into a new AllRecordModel for the
                // fragment.
                AllRecordModel selectedRecord = new AllRecordModel(record.getId(), record.getComment(), record.getAudio());
                ((DoubtsFragment) appListAdapter.auxiliary).setSelectedRecord(selectedRecord);
                return;
        }
    }
    }
}
