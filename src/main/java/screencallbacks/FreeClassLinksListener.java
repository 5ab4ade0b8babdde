/*
 * Upcoming classes and videos arrive as raw lists, so their elements are unchecked.
 */
package screencallbacks;

import java.util.List;

/**
 * Callbacks implemented by FreeCoursesFragment3.
 */
public interface FreeClassLinksListener extends BaseScreenCallback {
    void onUpcomingLoaded(List list);
    void onVideosLoaded(List list);
    void setVideos(List videos);
}
