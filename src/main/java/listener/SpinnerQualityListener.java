/*
 * Holds the item listener a QualitySelectionSpinner passes each tap to, together with the track
 * overrides that are current at that tap.
 */
package listener;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

/**
 * The listener QualitySelectionSpinner is given: after each tap the spinner stores the current
 * track overrides in selectionOverrides and then passes the picked item to itemSelectedListener.
 */
public class SpinnerQualityListener implements QualityListener {
    /**
     * This field is not final and the constructor does not set it, so it stays null until the
     * spinner stores overrides for the first time.
     */
    public List<DefaultTrackSelector.SelectionOverride> selectionOverrides;
    public final MaterialSpinner.OnItemSelectedListener itemSelectedListener;

    public SpinnerQualityListener(MaterialSpinner.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }
}
