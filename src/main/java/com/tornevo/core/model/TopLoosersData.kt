/*
 * Wraps the top_loosers list of TopLooser entries in one object.
 */
package com.tornevo.core.model

data class TopLoosersData(
    val top_loosers: List<TopLooser>
)
