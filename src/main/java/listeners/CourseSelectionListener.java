/*
 * A course list screen gets three things this way: the course the user picked, the stacked course
 * categories and the study passes.
 */
package listeners;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.ArrayList;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that CourseViewModel and DashboardViewModel send to CourseListFragment, CourseListFragment3 and CourseTabsFragment7.
 */
public interface CourseSelectionListener extends BaseScreenCallback {
    void setSelectedCourse(CourseModel course);
    void setStackedCategories(List<CourseCategoryItem> courseCategoryItems);
    /**
     * Declared with ArrayList rather than List, so a caller holding only a List must copy it
     * first.
     */
    void setStudyPassList(ArrayList<StudyPassDataModel> studyPasses);
}
