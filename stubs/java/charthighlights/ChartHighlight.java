// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// Which entry the user picked: its index in its set, and the set's index.
package charthighlights;

public class ChartHighlight {
    public final int entryIndex;
    public final int dataSetIndex;

    public ChartHighlight(int entryIndex, int dataSetIndex) {
        this.entryIndex = entryIndex;
        this.dataSetIndex = dataSetIndex;
    }
}
