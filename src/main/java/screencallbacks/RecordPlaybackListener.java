/*
 * Single hook asking the implementer to show a popup built from the given list.
 */
package screencallbacks;

import java.util.List;

/**
 * Callbacks implemented by RecordListAdapter.
 */
public interface RecordPlaybackListener {
    void showPopup(List list);
}
