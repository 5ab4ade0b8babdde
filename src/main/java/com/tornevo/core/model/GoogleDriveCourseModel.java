/*
 * Holds one course entry in fifteen fields, which Gson fills from snake_case JSON keys named in
 * the SerializedName annotations and maps onto camelCase Java names. There is no explicit
 * constructor, so the implicit no-argument one applies. Values come from Gson or the setters, and
 * every getter returns its field unchanged. Thirteen fields are Strings and two are primitive
 * ints.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class GoogleDriveCourseModel {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * A String, so a reader that needs a number must parse it, and a non-numeric value is passed
     * through unchanged.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("exam_name")
    private String examName;

    @SerializedName("description")
    private String description;

    @SerializedName("exam_category")
    private String examCategory;

    @SerializedName("sub_exam_category")
    private String subExamCategory;

    @SerializedName("teacher_image")
    private String teacherImage;

    @SerializedName("teacher_name")
    private String teacherName;

    @SerializedName("teacher_id")
    private String teacherId;

    /**
     * A primitive int, so a key that is missing or null in the JSON leaves 0, which cannot be told
     * apart from a real count of zero.
     */
    @SerializedName("live_class_count")
    private int liveClassCount;

    /**
     * Also a primitive int, so a missing key reads as 0, the same as an explicit 0 in the JSON.
     */
    @SerializedName("is_paid")
    private int isPaid;

    @SerializedName("demo_video")
    private String demoVideo;

    @SerializedName("exam_logo")
    private String examLogo;

    public String getDemoVideo() {
        return demoVideo;
    }

    public String getDescription() {
        return description;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getExamName() {
        return examName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw int; there is no boolean view, so callers compare the number themselves.
     */
    public int getIsPaid() {
        return isPaid;
    }

    public int getLiveClassCount() {
        return liveClassCount;
    }

    public String getPrice() {
        return price;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setDemoVideo(String demoVideo) {
        this.demoVideo = demoVideo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExamCategory(String examCategory) {
        this.examCategory = examCategory;
    }

    public void setExamLogo(String examLogo) {
        this.examLogo = examLogo;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setLiveClassCount(int liveClassCount) {
        this.liveClassCount = liveClassCount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSubExamCategory(String subExamCategory) {
        this.subExamCategory = subExamCategory;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
