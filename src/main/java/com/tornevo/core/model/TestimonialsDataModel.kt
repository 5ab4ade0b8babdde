/*
 * Holds one testimonial's image, name, rating and text; only image is reassignable.
 */
package com.tornevo.core.model

import java.io.Serializable

data class TestimonialsDataModel(
    var image: String, val name: String, val rating: String, val testimonial: String
) : Serializable
