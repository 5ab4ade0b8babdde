/*
 * Groups a Filtered value with a list of Sensex entries.
 */
package com.tornevo.core.model

data class DataSensex(
    val filtered: Filtered,
    val sensex: List<Sensex>
)
