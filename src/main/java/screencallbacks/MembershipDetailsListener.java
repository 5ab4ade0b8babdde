/*
 * Membership results: details as three strings, a CustomResponse for getYoutubeOneTimeoken, and
 * subscription data from the web for connect and disconnect.
 */
package screencallbacks;

/**
 * Callbacks that FolderCourseViewModel sends to YoutubeMembershipActivity.
 */
public interface MembershipDetailsListener {
    void getMembershipDetails(String youtubeId, String success, String msg);
    void getYoutubeOneTimeoken(com.tornevo.core.model.CustomResponse model);
    void youtubeApidataFromWeb(com.tornevo.core.model.YoutubeSubsciptionData model);
    void youtubeApidataFromWebDisconnect(com.tornevo.core.model.YoutubeSubsciptionData model);
}
