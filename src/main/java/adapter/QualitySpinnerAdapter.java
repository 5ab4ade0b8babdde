/*
 * Feeds a list of quality names to a material spinner; all display and selection behaviour comes
 * from MaterialSpinnerAdapter.
 */
package adapter;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;

import java.util.List;

/**
 * The list of video quality names that QualitySelectionSpinner shows, one text entry per track.
 */
public class QualitySpinnerAdapter extends MaterialSpinnerAdapter<String> {

    public QualitySpinnerAdapter(Context context, List<String> items) {
        super(context, items);
    }
}
