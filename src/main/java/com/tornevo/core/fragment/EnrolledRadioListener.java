/*
 * Keeps the offline test form's enrolled answer in step with its yes/no radio group. When the
 * checked button changes, its id is compared with enrolledYesButton and enrolledNoButton on the
 * fragment's binding, and "Yes" or "No" is written to the fragment's formModel. submitForm later
 * requires that value while enrolledLayout is visible.
 */
package com.tornevo.core.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tornevo.core.model.OfflineTestFormModel;

import com.tornevo.core.databinding.QuestionBinding;

public final class EnrolledRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Binding and formModel are read from this fragment on every change, so both must be set
     * before the group first fires.
     */
    public final OfflineTestFormFragment fragment;

    public EnrolledRadioListener(OfflineTestFormFragment offlineTestFormFragment) {
        this.fragment = offlineTestFormFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        OfflineTestFormFragment offlineTestFormFragment = this.fragment;
        QuestionBinding questionBinding = offlineTestFormFragment.binding;
        if (questionBinding != null) {
            String str = "formModel";
            // An id that matches neither button, such as -1 when the check is cleared, leaves the
            // stored answer unchanged.
            if (i == questionBinding.enrolledYesButton.getId()) {
                OfflineTestFormModel offlineTestFormModel = offlineTestFormFragment.formModel;
                if (offlineTestFormModel != null) {
                    offlineTestFormModel.setEnrolled("Yes");
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
            }
            QuestionBinding questionBinding2 = offlineTestFormFragment.binding;
            if (questionBinding2 != null) {
                if (i == questionBinding2.enrolledNoButton.getId()) {
                    OfflineTestFormModel offlineTestFormModel2 = offlineTestFormFragment.formModel;
                    if (offlineTestFormModel2 != null) {
                        offlineTestFormModel2.setEnrolled("No");
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
