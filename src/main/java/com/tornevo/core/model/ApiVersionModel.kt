/*
 * Pairs a fixed type with old and new version strings, of which only the two versions can be
 * reassigned.
 */
package com.tornevo.core.model

data class ApiVersionModel(
    val type: String,
    var oldVersion: String,
    var newVersion: String,
)
