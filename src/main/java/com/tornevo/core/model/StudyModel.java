/*
 * Describes one study-material item decoded by Gson: title, PDF and demo PDF links, free and
 * purchase status, price, MRP, installment price, save flag, image and expiry date. Every value is
 * kept as a string, so callers must parse prices and compare flags as text. The class is
 * Serializable, so a whole item can be handed between components.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudyModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("pdf_link")
    private String pdfLink;
    /**
     * freeStatus, purchasedStatus and saveFlag are strings, so any flag check compares text rather
     * than a boolean.
     */
    @SerializedName("free_status")
    private String freeStatus;
    @SerializedName("price")
    private String price;

    /**
     * Read from the installment price key. getInstallmentAmount and getInstallmentPrice both
     * return this same field, so either name gives the same value.
     */
    @SerializedName("bharat_emi_price")
    private String installmentPrice;
    @SerializedName("purchased_status")
    private String purchasedStatus;
    @SerializedName("save_flag")
    private String saveFlag;
    @SerializedName("image")
    private String image;
    @SerializedName("demo_pdf")
    private String demoPdf;
    @SerializedName("mrp")
    private String mrp;
    @SerializedName("price_kicker")
    private String priceKicker;
    /**
     * expiryDate is a plain string; nothing here checks its format or compares it with the current
     * date.
     */
    @SerializedName("expiryDate")
    private String expiryDate;

    public String getDemoPdf() {
        return this.demoPdf;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public String getFreeStatus() {
        return this.freeStatus;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * Returns the same value as getInstallmentPrice; there is no separate amount field and no
     * setter under this name.
     */
    public String getInstallmentAmount() {
        return this.installmentPrice;
    }

    public String getInstallmentPrice() {
        return this.installmentPrice;
    }

    public String getMrp() {
        return this.mrp;
    }

    public String getPdfLink() {
        return this.pdfLink;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPriceKicker() {
        return this.priceKicker;
    }

    public String getPurchasedStatus() {
        return this.purchasedStatus;
    }

    public String getSaveFlag() {
        return this.saveFlag;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDemoPdf(String demoPdf) {
        this.demoPdf = demoPdf;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFreeStatus(String freeStatus) {
        this.freeStatus = freeStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Changing the installment price here also changes what getInstallmentAmount returns.
     */
    public void setInstallmentPrice(String installmentPrice) {
        this.installmentPrice = installmentPrice;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceKicker(String priceKicker) {
        this.priceKicker = priceKicker;
    }

    public void setPurchasedStatus(String purchasedStatus) {
        this.purchasedStatus = purchasedStatus;
    }

    public void setSaveFlag(String saveFlag) {
        this.saveFlag = saveFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists every field except priceKicker; null values print as the text null inside the
        // quotes.
        return new StringBuilder("StudyModel{id='").append(this.id).append("', title='").append(this.title).append("', pdfLink='").append(this.pdfLink).append("', freeStatus='").append(this.freeStatus).append("', price='").append(this.price).append("', installmentPrice='").append(this.installmentPrice).append("', purchasedStatus='").append(this.purchasedStatus).append("', saveFlag='").append(this.saveFlag).append("', image='").append(this.image).append("', demoPdf='").append(this.demoPdf).append("', mrp='").append(this.mrp).append("', expiryDate='").append(this.expiryDate).append("'}").toString();
    }
}
