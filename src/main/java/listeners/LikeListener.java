/*
 * Course detail screens implement one method that receives the like result as text.
 */
package listeners;

import screencallbacks.BaseScreenCallback;

/**
 * Like results that DashboardViewModel.getUpdateLikeCount sends to the course detail screens.
 */
public interface LikeListener extends BaseScreenCallback {
    void setLikeDislike(String status);
}
