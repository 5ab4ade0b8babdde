/*
 * Collects the callbacks a course folder screen gets about YouTube channel membership: channel
 * data, a one-time token, subscription data from the API and from the web, a web disconnect, and
 * membership details as three strings. It extends both the membership and the YouTube data
 * listeners.
 */
package listeners;

import com.tornevo.core.model.ChannelDataResponse;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.YoutubeSubsciptionData;

/**
 * Callbacks implemented by FolderCourseFragment2.
 */
public interface YoutubeMembershipCallback extends screencallbacks.MembershipDetailsListener, screencallbacks.YoutubeDataListener {
    void getMembershipDetails(String creatorId, String tierId, String isMember);
    void getYoutubeOneTimeoken(CustomResponse customResponse);
    void getYoutubeSubscriptionData(YoutubeSubsciptionData youtubeSubsciptionData);
    void youtubeApidata(ChannelDataResponse channelData);
    void youtubeApidataFromWeb(YoutubeSubsciptionData youtubeSubsciptionData);
    void youtubeApidataFromWebDisconnect(YoutubeSubsciptionData youtubeSubsciptionData);
}
