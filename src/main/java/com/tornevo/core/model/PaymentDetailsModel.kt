/*
 * Holds price, image, currency and course fields with no JSON annotations; only priceWithoutGst
 * can be reassigned.
 */
package com.tornevo.core.model

/**
 * Only isBookSelected has a default, 0.
 */
data class PaymentDetailsModel(
        val kicker:String?,
        var priceWithoutGst:String?,
        val uhsPrice:String,
        val image:String,
        val isBookSelected:Int  = 0,
        val currency:String?,
        val enableInternationalPrice:String?,
        val folderWiseCourse:String?,
)
