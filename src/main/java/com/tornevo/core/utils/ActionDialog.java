/*
 * A dialog that inflates a fixed layout and wires its two buttons: one to a DispatchClickListener
 * holding this dialog with code 12, the other to a ClickActionListener holding the dialog, the
 * activity and the context with code 20.
 */
package com.tornevo.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import com.tornevo.core.adapter.DispatchClickListener;
import com.tornevo.core.adapter.ClickActionListener;

public final class ActionDialog extends Dialog {
    public ActionDialog(Context context, Activity activity) {
        super(context);
        setContentView(2131559243);
        Button button = (Button) findViewById(2131363456);
        Button button2 = (Button) findViewById(2131362851);
        button.setOnClickListener(new DispatchClickListener(this, 12));
        button2.setOnClickListener(new ClickActionListener((Object) this, (Object) activity, (Object) context, 20));
    }
}
