/*
 * Holds one study material inside a purchase reply, filled by Gson and read through getters only.
 * It declares no constructor, so Gson creates it through the default one.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A purchased study material as listed under a purchase. saveFlag is "1" when the PDF may be
 * saved on the device.
 */
public class PurchasedStudyMaterialModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("pdf_link")
    private String pdfLink;

    /**
     * Kept as text, so it must be compared as a string, and it is null when the key is absent.
     */
    @Expose
    @SerializedName("save_flag")
    private String saveFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
