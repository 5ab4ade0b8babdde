/*
 * Hands the screen one YoutubeDataApiModel through setData, besides the shared screen callbacks.
 */
package screencallbacks;

import com.tornevo.core.model.YoutubeDataApiModel;

/**
 * Callbacks that YoutubeChannelViewModel sends to YoutubeChannelActivity.
 */
public interface DataListener extends BaseScreenCallback {
    void setData(YoutubeDataApiModel youtubeDataApiModel);
}
