/*
 * Groups an icon resource Int, a url string and a SocialLinksType into one immutable value.
 */
package com.tornevo.core.model

data class SocialHelpModel(val icon: Int,
val url: String,
val type: SocialLinksType
)
