package listeners;

import com.tornevo.core.model.StudyPassContentData;
import screencallbacks.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface StudyPassContentCountListener extends BlockListListener {
    void setContentCount(StudyPassContentData contentCount);
}
