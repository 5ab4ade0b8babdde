/*
 * Pricing plan implementing Serializable so it can be passed whole; all amounts and validity
 * values are mutable Strings.
 */
package com.tornevo.core.model

import java.io.Serializable

data class CoursePricingPlansModel(
    var id                 : String,
    var price              : String,
    var mrp                : String,
    var validity           : String,
    var validity_type      : String,
    var price_without_gst  : String
):Serializable
