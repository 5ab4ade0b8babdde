/*
 * Read-only Serializable subscription plan holding name, prices, validity and rzp_plan_id, all
 * kept as Strings.
 */
package com.tornevo.core.model

import java.io.Serializable

data class CourseSubscriptionModel(

    val id: String,
    val mrp: String,
    val name: String,
    val price: String,
    val price_without_gst: String,
    val rzp_plan_id: String,
    val validity: String,
    val validity_type: String

):Serializable
