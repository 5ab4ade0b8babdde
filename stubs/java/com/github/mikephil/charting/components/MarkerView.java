// Stand-in for PhilJay's MPAndroidChart (not the real library): written from this app's callers.
// A view, made from a layout, that is shown over a picked entry. refreshContent is called with
// the entry before the view is drawn; getOffset says where it goes relative to the entry.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import chartentries.ChartEntry;
import charthighlights.ChartHighlight;
import chartpoints.ChartPoint;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        View content = LayoutInflater.from(context).inflate(layoutResource, this);
        content.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sizes the view to its new content. */
    public void refreshContent(ChartEntry entry, ChartHighlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public ChartPoint getOffset() {
        return new ChartPoint(0f, 0f);
    }
}
