/*
 * Groups a list of CourseModel items under one exam category label; getSectionLabel and
 * setSectionLabel read and write the examCategory field.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class MyCourseModel {

    private String examCategory;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getItemArrayList.
     */
    public MyCourseModel(String examCategory, ArrayList<CourseModel> itemArrayList) {
        this.examCategory = examCategory;
        this.itemArrayList = itemArrayList;
    }



    private ArrayList<CourseModel> itemArrayList;

    public ArrayList<CourseModel> getItemArrayList() {
        return itemArrayList;
    }

    public String getSectionLabel() {
        return examCategory;
    }

    public void setItemArrayList(ArrayList<CourseModel> itemArrayList) {
        this.itemArrayList = itemArrayList;
    }

    public void setSectionLabel(String sectionLabel) {
        this.examCategory = sectionLabel;
    }

    @Override
    public String toString() {
        return "MyCourseModel{" +
                "examCategory='" + examCategory + '\'' +
                ", itemArrayList=" + itemArrayList +
                '}';
    }

    /**
     * Leaves both the label and the list null.
     */
    public MyCourseModel() {
    }
}
