/*
 * Adds a faculty list setter to the FacultyCallback methods used by course detail screens.
 */
package listeners;

import com.tornevo.core.model.FacultyDataModel;
import java.util.List;

/**
 * Callbacks implemented by CourseDetailFragment and VideoCourseDetailFragment.
 */
public interface FacultyListener extends callback.FacultyCallback {
    void setFaculty(List<FacultyDataModel> facultyModels);
}
