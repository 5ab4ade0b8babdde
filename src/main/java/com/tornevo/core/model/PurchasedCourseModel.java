/*
 * Holds one course record as Gson reads it from JSON, with every field exposed and mapped to its
 * JSON key, plus a plain getter and setter for each field. Counts, prices, dates and flags are
 * kept as Strings exactly as sent. Only installmentPrice (double), showEmiPay (int) and the
 * installment plan list are typed. Nothing is parsed or validated here, so callers convert text
 * such as "499" themselves. The model is Serializable, and toString prints all 37 fields.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialisation covers every field, including the installment plan list, so the list's
 * elements must be Serializable for writing to succeed.
 */
public class PurchasedCourseModel implements Serializable {

    /**
     * Expose only matters when the Gson instance is built to require it; since every field carries
     * it, each one is still read and written in that mode.
     */
    @Expose
    @SerializedName("course_name")
    private String courseName;

    @Expose
    @SerializedName("end_date")
    private String endDate;

    /**
     * Counts like pdf_count arrive in a String; Gson also accepts a JSON number here and stores
     * its text, so 12 becomes "12" and must be parsed before arithmetic.
     */
    @Expose
    @SerializedName("pdf_count")
    private String pdfCount;

    @Expose
    @SerializedName("exam")
    private String exam;

    /**
     * Field name testid differs from the JSON key test_series_id; renaming the field leaves JSON
     * mapping intact, but the key string must stay.
     */
    @Expose
    @SerializedName("test_series_id")
    private String testid;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("video_count")
    private String videoCount;

    @Expose
    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    /**
     * vod_courses is kept as raw text; this class does no splitting or parsing of it.
     */
    @Expose
    @SerializedName("vod_courses")
    private String vodCourses;

    /**
     * Price held as text; installmentPrice is the one numeric price field, so convert before
     * mixing the two.
     */
    @Expose
    @SerializedName("price")
    private String price;

    /**
     * Five numbered feature slots rather than a list; declaring them from 5 down to 1 has no
     * effect on Gson mapping.
     */
    @Expose
    @SerializedName("course_feature_5")
    private String courseFeature5;

    /**
     * Start and end dates are stored as raw strings with no format check or parsing here.
     */
    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("test_count")
    private String testCount;

    @Expose
    @SerializedName("course_feature_4")
    private String courseFeature4;

    @Expose
    @SerializedName("extended_validity_price")
    private String extendedValidityPrice;

    @Expose
    @SerializedName("course_feature_3")
    private String courseFeature3;

    @Expose
    @SerializedName("course_feature_2")
    private String courseFeature2;

    @Expose
    @SerializedName("course_feature_1")
    private String courseFeature1;

    /**
     * The validity extension and its price are separate strings; either may be null when its key
     * is absent.
     */
    @Expose
    @SerializedName("extended_validity")
    private String extendedValidity;

    /**
     * seats is a count stored as text, like the media counts above.
     */
    @Expose
    @SerializedName("seats")
    private String seats;

    /**
     * Description text is stored as received; any markup inside it is not processed here.
     */
    @Expose
    @SerializedName("course_description")
    private String courseDescription;

    /**
     * JSON key installmentplan maps to this list; a missing key leaves it null rather than empty,
     * so callers must null-check before iterating.
     */
    @Expose
    @SerializedName("installmentplan")
    private List<CourseInstallationModel> installationModels;

    /**
     * Subscription and installment settings arrive as text; noofinstallment in particular is a
     * count stored as a String.
     */
    @Expose
    @SerializedName("subscription_flag")
    private String subscriptionFlag;

    @Expose
    @SerializedName("noofinstallment")
    private String noOfInstallment;

    /**
     * perinstallment_validity pairs with noofinstallment only by name; the class computes nothing
     * from the two.
     */
    @Expose
    @SerializedName("perinstallment_validity")
    private String perInstallmentValidity;

