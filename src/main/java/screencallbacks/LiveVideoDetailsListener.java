/*
 * Either the live video's details arrive, or an error with a boxed Integer code and a message.
 */
package screencallbacks;

import com.tornevo.core.model.liveVideoDetailsModel.Data;

/**
 * Callbacks that VideoRecordViewModel sends to VideoRedirectActivity.
 */
public interface LiveVideoDetailsListener {
    void handleLiveVideoErrors(Integer code, String message);
    void setLiveVideoDetails(Data data);
}
