/*
 * Two YouTube results: the subscription data of a membership and the channel data from an API
 * response.
 */
package screencallbacks;

/**
 * Callbacks that FolderCourseYoutubeRecords and YoutubeSubscriptionCallback send to YoutubeMembershipActivity and YoutubeSubscriptionCallback.
 */
public interface YoutubeDataListener extends BaseScreenCallback {
    void getYoutubeSubscriptionData(com.tornevo.core.model.YoutubeSubsciptionData model);
    void youtubeApidata(com.tornevo.core.model.ChannelDataResponse channelDataResponse);
}
