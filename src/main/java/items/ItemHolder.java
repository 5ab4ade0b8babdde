/*
 * Extends RecyclerView.ViewHolder only to keep the row view in a public final field that binding
 * code can reach.
 */
package items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row holder that keeps its row view.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public final View view;

    public ItemHolder(View view) {
        super(view);
        this.view = view;
    }
}
