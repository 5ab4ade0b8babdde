/*
 * Gets a feed model and the counselling entries as a raw list, whose elements are unchecked.
 */
package screencallbacks;

import com.tornevo.core.model.FeedDataModel;
import java.util.List;

/**
 * Callbacks implemented by HomeFragment.
 */
public interface CounsellingCallback {
    void onFeedLoaded(FeedDataModel feedDataModel);
    void setCounsellingData(List counsellingDataList);
}
