/*
 * Holds one video's metadata parsed from JSON, with each property bound to its snake_case key by
 * Gson's SerializedName on the backing field.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Flags, counts and sizes such as allowHd, duration, fps, height and width are kept as String, so
 * callers parse them before arithmetic. Owner, thumbs, fileCodecs and version are nested objects
 * filled from their own JSON sub-objects.
 */
data class Video(
	@field:SerializedName("allow_hd")
	var allowHd: String,
	@field:SerializedName("default_to_hd")
	var defaultToHd: String,
	@field:SerializedName("duration")
	var duration: String,
	@field:SerializedName("embed_code")
	var embedCode: String,
	@field:SerializedName("embed_permission")
	var embedPermission: String,
	@field:SerializedName("file_codecs")
	var fileCodecs: FileCodecs,
	@field:SerializedName("fps")
	var fps: String,
	@field:SerializedName("hd")
	var hd: String,
	@field:SerializedName("height")
	var height: String,
	@field:SerializedName("id")
	var id: String,
	@field:SerializedName("lang")
	var lang: String,
	@field:SerializedName("live_event")
	var liveEvent: String,
	@field:SerializedName("owner")
	var owner: Owner,
	@field:SerializedName("privacy")
	var privacy: String,
	@field:SerializedName("share_url")
	var shareUrl: String,
	@field:SerializedName("spatial")
	var spatial: String,
	@field:SerializedName("thumbs")
	var thumbs: Thumbs,
	@field:SerializedName("title")
	var title: String,
	@field:SerializedName("unlisted_hash")
	var unlistedHash: String,
	@field:SerializedName("url")
	var url: String,
	@field:SerializedName("version")
	var version: Version,
	@field:SerializedName("width")
	var width: String
)
