/*
 * Outermost level of the signup location nesting: a country and its states, each listing cities.
 */
package com.tornevo.core.model.signup

data class CountryDataItem(
    val country: String,
    val states: List<State>
)
