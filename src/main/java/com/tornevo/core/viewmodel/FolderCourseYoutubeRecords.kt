/*
 * Fetches channel snippet, content details and statistics on the IO dispatcher using a bearer
 * token, and passes the successful response body to the listener. A null token makes the `!!`
 * throw inside the try, so the exception is swallowed and the listener is not called; the same
 * holds for non-success responses.
 */
package com.tornevo.core.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import screencallbacks.YoutubeDataListener
import network.YoutubeApiService

/**
 * Loads the channel data with the given access token and hands it to the listener.
 */
internal suspend fun FolderCourseViewModel.youtubeRecords(
    listener: YoutubeDataListener,
    service: YoutubeApiService,
    token: String?
) {
    try {
        // The network call runs on Dispatchers.IO, and the listener call below runs back on the
        // caller's context after withContext returns.
        val response = withContext(Dispatchers.IO) {
            service.getChannelData(
                "snippet,contentDetails,statistics",
                true,
                "Bearer " + token!!
            )
        }
        if (response.isSuccessful) {
            val resp = response.body()
            listener.youtubeApidata(resp)
            resp?.items?.toString()
        }
    } catch (e: Exception) {
        e.toString()
    }
}
