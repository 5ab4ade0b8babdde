/*
 * Holds one numbered entry with a price, a due date, a validity and an expiry date, bound by Gson
 * from snake_case keys.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * insCanselect and insIspaid come as Int flags rather than Boolean, and dates stay unparsed
 * Strings.
 */
data class CourseInstallationModel(
    @SerializedName("ins_canselect")
    val insCanselect: Int,
    @SerializedName("ins_duedate")
    val insDuedate: String,
    @SerializedName("ins_ispaid")
    val insIspaid: Int,
    @SerializedName("ins_no")
    val insNo: Int,
    @SerializedName("ins_price")
    val insPrice: Double,
    @SerializedName("ins_validity")
    val insValidity: String,
    @SerializedName("ins_expirydate")
    val insExpiryDate: String
) : Serializable
