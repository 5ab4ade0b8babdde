package listeners;

import com.tornevo.core.model.StudyPassContentData;
import quizPosition.BlockListListener;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface ReportOptionClickListener extends BlockListListener {
    void setContentCount(StudyPassContentData contentCount);
}
