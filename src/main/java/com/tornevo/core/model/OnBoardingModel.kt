/*
 * Immutable entry pairing a title and description with two Int values, mainColor and image.
 */
package com.tornevo.core.model

data class OnBoardingModel(
    val title: String,
    val description: String,
    val mainColor: Int,
    val image: Int
) {
    override fun toString(): String {
        return "OnBoardingModel(title='$title', description='$description', mainColor=$mainColor, image=$image)"
    }
}
