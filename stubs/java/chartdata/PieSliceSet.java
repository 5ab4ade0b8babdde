// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// The slices of a pie chart, with the gap (spacing, in pixels) left between them.
package chartdata;

import java.util.List;

public class PieSliceSet extends EntrySet<PieSlice> {
    public float spacing;

    public PieSliceSet(List<PieSlice> slices) {
        super("", slices);
    }

    /** Takes in the slices as they are now (their range). */
    public void prepare() {
        recalculate();
    }
}
