/*
 * Puts two marker sources on ExoPlayer's DefaultTimeBar: the ad-group markers the player sets and
 * chapter starts built from chapter lengths. Each setter stores its part and calls applyMarkers,
 * which rebuilds the combined arrays, so the setters can be called in any order and more than
 * once.
 */
package com.tornevo.core.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.List;

/**
 * The player's time bar with a marker at the start of each chapter after the first. The
 * chapters are given as their lengths in milliseconds; the markers are drawn with the ad-group
 * markers the player control view sets.
 */
public final class CustomDefaultTimeBar extends DefaultTimeBar {
    /**
     * Running totals of the chapter lengths; empty until setSegments runs.
     */
    private long[] chapterStartsMs = new long[0];
    private long[] adGroupTimesMs = new long[0];
    private boolean[] playedAdGroups = new boolean[0];
    private int adGroupCount;

    public CustomDefaultTimeBar(Context context) {
        super(context);
    }

    public CustomDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** segmentLengthsMs are the chapters' lengths in order; duration is the video's own duration text. */
    public void setSegments(List<Long> segmentLengthsMs, String duration) {
        // One start fewer than chapters, since the first chapter starts at 0 and gets no marker,
        // and zero or one chapter gives an empty array. Example: lengths [60000, 30000, 45000]
        // give starts [60000, 90000].
        long[] starts = new long[Math.max(0, segmentLengthsMs.size() - 1)];
        long position = 0;
        for (int i = 0; i < starts.length; i++) {
            position += segmentLengthsMs.get(i);
            starts[i] = position;
        }
        this.chapterStartsMs = starts;
        applyMarkers();
    }

    @Override
    public void setAdGroupTimesMs(long[] adGroupTimesMs, boolean[] playedAdGroups, int adGroupCount) {
        this.adGroupTimesMs = adGroupTimesMs != null ? adGroupTimesMs : new long[0];
        this.playedAdGroups = playedAdGroups != null ? playedAdGroups : new boolean[0];
        // The count may be smaller than the arrays; applyMarkers copies only that many entries.
        this.adGroupCount = adGroupCount;
        applyMarkers();
    }

    /** The player's own markers followed by the chapter starts. */
    private void applyMarkers() {
        int count = adGroupCount + chapterStartsMs.length;
        long[] times = new long[count];
        boolean[] played = new boolean[count];
        System.arraycopy(adGroupTimesMs, 0, times, 0, adGroupCount);
        // The chapter markers keep the array default false, so they are drawn as not played.
        System.arraycopy(playedAdGroups, 0, played, 0, adGroupCount);
        System.arraycopy(chapterStartsMs, 0, times, adGroupCount, chapterStartsMs.length);
        super.setAdGroupTimesMs(times, played, count);
    }
}
