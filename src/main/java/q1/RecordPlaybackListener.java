package q1;

import java.util.List;

/**
 * Callbacks implemented by RecordListAdapter.
 */
public interface RecordPlaybackListener {
    void showPopup(List list);
}
