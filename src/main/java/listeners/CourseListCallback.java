package listeners;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import java.util.List;

/**
 * Callbacks that FreeCoursesViewModel sends to FreeCoursesFragment, FreeCoursesFragment2, FreeCoursesFragment3 and others.
 */
public interface CourseListCallback {
    void noData();
    void onDataReceived(List courseModels);
    void onEmptyDataReceived(List list);
    void setFreeClasses(List<FreeClassModel> freeClassModels);
    void setFreeCourses(List<YoutubeClassExamListModel> youtubeClassExamListModels);
    void setYoutubeClassStudy(List<YoutubeClassStudyModel> youtubeClassStudyModels);
}
