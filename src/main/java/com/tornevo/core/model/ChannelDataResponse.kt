/*
 * Holds kind, etag and an Item list; its properties carry no serialization annotations.
 */
package com.tornevo.core.model

data class ChannelDataResponse(
    val kind: String,
    val etag: String,
    val items: List<Item>
)
