package quizPosition;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;
import java.util.List;

/**
 * Callbacks that LiveVideoAdapter and SpecialClassViewModel send to LiveClassesFragment2 and SpecialClassVideosFragment.
 */
public interface LiveClassListener extends BlockListListener {
    void loadingData(boolean loadingData);
    void onLiveUpcomingRecordedLoaded(LiveUpcomingRecordedModel model);
    void onUpcomingLiveLoaded(UpcomingLiveModel model);
    void setHorizontalSpecialClassVideos(List videos);
    void setSelectedRecordVideo(AllRecordModel allRecordModel);
    void setSpecialClassVideos(List videos);
}
