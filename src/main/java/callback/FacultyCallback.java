package callback;

import com.tornevo.core.model.FacultyDataModel;
import java.util.List;
import screencallbacks.BlockListListener;

/**
 * Callbacks that FacultyViewModel sends.
 */
public interface FacultyCallback extends BlockListListener {
    void setFaculty(List<FacultyDataModel> faculty);
}
