/*
 * Callback contract reporting whether a named setting at a given index was selected.
 */
package com.tornevo.core.adapter;

public interface SettingSelectionListener {
    void settingSelected(boolean isSelected, String settingName, int index);
}
