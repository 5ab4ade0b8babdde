/*
 * Adds one nesting level, so the parsed response reaches the share details through data.details.
 */
package com.tornevo.core.model

data class ShareDetailsDataModel(
    val details: ShareDetailsModel
)
