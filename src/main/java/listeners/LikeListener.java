package listeners;

import screencallbacks.BlockListListener;

/**
 * Like results that DashboardViewModel.getUpdateLikeCount sends to the course detail screens.
 */
public interface LikeListener extends BlockListListener {
    void setLikeDislike(String status);
}
