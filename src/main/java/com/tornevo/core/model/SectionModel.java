/*
 * Pairs a section label with the list of exam items shown under it. The list is stored and
 * returned by reference, so changes made through getItemArrayList or through the caller's original
 * list show up in the model.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class SectionModel {
    private String sectionLabel;
    private ArrayList<YoutubeClassExamListModel> itemArrayList;

    public SectionModel(String sectionLabel, ArrayList<YoutubeClassExamListModel> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public ArrayList<YoutubeClassExamListModel> getItemArrayList() {
        return itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public void setItemArrayList(ArrayList<YoutubeClassExamListModel> itemArrayList) {
        this.itemArrayList = itemArrayList;
    }

    public void setSectionLabel(String sectionLabel) {
        this.sectionLabel = sectionLabel;
    }

    /**
     * Leaves both the label and the list null until the setters run.
     */
    public SectionModel() {}
}
