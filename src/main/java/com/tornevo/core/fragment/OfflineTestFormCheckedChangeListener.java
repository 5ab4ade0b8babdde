/*
 * Copies the label of whichever radio button becomes checked into formModel's selected option.
 * When the group is cleared, checkedId is -1, findViewById finds no button and the model keeps its
 * last value.
 */
package com.tornevo.core.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The offline test form's choice between passed out and student: the text of the chosen button
 * becomes the form's selected option.
 */
public final class OfflineTestFormCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final OfflineTestFormFragment fragment;

    public OfflineTestFormCheckedChangeListener(OfflineTestFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton chosen = group.findViewById(checkedId);
        if (chosen != null) {
            fragment.formModel.setSelectedOption(chosen.getText().toString());
        }
    }
}
