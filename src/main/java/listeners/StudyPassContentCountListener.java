/*
 * One setter hands the screen the study pass content counts as a single data model.
 */
package listeners;

import com.tornevo.core.model.StudyPassContentData;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that DashboardViewModel sends.
 */
public interface StudyPassContentCountListener extends BaseScreenCallback {
    void setContentCount(StudyPassContentData contentCount);
}
