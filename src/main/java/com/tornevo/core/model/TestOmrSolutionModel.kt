/*
 * Holds one question's solution as plain strings, and is Serializable so it can be passed as a
 * serialized object.
 */
package com.tornevo.core.model

import java.io.Serializable

data class TestOmrSolutionModel(
    val question_no: String,
    val solution: String,
    val solution_heading: String,
    val solution_image_1: String,
    val solution_image_2: String,
    val solution_text: String,
    val solution_video: String
) : Serializable
