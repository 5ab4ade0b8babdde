/*
 * One callback delivering a recorded video's details as an AllRecordModel.
 */
package screencallbacks;

import com.tornevo.core.model.AllRecordModel;

/**
 * Callbacks that VideoRecordViewModel sends to ItemAdapter, LiveClassesFragment, LiveClassesFragment3 and others.
 */
public interface VideoDetailsCallback {
    void setVideoDetails(AllRecordModel model);
}
