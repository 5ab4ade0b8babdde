/*
 * Handles taps inside a dialog owned by an ItemAdapter, choosing the action by the kind given at
 * construction. Most kinds close the adapter's dialog. Kind 2 shows a fixed toast instead, and
 * kind 4 shows a toast whose text comes from a string resource through AppUtils.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final ItemAdapter adapter;

    public DialogClickListener2(ItemAdapter itemAdapter, int kind) {
        this.kind = kind;
        this.adapter = itemAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 1 and 3, and every kind outside 0 to 4, do the same thing: dismiss the
        // adapter's dialog.
        switch (this.kind) {
            case 0:
                this.adapter.dialog.dismiss();
                return;
            case 1:
                this.adapter.dialog.dismiss();
                return;
            case 2:
                Toast.makeText(this.adapter.activity, "Pdf is not live yet", 0).show();
                return;
            case 3:
                this.adapter.dialog.dismiss();
                return;
            case 4:
                ItemAdapter itemAdapter = this.adapter;
                String message = AppUtils.getStringRes(2132018766);
                Toast.makeText(itemAdapter.activity, message, 0).show();
                return;
            default:
                this.adapter.dialog.dismiss();
                return;
        }
    }
}
