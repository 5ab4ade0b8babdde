/*
 * Holds one tile's styling and content as parsed by Gson, with each property bound to a snake_case
 * JSON key through @SerializedName.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Colors, radii and the gradient angle are kept as strings and are not parsed here; link, examId
 * and folderId are the only nullable properties, and position is the only Int.
 */
data class Tile(

	@SerializedName("background_color") val backgroundColor: String,
	@SerializedName("background_radius") val backgroundRadius: String,
	@SerializedName("stroke_color") val strokeColor: String,
	@SerializedName("stroke_radius") val strokeRadius: String,
	@SerializedName("gradient_start_color") val gradientStartColor: String,
	@SerializedName("gradient_end_color") val gradientEndColor: String,
	@SerializedName("gradient_angle") val gradientAngle: String,
	@SerializedName("image") val image: String,
	@SerializedName("image_color") val imageColor: String,
	@SerializedName("position") val position: Int,
	@SerializedName("title") val title: String,
	@SerializedName("type") val type: String,
	@SerializedName("link") val link: String?,
	@SerializedName("text_color") val textColor: String,
	@SerializedName("exam_id") val examId: String?,
    @SerializedName("folder_id") val folderId: String?
)
