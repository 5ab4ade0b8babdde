// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// The axis under a bar chart: whether it is drawn, how its labels are written and spaced.
package chartparts;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxisSettings {
    public boolean enabled = true;
    public boolean drawGridLines = true;
    public int labelPosition;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public int labelCount = 6;
    public ValueFormatter valueFormatter;
}
