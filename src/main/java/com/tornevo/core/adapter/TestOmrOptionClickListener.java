/*
 * Handles a tap on one OMR answer option. It reports the option to the activity, makes it the only
 * selected option or clears it, and refreshes the affected rows. The adapter's options list and
 * selectedPosition are shared and changed in place.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrOptionModel;

import java.util.List;

public final class TestOmrOptionClickListener implements View.OnClickListener {
    public final TestOmrMainActivity activity;
    public final TestOmrOptionModel option;
    public final TestOmrOptionAdapter adapter;
    public final int position;
    public final TextViewHolder2 factory;

    public TestOmrOptionClickListener(TestOmrMainActivity testOmrMainActivity2, TestOmrOptionModel testOmrOptionModel2, TestOmrOptionAdapter testOmrOptionAdapter2, int position, TextViewHolder2 textViewHolder2) {
        this.activity = testOmrMainActivity2;
        this.option = testOmrOptionModel2;
        this.adapter = testOmrOptionAdapter2;
        this.position = position;
        this.factory = textViewHolder2;
    }

    @Override
    public final void onClick(View view) {
        TestOmrOptionModel option1 = option;
        activity.optionSelected(option1.getOption());
        boolean selected = option1.isSelected();
        for (TestOmrOptionModel option2 : (List<TestOmrOptionModel>) adapter.options) {
            option2.setSelected(false);
        }
        // The old state is read before clearing, so tapping an already selected option leaves
        // every option unselected.
        option1.setSelected(!selected);
        adapter.refreshItem(position);
        // The old selectedPosition must be refreshed before it is overwritten below.
        adapter.refreshItem(adapter.selectedPosition);
        adapter.selectedPosition = factory.getAdapterPosition();
    }
}
