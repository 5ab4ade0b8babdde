/*
 * Pairs a read-only Boolean data result with an integer status code.
 */
package com.tornevo.core.model

data class QRCodePaymentStatusResponseModel (
    val data: Boolean,
    val status: Int
)
