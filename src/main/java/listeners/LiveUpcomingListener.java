package listeners;

import com.tornevo.core.model.UpcomingLiveModel;
import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that LiveUpcomingViewModel sends to CourseTabsFragment3 and LiveClassesFragment.
 */
public interface LiveUpcomingListener extends BlockListListener {
    void noData(boolean isEmpty);
    void setLiveModel(UpcomingLiveModel upcomingLiveModel);
    void setPreviousLive(List previousLive);
}
