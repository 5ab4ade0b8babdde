/*
 * Holds one pinned chat message: sender id and name, comment text, post time and a pin status
 * string. Gson maps them from camelCase keys, except pinstatus, which is all lowercase.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class LiveAdminPinnedModel {
    @SerializedName("userId")
    private String userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userComment")
    private String userComment;

    /**
     * Typed as Object, so its runtime type is whatever was supplied; with default Gson settings a
     * JSON number arrives here as a Double.
     */
    @SerializedName("postedAt")
    private Object postedAt;

    @SerializedName("pinstatus")
    private String pinstatus;

    public LiveAdminPinnedModel() {
    }

    /**
     * Assigns the fields in a different order from the parameters, but each argument still lands
     * in its matching field.
     */
    public LiveAdminPinnedModel(String userId, String userName, String userComment, Object postedAt, String pinstatus) {
        this.userComment = userComment;
        this.userName = userName;
        this.userId = userId;
        this.postedAt = postedAt;
        this.pinstatus = pinstatus;
    }

    public String getPinstatus() {
        return pinstatus;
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

    public void setPinstatus(String pinstatus) {
        this.pinstatus = pinstatus;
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

    @Override
    public String toString() {
        // Prints all five fields; postedAt appears through its own toString, without quotes.
        return "LiveAdminPinnedModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", postedAt=" + postedAt +
                ", pinstatus='" + pinstatus + '\'' +
                '}';
    }
}
