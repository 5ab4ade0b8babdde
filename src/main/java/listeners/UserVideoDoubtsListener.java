package listeners;

import java.util.List;

import screencallbacks.BlockListListener;

/**
 * Callback that CourseLiveDoubtsViewModel.getUserVideoDoubt sends to the screen listing the user's
 * video doubts.
 */
public interface UserVideoDoubtsListener extends BlockListListener {
    void setUserVideoDoubts(List list);
}
