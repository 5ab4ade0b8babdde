// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// What a BarChart shows: its bar sets, the bar width (share of one x step) and how the values are
// written.
package chartdata;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import chartapi.DataSetSpec;

public class BarChartData {
    public final List<DataSetSpec> dataSets;
    public float barWidth = 0.85f;
    public ValueFormatter valueFormatter;
    public float valueTextSize = 10f;

    public BarChartData(List<? extends DataSetSpec> sets) {
        this.dataSets = new ArrayList<>(sets);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public DataSetSpec getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    /** Takes in entries that were replaced in the sets. */
    public void notifyDataChanged() {
        for (DataSetSpec set : dataSets) {
            if (set instanceof EntrySet) ((EntrySet<?>) set).recalculate();
        }
    }
}
