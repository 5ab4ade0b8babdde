/*
 * Names a city and lists its colleges, below State in the signup location nesting.
 */
package com.tornevo.core.model.signup

data class City(
    val city: String,
    val college: List<College>
)
