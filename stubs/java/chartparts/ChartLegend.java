// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// The legend under a chart: one coloured square and name per slice. The alignment and
// orientation numbers are kept as set; this stand-in always draws it as a row at the bottom left.
package chartparts;

public class ChartLegend {
    public boolean enabled = true;
    public int verticalAlignment;
    public int horizontalAlignment;
    public int orientation;
    public float entrySpacing = 6f;
    public float offsetY;
}
