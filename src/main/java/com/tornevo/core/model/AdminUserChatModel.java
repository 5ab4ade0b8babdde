/*
 * A mutable bean that the realtime database fills and writes through its getters and setters, one
 * property per field. postedAt is typed Object, so readers must check and cast it themselves
 * before using it as a time. Strings are stored as given, with no checks, and may be null.
 */
package com.tornevo.core.model;

/**
 * One message of the admin/user help chat as stored in the realtime database. postedAt holds the
 * server timestamp placeholder when written and the epoch milliseconds (a Long) when read back;
 * userTime is the time already formatted for display.
 */
public class AdminUserChatModel {

    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    private String userTime;
    /**
     * Object rather than Long, since the placeholder written at send time is not a number.
     */
    private Object postedAt;
    private String userEmail;
    private String userPhone;
    private String readStatus;
    private String image;
    private String type;
    private String url;

    // Needed by the database to map a stored child back to this class.
    public AdminUserChatModel() {
    }

    /**
     * Arguments follow the field order; each value, null included, is stored as given.
     */
    public AdminUserChatModel(String userId, String userName, String userComment, String userFlag, String userTime,
                              Object postedAt, String userEmail, String userPhone, String readStatus, String image,
                              String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.userTime = userTime;
        this.postedAt = postedAt;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.readStatus = readStatus;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The database calls the setters after the no-argument constructor when it reads a child back.
     */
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

    public String getUserTime() {
        return userTime;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    /**
     * Returns Object, so a caller that needs milliseconds must check for a Long before casting.
     */
    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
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

    @Override
    public String toString() {
        // Leaves out userEmail, userPhone, image and url, so a logged message shows no contact
        // details or links.
        return "AdminUserChatModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", userFlag='" + userFlag + '\'' +
                ", userTime='" + userTime + '\'' +
                ", postedAt=" + postedAt +
                ", readStatus='" + readStatus + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
