/*
 * Carries three stages of getting a video's links to the screen: the chosen record, a request to
 * fetch Vimeo URLs for a class model, and the Progressive list delivered with that same model.
 */
package listeners;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that RecordClickListener4 and VimeoVideoViewModel send.
 */
public interface YoutubeVideoLinksListener extends BaseScreenCallback {
    void fetchVimeoUrls(AllRecordYoutubeClassModel youtubeModel);
    void setSelectedRecordVideo(AllRecordModel allRecordModel);
    void setVideoLinks(AllRecordYoutubeClassModel youtubeModel, List<Progressive> progressive);
}
