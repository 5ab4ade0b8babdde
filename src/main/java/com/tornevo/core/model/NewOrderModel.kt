/*
 * Describes one item for an order, with every price held as a display string and only
 * priceWithoutGst allowed to be null.
 */
package com.tornevo.core.model

/**
 * The two selection flags are Int, not Boolean; the hand-written toString replaces the data class
 * default and prints a null priceWithoutGst as 'null'.
 */
data class NewOrderModel(
    val id: String,
    val title: String,
    val image: String,
    val price: String,
    val discountPrice: String,
    val priceKicker: String,
    val priceWithoutGst: String?,
    val itemType: PurchaseType,
    val isStudyMaterialSelected: Int,
    val isBookSelected: Int
) {
    // String values are shown in single quotes
    override fun toString(): String =
        "NewOrderModel(id='$id', title='$title', image='$image', price='$price', discountPrice='$discountPrice', priceKicker='$priceKicker', priceWithoutGst='$priceWithoutGst', itemType=$itemType, isStudyMaterialSelected=$isStudyMaterialSelected, isBookSelected=$isBookSelected)"
}
