// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// One bar of a bar chart: its place on the x axis and its height.
package chartdata;

import chartentries.ChartEntry;

public class BarPoint extends ChartEntry {
    public BarPoint(float x, float y) {
        super(x, y);
    }
}
