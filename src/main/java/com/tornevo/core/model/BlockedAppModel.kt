/*
 * One app entry: a display name plus a package name read from JSON package_name.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

data class BlockedAppModel(
    @SerializedName("name") val name: String,
    @SerializedName("package_name") val packageName: String
)
