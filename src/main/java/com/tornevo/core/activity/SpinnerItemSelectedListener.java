/*
 * Serves as one spinner selection listener for several screens, and the constructor's type decides
 * how target and source are cast and used. Type 0 copies the chosen string from a list into a
 * BrokerBodyModel as its broker name. Types 1 and 2 record the selected district on a sign-up
 * activity and load colleges for the matching city of a State. Any other type switches a
 * TestActivity's language depending on whether the chosen entry is "English". The casts are
 * unchecked, so pairing a type with the wrong objects fails with ClassCastException on the first
 * selection.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.signup.City;
import com.tornevo.core.model.signup.State;
import com.tornevo.core.utils.AppUtils;

import com.tornevo.core.databinding.ActivityNewOtpSignUpDropdownBinding;
import com.tornevo.core.databinding.ActivitySignUpWithDropdownExtraFieldsBinding;

import java.util.ArrayList;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int type;
    public final Object target;
    public final Object source;

    public SpinnerItemSelectedListener(int type, Object target, Object source) {
        this.type = type;
        this.target = target;
        this.source = source;
    }



    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0:
                // The position indexes the source list directly, with no offset.
                String brokerName = (String) ((ArrayList) this.source).get(position);
                ((BrokerBodyModel) this.target).setBrokerName(brokerName);
                break;
            case 1:
                // The first spinner entry has no city. For example, position 3 maps to city index
                // 2, and position 0 does nothing.
                int cityIndex = position - 1;
                if (cityIndex >= 0) {
                    NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = (NewOTPSignUpDropdownAcitivty) this.target;
                    // Only this variant hides the keyboard; type 2 leaves it as is.
                    AppUtils.hideKeyboard(newOTPSignUpDropdownAcitivty.getActivity());
                    ActivityNewOtpSignUpDropdownBinding dropdownBinding = newOTPSignUpDropdownAcitivty.binding;
                    if (dropdownBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The district text is read back from the binding's spinner rather than from
                    // the callback's view argument.
                    newOTPSignUpDropdownAcitivty.selectedDistrict = dropdownBinding.districtSpinner.getSelectedItem().toString();
                    newOTPSignUpDropdownAcitivty.initCollegeName(((State) this.source).getCities().get(cityIndex));
                    break;
                }
                break;
            case 2:
                // Uses the same one-entry offset as type 1, so position 0 is ignored here too.
                int extraCityIndex = position - 1;
                if (extraCityIndex >= 0) {
                    SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = (SignUpWithDropdownExtraFieldsActivity) this.target;
                    com.tornevo.core.databinding.SignUpBinding extraFieldsBinding = signUpWithDropdownExtraFieldsActivity.binding;
                    if (extraFieldsBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    signUpWithDropdownExtraFieldsActivity.selectedDistrict = extraFieldsBinding.districtSpinner.getSelectedItem().toString();
                    signUpWithDropdownExtraFieldsActivity.initCollegeName(((State) this.source).getCities().get(extraCityIndex));
                    break;
                }
                break;
            default:
                // The comparison is exact and case-sensitive: "English" passes false to
                // switchLanguage, and any other entry passes true.
                boolean isEnglish = ((String) ((ArrayList) this.source).get(position)).equals("English");
                TestActivity testActivity = (TestActivity) this.target;
                if (!isEnglish) {
                    TestActivity.switchLanguage(testActivity, true);
                    break;
                } else {
                    TestActivity.switchLanguage(testActivity, false);
                    break;
                }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Clearing the selection changes nothing for any type.
        switch (this.type) {
            case 1:
            default:
                break;
        }
    }
}
