/*
 * Wraps one QR code data record together with an integer status.
 */
package com.tornevo.core.model

data class CreateQRCodeResponseModel(
    val data: CreateQRCodeDataModel,
    val status: Int
)
