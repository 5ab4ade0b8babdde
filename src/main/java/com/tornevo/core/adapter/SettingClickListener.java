/*
 * Reports a tap on a settings row to the adapter's activity, which must implement
 * SettingSelectionListener or the cast fails. Kind 0 passes true and any other kind passes false,
 * together with the setting string and the row position given at construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectableItemAdapter adapter;
    public final String setting;
    public final int position;

    public SettingClickListener(SelectableItemAdapter selectableItemAdapter, String str, int position, int kind) {
        this.kind = kind;
        this.adapter = selectableItemAdapter;
        this.setting = str;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((SettingSelectionListener) this.adapter.activity).settingSelected(true, this.setting, this.position);
                return;
            default:
                ((SettingSelectionListener) this.adapter.activity).settingSelected(false, this.setting, this.position);
                return;
        }
    }
}
