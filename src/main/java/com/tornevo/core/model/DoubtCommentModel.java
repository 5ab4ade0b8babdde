/*
 * Holds one doubt comment as a mutable bean. The empty constructor plus a getter and setter pair
 * for each field let a mapper create the object and fill each property by name. The field names
 * are therefore the stored keys, so renaming a field or its accessors changes which stored value
 * it binds to. toString lists every field for logging.
 */
package com.tornevo.core.model;

/**
 * Plain holder for a comment on a doubt in the realtime database, with no Gson annotations, so
 * any mapping uses the field names as they are. Only comments whose approvalFlag is 0 are shown.
 */
public class DoubtCommentModel {

    /**
     * Defaults to 0 when never set, which is the value that lets a comment be shown.
     */
    private int approvalFlag;
    private String comment;
    /**
     * Epoch milliseconds of posting.
     */
    private long commentTimeStamp;
    private String doubtId;
    private String userId;
    private String userName;

    /**
     * A mapper that builds beans by reflection needs this constructor to create an instance before
     * it calls the setters; removing it breaks that construction.
     */
    public DoubtCommentModel() {
    }

    public int getApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(int approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getCommentTimeStamp() {
        return commentTimeStamp;
    }

    public void setCommentTimeStamp(long commentTimeStamp) {
        this.commentTimeStamp = commentTimeStamp;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }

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

    @Override
    public String toString() {
        return "DoubtCommentModel{" +
                "approvalFlag=" + approvalFlag +
                ", comment='" + comment + '\'' +
                ", commentTimeStamp=" + commentTimeStamp +
                ", doubtId='" + doubtId + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
