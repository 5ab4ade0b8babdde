/*
 * Represents one comment and its replies as a tree. Each reply is another RecordedCommentModel
 * with its own replies list, so a thread of any depth maps onto this one class.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordedCommentModel {
    @SerializedName(value = "userId")
    private String userId;
    @SerializedName(value = "userName")
    private String userName;
    @SerializedName(value = "userComment")
    private String userComment;
    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives: a String for a string, a
     * Double for any number, a map for an object. Callers must check the runtime type before using
     * the value.
     */
    @SerializedName(value = "postedAt")
    private Object postedAt;
    /**
     * Null when the key is absent rather than an empty list. Any walk over the replies therefore
     * needs a null check at every level.
     */
    @SerializedName(value = "replies")
    private List<RecordedCommentModel> replies;

    public RecordedCommentModel() {
    }

    public RecordedCommentModel(String userId, String userName, String userComment, Object postedAt, List<RecordedCommentModel> replies) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
        this.replies = replies;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public List<RecordedCommentModel> getReplies() {
        return replies;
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

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public void setReplies(List<RecordedCommentModel> replies) {
        this.replies = replies;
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

    /**
     * List.toString calls each reply's toString in turn. The output nests the whole thread, and
     * its length and recursion depth grow with the tree.
     */
    @Override
    public String toString() {
        return "RecordedCommentModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", postedAt=" + postedAt +
                ", replies=" + replies +
                '}';
    }
}
