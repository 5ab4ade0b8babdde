/*
 * Plain value holder tying an id, title and thumbnail to an AppLinkType.
 */
package com.tornevo.core.model

data class DynamicLinkModel(
    val id: String,
    val title: String,
    val type: AppLinkType,
    val thumbnail: String,
)
