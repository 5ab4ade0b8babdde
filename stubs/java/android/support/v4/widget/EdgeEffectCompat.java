// Support-library name that GraphView 4.2.2 (built before AndroidX) uses; the Gradle build's Jetifier
// maps it to androidx.core.widget.EdgeEffectCompat, which this passes to.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;

public class EdgeEffectCompat {
    private final androidx.core.widget.EdgeEffectCompat edge;

    public EdgeEffectCompat(Context context) {
        edge = new androidx.core.widget.EdgeEffectCompat(context);
    }

    public void setSize(int width, int height) {
        edge.setSize(width, height);
    }

    public boolean isFinished() {
        return edge.isFinished();
    }

    public boolean onPull(float deltaDistance) {
        return edge.onPull(deltaDistance);
    }

    public boolean onRelease() {
        return edge.onRelease();
    }

    public boolean draw(Canvas canvas) {
        return edge.draw(canvas);
    }
}
