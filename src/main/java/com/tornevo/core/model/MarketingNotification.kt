/*
 * Describes an item to notify about, with prices, optional expiry, purchase type and notification
 * schedule; Serializable for Java object serialization.
 */
package com.tornevo.core.model

import java.io.Serializable

data class MarketingNotification(
    var title:String,
    val id:String,
    var image:String,
    var price:String?,
    var mrp:String?,
    val expiryOn:Long?,
    val type: PurchaseType,
    var notifyWhen:Long,
    var noOfNotifications:Int,
    var isNotified:Boolean,
    var enableInternationalPrice: String?,
    var folderWiseCourse: String?,
    var currency: String?,
):Serializable
