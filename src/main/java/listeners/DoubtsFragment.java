package listeners;

import java.util.List;

import quizPosition.BlockListListener;

/**
 * Callback that CourseLiveDoubtsViewModel.getUserVideoDoubt sends to the screen listing the user's
 * video doubts.
 */
public interface DoubtsFragment extends BlockListListener {
    void setUserVideoDoubts(List list);
}
