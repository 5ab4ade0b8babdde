/*
 * Click listener that ignores every click; setting it still makes a view clickable.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
