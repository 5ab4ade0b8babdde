/*
 * Two results for a study pass screen: purchased courses as a List and purchased teachers as an
 * ArrayList, so implementers receive that concrete type.
 */
package screencallbacks;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks that StudyPassViewModel sends.
 */
public interface StudyPassListener extends BaseScreenCallback {
    void setPurchasedCourses(List<CourseModel> courseModels);
    void setPurchasedTeachersList(ArrayList<StudyPassDataModel> teachers);
}
