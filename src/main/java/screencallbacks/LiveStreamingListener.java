/*
 * Live stream data: whether the stream is live, as a String rather than a boolean, its Firebase
 * response and the quality list.
 */
package screencallbacks;

import com.tornevo.core.model.FirebaseModelResponce;
import com.tornevo.core.model.QualityResponseDataItem;
import java.util.List;

/**
 * Callbacks that LiveStreamingViewModel sends to WebViewPlayerActivityLiveNew.
 */
public interface LiveStreamingListener extends BaseScreenCallback {
    void isLive(String isLive);
    void setFirebase(FirebaseModelResponce responce);
    void setQuality(List<QualityResponseDataItem> qualityResponseData);
}
