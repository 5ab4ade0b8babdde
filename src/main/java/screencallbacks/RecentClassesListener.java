/*
 * Two outcomes of a recent-classes load: noData when there is nothing to show, or setRecentClasses
 * with the list.
 */
package screencallbacks;

import java.util.List;

/**
 * Callbacks that RecordedViewModel sends to HomeFragment6 and RecordedVideosFragment.
 */
public interface RecentClassesListener extends BaseScreenCallback {
    void noData();
    void setRecentClasses(List recentClasses);
}
