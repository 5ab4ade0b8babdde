/*
 * Feed screens get the slider list, the feed list and item clicks; both lists come as raw List, so
 * elements need casts.
 */
package listeners;

import com.tornevo.core.model.FeedDataModel;
import java.util.List;
import screencallbacks.BaseScreenCallback;

/**
 * Callbacks that ClickActionListener2 and FeedViewModel send to TestSeriesSubjectsReceiver and HomeFragment6.
 */
public interface FeedCallback extends BaseScreenCallback {
    void onItemClick(FeedDataModel feed);
    void onListLoaded(List sliderDataList);
    void setView(List feedList);
}
