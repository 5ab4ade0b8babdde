/*
 * Passes a pick in a MaterialSpinner on to the QualitySelectionSpinner that owns it, through the
 * spinner's static forwardClick.
 */
package listener;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;

/**
 * Passes a quality picked in the spinner on to the QualitySelectionSpinner that owns it.
 */
public final class QualityItemSelectedListener implements MaterialSpinner.OnItemSelectedListener {
    public final QualitySelectionSpinner spinner;

    public QualityItemSelectedListener(QualitySelectionSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // The cast assumes the spinner's items are Strings, and any other item type throws
        // ClassCastException here.
        QualitySelectionSpinner.forwardClick(spinner, view, position, id, (String) item);
    }
}
