/*
 * Dialog key listener that consumes only events with key code 4 and action 1, passing all others
 * on.
 */
package com.tornevo.core.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return keyCode == 4 && event.getAction() == 1;
    }
}
