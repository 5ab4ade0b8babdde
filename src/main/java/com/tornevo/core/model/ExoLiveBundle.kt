/*
 * Holds the settings for one live video session as a mutable, Serializable value, so it can be
 * written out whole by Java serialization.
 */
package com.tornevo.core.model

import java.io.Serializable

/**
 * Serializing succeeds only if LiveStreamModel, SpecialCourseModel and the runtime list instance
 * are serializable too.
 */
data class ExoLiveBundle(
    var url: String,
    var courseID: String,
    var liveVideoID: String,
    var ytFlag: Int,
    var isPremiere: String,
    var title: String,
    var chatID: String,
    var image: String, // Kotlin automatically creates getter (getImage) and setter (setImage)
    var chatStatus: String,
    var liveQuizID: Int,
    var qualitySelectionEnabled: Boolean,
    var qualityModelList: List<LiveStreamModel>,
    var specialCourseModel: SpecialCourseModel,
    var specialClass: Boolean
) : Serializable
