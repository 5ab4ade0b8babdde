// Support-library name that GraphView 4.2.2 (built before AndroidX) calls; the Gradle build's Jetifier
// maps it to androidx.core.view.ViewCompat, which this passes to.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }
}
