package screencallbacks;

import com.tornevo.core.model.ShareDetailsModel;

/**
 * Callbacks that SensexDataViewModel sends.
 */
public interface ShareDetailListener extends BlockListListener {
    void emptyDataSet(String message);
    void setShareData(ShareDetailsModel details);
}
