/*
 * Maps the state spinner's position to a State of the country at countryPosition in
 * SignUpWithDropdownExtraFieldsActivity's country data. It then records the state's text and has
 * initDistrict refill the districts.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.signup.State;

/**
 * The state picked on the sign-up screen (kind 1): the state is kept and the district list is
 * filled with its cities. Position 0 is the "State" prompt and picks nothing.
 */
public final class StateSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;
    public final int countryPosition;
    public final int kind;

    public StateSpinnerListener(SignUpWithDropdownExtraFieldsActivity activity, int countryPosition, int kind) {
        this.activity = activity;
        this.countryPosition = countryPosition;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner has a prompt at position 0, so position 3, for example, gives state index 2
        // in the country's list.
        int stateIndex = position - 1;
        if (stateIndex < 0) {
            return;
        }
        // The text shown in the spinner is kept, not the State object.
        activity.selectedState = parent.getSelectedItem().toString();
        // Assumes the spinner entries after the prompt follow the same order as the country's
        // state list.
        State state = activity.getCoutrydata().get(countryPosition).getStates().get(stateIndex);
        activity.initDistrict(state);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
