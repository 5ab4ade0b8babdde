/*
 * Pairs a list of testimonials with message, status and total values.
 */
package com.tornevo.core.model

data class TestimonialsResponseModel(
    val data: List<TestimonialsDataModel>,
    val message: String,
    val status: Int,
    val total: Int
)
