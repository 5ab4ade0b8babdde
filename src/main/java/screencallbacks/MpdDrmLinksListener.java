/*
 * Gets the MPD DRM links as QualityModel entries and a download request for one
 * EncryptedRecordModel.
 */
package screencallbacks;

import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.QualityModel;
import java.util.ArrayList;

/**
 * Callbacks that VideoRecordViewModel sends to NewStreamingActivity and StreamingActivity.
 */
public interface MpdDrmLinksListener extends BaseScreenCallback {
    void downloadOnClick(EncryptedRecordModel encryptedRecordModel);
    void setMpdDrmLinks(ArrayList<QualityModel> mpdList);
}
