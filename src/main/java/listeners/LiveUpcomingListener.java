/*
 * Live class screens get the upcoming live model, the previous live classes as a raw List and an
 * empty-state flag.
 */
package listeners;

import com.tornevo.core.model.UpcomingLiveModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that LiveUpcomingViewModel sends to CourseTabsFragment3 and LiveClassesFragment.
 */
public interface LiveUpcomingListener extends BaseScreenCallback {
    void noData(boolean isEmpty);
    void setLiveModel(UpcomingLiveModel upcomingLiveModel);
    void setPreviousLive(List previousLive);
}
