/*
 * One listener class switches on kind; only kind 15 does anything, forwarding the whole selection
 * to the static NewStreamingActivity.onQualityItemSelected.
 */
package callbacks;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.NewStreamingActivity;

import java.util.List;

/**
 * Holds a screen and what it needs for one selection. kind 15: the streaming player's quality
 * spinner (first is the quality names, activity the player), which switches to the picked
 * quality.
 */
public final class QualitySelectedListener implements MaterialSpinner.OnItemSelectedListener {
    public final int kind;
    public final Object first;
    public final Object activity;

    public QualitySelectedListener(int kind, Object first, Object activity) {
        this.kind = kind;
        this.first = first;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        if (kind == 15) {
            // first and activity are cast only here, so wrong types surface as a
            // ClassCastException on the first selection, not at construction.
            NewStreamingActivity.onQualityItemSelected((List) first, (NewStreamingActivity) activity, view, position, id, item);
        }
    }
}
