/*
 * Holds one mutable record of an item being bought: its identifiers, prices kept as strings,
 * selection flags kept as integers, and optional installment, extended-validity, upsell and
 * currency values.
 */
package com.tornevo.core.model

/**
 * Equality, hashCode and copy cover every constructor property, so changing a var after storing
 * the object in a hashed set or map breaks lookups.
 */
data class DialogPaymentModel (
    var itemId:String,
    var itemType:PurchaseType,
    var title : String,
    var image:String,
    var price:String,
    var priceWithoutGst: String?,
    var mrp: String?,
    var priceKicker: String?,
    var isStudyMaterialSelected: Int,
    var isBookSelected:Int,
    var testId: String,
    var upSellSelectedItems: Map<String, String>?,
    var installmentNo: String?,
    var actualPriceInInstallment: String?,
    var isExtended: Boolean,
    var extendedValidity: String?,
    var extendedValidityPrice: String?,
    var pricingPlanId: String?,
    var uhsPrice: String,
    var isTestPassSelected: Int,
    var isTestPassCompulsory: String?,
    var disableDiscountCode: String?,
    var bookPrice: String,
    var bookPriceKicker: String,

    var enableInternationalPrice: String?,
    var currency: String?,
    var folderWiseCourse: String?
) {
}
