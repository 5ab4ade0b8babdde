/*
 * Adds pinch-to-zoom to two video screens: ExoActivity for mode 0 and StreamingActivity for any
 * other mode. On each scale step it multiplies the screen's stored scale factor by the gesture's
 * step factor, clamps it to 0.25–3.0, applies it to the video view on both axes and shows a
 * zoom-percentage label. The label is hidden when the gesture ends. The scale factor is stored on
 * the activity, so the zoom level carries over from one gesture to the next.
 */
package com.tornevo.core.activity;

import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;

final public class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final public int mode;

    /**
     * Typed as the shared base class. Each branch casts it to its concrete screen, so a mismatched
     * mode throws ClassCastException.
     */
    final public CustomAppCompatActivity activity;

    public ZoomGestureListener(CustomAppCompatActivity instance, int index) {
        this.mode = index;
        this.activity = instance;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {


        switch (mode) {
            case 0: {

                // Lower and upper bounds for the zoom scale.
                final float scaleFactor = 0.25F;
                final float maxScaleFactor = 3.0F;

                // Both the tolerance check and the doZoom flag must pass. Otherwise the event is
                // still reported as handled but nothing changes.
                if (ExoActivity.checkGestureTolerance(((ExoActivity) activity), detector)) {
                    if (((ExoActivity) activity).doZoom) {
                        // Scaling builds up by multiplication: from 1.0, a step of 1.2 gives 1.2,
                        // and a further step of 1.5 gives 1.8.
                        ExoActivity.setScaleFactor(((ExoActivity) activity), ExoActivity.getScaleFactor(((ExoActivity) activity)) * detector.getScaleFactor());
                        // Clamp examples: 2.8 × 1.2 = 3.36 is stored as 3.0, and 0.3 × 0.5 = 0.15
                        // is stored as 0.25.
                        ExoActivity.setScaleFactor(((ExoActivity) activity), Math.max(scaleFactor, Math.min(ExoActivity.getScaleFactor(((ExoActivity) activity)), maxScaleFactor)));

                        ExoActivity.getBinding(((ExoActivity) activity)).playerView.findViewById(R.id.playerVideoView).setScaleX(ExoActivity.getScaleFactor(((ExoActivity) activity)));
                        ExoActivity.getBinding(((ExoActivity) activity)).playerView.findViewById(R.id.playerVideoView).setScaleY(ExoActivity.getScaleFactor(((ExoActivity) activity)));

                        // The cast truncates, so 1.255 shows as 125% and 0.999 as 99%.
                        int zoomPercent = (int) (ExoActivity.getScaleFactor(((ExoActivity) activity)) * 100);
                        ((TextView) ExoActivity.getBinding(((ExoActivity) activity)).playerView.findViewById(R.id.zoomTextView)).setText(zoomPercent + "%");
                        ExoActivity.getBinding(((ExoActivity) activity)).playerView.findViewById(R.id.zoomLayout).setVisibility(View.VISIBLE);
                    }
                }
                // Returning true tells the detector the event was handled, so the next step factor
                // is measured from this event, which the multiplication above relies on.
                return true;
            }
            default: {

                final float scaleFactor = 0.25F;
                final float maxScaleFactor = 3.0F;

                // Same steps as mode 0, but using StreamingActivity's scale factor and binding.
                if (StreamingActivity.callGestureTolerance(((StreamingActivity) activity), detector)) {
                    if (((StreamingActivity) activity).doZoom) {
                        StreamingActivity.setScaleFactor(((StreamingActivity) activity), StreamingActivity.getScaleFactor(((StreamingActivity) activity)) * detector.getScaleFactor());
                        StreamingActivity.setScaleFactor(((StreamingActivity) activity), Math.max(scaleFactor, Math.min(StreamingActivity.getScaleFactor(((StreamingActivity) activity)), maxScaleFactor)));

                        StreamingActivity.getBinding(((StreamingActivity) activity)).playerView.findViewById(R.id.playerVideoView).setScaleX(StreamingActivity.getScaleFactor(((StreamingActivity) activity)));
                        StreamingActivity.getBinding(((StreamingActivity) activity)).playerView.findViewById(R.id.playerVideoView).setScaleY(StreamingActivity.getScaleFactor(((StreamingActivity) activity)));

                        int zoomPercent = (int) (StreamingActivity.getScaleFactor(((StreamingActivity) activity)) * 100);
                        ((TextView) StreamingActivity.getBinding(((StreamingActivity) activity)).playerView.findViewById(R.id.zoomTextView)).setText(zoomPercent + "%");

                        StreamingActivity.getBinding(((StreamingActivity) activity)).playerView.findViewById(R.id.zoomLayout).setVisibility(View.VISIBLE);
                    }
                }
                // Always true, for the same reason as in mode 0.
                return true;
            }
        }
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        switch (mode) {
            case 0: {
                // Hides only the label. The video keeps its current scale.
                ExoActivity.getBinding(((ExoActivity) activity)).playerView.findViewById(R.id.zoomLayout).setVisibility(View.GONE);
                super.onScaleEnd(detector);
                break;
            }
            default: {
                // As in mode 0, only the label is hidden and the scale is kept.
                StreamingActivity.getBinding(((StreamingActivity) activity)).playerView.findViewById(R.id.zoomLayout).setVisibility(View.GONE);
                super.onScaleEnd(detector);
            }
        }
    }
}
