/*
 * Holds one quiz test-series entry as Gson fills it from JSON. Every field is a String, including
 * prices, counts and flags, so any arithmetic or comparison has to parse the text where it is
 * used. Each field is matched to its JSON key through @SerializedName, so the Java name and the
 * key can differ. There is no logic beyond getters, setters and toString. The type is the element
 * of QuizTestSeriesResponseModel's data list and of SearchResponseModel's quiz_series list.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizTestSeriesDataModel {

    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The Java name keeps the underscore, so its getter and setter do too. The JSON key comes from
     * the annotation, so renaming the field does not change what is read.
     */
    @SerializedName("eligibility_name")
    private String eligibility_name;
    @Expose()
    @SerializedName(value = "test_pass_compulsory")
    private String testPassCompulsory;
    @SerializedName("exam")
    private String exam;
    @SerializedName("examname")
    private String examname;
    @SerializedName("feature_1")
    private String feature1;
    @SerializedName("feature_2")
    private String feature2;
    @SerializedName("feature_3")
    private String feature3;
    /**
     * Gson's String adapter accepts JSON numbers and booleans as well as strings. A numeric value
     * for keys such as freetest or price therefore arrives as its text: a JSON 25 is stored as
     * "25".
     */
    @SerializedName("freetest")
    private String freetest;
    @SerializedName("freetestpdf")
    private String freetestpdf;
    @SerializedName("id")
    private String id;
    /**
     * The JSON key bharat_emi_price is stored under a Java name that does not resemble it. When
     * tracing this value back to the payload, search for the key, not installmentAmount.
     */
    @SerializedName("bharat_emi_price")
    private String installmentAmount;
    /**
     * Gson leaves a field at its default when its key is absent, so this and every other field
     * here is null for a missing key.
     */
    @SerializedName("is_paid")
    private String isPaid;
    @SerializedName("logo")
    private String logo;
    /**
     * offerPrice, price, priceKicker and priceWithoutGst are independent strings. Nothing here
     * derives one from another, so each must come from the payload.
     */
    @SerializedName("offer_price")
    private String offerPrice;
    @SerializedName("paidtest")
    private String paidtest;
    @SerializedName("paidtestpdf")
    private String paidtestpdf;
    @SerializedName("price")
    private String price;
    @Expose()
    @SerializedName(value = "price_kicker")
    private String priceKicker;
    @Expose()
    @SerializedName("price_without_gst")
    private String priceWithoutGst;
    @SerializedName("testseries_slug")
    private String testSeriesSlug;
    @SerializedName("title")
    private String title;
    @SerializedName("totaltestpdf")
    private String totaltestpdf;
    @SerializedName("totaltesttitle")
    private String totaltesttitle;

    public String getDescription() {
        return this.description;
    }

    public String getEligibility_name() {
        return this.eligibility_name;
    }

    public String getExam() {
        return this.exam;
    }

    public String getExamname() {
        return this.examname;
    }

    public String getFeature1() {
        return this.feature1;
    }

    public String getFeature2() {
        return this.feature2;
    }

    public String getFeature3() {
        return this.feature3;
    }

    public String getFreetest() {
        return this.freetest;
    }

    public String getFreetestpdf() {
        return this.freetestpdf;
    }

    public String getId() {
        return this.id;
    }

    public String getInstallmentAmount() {
        return this.installmentAmount;
    }

    public String getIsPaid() {
        return this.isPaid;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getOfferPrice() {
        return this.offerPrice;
    }

    public String getPaidtest() {
        return this.paidtest;
    }

    public String getPaidtestpdf() {
        return this.paidtestpdf;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPriceKicker() {
        return this.priceKicker;
    }

    public String getPriceWithoutGst() {
        return this.priceWithoutGst;
    }

    public String getTestPassCompulsory() {
        return this.testPassCompulsory;
    }

    public String getTestSeriesSlug() {
        return this.testSeriesSlug;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTotaltestpdf() {
        return this.totaltestpdf;
    }

    public String getTotaltesttitle() {
        return this.totaltesttitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEligibility_name(String eligibility_name) {
        this.eligibility_name = eligibility_name;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setExamname(String examname) {
        this.examname = examname;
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

    public void setFreetest(String freetest) {
        this.freetest = freetest;
    }

    public void setFreetestpdf(String freetestpdf) {
        this.freetestpdf = freetestpdf;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setPaidtest(String paidtest) {
        this.paidtest = paidtest;
    }

    public void setPaidtestpdf(String paidtestpdf) {
        this.paidtestpdf = paidtestpdf;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceKicker(String priceKicker) {
        this.priceKicker = priceKicker;
    }

    public void setPriceWithoutGst(String priceWithoutGst) {
        this.priceWithoutGst = priceWithoutGst;
    }

    public void setTestPassCompulsory(String testPassCompulsory) {
        this.testPassCompulsory = testPassCompulsory;
    }

    public void setTestSeriesSlug(String testSeriesSlug) {
        this.testSeriesSlug = testSeriesSlug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotaltestpdf(String totaltestpdf) {
        this.totaltestpdf = totaltestpdf;
    }

    public void setTotaltesttitle(String totaltesttitle) {
        this.totaltesttitle = totaltesttitle;
    }

    /**
     * Prints every field except description, testPassCompulsory and priceWithoutGst, in an order
     * unrelated to the declarations. A null field shows as the text null inside the quotes, for
     * example title='null'.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QuizTestSeriesDataModel{freetest='");
        sb.append(this.freetest);
        sb.append("', feature3='");
        sb.append(this.feature3);
        sb.append("', feature2='");
        sb.append(this.feature2);
        sb.append("', feature1='");
        sb.append(this.feature1);
        sb.append("', title='");
        sb.append(this.title);
        sb.append("', offerPrice='");
        sb.append(this.offerPrice);
        sb.append("', totaltestpdf='");
        sb.append(this.totaltestpdf);
        sb.append("', exam='");
        sb.append(this.exam);
        sb.append("', paidtestpdf='");
        sb.append(this.paidtestpdf);
        sb.append("', freetestpdf='");
        sb.append(this.freetestpdf);
        sb.append("', examname='");
        sb.append(this.examname);
        sb.append("', price='");
        sb.append(this.price);
        sb.append("', logo='");
        sb.append(this.logo);
        sb.append("', paidtest='");
        sb.append(this.paidtest);
        sb.append("', id='");
        sb.append(this.id);
        sb.append("', isPaid='");
        sb.append(this.isPaid);
        sb.append("', totaltesttitle='");
        sb.append(this.totaltesttitle);
        sb.append("', testSeriesSlug='");
        sb.append(this.testSeriesSlug);
        sb.append("', eligibility_name='");
        sb.append(this.eligibility_name);
        sb.append("', installmentAmount='");
        sb.append(this.installmentAmount);
        sb.append("', priceKicker='");
        return sb.append(this.priceKicker).append("'}").toString();
    }
}
