/*
 * Describes one exam category entry. Every field is a String bound to a JSON key by
 * @SerializedName and exposed through plain getters and setters. The class declares no
 * constructor, so Gson uses the implicit no-argument one and fills fields by reflection. Anything
 * the JSON omits stays null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class CourseCategoryItem {

    @SerializedName("app_category")
    private String appCategory;
    /**
     * enable and gifDisplay are flags kept as text, so callers must compare strings. No conversion
     * to boolean happens.
     */
    @SerializedName("enable")
    private String enable;
    @SerializedName("exam_category")
    private String examCategory;
    @SerializedName("exam_name")
    private String examName;
    @SerializedName("examslugify")
    private String examSlugify;
    @SerializedName("gif_display")
    private String gifDisplay;
    @SerializedName("id")
    private String id;
    /**
     * The JSON key is "exam_logo", but the field and its accessors are named logo. The field can
     * be renamed freely, but the annotation value must match the key in the payload.
     */
    @SerializedName("exam_logo")
    private String logo;
    /**
     * sortingParam is a String, so sorting on it directly orders the values as text: "10" comes
     * before "9" unless callers parse it to a number first.
     */
    @SerializedName("sortingparam")
    private String sortingParam;

    public String getAppCategory() {
        return appCategory;
    }

    public String getEnable() {
        return enable;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamSlugify() {
        return examSlugify;
    }

    public String getGifDisplay() {
        return gifDisplay;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getSortingParam() {
        return sortingParam;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setExamCategory(String examCategory) {
        this.examCategory = examCategory;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamSlugify(String examSlugify) {
        this.examSlugify = examSlugify;
    }

    public void setGifDisplay(String gifDisplay) {
        this.gifDisplay = gifDisplay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSortingParam(String sortingParam) {
        this.sortingParam = sortingParam;
    }

    @Override
    public String toString() {
        return "CourseCategoryItem{" +
                "examCategory='" + examCategory + '\'' +
                ", id='" + id + '\'' +
                ", examName='" + examName + '\'' +
                ", logo='" + logo + '\'' +
                ", appCategory='" + appCategory + '\'' +
                ", sortingParam='" + sortingParam + '\'' +
                ", enable='" + enable + '\'' +
                ", gifDisplay='" + gifDisplay + '\'' +
                ", examSlugify='" + examSlugify + '\'' +
                '}';
    }
}
