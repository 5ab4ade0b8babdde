/*
 * Holds a single URL string as an immutable value.
 */
package com.tornevo.core.model

data class Url(
    val url: String
)
