/*
 * Holds the values of one chat entry in twenty mutable fields, eighteen Strings and two Objects,
 * with no logic beyond storing and returning them. Callers fill an instance through either
 * constructor or the setters and read it back through the getters. No value is checked or copied,
 * so any field may be null. The class carries no Gson annotations, so any mapping goes by the Java
 * field names as written.
 */
package com.tornevo.core.model;

public class FolderCourseChatModel {

    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    /**
     * Typed as Object so it can hold whatever time value a caller supplies; getPostedAt returns it
     * unchanged, so readers must check its runtime type before casting.
     */
    private Object postedAt;
    private String image;
    private String type;
    private String url;
    private String videoId;
    private String courseId;
    private String ytFlag;
    private String folderWiseCourse;
    private String quizTitleId;
    private String title;
    private String streamStatus;
    /**
     * The only field the parameterized constructor does not take, so it stays null until
     * setNodeKey is called.
     */
    private String nodeKey;
    /**
     * Also typed as Object; the default constructor gives it a Long, while the other constructor
     * and setLiveOn accept any object or null.
     */
    private Object liveOn;
    private String pollId;
    private String pollStatus;
    private String question;

    // Default constructor
    public FolderCourseChatModel() {
        // Boxes 0 as a Long, so a fresh instance returns Long 0 from getLiveOn rather than null;
        // every other field starts null.
        liveOn = 0L;
    }

    // Parameterized constructor
    public FolderCourseChatModel(String userId, String userName, String userComment, String userFlag, Object postedAt,
                                 String image, String type, String url, String videoId, String courseId, String ytFlag,
                                 String folderWiseCourse, String quizTitleId, String title, String streamStatus,
                                 Object liveOn, String pollId, String pollStatus, String question) {
        // Assigns each argument as given, with no null checks; liveOn takes whatever is passed
        // instead of the 0L default, and nodeKey is left null.
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.image = image;
        this.type = type;
        this.url = url;
        this.videoId = videoId;
        this.courseId = courseId;
        this.ytFlag = ytFlag;
        this.folderWiseCourse = folderWiseCourse;
        this.quizTitleId = quizTitleId;
        this.title = title;
        this.streamStatus = streamStatus;
        this.liveOn = liveOn;
        this.pollId = pollId;
        this.pollStatus = pollStatus;
        this.question = question;
    }

    // Getters and Setters
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(String ytFlag) {
        this.ytFlag = ytFlag;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public void setFolderWiseCourse(String folderWiseCourse) {
        this.folderWiseCourse = folderWiseCourse;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public void setQuizTitleId(String quizTitleId) {
        this.quizTitleId = quizTitleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStreamStatus() {
        return streamStatus;
    }

    public void setStreamStatus(String streamStatus) {
        this.streamStatus = streamStatus;
    }

    public String getNodeKey() {
        return nodeKey;
    }

    public void setNodeKey(String nodeKey) {
        this.nodeKey = nodeKey;
    }

    /**
     * Returns the raw object. Casting it to Long works for the default 0L but throws
     * ClassCastException if another type was stored through the constructor or setLiveOn.
     */
    public Object getLiveOn() {
        return liveOn;
    }

    /**
     * Accepts null, which replaces the 0L default so that getLiveOn can then return null.
     */
    public void setLiveOn(Object liveOn) {
        this.liveOn = liveOn;
    }

    public String getPollId() {
        return pollId;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public String getPollStatus() {
        return pollStatus;
    }

    public void setPollStatus(String pollStatus) {
        this.pollStatus = pollStatus;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public String toString() {
        // Prints fifteen of the twenty fields and leaves out quizTitleId, nodeKey, liveOn,
        // pollStatus and question; pollId appears under the label poll.
        return "FolderCourseChatModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", userFlag='" + userFlag + '\'' +
                ", postedAt=" + postedAt +
                ", image='" + image + '\'' +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", videoId='" + videoId + '\'' +
                ", courseId='" + courseId + '\'' +
                ", ytFlag='" + ytFlag + '\'' +
                ", folderWiseCourse='" + folderWiseCourse + '\'' +
                ", title='" + title + '\'' +
                ", streamStatus='" + streamStatus + '\'' +
                ", poll='" + pollId + '\'' +
                '}';
    }
}
