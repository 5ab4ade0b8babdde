package listeners;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.ArrayList;
import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that CourseViewModel and DashboardViewModel send to CourseListFragment, CourseListFragment3 and CourseTabsFragment7.
 */
public interface CourseSelectionListener extends BlockListListener {
    void setSelectedCourse(CourseModel course);
    void setStackedCategories(List<CourseCategoryItem> courseCategoryItems);
    void setStudyPassList(ArrayList<StudyPassDataModel> studyPasses);
}
