/*
 * Holds one live chat message that Gson maps from camelCase JSON keys: sender id and name,
 * comment, post time, a display time string and a flag. The class has only plain constructors and
 * accessors, with no logic.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class LiveChatModel {
    @SerializedName("userId")
    private String userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userComment")
    private String userComment;

    /**
     * Typed as Object, so its runtime type depends on the source; with default Gson settings a
     * JSON number becomes a Double.
     */
    @SerializedName("postedAt")
    private Object postedAt;

    @SerializedName("userTime")
    private String userTime;

    /**
     * "0" for a message everyone may see; the live class list keeps only those.
     */
    @SerializedName("userFlag")
    private String userFlag;

    public LiveChatModel() {
    }

    /**
     * Takes five values. userFlag is not a parameter and stays null until Gson or setUserFlag
     * fills it, so a comparison with "0" does not match for a message built here.
     */
    public LiveChatModel(String userId, String userName, String userComment, Object postedAt, String userTime) {
        this.userComment = userComment;
        this.userName = userName;
        this.userId = userId;
        this.postedAt = postedAt;
        this.userTime = userTime;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTime() {
        return userTime;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    @Override
    public String toString() {
        // Labels itself LiveUserModel and prints only four fields, leaving out userTime and
        // userFlag.
        return "LiveUserModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", postedAt=" + postedAt +
                '}';
    }
}
