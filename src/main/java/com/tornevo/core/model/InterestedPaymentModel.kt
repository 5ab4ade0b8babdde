/*
 * Holds one payment request as flat string fields that Gson serializes under the snake_case keys
 * given by each @SerializedName. Every field defaults to an empty string, so any key a caller
 * never fills is still sent, as "". The secondary constructors copy values from a
 * DialogPaymentModel, and optionally a StoreOrderModel's delivery details, into the primary
 * constructor. Fields neither constructor passes, such as userId, rzpKey, baseUrl, couponCode,
 * referCredits and email, stay "" until set, which the var properties allow after construction.
 * Non-string inputs are stored as their toString text.
 */
package com.tornevo.core.model

import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The constructors turn flags and optional values into strings. isExtended true becomes "1", and
 * false becomes "0". When upSellSelectedItems is non-empty, the same list fills upsellItems via
 * AppUtils.listToString and upsellPrice as Gson JSON; otherwise both stay "". installmentNo,
 * extendedValidity and extendedValidityPrice become "" whenever AppUtils.isEmptyString reports
 * them empty. The address constructor always sets isAddressPresent to "1" and falls back to "" for
 * empty pinCode, state and post. It sets quantity to "1" only when isBookSelected equals 1, so a
 * value of 0 gives quantity "".
 */
data class InterestedPaymentModel (
    @SerializedName("user_id") var userId: String = "",
    @SerializedName("item_id") var itemId: String = "",
    @SerializedName("item_name") var itemName: String = "",
    @SerializedName("item_type") var itemType: String = "",
    @SerializedName("submitted_phoneno")var submittedPhoneNo: String = "",
    @SerializedName("amount") var amount: String = "",
    @SerializedName("rzp_key") var rzpKey: String = "",
    @SerializedName("base_url") var baseUrl: String = "",
    @SerializedName("coupon_code") var couponCode: String = "",
    @SerializedName("refer_credits") var referCredits: String = "",
    @SerializedName("is_studymaterial_selected") var isStudyMaterialSelected: String = "",
    @SerializedName("is_book_selected") var isBookSelected: String = "",
    @SerializedName("upsell_items") var upsellItems: String = "",
    @SerializedName("upsell_price") var upsellPrice: String = "",
    @SerializedName("installment_no") var installmentNo: String = "",
    @SerializedName("pricing_plan_id") var pricingPlanId: String = "",
    @SerializedName("bharatstudy_teacher_id") var bharatStudyTeacherId: String = "",
    @SerializedName("is_address_present") var isAddressPresent: String = "",
    @SerializedName("address") var address: String = "",
    @SerializedName("city") var city: String = "",
    @SerializedName("pincode") var pincode: String = "",
    @SerializedName("state") var state: String = "",
    @SerializedName("landmark") var landmark: String = "",
    @SerializedName("quantity") var quantity: String = "",
    @SerializedName("phone_number_2") var phoneNumber2: String = "",
    @SerializedName("post_office") var postOffice: String = "",
    @SerializedName("care_of") var careOf: String = "",
    @SerializedName("is_extended") var isExtended: String = "",
    @SerializedName("extended_validity") var extendedValidity: String = "",
    @SerializedName("extended_validity_price") var extendedValidityPrice: String = "",
    @SerializedName("phone") var phone: String = "",
    @SerializedName("email") var email: String = ""
) {

    // Builds the payment request from the payment dialog, without a delivery address
    constructor(dialogPaymentModel: DialogPaymentModel): this(
        itemId = dialogPaymentModel.itemId,
        itemName = dialogPaymentModel.title,
        itemType = dialogPaymentModel.itemType.key.toString(),
        amount = dialogPaymentModel.price,
        isStudyMaterialSelected = dialogPaymentModel.isStudyMaterialSelected.toString(),
        isBookSelected = dialogPaymentModel.isBookSelected.toString(),
        upsellItems = (if (!AppUtils.isEmptyList(dialogPaymentModel.upSellSelectedItems)) AppUtils.listToString(dialogPaymentModel.upSellSelectedItems) else "")!!,
        upsellPrice = (if (!AppUtils.isEmptyList(dialogPaymentModel.upSellSelectedItems)) Gson().toJson(dialogPaymentModel.upSellSelectedItems) else "")!!,
        installmentNo = if (AppUtils.isEmptyString(dialogPaymentModel.installmentNo)) "" else dialogPaymentModel.installmentNo!!,
        isExtended = if (dialogPaymentModel.isExtended) "1" else "0",
        extendedValidity = if (AppUtils.isEmptyString(dialogPaymentModel.extendedValidity)) "" else dialogPaymentModel.extendedValidity!!,
        extendedValidityPrice = if (!AppUtils.isEmptyString(dialogPaymentModel.extendedValidityPrice)) dialogPaymentModel.extendedValidityPrice!! else ""
    )

    // Builds the payment request from the payment dialog together with the store delivery address
    constructor(dialogPaymentModel: DialogPaymentModel, storeOrderModel: StoreOrderModel): this(
        itemId = dialogPaymentModel.itemId,
        itemName = dialogPaymentModel.title,
        itemType = dialogPaymentModel.itemType.key.toString(),
        amount = dialogPaymentModel.price,
        isStudyMaterialSelected = dialogPaymentModel.isStudyMaterialSelected.toString(),
        isBookSelected = dialogPaymentModel.isBookSelected.toString(),
        upsellItems = (if (!AppUtils.isEmptyList(dialogPaymentModel.upSellSelectedItems)) AppUtils.listToString(dialogPaymentModel.upSellSelectedItems) else "")!!,
        upsellPrice = (if (!AppUtils.isEmptyList(dialogPaymentModel.upSellSelectedItems)) Gson().toJson(dialogPaymentModel.upSellSelectedItems) else "")!!,
        installmentNo = if (AppUtils.isEmptyString(dialogPaymentModel.installmentNo)) "" else dialogPaymentModel.installmentNo!!,
        isAddressPresent = "1",
        address = storeOrderModel.address,
        city = storeOrderModel.city,
        pincode = (if (AppUtils.isEmptyString(storeOrderModel.pinCode)) "" else storeOrderModel.pinCode)!!,
        state = (if (AppUtils.isEmptyString(storeOrderModel.state)) "" else storeOrderModel.state)!!,
        landmark = storeOrderModel.landmark,
        quantity = if (dialogPaymentModel.isBookSelected == 1) "1" else "",
        phoneNumber2 = storeOrderModel.phone2,
        postOffice = (if (!AppUtils.isEmptyString(storeOrderModel.post)) storeOrderModel.post else "")!!,
        careOf = storeOrderModel.careOf,
        phone = storeOrderModel.phone,
    )
}
