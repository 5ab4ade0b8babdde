/*
 * Describes one transfer within a payment: target account, whole-number amount and currency.
 */
package com.tornevo.core.model

data class SubscriptionPaymentTranferModel(
    val account: String,
    val amount: Int,
    val currency: String
)
