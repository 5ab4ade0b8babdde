// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// A value axis of a bar chart: whether it is drawn, its range (minimum, maximum, the extra room
// at the top in percent) and how its labels are written.
package chartparts;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class YAxisSettings {
    public boolean enabled = true;
    public boolean drawGridLines = true;
    public int labelCount = 6;
    public int position;
    public float topSpace = 10f;
    public boolean customMinimum;
    public float minimum;
    public float maximum;
    public float range;
    public ValueFormatter valueFormatter;
}
