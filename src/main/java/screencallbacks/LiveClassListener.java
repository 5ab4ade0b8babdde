/*
 * Live and special class screens get a loading flag, the grouped video lists from
 * SpecialClassViewModel, and a chosen recorded video, on top of the shared callbacks.
 */
package screencallbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;
import java.util.List;

/**
 * Callbacks that LiveVideoAdapter and SpecialClassViewModel send to LiveClassesFragment2 and SpecialClassVideosFragment.
 */
public interface LiveClassListener extends BaseScreenCallback {
    /**
     * One boolean, so the same call turns the loading state on and off.
     */
    void loadingData(boolean loadingData);
    /** Result of SpecialClassViewModel.getHorizontalSpecialClassVideos: live, upcoming and recorded lists. */
    void setHorizontalSpecialClassVideos(LiveUpcomingRecordedModel model);
    void setSelectedRecordVideo(AllRecordModel allRecordModel);
    /** Result of SpecialClassViewModel.getSpecialClassVideos: upcoming and live lists. */
    void setSpecialClassVideos(UpcomingLiveModel model);
}
