/*
 * Either setShareData with the share's details, or emptyDataSet with a message when none came.
 */
package screencallbacks;

import com.tornevo.core.model.ShareDetailsModel;

/**
 * Callbacks that SensexDataViewModel sends.
 */
public interface ShareDetailListener extends BaseScreenCallback {
    void emptyDataSet(String message);
    void setShareData(ShareDetailsModel details);
}
