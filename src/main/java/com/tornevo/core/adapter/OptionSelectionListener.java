/*
 * Callback reporting the chosen option, whose index is passed as a String.
 */
package com.tornevo.core.adapter;

public interface OptionSelectionListener {
    void optionSelected(String selectedIndex);
}
