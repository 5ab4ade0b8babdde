package quizPosition;

import com.tornevo.core.model.ShareDetailsModel;

/**
 * Callbacks that SensexDataViewModel sends.
 */
public interface ShareDetailListener {
    void emptyDataSet(String message);
    void setShareData(ShareDetailsModel details);
}
