/*
 * Shows one grid row per test attempt, each row holding a nested grid of answer options labelled
 * by letter, with the attempt's chosen option marked. The option count and the column count both
 * come from columnCount, so every row shows a single line of options.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrOptionModel;
import com.tornevo.core.utils.GridSpacingDecoration;

import java.util.ArrayList;

import checks.PreconditionChecks;
import com.tornevo.core.databinding.EmptyStateBinding;
import formatting.DateStringFormatter;

public final class TestOmrGridAdapter extends RecyclerView.Adapter {
    public final int columnCount;
    public final TestOmrModel testModel;
    public final TestOmrMainActivity activity;

    public TestOmrGridAdapter(TestOmrModel testOmrModel, int columnCount, TestOmrMainActivity testOmrMainActivity) {
        this.testModel = testOmrModel;
        this.columnCount = columnCount;
        this.activity = testOmrMainActivity;
    }

    @Override
    public final int getItemCount() {
        // The item count follows the attempt list directly; nothing is cached.
        return this.testModel.getTestAttempt().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        TestOmrAttemptModel testOmrAttemptModel = (TestOmrAttemptModel) this.testModel.getTestAttempt().get(position);
        EmptyStateBinding emptyStateBinding = itemViewHolder.binding;
        ((TextView) emptyStateBinding.retryButton).setText("Q-" + testOmrAttemptModel.getQuestionNo());
        RelativeLayout relativeLayout = (RelativeLayout) emptyStateBinding.root;
        relativeLayout.getContext();
        int columns = this.columnCount;
        ((RecyclerView) emptyStateBinding.retryButtonContainer).setLayoutManager(new GridLayoutManager(relativeLayout.getContext(), columns));
        ((RecyclerView) emptyStateBinding.retryButtonContainer).addItemDecoration(new GridSpacingDecoration(columns, DateStringFormatter.dpToPx(relativeLayout.getContext(), 0)));
        String optionSelected = testOmrAttemptModel.getOptionSelected();
        ArrayList arrayList = new ArrayList();
        // One option per column, labelled A, B, C, ...
        for (int i = 0; i < columns; i++) {
            // (i % 26) + 65 maps i to a capital letter: 0 gives A, 2 gives C, and 26 wraps back to
            // A.
            char letter = (char) ((i % 26) + 65);
            // An option counts as chosen when its letter equals optionSelected; with
            // optionSelected "B", only the second option is marked.
            arrayList.add(new TestOmrOptionModel(String.valueOf(letter), PreconditionChecks.areEqual(optionSelected, String.valueOf(letter))));
        }
        ((RecyclerView) emptyStateBinding.retryButtonContainer).setAdapter(new TestOmrOptionAdapter(arrayList, null));
        // The whole row and the emptyMessage view get separate listeners, each built with its own
        // action code.
        relativeLayout.setOnClickListener(new ActionClickListener(7, this, testOmrAttemptModel));
        RelativeClickListener relativeClickListener = new RelativeClickListener(emptyStateBinding, 1);
        ((View) emptyStateBinding.emptyMessage).setOnClickListener(relativeClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // row itself.
        return new ItemViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test_omr_item_grid, viewGroup, false));
    }
}
