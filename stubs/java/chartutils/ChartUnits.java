// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// Converts density-independent sizes to pixels of this screen.
package chartutils;

import android.content.res.Resources;

public final class ChartUnits {
    private ChartUnits() {
    }

    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
