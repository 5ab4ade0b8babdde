package listeners;

import com.tornevo.core.model.FacultyModel;
import java.util.List;

/**
 * Callbacks implemented by CourseDetailFragment and VideoCourseDetailFragment.
 */
public interface FacultyListener {
    void setFaculty(List<FacultyModel> facultyModels);
}
