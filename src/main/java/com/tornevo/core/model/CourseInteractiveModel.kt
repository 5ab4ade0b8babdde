/*
 * Carries one user's purchase status with display text and image and tutor URLs, and is
 * Serializable so it can be passed whole.
 */
package com.tornevo.core.model

import java.io.Serializable

data class CourseInteractiveModel(
    var userId: String = "",
    var purchaseStatus: String = "",
    var text: String = "",
    var imageUrl: String = "",
    var tutorUrl: String = ""
    ): Serializable {

    /**
     * Prints all five fields in declaration order, each in single quotes.
     */
    override fun toString(): String =
        "CourseInteractiveModel(userId='$userId', purchaseStatus='$purchaseStatus', text='$text', imageUrl='$imageUrl', tutorUrl='$tutorUrl')"
}
