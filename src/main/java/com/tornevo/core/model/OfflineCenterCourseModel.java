/*
 * Read-only course record that Gson fills from an offline centre's course list; no constructor or
 * setters are declared, so only parsing sets the fields. isPaid and liveClassCount are ints and
 * read as 0 when their key is missing, while price, emiEnabled, installmentAmount and bookId stay
 * strings that the caller must parse.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A course offered at an offline centre. isPaid is 1 when the user already owns it; bookId is
 * above 0 when a book can be bought with the course, and book then describes it. Prices and the
 * instalment amount are whole rupees in text form.
 */
public class OfflineCenterCourseModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("course_name")
    private String courseName;
    @Expose
    @SerializedName("course_thumbnail")
    private String courseThumbnail;
    @Expose
    @SerializedName("small_course_logo")
    private String smallCourseLogo;
    /**
     * The five feature lines are separate fields rather than a list, so each is read through its
     * own getter and any of them may be null.
     */
    @Expose
    @SerializedName("course_feature_1")
    private String courseFeature1;
    @Expose
    @SerializedName("course_feature_2")
    private String courseFeature2;
    @Expose
    @SerializedName("course_feature_3")
    private String courseFeature3;
    @Expose
    @SerializedName("course_feature_4")
    private String courseFeature4;
    @Expose
    @SerializedName("course_feature_5")
    private String courseFeature5;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("is_paid")
    private int isPaid;
    @Expose
    @SerializedName("emi_enabled")
    private String emiEnabled;
    @Expose
    @SerializedName("installment_amount")
    private String installmentAmount;
    @Expose
    @SerializedName("live_class_count")
    private int liveClassCount;
    @Expose
    @SerializedName("test_series_id")
    private String testSeriesId;
    /**
     * This is text, so the check that bookId is above 0 has to parse it first. Integer.parseInt
     * throws NumberFormatException on an empty or null value, so guard for those.
     */
    @Expose
    @SerializedName("book_id")
    private String bookId;
    /**
     * Filled only from a nested "book" object, so it is null when the reply has none; read it
     * after the bookId check.
     */
    @Expose
    @SerializedName("book")
    private BookModel book;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getSmallCourseLogo() {
        return smallCourseLogo;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getPrice() {
        return price;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getEmiEnabled() {
        return emiEnabled;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public int getLiveClassCount() {
        return liveClassCount;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getBookId() {
        return bookId;
    }

    public BookModel getBook() {
        return book;
    }
}
