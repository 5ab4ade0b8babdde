package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * One instructor. The defaults give the empty instructor used when none is selected yet.
 */
data class InstructorDataItem(
    @SerializedName("name") var name: String = "",
    @SerializedName("id") var id: String = "",
    @SerializedName("picture") var picture: String = ""
)
