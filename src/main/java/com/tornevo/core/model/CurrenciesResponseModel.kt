/*
 * Parsed currencies reply: a currency list plus a status flag and message.
 */
package com.tornevo.core.model

data class CurrenciesResponseModel(
    val data : CurrencyDataModel,
    val message : String,
    val status : Boolean
)
