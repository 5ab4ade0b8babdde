// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// Entries drawn with one style: the colours (used in turn), whether the values are written
// next to them, and the smallest and largest value (recalculate after changing the entries).
package chartdata;

import java.util.ArrayList;
import java.util.List;

import chartapi.DataSetSpec;
import chartentries.ChartEntry;
import chartpoints.ChartPoint;

public class EntrySet<E extends ChartEntry> implements DataSetSpec {
    public final String label;
    public List<E> entries;
    /**
     * A set made here starts with one fixed colour that is not MPAndroidChart's default colour for
     * a new data set.
     */
    public int[] colors = {0xFF5C6BC0};
    public boolean drawValues = true;
    public boolean drawIcons = true;
    /** Kept as set: this stand-in draws no icons. */
    public ChartPoint iconsOffset = new ChartPoint(0f, 0f);
    public float yMin;
    public float yMax;

    public EntrySet(String label, List<E> entries) {
        this.label = label;
        this.entries = entries == null ? new ArrayList<>() : entries;
        recalculate();
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) this.colors = colors.clone();
    }

    public int colorAt(int index) {
        return colors[index % colors.length];
    }

    public void recalculate() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (E entry : entries) {
            yMin = Math.min(yMin, entry.getValue());
            yMax = Math.max(yMax, entry.getValue());
        }
        if (entries.isEmpty()) {
            yMin = 0f;
            yMax = 0f;
        }
    }
}
