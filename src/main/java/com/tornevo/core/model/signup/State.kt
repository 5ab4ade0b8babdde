/*
 * Pairs a state name with its cities, between the country and city levels.
 */
package com.tornevo.core.model.signup

data class State(
    val cities: List<City>,
    val state: String
)
