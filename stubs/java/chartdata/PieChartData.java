// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// What a PieChart shows: its slice set and how the values are written.
package chartdata;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import chartapi.DataSetSpec;

public class PieChartData {
    public final List<DataSetSpec> dataSets = new ArrayList<>();
    public ValueFormatter valueFormatter;
    public float valueTextSize = 13f;
    public int valueTextColor = 0xFF000000;

    public PieChartData(PieSliceSet slices) {
        dataSets.add(slices);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }
}
