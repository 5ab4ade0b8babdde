/*
 * Holds one share's market details as parsed from JSON by Gson. Each @SerializedName gives the
 * JSON key for a property, which lets keys that start with a digit, such as the 52-week fields,
 * map to legal Kotlin names. Almost every value stays a String, so callers must parse any numbers
 * they need. The buy and sell entries are nested Buy and Sell objects.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * There are no default values, so Gson fills the fields reflectively instead of calling this
 * constructor. As a result, a key that is absent from the JSON can leave a property null even
 * though its type is non-null.
 */
data class ShareDetailsModel(
    @SerializedName("2WeekAvgQuantity")
    var WeekAvgQuantity: String,
    @SerializedName("52weekHigh")
    var weekHigh: String,
    @SerializedName("52weekLow")
    var weekLow: String,
    @SerializedName("change")
    var change: String,
    @SerializedName("companyName")
    var companyName: String,
    @SerializedName("currentValue")
    var currentValue: String,
    @SerializedName("dayHigh")
    var dayHigh: String,
    @SerializedName("dayLow")
    var dayLow: String,
    @SerializedName("buy")
    var buy: Buy,
    @SerializedName("faceValue")
    var faceValue: String,
    @SerializedName("group")
    var group: String,
    @SerializedName("industry")
    var industry: String,
    @SerializedName("marketCapFreeFloat")
    var marketCapFreeFloat: String,
    @SerializedName("marketCapFull")
    var marketCapFull: String,
    @SerializedName("pChange")
    var pChange: String,
    @SerializedName("previousClose")
    var previousClose: String,
    @SerializedName("previousOpen")
    var previousOpen: String,
    @SerializedName("scripCode")
    var scripCode: String,
    @SerializedName("securityID")
    var securityID: String,
    @SerializedName("sell")
    var sell: Sell,
    @SerializedName("totalTradedQuantity")
    var totalTradedQuantity: String,
    @SerializedName("totalTradedValue")
    var totalTradedValue: String,
    @SerializedName("updatedOn")
    var updatedOn: String,
    @SerializedName("weightedAvgPrice")
    var weightedAvgPrice: String
)
