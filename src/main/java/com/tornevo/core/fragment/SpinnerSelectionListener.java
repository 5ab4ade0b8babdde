/*
 * Copies a spinner selection into a field of the owner fragment, with the constructor's type
 * picking the fragment class. Type 0 sets CheckoutFragment's selectedState, type 1 sets
 * ProfileFragment's currency and passes it to its currency helper, and any other type sets
 * StoreOrderFragment's state. Type 0 and the default branch store String.valueOf of the selected
 * item, so a null selection becomes "null".
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BaseFragment owner;
    public final int type;

    public SpinnerSelectionListener(BaseFragment coursePaymentFragment2, int type) {
        this.type = type;
        this.owner = coursePaymentFragment2;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0:
                ((CheckoutFragment) this.owner).selectedState = String.valueOf(adapterView.getSelectedItem());
                return;
            case 1:
                // Position 0 is skipped, so the first entry never changes the currency. The
                // position indexes currencies directly, so that list must line up with the
                // spinner's entries: position 2 picks currencies.get(2).
                if (position > 0) {
                    ProfileFragment profileFragment = (ProfileFragment) this.owner;
                    List list = profileFragment.currencies;
                    profileFragment.currency = (String) list.get(position);
                    profileFragment.currencyHelper.setCurrency(profileFragment.currency);
                    return;
                }
                return;
            default:
                ((StoreOrderFragment) this.owner).state = String.valueOf(adapterView.getSelectedItem());
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
