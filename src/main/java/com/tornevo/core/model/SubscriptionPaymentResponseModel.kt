/*
 * Carries a subscription payment result: whole-number amounts, currency, signature, status,
 * subscription id and a list of per-account transfers.
 */
package com.tornevo.core.model

data class SubscriptionPaymentResponseModel(
    val amount: Int,
    val creatorEconomyAmt: Int,
    val currency: String,
    val signature: String,
    val status: Int,
    val subscription_id: String,
    val tranfers: List<SubscriptionPaymentTranferModel>,
    val transferAmount: Int,
    val transferAmount2: Int,
    val transferAmount3: Int,
    val withoutpricekickeramount: Int
)