    /**
     * Primitive double, so a missing or null key leaves 0.0, which cannot be told apart from a
     * real zero price.
     */
    @Expose
    @SerializedName("installment_price")
    private double installmentPrice;

    /**
     * Primitive int from showemipay; an absent key leaves 0, the same value as an explicit 0.
     */
    @Expose
    @SerializedName("showemipay")
    private int showEmiPay;

    /**
     * Subscription price and time are text as well; the class implies no duration unit or
     * currency.
     */
    @Expose
    @SerializedName("subscriptionprice")
    private String subscriptionPrice;

    @Expose
    @SerializedName("subscriptiontime")
    private String subscriptionTime;

    @Expose
    @SerializedName("course_demo_video")
    private String courseDemoVideo;

    /**
     * Another price kept as text, like price, so the same parsing needs apply.
     */
    @Expose
    @SerializedName("bharat_emi_price")
    private String bharatEmiPrice;

    /**
     * folder_wise_course is a String, not a boolean, so callers compare text rather than test true
     * or false.
     */
    @Expose
    @SerializedName("folder_wise_course")
    private String folderWiseCourse;

    @Expose
    @SerializedName("course_demo_pdf")
    private String courseDemoPdf;

    /**
     * uhs_price is another text price with the same parsing needs as price.
     */
    @Expose
    @SerializedName("uhs_price")
    private String uhsPrice;

    /**
     * price_kicker is stored as text and takes no part in any calculation here.
     */
    @Expose
    @SerializedName("price_kicker")
    private String priceKicker;

    @Expose
    @SerializedName("mrp")
    private String mrp;

