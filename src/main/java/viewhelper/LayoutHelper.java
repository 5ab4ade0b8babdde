/*
 * Gives a list row full-width, content-height RecyclerView.LayoutParams so that an empty-state
 * view stretches across the list.
 */
package viewhelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout of an empty-state row in a list: it spans the list's full width at its own height.
 */
public final class LayoutHelper {

    private LayoutHelper() {
    }

    public static void apply(View itemView) {
        // This replaces any params the view had, so margins set earlier are lost.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }
}
