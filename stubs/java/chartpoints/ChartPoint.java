// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// A point (or an offset) in pixels.
package chartpoints;

public class ChartPoint {
    public final float x;
    public final float y;

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
