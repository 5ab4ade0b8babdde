/*
 * Gson fills id, title and pdfLink from the reply; setters let code overwrite any of them, and
 * toString renders all three.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One current-affairs PDF. id is a numeric string; pdfLink may point at a PDF or at a web page.
 */
public class CaModel {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * The JSON key is "pdf_link", so the field can be renamed freely, but changing the annotation
     * string breaks parsing.
     */
    @Expose
    @SerializedName("pdf_link")
    private String pdfLink;

    public CaModel(String id, String title, String pdfLink) {
        this.id = id;
        this.title = title;
        this.pdfLink = pdfLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and a null prints as the word null: id "7", title
        // "Maths" and no link give CaModel{id='7', title='Maths', pdfLink='null'}.
        return "CaModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", pdfLink='" + pdfLink + '\'' +
                '}';
    }
}
