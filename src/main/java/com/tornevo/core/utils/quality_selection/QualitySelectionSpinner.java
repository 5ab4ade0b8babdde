/*
 * Lists one renderer's video tracks in a spinner and turns item picks into track selection
 * overrides. init stores the mapped track info, renderer index and listener, and restores at most
 * the first override passed in. updateViews then lists one name per track and records, in tag, the
 * group and track index behind the position of each fully supported track. A click goes through
 * onClick: it ignores unmapped positions, updates the per-group overrides in onTrackViewClicked,
 * and hands the resulting list and the click to the SpinnerQualityListener. init must run before
 * any click, because tag and mappedTrackInfo are only set there.
 */
package com.tornevo.core.utils.quality_selection;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.jaredrummler.materialspinner.MaterialSpinner;

import adapter.QualitySpinnerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import listener.QualityItemSelectedListener;
import listener.QualityListener;
import listener.SpinnerQualityListener;

public class QualitySelectionSpinner extends MaterialSpinner {
    private static final String TAG = "QualitySelectionSpinner";
    /**
     * Maps an adapter position to its (group index, track index) pair; only positions of fully
     * supported tracks get an entry.
     */
    private HashMap<Integer, Pair<Integer, Integer>> tag;
    private MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    private String[] resoName = {"Low", "Medium", "High", "HD"};
    private String[] resoNameInitial = {"Low", "Med", "High", "HD"};
    private int rendererIndex;
    private boolean allowAdaptiveSelections;
    private List<String> videoQualities;
    private boolean allowMultipleOverrides;
    /**
     * Selection overrides keyed by track group index, so each group holds at most one override at
     * a time.
     */
    private final SparseArray<DefaultTrackSelector.SelectionOverride> overrides;
    private final QualityItemSelectedListener componentListener;
    private TrackNameProvider trackNameProvider;
    /**
     * Starts as TrackGroupArray.EMPTY and is replaced by the renderer's groups in updateViews.
     */
    private TrackGroupArray trackGroups;
    private QualityListener listener;

    public QualitySelectionSpinner(Context context) {
        this(context, null);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps the parent from saving or restoring this view's state along with the rest of its
        // hierarchy.
        setSaveFromParentEnabled(false);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        typedArray.recycle();
        overrides = new SparseArray<>();
        componentListener = new QualityItemSelectedListener(this);
        trackNameProvider = new DefaultTrackNameProvider(getResources());
        trackGroups = TrackGroupArray.EMPTY;
    }

    /**
     * Static bridge that lets code outside the class reach the private onClick.
     */
    public static void forwardClick(QualitySelectionSpinner spinner, MaterialSpinner view, int position, long id, String item) {
        spinner.onClick(view, position, id, item);
    }

    /**
     * Returns a copy one slot longer with addedTrack at the end, e.g. {1} plus 3 gives {1, 3}; the
     * array passed in is not changed and duplicates are not checked.
     */
    private static int[] getTracksAdding(int[] tracks, int addedTrack) {
        tracks = Arrays.copyOf(tracks, tracks.length + 1);
        tracks[tracks.length - 1] = addedTrack;
        return tracks;
    }

    /**
     * Copies every element except removedTrack into an array one shorter, e.g. {0, 2} minus 2
     * gives {0}; every slot is filled only when removedTrack occurs exactly once in tracks.
     */
    private static int[] getTracksRemoving(int[] tracks, int removedTrack) {
        int[] newTracks = new int[tracks.length - 1];
        int trackCount = 0;
        for (int track : tracks) {
            if (track != removedTrack) {
                newTracks[trackCount++] = track;
            }
        }
        return newTracks;
    }

    private void onClick(View view, int position, long id, String item) {
        // An entry of a track that is not fully supported selects nothing.
        if (!tag.containsKey(position)) return;
        onTrackViewClicked(view, position);
        if (listener != null) {
            List<DefaultTrackSelector.SelectionOverride> selectionOverridesList = getOverrides();
            // Assumes the listener given to init is a SpinnerQualityListener; its override list is
            // set before its item callback runs, so the callback sees the updated selection.
            SpinnerQualityListener spinnerListener = (SpinnerQualityListener) listener;
            spinnerListener.selectionOverrides = selectionOverridesList;
            spinnerListener.itemSelectedListener.onItemSelected((MaterialSpinner) view, position, id, item);
        }
    }

