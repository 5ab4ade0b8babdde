/*
 * Reports a video's completion result to an optional listener, so a missing listener just skips
 * delivery. Errors still go to `handleError` with that possibly null listener.
 */
package com.tornevo.core.viewmodel

import logging.DebugLog
import com.tornevo.core.model.VideoCompletionResponse
import screencallbacks.VideoCompletionListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class VideoMarkAsCompletionCallback(
    private val listener: VideoCompletionListener?,
    private val vm: FolderCourseViewModel
) : ApiCallback<VideoCompletionResponse> {

    override fun onFailure(call: ApiCall<VideoCompletionResponse>, t: Throwable) {
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: ApiCall<VideoCompletionResponse>,
        response: ApiResponse<VideoCompletionResponse>
    ) {
        val raw = response.raw
        if (raw.isSuccessful) {
            // A null body, or any exception thrown by the listener, is caught here and logged. In
            // that case nothing reaches handleError, so the listener gets no error callback.
            try {
                val body = response.body
                listener?.markedAsCompleted(body!!.data)
            } catch (e: Exception) {
                e.localizedMessage
                DebugLog.logError()
                e.printStackTrace()
            }
        } else {
            vm.handleError(listener, raw.code)
        }
    }
}
