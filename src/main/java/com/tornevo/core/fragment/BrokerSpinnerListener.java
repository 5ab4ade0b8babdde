/*
 * Keeps a broker model's name in step with a spinner: when the user picks an entry, the name at
 * the same position in the supplied list is written into the model.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.BrokerBodyModel;

import java.util.ArrayList;

public final class BrokerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final BrokerBodyModel broker;
    public final ArrayList<String> brokerNames;

    public BrokerSpinnerListener(BrokerBodyModel brokerBodyModel, ArrayList<String> arrayList) {
        this.broker = brokerBodyModel;
        this.brokerNames = arrayList;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The spinner position indexes brokerNames directly, so the list must hold the names in
        // the spinner's order; a shorter list throws IndexOutOfBoundsException.
        String str = this.brokerNames.get(i);
        this.broker.setBrokerName(str);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
