/*
 * Groups sign-up form values as non-null strings, including height, weight and date of birth.
 */
package com.tornevo.core.model

data class NewSignUpPostModel(
    val email: String,
    val password: String,
    val phone: String,
    val name: String,
    val userName: String,
    val state: String,
    val district: String,
    val gender: String,
    val height: String,
    val weight: String,
    val dob: String
)
