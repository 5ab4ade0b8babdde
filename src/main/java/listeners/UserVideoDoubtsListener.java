/*
 * Its single callback takes a raw List, so nothing checks the element type and the screen must
 * cast each item.
 */
package listeners;

import java.util.List;

import screencallbacks.BaseScreenCallback;

/**
 * Callback that CourseLiveDoubtsViewModel.getUserVideoDoubt sends to the screen listing the user's
 * video doubts.
 */
public interface UserVideoDoubtsListener extends BaseScreenCallback {
    void setUserVideoDoubts(List list);
}