    @Expose
    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    public String getBharatEmiPrice() {
        return bharatEmiPrice;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDescription() {
        return courseDescription;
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

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExam() {
        return exam;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made by a caller alter this model's plan.
     */
    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    /**
     * Returns 0.0 when the JSON had no usable installment_price.
     */
    public double getInstallmentPrice() {
        return installmentPrice;
    }

    public String getMrp() {
        return mrp;
    }

    public String getNoOfInstallment() {
        return noOfInstallment;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getPerInstallmentValidity() {
        return perInstallmentValidity;
    }

    /**
     * Returns the raw price text, e.g. "499", or null when the key was missing.
     */
    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getSeats() {
        return seats;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public String getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public String getSubscriptionTime() {
        return subscriptionTime;
    }

    public String getTestCount() {
        return testCount;
    }

    /**
     * Getter name follows the field testid, not the JSON key test_series_id.
     */
    public String getTestid() {
        return testid;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    public void setBharatEmiPrice(String bharatEmiPrice) {
        this.bharatEmiPrice = bharatEmiPrice;
    }

    public void setCourseDemoPdf(String courseDemoPdf) {
        this.courseDemoPdf = courseDemoPdf;
    }

    public void setCourseDemoVideo(String courseDemoVideo) {
        this.courseDemoVideo = courseDemoVideo;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public void setCourseFeature1(String courseFeature1) {
        this.courseFeature1 = courseFeature1;
    }

    public void setCourseFeature2(String courseFeature2) {
        this.courseFeature2 = courseFeature2;
    }

    public void setCourseFeature3(String courseFeature3) {
        this.courseFeature3 = courseFeature3;
    }

    public void setCourseFeature4(String courseFeature4) {
        this.courseFeature4 = courseFeature4;
    }

    public void setCourseFeature5(String courseFeature5) {
        this.courseFeature5 = courseFeature5;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseThumbnail(String courseThumbnail) {
        this.courseThumbnail = courseThumbnail;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setExtendedValidity(String extendedValidity) {
        this.extendedValidity = extendedValidity;
    }

    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    public void setFolderWiseCourse(String folderWiseCourse) {
        this.folderWiseCourse = folderWiseCourse;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the given list reference without copying; later changes to that list show up in this
     * model.
     */
    public void setInstallationModels(List<CourseInstallationModel> installationModels) {
        this.installationModels = installationModels;
    }

    public void setInstallmentPrice(double installmentPrice) {
        this.installmentPrice = installmentPrice;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setNoOfInstallment(String noOfInstallment) {
        this.noOfInstallment = noOfInstallment;
    }

    public void setPdfCount(String pdfCount) {
        this.pdfCount = pdfCount;
    }

    public void setPerInstallmentValidity(String perInstallmentValidity) {
        this.perInstallmentValidity = perInstallmentValidity;
    }

    /**
     * Accepts any text, including non-numeric or empty values, since no validation happens here.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceKicker(String priceKicker) {
        this.priceKicker = priceKicker;
    }

    public void setPriceWithoutGst(String priceWithoutGst) {
        this.priceWithoutGst = priceWithoutGst;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    /**
     * Any int is stored; no range check limits it to 0 or 1.
     */
    public void setShowEmiPay(int showEmiPay) {
        this.showEmiPay = showEmiPay;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubscriptionFlag(String subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
    }

    public void setSubscriptionPrice(String subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    public void setSubscriptionTime(String subscriptionTime) {
        this.subscriptionTime = subscriptionTime;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    /**
     * Sets the value that Gson writes under test_series_id when serialising.
     */
    public void setTestid(String testid) {
        this.testid = testid;
    }

    public void setUhsPrice(String uhsPrice) {
        this.uhsPrice = uhsPrice;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public void setVodCourses(String vodCourses) {
        this.vodCourses = vodCourses;
    }

    /**
     * Prints all 37 fields; installationModels goes through the list's own toString, and the two
     * primitives print unquoted, e.g. installmentPrice=0.0.
     */
    @Override
    public String toString() {
        return
                "PurchasedCourseModel{" +
                        "id='" + id + '\'' +
                        ", courseName='" + courseName + '\'' +
                        ", exam='" + exam + '\'' +
                        ", courseThumbnail='" + courseThumbnail + '\'' +
                        ", courseFeature1='" + courseFeature1 + '\'' +
                        ", courseFeature2='" + courseFeature2 + '\'' +
                        ", courseFeature3='" + courseFeature3 + '\'' +
                        ", courseFeature4='" + courseFeature4 + '\'' +
                        ", courseFeature5='" + courseFeature5 + '\'' +
                        ", price='" + price + '\'' +
                        ", seats='" + seats + '\'' +
                        ", videoCount='" + videoCount + '\'' +
                        ", pdfCount='" + pdfCount + '\'' +
                        ", testCount='" + testCount + '\'' +
                        ", courseDescription='" + courseDescription + '\'' +
                        ", courseDemoVideo='" + courseDemoVideo + '\'' +
                        ", courseDemoPdf='" + courseDemoPdf + '\'' +
                        ", startDate='" + startDate + '\'' +
                        ", endDate='" + endDate + '\'' +
                        ", testid='" + testid + '\'' +
                        ", vodCourses='" + vodCourses + '\'' +
                        ", extendedValidity='" + extendedValidity + '\'' +
                        ", extendedValidityPrice='" + extendedValidityPrice + '\'' +
                        ", installationModels=" + installationModels +
                        ", subscriptionFlag='" + subscriptionFlag + '\'' +
                        ", noOfInstallment='" + noOfInstallment + '\'' +
                        ", perInstallmentValidity='" + perInstallmentValidity + '\'' +
                        ", installmentPrice=" + installmentPrice +
                        ", showEmiPay=" + showEmiPay +
                        ", subscriptionPrice='" + subscriptionPrice + '\'' +
                        ", subscriptionTime='" + subscriptionTime + '\'' +
                        ", bharatEmiPrice='" + bharatEmiPrice + '\'' +
                        ", folderWiseCourse='" + folderWiseCourse + '\'' +
                        ", uhsPrice='" + uhsPrice + '\'' +
                        ", priceKicker='" + priceKicker + '\'' +
                        ", mrp='" + mrp + '\'' +
                        ", priceWithoutGst='" + priceWithoutGst + '\'' +
                        "}";
    }

}
