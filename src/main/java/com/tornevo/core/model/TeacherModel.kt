/*
 * Holds a teacher id and name parsed by Gson.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class TeacherModel(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String
) {
    /**
     * Converting the object to a string yields only the name.
     */
    override fun toString(): String {
        return name
    }
}
