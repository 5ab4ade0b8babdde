// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// The bars of a bar chart and how they are drawn.
package chartdata;

import java.util.List;

public class BarPointSet extends EntrySet<BarPoint> {
    public int stackSize = 1;
    public int shadowColor = 0xFFD7D7D7;
    public int borderColor = 0xFF000000;
    public int highlightAlpha = 120;
    public int highlightColor = 0xFF000000;
    public String[] stackLabels = {"Stack"};

    public BarPointSet(String label, List<BarPoint> bars) {
        super(label, bars);
    }
}
