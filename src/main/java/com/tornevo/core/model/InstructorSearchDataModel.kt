/*
 * One instructor search hit, with id, name and picture each bound to the same-named JSON key.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class InstructorSearchDataModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("picture") val picture: String
)