    /**
     * Updates overrides for the track behind position, taking the clicked view's selected state to
     * mean that this track was already chosen.
     */
    private void onTrackViewClicked(View view, int position) {
        Pair<Integer, Integer> pair = tag.get(position);
        int groupIndex = pair.first;
        int trackIndex = pair.second;
        DefaultTrackSelector.SelectionOverride override = overrides.get(groupIndex);

        if (override == null) {
            // Without multiple overrides, a pick in a new group replaces every other group's
            // selection, so at most one override remains.
            if (!allowMultipleOverrides && overrides.size() > 0) overrides.clear();
            overrides.put(groupIndex, new DefaultTrackSelector.SelectionOverride(groupIndex, new int[]{trackIndex}, 0));
        } else {
            // an override for this group already exists
            boolean isCheckedOld = view.isSelected();
            // If the view is selected but neither adaptive nor multi-group selection is allowed,
            // neither branch below runs and the override stays as it is.
            boolean allowAdaptiveSelection = shouldEnableAdaptiveSelection(groupIndex);
            boolean allowMultipleExistingOverrides = allowAdaptiveSelection || shouldEnableMultiGroupSelection();
            int[] tracks = override.tracks;
            if (isCheckedOld && allowMultipleExistingOverrides) {
                // removing track from list; keep this override if there are still tracks remaining
                if (override.length == 1) {
                    // Dropping the last track removes the group's override entirely instead of
                    // leaving an empty one.
                    overrides.remove(groupIndex);
                } else {
                    tracks = getTracksRemoving(tracks, trackIndex);
                    override = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks, 0);
                    overrides.put(groupIndex, override);
                }

            } else if (!isCheckedOld) {
                // An adaptive group grows its track list, e.g. {0} plus track 2 becomes {0, 2};
                // otherwise the clicked track replaces the group's selection.
                if (allowAdaptiveSelection) {
                    tracks = getTracksAdding(tracks, trackIndex);
                    override = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks, 0);
                } else {
                    tracks = new int[]{trackIndex};
                    override = new DefaultTrackSelector.SelectionOverride(groupIndex, tracks, 0);
                }
                overrides.put(groupIndex, override);
            }
        }
    }

    public List<DefaultTrackSelector.SelectionOverride> getOverrides() {
        // Snapshot in SparseArray key order, which is ascending group index; later changes to
        // overrides do not alter the returned list.
        List<DefaultTrackSelector.SelectionOverride> overrideList = new ArrayList<>(overrides.size());
        for (int i = 0; i < overrides.size(); i++) {
            overrideList.add(overrides.valueAt(i));
        }
        return overrideList;
    }

    private boolean shouldEnableAdaptiveSelection(int groupIndex) {
        // Adaptive selection needs the flag, more than one track in the group and non-zero
        // adaptive support from mappedTrackInfo, which init must have set.
        return allowAdaptiveSelections
                && trackGroups.get(groupIndex).length > 1
                && mappedTrackInfo.getAdaptiveSupport(rendererIndex, groupIndex, false) != 0;
    }

    private boolean shouldEnableMultiGroupSelection() {
        // Multi-group selection needs the flag and more than one track group for the renderer.
        return allowMultipleOverrides && trackGroups.length > 1;
    }

    public void init(MappingTrackSelector.MappedTrackInfo trackInfoCopy, int rendererIndex, List<DefaultTrackSelector.SelectionOverride> selectionOverridesList, QualityListener listener) {
        this.mappedTrackInfo = trackInfoCopy;
        this.rendererIndex = rendererIndex;
        this.listener = listener;
        int totalPossibleOverride = selectionOverridesList.size();
        // Only the first entry, if there is one, is copied into overrides under its group index;
        // an empty list copies nothing and leaves earlier overrides in place.
        int size = Math.min(totalPossibleOverride, 1);

        // The name list and the position map start empty on each call, before updateViews fills
        // them.
        videoQualities = new ArrayList<>();
        tag = new HashMap<>();

        for (int i = 0; i < size; i++) {
            final DefaultTrackSelector.SelectionOverride options = selectionOverridesList.get(i);
            overrides.put(options.groupIndex, options);
        }

        updateViews();
    }

    private void updateViews() {

        // List positions follow group order and then track order, e.g. group 0 with two tracks
        // takes positions 0 and 1, and group 1's first track takes position 2.
        trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        for (int i = 0; i < trackGroups.length; i++) {
            {
                TrackGroup group = trackGroups.get(i);
                for (int j = 0; j < group.length; j++) {
                    // Keeps the track name up to the first comma; a name without a comma is kept
                    // whole.
                    String trackName = trackNameProvider.getTrackName(group.getFormat(j));
                    int commaIndex = trackName.indexOf(',');
                    videoQualities.add(commaIndex >= 0 ? trackName.substring(0, commaIndex) : trackName);
                    int isVideoSupported = mappedTrackInfo.getTrackSupport(rendererIndex, i, j);
                    // 4: the track format is fully supported
                    if (isVideoSupported == 4) {
                        setFocusable(true);
                        setEnabled(true);
                        // Keyed by the entry's list position, so tracks of every group map to
                        // their own position.
                        tag.put(videoQualities.size() - 1, Pair.create(i, j));
                        // The same component listener is set again for each supported track;
                        // clicks reach onClick through it.
                        setOnItemSelectedListener(componentListener);
                    } else if (tag.isEmpty()) {
                        setFocusable(false);
                        // Disabled only while no fully supported track is listed yet; one enables it again.
                        setEnabled(false);
                    }
                }

            }
        }
        // The adapter shows every listed name, including tracks without full support, which
        // onClick then ignores.
        QualitySpinnerAdapter adapter = new QualitySpinnerAdapter(getContext(), videoQualities);
        setAdapter(adapter);
    }
}
