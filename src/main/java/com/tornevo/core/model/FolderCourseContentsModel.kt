/*
 * Immutable record of twenty JSON fields read by Gson. Each SerializedName annotation binds a
 * snake_case key to a camelCase property.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Dates, ids and flag-like fields all stay raw Strings, so callers must parse them. liveHlsUrls
 * and recordings are typed Any, so Gson fills them with whatever generic structure the JSON holds,
 * such as a list, map, string or number.
 */
data class FolderCourseContentsModel(
    @SerializedName("course_id")
    val courseId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("creator_id")
    val creatorId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("drm_enabled")
    val drmEnabled: String,
    @SerializedName("event_date")
    val eventDate: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("last_modified_at")
    val lastModifiedAt: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("live_hls_urls")
    val liveHlsUrls: Any,
    @SerializedName("parent_id")
    val parentId: String,
    @SerializedName("recordings")
    val recordings: Any,
    @SerializedName("room")
    val room: String,
    @SerializedName("rtmp_url")
    val rtmpUrl: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stream_status")
    val streamStatus: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("vuid")
    val vuid: String
)
