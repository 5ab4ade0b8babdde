/*
 * Holds the details of one item being ordered, as a Serializable data class with every flag and ID
 * kept as a String. The primary constructor gives defaults to the four trailing fields. The
 * secondary constructors chain into it and fill those fields in a fixed order: addressId "",
 * isTestPassSelected "0", subscriptionPlanId "", subscriptionId "". Two further constructors build
 * an order from a DialogPaymentModel or an OrderModel, and both set transactionId to "0".
 */
package com.tornevo.core.model

import java.io.Serializable

/**
 * price, addressId and the three trailing fields are var, so they can be changed after the order
 * is built.
 */
data class CustomOrderModel(
        val itemId: Int,
        val transactionId: String,
        val itemType: Int,
        var price: String,
        val isStudyMaterialSelected: String,
        val isBookSelected: String,
        val itemName: String,
        var addressId: String? = "",
        var isTestPassSelected: String = "0",
        var subscriptionPlanId: String = "",
        var subscriptionId: String = "",
    ) : Serializable {
    /**
     * Supplies addressId "" and isTestPassSelected "0" explicitly; subscriptionPlanId and
     * subscriptionId then come from the primary defaults.
     */
    constructor(
            itemId: Int,
            transactionId: String,
            itemType: Int,
            price: String,
            isStudyMaterialSelected: String,
            isBookSelected: String,
            itemName: String,
    ) : this(
            itemId,
            transactionId,
            itemType,
            price,
            isStudyMaterialSelected,
            isBookSelected,
            itemName,
            "",
            "0"
    )

    /**
     * Keeps the given addressId, which may be null, and sets isTestPassSelected to "0".
     */
    constructor(
            itemId: Int,
            transactionId: String,
            itemType: Int,
            price: String,
            isStudyMaterialSelected: String,
            isBookSelected: String,
            itemName: String,
            addressId: String?
    ) : this(
            itemId,
            transactionId,
            itemType,
            price,
            isStudyMaterialSelected,
            isBookSelected,
            itemName,
            addressId,
            "0"
    )

    /**
     * Passes subscriptionPlanId as "", leaving only subscriptionId to its default.
     */
    constructor(
            itemId: Int,
            transactionId: String,
            itemType: Int,
            price: String,
            isStudyMaterialSelected: String,
            isBookSelected: String,
            itemName: String,
            addressId: String?,
            isTestPassSelected: String,
    ) : this(
            itemId,
            transactionId,
            itemType,
            price,
            isStudyMaterialSelected,
            isBookSelected,
            itemName,
            addressId,
            isTestPassSelected,
            ""
    )

    /**
     * Sets every field except subscriptionId, which is passed as "".
     */
    constructor(
            itemId: Int,
            transactionId: String,
            itemType: Int,
            price: String,
            isStudyMaterialSelected: String,
            isBookSelected: String,
            itemName: String,
            addressId: String?,
            isTestPassSelected: String,
            subscriptionPlanId: String,
    ) : this(
            itemId,
            transactionId,
            itemType,
            price,
            isStudyMaterialSelected,
            isBookSelected,
            itemName,
            addressId,
            isTestPassSelected,
            subscriptionPlanId,
            ""
    )

    /**
     * Maps a dialog model: itemId is converted with toInt(), itemType contributes its key, and the
     * flags are turned into strings with toString(). addressId is "" and subscriptionId stays "".
     */
    constructor(dialogPaymentModel: DialogPaymentModel,subscriptionPlanId: String = "") : this(
        dialogPaymentModel.itemId.toInt(),
        "0",
        dialogPaymentModel.itemType.key,
        dialogPaymentModel.price,
        dialogPaymentModel.isStudyMaterialSelected.toString(),
        dialogPaymentModel.isBookSelected.toString(),
        dialogPaymentModel.title,
        "",
        dialogPaymentModel.isTestPassSelected.toString(),
        subscriptionPlanId,
    )

    /**
     * Like the dialog mapping, but itemType and the flags are copied unchanged, and both
     * subscription fields keep their "" defaults.
     */
    constructor(orderModel: OrderModel) : this(
        orderModel.itemId.toInt(),
        "0",
        orderModel.itemType,
        orderModel.price,
        orderModel.isStudyMaterialSelected,
        orderModel.isBookSelected,
        orderModel.itemName,
        "",
        orderModel.isTestPassSelected
    )
}
