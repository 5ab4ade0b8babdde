/*
 * Holds one order line (ids, type, price, selection flags and an arbitrary item payload) as a
 * Serializable value object.
 */
package com.tornevo.core.model

import java.io.Serializable

data class OrderModel @JvmOverloads constructor(
    val itemId: Int,
    val transactionId: String,
    val itemType: Int,
    val price: String,
    val isStudyMaterialSelected: String,
    val isBookSelected: String,
    val itemName: String,
    val item: Any,
    val isTestPassSelected: String = "0"
) : Serializable
