/*
 * Describes one purchase record read by Gson: ids, item type and dates as strings, plus one list
 * for each kind of purchased item (study material, test series, courses, notes, products, orders).
 * The certificate and invoice getters return their field passed through LinkDecoder.decode, while
 * the other getters return fields unchanged. The test series and study material lists each have
 * two getter and two setter spellings that share one field, so each spelling sees the other's
 * writes.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.LinkDecoder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is Serializable, every stored field type, including the list elements, must
 * also be serializable for Java serialization to succeed.
 */
public class MyPurchaseModel implements Serializable {

    /**
     * Expose matters only to a Gson instance built to skip fields without it. SerializedName sets
     * the JSON key, which can differ from the field name, as with invoice_url for invoiceURL.
     */
    @Expose
    @SerializedName("purchaseid")
    private String purchaseid;

    @Expose
    @SerializedName("certificate_url")
    private String certificateUrl;

    public String getCertificateUrl() {
        // The getter returns the stored value passed through LinkDecoder.decode, not the raw field; toString
        // below prints the raw invoiceURL instead.
        return LinkDecoder.decode(certificateUrl);
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    @Expose
    @SerializedName("invoice_url")
    private String invoiceURL;
    /**
     * Unlike the certificate and invoice links, downloadLink is returned without decoding.
     */
    @Expose
    @SerializedName("download_link")
    private String downloadLink;

    @Expose
    @SerializedName("transactionid")
    private String transactionid;

    @Expose
    @SerializedName("itemid")
    private String itemid;

    @Expose
    @SerializedName("itemtypeid")
    private String itemtypeid;

    @Expose
    @SerializedName("itemtype")
    private String itemtype;

    /**
     * enddatetime and dateTime keep the received text; no parsing or time zone handling happens
     * here.
     */
    @Expose
    @SerializedName("enddatetime")
    private String enddatetime;

    @Expose
    @SerializedName("datetime")
    private String dateTime;

    /**
     * Each list starts as an empty ArrayList, so an object built through the implicit no-arg
     * constructor without setting that list holds an empty list, not null. A setter given null
     * replaces it with null.
     */
    @Expose
    @SerializedName("studymaterialdt")
    private List<PurchasedStudyMaterialModel> studyMaterial = new ArrayList<>();

    @Expose
    @SerializedName("testseriesdt")
    private List<PurchasedTestSeriesModel> testSeries = new ArrayList<>();

    @Expose
    @SerializedName("coursedt")
    private List<PurchasedCourseModel> course = new ArrayList<>();

    @Expose
    @SerializedName("notes2dt")
    private List<PurchasedPDFDynamicNotesModel> notes = new ArrayList<>();

    @Expose
    @SerializedName("productsdt")
    private List<PurchasedProductModel> products = new ArrayList<>();

    @Expose
    @SerializedName("orderdt")
    private List<PurchasedOrderModel> orders = new ArrayList<>();

    /**
     * isInvoiceSigned and subscriptionStatus are Strings, so callers compare their values as text.
     */
    @Expose
    @SerializedName("is_invoice_signed")
    private String isInvoiceSigned;

    @Expose
    @SerializedName("folder_wise_course")
    private String folderWiseCourse;

    @Expose
    @SerializedName("subscription_status")
    private String subscriptionStatus;

    public String getPurchaseid() {
        return purchaseid;
    }

    /**
     * setInvoiceURL stores its argument as given, and this getter decodes on every read, so a link
     * that was already decoded before being passed to the setter goes through LinkDecoder.decode a
     * second time here.
     */
    public String getInvoiceURL() {
        return LinkDecoder.decode(invoiceURL);
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getTransactionid() {
        return transactionid;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public String getItemtype() {
        return itemtype;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * The list getters return the stored list itself, so adding to or clearing the returned list
     * changes this object.
     */
    public List<PurchasedStudyMaterialModel> getStudyMaterial() {
        return studyMaterial;
    }

    public List<PurchasedTestSeriesModel> getTestSeries() {
        return testSeries;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public List<PurchasedPDFDynamicNotesModel> getNotes() {
        return notes;
    }

    public List<PurchasedProductModel> getProducts() {
        return products;
    }

    public List<PurchasedOrderModel> getOrders() {
        return orders;
    }

    public String getIsInvoiceSigned() {
        return isInvoiceSigned;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    /**
     * getTestseries and getStudymaterial are second spellings of getTestSeries and
     * getStudyMaterial and return the same list objects.
     */
    public List<PurchasedTestSeriesModel> getTestseries() {
        return testSeries;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studyMaterial;
    }

    public void setPurchaseid(String purchaseid) {
        this.purchaseid = purchaseid;
    }

    /**
     * setTestseries and setTestSeries, like setStudymaterial and setStudyMaterial, write the same
     * field, so the later call wins: setTestSeries(a) followed by setTestseries(b) makes
     * getTestSeries() return b.
     */
    public void setTestseries(List<PurchasedTestSeriesModel> testSeries) {
        this.testSeries = testSeries;
    }

    public void setTestSeries(List<PurchasedTestSeriesModel> testSeries) {
        this.testSeries = testSeries;
    }

    public void setCourse(List<PurchasedCourseModel> course) {
        this.course = course;
    }

    public void setNotes(List<PurchasedPDFDynamicNotesModel> notes) {
        this.notes = notes;
    }

    public void setProducts(List<PurchasedProductModel> products) {
        this.products = products;
    }

    public void setOrders(List<PurchasedOrderModel> orders) {
        this.orders = orders;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setInvoiceURL(String invoiceURL) {
        this.invoiceURL = invoiceURL;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setItemtypeid(String itemtypeid) {
        this.itemtypeid = itemtypeid;
    }

    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }

    public void setEnddatetime(String enddatetime) {
        this.enddatetime = enddatetime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setStudyMaterial(List<PurchasedStudyMaterialModel> studyMaterial) {
        this.studyMaterial = studyMaterial;
    }

    public void setStudymaterial(List<PurchasedStudyMaterialModel> studyMaterial) {
        this.studyMaterial = studyMaterial;
    }

    public void setIsInvoiceSigned(String isInvoiceSigned) {
        this.isInvoiceSigned = isInvoiceSigned;
    }

    public void setFolderWiseCourse(String folderWiseCourse) {
        this.folderWiseCourse = folderWiseCourse;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    /**
     * Leaves out certificateUrl and folderWiseCourse. Each list prints through its own toString,
     * so the output grows with the number of purchased items.
     */
    @Override
    public String toString() {
        return "MyPurchaseModel{" +
                "purchaseid='" + purchaseid + '\'' +
                ", invoiceURL='" + invoiceURL + '\'' +
                ", downloadLink='" + downloadLink + '\'' +
                ", transactionid='" + transactionid + '\'' +
                ", itemid='" + itemid + '\'' +
                ", itemtypeid='" + itemtypeid + '\'' +
                ", itemtype='" + itemtype + '\'' +
                ", enddatetime='" + enddatetime + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", studyMaterial=" + studyMaterial +
                ", testSeries=" + testSeries +
                ", course=" + course +
                ", notes=" + notes +
                ", products=" + products +
                ", orders=" + orders +
                ", isInvoiceSigned=" + isInvoiceSigned +
                ", subscriptionStatus=" + subscriptionStatus +
                '}';
    }
}
