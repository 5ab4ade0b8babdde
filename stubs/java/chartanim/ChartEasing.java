// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// How a chart's grow-in animation runs over time (0 to 1 in, 0 to 1 out).
package chartanim;

public interface ChartEasing {
    /** Starts and ends slowly. */
    ChartEasing defaultCurve = t -> t * t * (3f - 2f * t);

    float ease(float t);
}
