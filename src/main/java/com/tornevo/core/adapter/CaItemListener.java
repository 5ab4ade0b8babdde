/*
 * Callback contract through which the CaModel the user selected is handed to the listener.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CaModel;

public interface CaItemListener {
    void onCaSelected(CaModel model);
}
