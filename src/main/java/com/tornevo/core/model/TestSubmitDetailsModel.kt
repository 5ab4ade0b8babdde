/*
 * Holds one section's counts of questions, answered, marked-for-review and not-visited items.
 */
package com.tornevo.core.model

data class TestSubmitDetailsModel(
    var sectionName: String,
    var noOfQuestions: Int,
    var answered: Int,
    var markedForReview: Int,
    var notVisited: Int
)
