/*
 * Holds one doubt posted under a course, with its author, assigned teacher, approval flag,
 * timestamp, comment count and list of comments. The class declares no constructor and no
 * serialization annotations, so fields start at Java defaults until setters fill them. toString
 * gives a short line of user name plus text, while allString dumps every field including the
 * comment list.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class DoubtsModel {

    /**
     * allComments and totalComments are set independently, and no setter updates one from the
     * other. The count can therefore differ from allComments.size() unless callers keep the two
     * aligned.
     */
    private ArrayList<DoubtCommentModel> allComments;
    private int approvalFlag;
    private String courseId;
    private String doubt;
    private String doubtId;
    private String examName;
    private String imageLink;
    private String teacherId;
    private String teacherName;
    /**
     * timestamp is a bare long, and no unit is stated or checked here. It is 0 until set.
     */
    private long timestamp;
    private int totalComments;
    private String userId;
    private String userName;

    public ArrayList<DoubtCommentModel> getAllComments() {
        return allComments;
    }

    public int getApprovalFlag() {
        return approvalFlag;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public String getExamName() {
        return examName;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up in this model.
     */
    public void setAllComments(ArrayList<DoubtCommentModel> allComments) {
        this.allComments = allComments;
    }

    public void setApprovalFlag(int approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDoubt(String doubt) {
        this.doubt = doubt;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Every field of the doubt on one line, for logging.
     */
    public String allString() {
        // allComments is printed through ArrayList's toString, which lists each element's own
        // toString in brackets, or the text null if the list was never set.
        return "DoubtsModel{" +
                "approvalFlag=" + approvalFlag +
                ", courseId='" + courseId + '\'' +
                ", doubt='" + doubt + '\'' +
                ", doubtId='" + doubtId + '\'' +
                ", examName='" + examName + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", timestamp=" + timestamp +
                ", totalComments=" + totalComments +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", allComments=" + allComments +
                '}';
    }

    @Override
    public String toString() {
        // Joins the user name and the doubt text with one space. Unset fields appear as the text
        // null, so a blank model prints "null null".
        return getUserName() + " " + getDoubt();
    }

}
