/*
 * Carries one test series as the server sends it, with every value kept as text; Gson maps each
 * JSON key through @SerializedName. As a Serializable made only of String fields, it can travel
 * whole in an Intent or Bundle. It can also be built from a QuizTestSeriesDataModel, which fills
 * only the keys both models share. Reads go through the getters. Ownership (isPaid) is the only
 * value that can change after building, through setPaid or the public field.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One test series, keyed like QuizTestSeriesDataModel. Prices and counts are whole numbers in text
 * form; isPaid is "1" when the user owns the series and "0" when not; the other flags are "0"/"1"
 * strings too.
 */
public class TestSeriesModel implements Serializable {

    /**
     * The series key is kept as text; the copy constructor takes it from the quiz series
     * unchanged.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("exam")
    private String exam;
    @Expose
    @SerializedName("logo")
    private String logo;
    /**
     * Amounts arrive as text, not numbers, so any arithmetic on price, offerPrice or
     * priceWithoutGst needs a parse first. A key missing from the JSON leaves the field null
     * rather than "0".
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("offer_price")
    private String offerPrice;
    @Expose
    @SerializedName("price_without_gst")
    private String priceWithoutGst;
    @Expose
    @SerializedName("price_kicker")
    private String priceKicker;
    /**
     * Public as well, so Kotlin callers can read it as isPaid next to the isPaid() accessor.
     */
    @Expose
    @SerializedName("is_paid")
    public String isPaid;
    @Expose
    @SerializedName("testseries_slug")
    private String testSeriesSlug;
    @Expose
    @SerializedName("totaltesttitle")
    private String totalTestTitle;
    /**
     * Unlike its neighbours, this field keeps its all-lower-case accessor name, getTotaltestpdf.
     */
    @Expose
    @SerializedName("totaltestpdf")
    private String totaltestpdf;
    @Expose
    @SerializedName("freetest")
    private String freeTest;
    @Expose
    @SerializedName("freetestpdf")
    private String freeTestpdf;
    @Expose
    @SerializedName("paidtestpdf")
    private String paidTestpdf;
    @Expose
    @SerializedName("eligibility_name")
    private String eligibility_name;
    /**
     * testPassCompulsory, disableDiscountCode, offlineTest and gifDisplay are "0"/"1" text flags,
     * so a check must compare with "1". A missing key is null, which equals neither "0" nor "1".
     */
    @Expose
    @SerializedName("test_pass_compulsory")
    private String testPassCompulsory;
    @Expose
    @SerializedName("disable_discount_code")
    private String disableDiscountCode;
    @Expose
    @SerializedName("offline_test")
    private String offlineTest;
    @Expose
    @SerializedName("gif_display")
    private String gifDisplay;
    /**
     * The expiry is raw text in whatever shape the server sends; nothing in this class parses it.
     */
    @Expose
    @SerializedName("expiry_date")
    private String expiryDate;
    @Expose
    @SerializedName("demo_pdf")
    private String demoPdfUrl;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("feature_1")
    private String feature1;
    @Expose
    @SerializedName("feature_2")
    private String feature2;
    @Expose
    @SerializedName("feature_3")
    private String feature3;
    @Expose
    @SerializedName("result_url")
    private String resultUrl;
    @Expose
    @SerializedName("translated_url")
    private String translatedUrl;

    /**
     * Gson calls this no-argument constructor before it sets the fields, so every field whose key
     * is absent from the JSON stays null.
     */
    public TestSeriesModel() {
    }

    /**
     * The test series view of a quiz series: the shared keys are copied and the rest stay null.
     */
    public TestSeriesModel(QuizTestSeriesDataModel model) {
        // The fields this copy does not set stay null: disableDiscountCode, offlineTest,
        // gifDisplay, expiryDate, demoPdfUrl, resultUrl and translatedUrl. A series built from a
        // quiz series therefore reads null for each of them.
        this.id = model.getId();
        this.title = model.getTitle();
        this.exam = model.getExam();
        this.logo = model.getLogo();
        this.price = model.getPrice();
        this.offerPrice = model.getOfferPrice();
        this.priceWithoutGst = model.getPriceWithoutGst();
        this.priceKicker = model.getPriceKicker();
        // The ownership flag is copied as the same text, with no conversion.
        this.isPaid = model.getIsPaid();
        this.testSeriesSlug = model.getTestSeriesSlug();
        this.totalTestTitle = model.getTotaltesttitle();
        this.totaltestpdf = model.getTotaltestpdf();
        this.freeTest = model.getFreetest();
        this.freeTestpdf = model.getFreetestpdf();
        this.paidTestpdf = model.getPaidtestpdf();
        this.eligibility_name = model.getEligibility_name();
        this.testPassCompulsory = model.getTestPassCompulsory();
        this.description = model.getDescription();
        this.feature1 = model.getFeature1();
        this.feature2 = model.getFeature2();
        this.feature3 = model.getFeature3();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExam() {
        return exam;
    }

    public String getLogo() {
        return logo;
    }

    public String getPrice() {
        return price;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getIsPaid() {
        return isPaid;
    }

    /**
     * The same value as getIsPaid: "1" when owned, "0" when not.
     */
    public String isPaid() {
        return isPaid;
    }

    /**
     * Writes the same public field that isPaid() and getIsPaid() return, so a change made here
     * shows through all three.
     */
    public void setPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getTestSeriesSlug() {
        return testSeriesSlug;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public String getFreeTest() {
        return freeTest;
    }

    public String getFreeTestpdf() {
        return freeTestpdf;
    }

    public String getPaidTestpdf() {
        return paidTestpdf;
    }

    public String getEligibility_name() {
        return eligibility_name;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getGifDisplay() {
        return gifDisplay;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getDemoPdfUrl() {
        return demoPdfUrl;
    }

    public String getDescription() {
        return description;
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

    public String getResultUrl() {
        return resultUrl;
    }

    public String getTranslatedUrl() {
        return translatedUrl;
    }

    @Override
    public String toString() {
        // Lists only id, title, price and isPaid; the other fields never appear in the text.
        return "TestSeriesModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", isPaid='" + isPaid + '\'' +
                '}';
    }
}
