/*
 * Holds a single college name string, the innermost level of the signup location nesting.
 */
package com.tornevo.core.model.signup

data class College(
    val college1: String
)
