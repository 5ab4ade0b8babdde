/*
 * Holds one combo offering as read from JSON. Each field is tied by @SerializedName to a
 * snake_case key, so Gson can fill it by reflection without calling the constructor. The getters
 * and setters pass values through unchanged. Every value, including price, counts, the active flag
 * and the end date, is kept as a String, so callers parse or compare the text themselves. toString
 * joins all sixteen fields for logging.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class ComboModel {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("image_link")
    private String imageLink;
    @SerializedName("short_image_link")
    private String shortImageLink;
    /**
     * price is a String. Gson's String adapter also accepts a JSON number or boolean and stores
     * its text, so a numeric price such as 499 arrives as "499". Arithmetic needs parsing first,
     * and text such as "499.00" will not equal "499".
     */
    @SerializedName("price")
    private String price;
    @SerializedName("feature1")
    private String feature1;
    @SerializedName("feature2")
    private String feature2;
    @SerializedName("feature3")
    private String feature3;
    @SerializedName("video_link")
    private String videoLink;
    /**
     * The counts are strings as well. An absent key leaves the field null rather than 0, so parse
     * with a null check.
     */
    @SerializedName("video_count")
    private String videoCount;
    @SerializedName("exams_count")
    private String examsCount;
    /**
     * The active flag is text, and no boolean conversion happens here. Compare it with equals, and
     * expect null when the key is missing.
     */
    @SerializedName("active")
    private String active;
    @SerializedName("description")
    private String description;
    /**
     * endDate holds the raw text of the "enddate" key. This class does no date parsing or format
     * check.
     */
    @SerializedName("enddate")
    private String endDate;
    /**
     * courseItems and testSeriesItems each hold their items as a single String, not a list. Any
     * splitting into separate entries is left to callers.
     */
    @SerializedName("courseitems")
    private String courseItems;
    @SerializedName("testseriesitems")
    private String testSeriesItems;

    /**
     * Assigns the sixteen values in parameter order with no checks, so nulls and empty strings are
     * stored as given. With this many String parameters, swapping two arguments still compiles, so
     * call sites must follow the parameter list exactly.
     */
    public ComboModel(String id, String title, String imageLink, String shortImageLink, String price, String feature1, String feature2, String feature3, String videoLink, String videoCount, String examsCount, String active, String description, String endDate, String courseItems, String testSeriesItems) {
        this.id = id;
        this.title = title;
        this.imageLink = imageLink;
        this.shortImageLink = shortImageLink;
        this.price = price;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.videoLink = videoLink;
        this.videoCount = videoCount;
        this.examsCount = examsCount;
        this.active = active;
        this.description = description;
        this.endDate = endDate;
        this.courseItems = courseItems;
        this.testSeriesItems = testSeriesItems;
    }

    public String getActive() {
        return active;
    }

    public String getCourseItems() {
        return courseItems;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExamsCount() {
        return examsCount;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }

    public String getShortImageLink() {
        return shortImageLink;
    }

    public String getTestSeriesItems() {
        return testSeriesItems;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCourseItems(String courseItems) {
        this.courseItems = courseItems;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExamsCount(String examsCount) {
        this.examsCount = examsCount;
    }

    public void setFeature1(String feature1) {
        this.feature1 = feature1;
    }

    public void setFeature2(String feature2) {
        this.feature2 = feature2;
    }

    public void setFeature3(String feature3) {
        this.feature3 = feature3;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShortImageLink(String shortImageLink) {
        this.shortImageLink = shortImageLink;
    }

    public void setTestSeriesItems(String testSeriesItems) {
        this.testSeriesItems = testSeriesItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes, because string concatenation turns null
        // into the text null. A missing value and the literal text null therefore look the same in
        // logs.
        return "ComboModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", shortImageLink='" + shortImageLink + '\'' +
                ", price='" + price + '\'' +
                ", feature1='" + feature1 + '\'' +
                ", feature2='" + feature2 + '\'' +
                ", feature3='" + feature3 + '\'' +
                ", videoLink='" + videoLink + '\'' +
                ", videoCount='" + videoCount + '\'' +
                ", examsCount='" + examsCount + '\'' +
                ", active='" + active + '\'' +
                ", description='" + description + '\'' +
                ", endDate='" + endDate + '\'' +
                ", courseItems='" + courseItems + '\'' +
                ", testSeriesItems='" + testSeriesItems + '\'' +
                '}';
    }
}
