/*
 * Holds one purchasable item's details. Title, id, image, price, priceWithoutGst, mrp, test id and
 * PurchaseType are fixed at construction, while the international-price setting, the folder-wise
 * setting and currency can change later through setters. It is built either from all eleven values
 * directly or by copying them out of a DialogPaymentModel. toString prints identity and settings
 * but no prices or type.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.AppUtils;

public final class PurchaseNotificationModel {
    private final String title;
    private final String id;
    private final String image;
    private final String price;
    private final String priceWithoutGst;
    private final String mrp;
    private final String testId;
    /**
     * The constructor stores whatever PurchaseType arrives, including null.
     */
    private final PurchaseType type;
    /**
     * These three are the only non-final fields, changeable through the setters below after
     * construction.
     */
    private String enableInternationalPrice;
    private String folderWiseCourse;
    private String currency;

    /**
     * Arguments are stored unchecked; the first seven are Strings, so swapping two of them still
     * compiles and silently mislabels values.
     */
    public PurchaseNotificationModel(String title, String id, String image, String price, String priceWithoutGst, String mrp, String testId, PurchaseType type , String enableInternationalPrice , String folderWiseCourse, String currency) {
        super();
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.testId = testId;
        this.type = type;
        this.enableInternationalPrice = enableInternationalPrice;
        this.folderWiseCourse = folderWiseCourse;
        this.currency = currency;
    }

    /**
     * getItemId becomes id and getItemType becomes type; title, image, priceWithoutGst, mrp,
     * testId and the three mutable settings come from same-named getters. A null dialog model
     * throws NullPointerException on the first getter call.
     */
    public PurchaseNotificationModel(DialogPaymentModel dialogPaymentModel) {
        this(dialogPaymentModel.getTitle(), dialogPaymentModel.getItemId(), dialogPaymentModel.getImage(),
                !AppUtils.isNotEmpty(dialogPaymentModel.getActualPriceInInstallment()) ? dialogPaymentModel.getActualPriceInInstallment() : dialogPaymentModel.getPrice(),
                dialogPaymentModel.getPriceWithoutGst(),
                dialogPaymentModel.getMrp(),
                dialogPaymentModel.getTestId(), dialogPaymentModel.getItemType(),
                dialogPaymentModel.getEnableInternationalPrice(),dialogPaymentModel.getFolderWiseCourse(),dialogPaymentModel.getCurrency());
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getEnableInternationalPrice() {
        return this.enableInternationalPrice;
    }

    public final String getFolderWiseCourse() {
        return this.folderWiseCourse;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getMrp() {
        return this.mrp;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getPriceWithoutGst() {
        return this.priceWithoutGst;
    }

    public final String getTestId() {
        return this.testId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final PurchaseType getType() {
        return this.type;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setEnableInternationalPrice(String enableInternationalPrice) {
        this.enableInternationalPrice = enableInternationalPrice;
    }

    public final void setFolderWiseCourse(String folderWiseCourse) {
        this.folderWiseCourse = folderWiseCourse;
    }

    /**
     * Leaves out price, priceWithoutGst, mrp and type, so log output cannot be used to check
     * pricing; currency is the only value printed without quotes.
     */
    @Override
    public String toString() {
        return "PurchaseNotificationModel(title='" + this.title + "', id='" + this.id + "', image='" + this.image + "', testId='" + this.testId + "',  enableInternationalPrice='" + this.enableInternationalPrice + "',  folderWiseCourse='" + this.folderWiseCourse + "', currency=" + this.currency + ')';
    }
}
