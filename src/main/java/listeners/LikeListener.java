package listeners;

import quizPosition.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends to CourseDetailFragment.
 */
public interface LikeListener extends BlockListListener {
    void onBrokerSkipped();
    void setLikeDislike(String status);
}
