/*
 * Handles item selection for five spinners of SignUpWithDropdownExtraFieldsActivity. Each case
 * reads the spinner's current item as a string from the activity's binding and stores it in the
 * matching selected field on the activity. The college and country cases ignore position 0, and
 * the country case also calls initSpinner with a zero-based country index. onNothingSelected takes
 * no step for any spinner.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.databinding.SignUpBinding;

public final class SignUpSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpSpinnerSelectionListener(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity, int action) {
        this.action = action;
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    private final void onNothingSelectedBatch(AdapterView adapterView) {
    }

    private final void onNothingSelectedYear(AdapterView adapterView) {
    }

    private final void onNothingSelectedCountry(AdapterView adapterView) {
    }

    private final void onNothingSelectedProgram(AdapterView adapterView) {
    }

    private final void onNothingSelectedCollege(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity;
        SignUpBinding binding;
        // Action codes map to spinners as follows: 0 batch, 1 college, 2 year, 3 country, and any
        // other value program.
        switch (this.action) {
            case 0:
                signUpWithDropdownExtraFieldsActivity = this.activity;
                // Every case checks binding first; a selection that arrives before the activity
                // sets it throws Kotlin's uninitialized-property exception.
                binding = signUpWithDropdownExtraFieldsActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The value comes from getSelectedItem().toString(), not from position. The batch,
                // year and program cases store whatever is selected, including the item at
                // position 0.
                signUpWithDropdownExtraFieldsActivity.selectedBatch = binding.batchSpinner.getSelectedItem().toString();
                return;
            case 1:
                // Position 0 is the placeholder entry
                int collegeIndex = position - 1;
                // Selecting position 0 returns without touching selectedCollegeName, so a
                // previously chosen college stays stored.
                if (collegeIndex >= 0) {
                    signUpWithDropdownExtraFieldsActivity = this.activity;
                    binding = signUpWithDropdownExtraFieldsActivity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signUpWithDropdownExtraFieldsActivity.selectedCollegeName = binding.collegeSpinner.getSelectedItem().toString();
                    return;
                }
                return;
            case 2:
                signUpWithDropdownExtraFieldsActivity = this.activity;
                binding = signUpWithDropdownExtraFieldsActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                signUpWithDropdownExtraFieldsActivity.selectedYear = binding.collegeYearSpinner.getSelectedItem().toString();
                return;
            case 3:
                // Uses the same offset as the college case: position 3 gives countryIndex 2, while
                // position 0 gives -1 and is ignored.
                int countryIndex = position - 1;
                if (countryIndex >= 0) {
                    signUpWithDropdownExtraFieldsActivity = this.activity;
                    binding = signUpWithDropdownExtraFieldsActivity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signUpWithDropdownExtraFieldsActivity.selectedCountry = binding.countrySpinner.getSelectedItem().toString();
                    // initSpinner receives the index without the leading entry, for example 2 for
                    // position 3, and it runs only after selectedCountry has been stored.
                    signUpWithDropdownExtraFieldsActivity.initSpinner(countryIndex);
                    return;
                }
                return;
            // Action 4, or any unlisted value, is treated as the program spinner.
            default:
                signUpWithDropdownExtraFieldsActivity = this.activity;
                binding = signUpWithDropdownExtraFieldsActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                signUpWithDropdownExtraFieldsActivity.selectedProgram = binding.programSpinner.getSelectedItem().toString();
                return;


        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // The action is read but nothing follows, so a lost selection leaves every stored selected
        // value unchanged.
        int action = this.action;
    }

    // Selects which spinner this listener handles
    public final int action;
}
