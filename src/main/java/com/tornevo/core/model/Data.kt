/*
 * membership_duration is nullable, so it can be absent; connection_status cannot.
 */
package com.tornevo.core.model

data class Data(
        val connection_status: String,
        val membership_duration: Int?
)
