// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// A named slice of a pie chart.
package chartdata;

import chartentries.ChartEntry;

public class PieSlice extends ChartEntry {
    public final String label;

    /** A slice without a name. */
    public PieSlice(float value) {
        this(null, value);
    }

    public PieSlice(String label, float value) {
        super(0f, value);
        this.label = label;
    }
}
