/*
 * Response envelope pairing a Url payload with a message and integer status.
 */
package com.tornevo.core.model

data class PurchaseInvoiceResponse(
    val data: Url,
    val message: String,
    val status: Int
)
