/*
 * Holds one purchased course's details as plain text fields, with a getter and setter for each and
 * a toString that prints them all. No constructor is declared, so the implicit no-arg one leaves
 * every field null until its setter runs. Setters store what they are given without checks, and
 * getters return it unchanged, so any parsing or validation is up to the callers.
 */
package com.tornevo.core.model;

/**
 * Every field is a String, including counts, price, seats, dates and the id, so a caller that
 * needs a number or a date must parse it and handle null or text that does not parse.
 */
public class ModelPurchasedCourseData {

    /**
     * end_date and start_date are separate strings, and nothing here compares them, so an end date
     * before the start date is stored as given.
     */
    private String end_date;

    private String course_name;

    /**
     * test_count, pdf_count and video_count are counts held as text; a value such as "12" must go
     * through Integer.parseInt or similar before any arithmetic.
     */
    private String test_count;

    private String pdf_count;

    private String course_demo_pdf;

    /**
     * seats is also text, so a missing value stays null or "" rather than becoming zero.
     */
    private String seats;

    private String course_thumbnail;

    /**
     * The five course_feature_N fields are separate slots, not a list, declared in the order 5, 3,
     * 4, 1, 2, which toString repeats; adding a sixth feature would need a new field, getter,
     * setter and toString entry.
     */
    private String course_feature_5;

    private String exam_category;

    /**
     * price is stored as text with no currency or format rule here, so any rounding or formatting
     * happens in calling code.
     */
    private String price;

    private String video_count;

    private String id;

    private String exam_name;

    private String exam_logo;

    private String course_feature_3;

    private String course_feature_4;

    private String course_feature_1;

    private String course_description;

    private String course_feature_2;

    private String course_demo_video;

    private String start_date;

    /**
     * folder_wise_course is held as a String, and how its value is read is left to callers.
     */
    private String folder_wise_course;

    /**
     * The getters and setters come in a different order from the fields, but each pair reads and
     * writes only the field with the matching name.
     */
    public String getCourse_demo_pdf() {
        return course_demo_pdf;
    }

    public void setCourse_demo_pdf(String course_demo_pdf) {
        this.course_demo_pdf = course_demo_pdf;
    }

    public String getCourse_demo_video() {
        return course_demo_video;
    }

    public void setCourse_demo_video(String course_demo_video) {
        this.course_demo_video = course_demo_video;
    }

    public String getCourse_description() {
        return course_description;
    }

    public void setCourse_description(String course_description) {
        this.course_description = course_description;
    }

    public String getCourse_feature_1() {
        return course_feature_1;
    }

    public void setCourse_feature_1(String course_feature_1) {
        this.course_feature_1 = course_feature_1;
    }

    public String getCourse_feature_2() {
        return course_feature_2;
    }

    public void setCourse_feature_2(String course_feature_2) {
        this.course_feature_2 = course_feature_2;
    }

    public String getCourse_feature_3() {
        return course_feature_3;
    }

    public void setCourse_feature_3(String course_feature_3) {
        this.course_feature_3 = course_feature_3;
    }

    public String getCourse_feature_4() {
        return course_feature_4;
    }

    public void setCourse_feature_4(String course_feature_4) {
        this.course_feature_4 = course_feature_4;
    }

    public String getCourse_feature_5() {
        return course_feature_5;
    }

    public void setCourse_feature_5(String course_feature_5) {
        this.course_feature_5 = course_feature_5;
    }



    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getTest_count() {
        return test_count;
    }

    public void setTest_count(String test_count) {
        this.test_count = test_count;
    }

    public String getPdf_count() {
        return pdf_count;
    }

    public void setPdf_count(String pdf_count) {
        this.pdf_count = pdf_count;
    }



    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public void setCourse_thumbnail(String course_thumbnail) {
        this.course_thumbnail = course_thumbnail;
    }



    public String getExam_category() {
        return exam_category;
    }

    public void setExam_category(String exam_category) {
        this.exam_category = exam_category;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVideo_count() {
        return video_count;
    }

    public void setVideo_count(String video_count) {
        this.video_count = video_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public void setExam_logo(String exam_logo) {
        this.exam_logo = exam_logo;
    }



    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getFolder_wise_course() {
        return folder_wise_course;
    }

    public void setFolder_wise_course(String folder_wise_course) {
        this.folder_wise_course = folder_wise_course;
    }
    /**
     * Lists all 22 fields in declaration order, each in single quotes. A null field prints as
     * price='null', which looks the same as a field holding the text "null".
     */
    @Override
    public String toString() {
        return "ModelPurchasedCourseData{" +
                "end_date='" + end_date + '\'' +
                ", course_name='" + course_name + '\'' +
                ", test_count='" + test_count + '\'' +
                ", pdf_count='" + pdf_count + '\'' +
                ", course_demo_pdf='" + course_demo_pdf + '\'' +
                ", seats='" + seats + '\'' +
                ", course_thumbnail='" + course_thumbnail + '\'' +
                ", course_feature_5='" + course_feature_5 + '\'' +
                ", exam_category='" + exam_category + '\'' +
                ", price='" + price + '\'' +
                ", video_count='" + video_count + '\'' +
                ", id='" + id + '\'' +
                ", exam_name='" + exam_name + '\'' +
                ", exam_logo='" + exam_logo + '\'' +
                ", course_feature_3='" + course_feature_3 + '\'' +
                ", course_feature_4='" + course_feature_4 + '\'' +
                ", course_feature_1='" + course_feature_1 + '\'' +
                ", course_description='" + course_description + '\'' +
                ", course_feature_2='" + course_feature_2 + '\'' +
                ", course_demo_video='" + course_demo_video + '\'' +
                ", start_date='" + start_date + '\'' +
                ", folder_wise_course='" + folder_wise_course + '\'' +
                '}';
    }
}
