/*
 * Adds to the base screen callbacks one method that hands over the loaded faculty list.
 */
package callback;

import com.tornevo.core.model.FacultyDataModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that FacultyViewModel sends.
 */
public interface FacultyCallback extends BaseScreenCallback {
    void setFaculty(List<FacultyDataModel> faculty);
}
