/*
 * Holds one course listing as plain String fields, each with a getter and setter, plus a toString
 * that prints them all. Every value is kept as text with no parsing or checks, including counts,
 * price and dates, so conversion and validation fall to callers. No field carries a naming
 * annotation, so any reflection-based mapper that keys on field names needs input keys spelled
 * exactly like the fields, for example course_name.
 */
package com.tornevo.core.model;


import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the JVM computes one from the class shape; adding or
 * renaming a field breaks reading instances serialized before.
 */
public class ModelAllCourseData implements Serializable {
    private String course_demo_pdf;
    private String course_demo_video;
    private String course_description;
    /**
     * Features sit in five numbered fields instead of a list, so a sixth one needs its own field,
     * getter, setter and toString entry, and unused slots are simply null.
     */
    private String course_feature_1;
    private String course_feature_2;
    private String course_feature_3;
    private String course_feature_4;
    private String course_feature_5;
    private String course_name;
    private String course_thumbnail;
    /**
     * Dates stay as strings; nothing here parses them or checks that end_date falls after
     * start_date.
     */
    private String end_date;
    private String exam_category;
    private String exam_logo;
    private String exam_name;
    private String id;
    /**
     * Counts are strings, so callers must parse them; for pdf_count, "12" stays the text "12", and
     * null or non-numeric text passes through unchanged.
     */
    private String pdf_count;
    /**
     * Price is free text, with no number or currency check.
     */
    private String price;
    /**
     * seats is also text; nothing keeps it numeric or non-negative.
     */
    private String seats;
    private String start_date;
    private String test_count;
    private String video_count;

    public String getCourse_demo_pdf() {
        return this.course_demo_pdf;
    }

    public String getCourse_demo_video() {
        return this.course_demo_video;
    }

    public String getCourse_description() {
        return this.course_description;
    }

    public String getCourse_feature_1() {
        return this.course_feature_1;
    }

    public String getCourse_feature_2() {
        return this.course_feature_2;
    }

    public String getCourse_feature_3() {
        return this.course_feature_3;
    }

    public String getCourse_feature_4() {
        return this.course_feature_4;
    }

    public String getCourse_feature_5() {
        return this.course_feature_5;
    }

    public String getCourse_name() {
        return this.course_name;
    }

    public String getCourse_thumbnail() {
        return this.course_thumbnail;
    }

    public String getEnd_date() {
        return this.end_date;
    }

    public String getExam_category() {
        return this.exam_category;
    }

    public String getExam_logo() {
        return this.exam_logo;
    }

    public String getExam_name() {
        return this.exam_name;
    }

    /**
     * id is a String here, so comparisons between records use equals, not numeric order.
     */
    public String getId() {
        return this.id;
    }

    public String getPdf_count() {
        return this.pdf_count;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSeats() {
        return this.seats;
    }

    public String getStart_date() {
        return this.start_date;
    }

    public String getTest_count() {
        return this.test_count;
    }

    public String getVideo_count() {
        return this.video_count;
    }

    public void setCourse_demo_pdf(String course_demo_pdf) {
        this.course_demo_pdf = course_demo_pdf;
    }

    public void setCourse_demo_video(String course_demo_video) {
        this.course_demo_video = course_demo_video;
    }

    public void setCourse_description(String course_description) {
        this.course_description = course_description;
    }

    public void setCourse_feature_1(String course_feature_1) {
        this.course_feature_1 = course_feature_1;
    }

    public void setCourse_feature_2(String course_feature_2) {
        this.course_feature_2 = course_feature_2;
    }

    public void setCourse_feature_3(String course_feature_3) {
        this.course_feature_3 = course_feature_3;
    }

    public void setCourse_feature_4(String course_feature_4) {
        this.course_feature_4 = course_feature_4;
    }

    public void setCourse_feature_5(String course_feature_5) {
        this.course_feature_5 = course_feature_5;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_thumbnail(String course_thumbnail) {
        this.course_thumbnail = course_thumbnail;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setExam_category(String exam_category) {
        this.exam_category = exam_category;
    }

    public void setExam_logo(String exam_logo) {
        this.exam_logo = exam_logo;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts any string, including null, and stores it without conversion.
     */
    public void setPdf_count(String pdf_count) {
        this.pdf_count = pdf_count;
    }

    /**
     * setPrice does no formatting, so "499" and "499.00" are stored as different values.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTest_count(String test_count) {
        this.test_count = test_count;
    }

    public void setVideo_count(String video_count) {
        // Like the other count setters, it stores text as given, so totals across courses need
        // parsing first.
        this.video_count = video_count;
    }

    /**
     * The "ClassPojo" label and field order are fixed text, not taken from the class. Fields print
     * in a fixed order that is not declaration order, and null fields print as "null". StringBuilder.append
     * receives the builder, start_date and the closing bracket.
     */
    @Override
    public String toString() {
        // Values are printed without quotes, unlike LiveVideoModel.toString. Example: with only
        // course_name set to "X", the output begins ClassPojo [end_date = null, course_name = X,
        // test_count = null and ends with start_date = null].
        return new StringBuilder("ClassPojo [end_date = ").append(this.end_date).append(", course_name = ")
                .append(this.course_name).append(", test_count = ").append(this.test_count).append(", pdf_count = ")
                .append(this.pdf_count).append(", course_demo_pdf = ").append(this.course_demo_pdf).append(", seats = ")
                .append(this.seats).append(", course_thumbnail = ").append(this.course_thumbnail).append(", course_feature_5 = ")
                .append(this.course_feature_5).append(", exam_category = ").append(this.exam_category).append(", price = ")
                .append(this.price).append(", video_count = ").append(this.video_count).append(", id = ").append(this.id)
                .append(", exam_name = ").append(this.exam_name).append(", exam_logo = ").append(this.exam_logo)
                .append(", course_feature_3 = ").append(this.course_feature_3).append(", course_feature_4 = ")
                .append(this.course_feature_4).append(", course_feature_1 = ").append(this.course_feature_1)
                .append(", course_description = ").append(this.course_description).append(", course_feature_2 = ")
                .append(this.course_feature_2).append(", course_demo_video = ").append(this.course_demo_video)
                .append(", start_date = ").append(this.start_date).append("]").toString();
    }
}
