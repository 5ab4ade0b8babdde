/*
 * Receives the loaded feed data as one model.
 */
package listener;

import com.tornevo.core.model.FeedDataModel;

/**
 * Callbacks implemented by HomeFragment5.
 */
public interface FeedListener {
    void onFeedDataLoaded(FeedDataModel model);
}
