// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// One point of chart data: its value, at a position along the x axis.
package chartentries;

public class ChartEntry {
    public final float x;
    private final float value;

    public ChartEntry(float x, float value) {
        this.x = x;
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
