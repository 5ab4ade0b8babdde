/*
 * Pairs an identifier with a QR code string, both held as text.
 */
package com.tornevo.core.model

data class CreateQRCodeDataModel(
    val id: String,
    val qr_code: String
)
