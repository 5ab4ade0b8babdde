/*
 * Screen side of the free-course and YouTube-class lists: every list hook has an empty default, so
 * a screen overrides only the hooks it gets data through, and noData is the one method every
 * screen must write.
 */
package listeners;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import java.util.List;

/**
 * Callbacks that FreeCoursesViewModel sends to FreeCoursesFragment, FreeCoursesFragment2, FreeCoursesFragment3 and others.
 */
public interface CourseListCallback extends screencallbacks.BaseScreenCallback {
    /**
     * Abstract with no argument, so every implementer decides what to show when a request brings
     * back nothing.
     */
    void noData();

    // FreeCoursesViewModel delivers one of these three lists; a screen overrides the one it asks
    // for (getLive / getLiveAndUpcomingVideos, getFreeCourses, getYoutubeClassStudy) and receives
    // none of the others.
    default void setFreeClasses(List<FreeClassModel> freeClassModels) {
    }
    /**
     * A call the screen has not overridden reaches an empty body and is silently dropped, so a
     * list that never fills often means the override has a different name.
     */
    default void setFreeCourses(List<YoutubeClassExamListModel> youtubeClassExamListModels) {
    }
    default void setYoutubeClassStudy(List<YoutubeClassStudyModel> youtubeClassStudyModels) {
    }

    // The same three slots under the names the screens give them; each screen fills in the slot
    // it uses and leaves the other names empty.
    default void onDataReceived(List courseModels) {
    }
    default void onEmptyDataReceived(List list) {
    }
    default void onItemsAdded(List list) {
    }
    default void showCourses(List courseModels) {
    }
    default void onVideosLoaded(List list) {
    }
    default void onUpcomingLoaded(List list) {
    }
    default void setVideos(List videos) {
    }
    /**
     * Unlike the raw-List hooks, this one and the two exam hooks below are typed, so an override
     * gets CourseModel or YoutubeClassExamListModel elements without casts.
     */
    default void onFreeCoursesFetched(List<com.tornevo.core.model.CourseModel> courses) {
    }
    default void onExamsRefreshed(List<YoutubeClassExamListModel> exams) {
    }
    default void showExamSections(List<YoutubeClassExamListModel> models) {
    }
    default void setYoutubeClassExams(List classList) {
    }
}
