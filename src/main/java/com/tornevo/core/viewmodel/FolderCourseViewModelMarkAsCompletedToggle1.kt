/*
 * Receives the reply to a mark-as-completed request. On success, the body's data goes to the
 * listener. An unsuccessful status goes to the view model's handleError with the same listener,
 * and so does a transport failure, as code 500.
 */
package com.tornevo.core.viewmodel

import logging.DebugLog
import com.tornevo.core.model.VideoCompletionResponse
import screencallbacks.VideoCompletionListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class FolderCourseViewModelMarkAsCompletedToggle1(
    private val listener: VideoCompletionListener?,
    private val viewModel: FolderCourseViewModel
) : ApiCallback<VideoCompletionResponse> {
    override fun onFailure(call: ApiCall<VideoCompletionResponse>, t: Throwable) {
        viewModel.handleError(listener, 500)
    }

    override fun onResponse(
        call: ApiCall<VideoCompletionResponse>,
        response: ApiResponse<VideoCompletionResponse>
    ) {
        val genericResponse = response.raw

        if (genericResponse.isSuccessful) {
            try {
                val completionResponse = response.body
                // A null body makes this cast throw, and the catch below only logs it, so the
                // listener then hears nothing.
                listener?.markedAsCompleted((completionResponse as VideoCompletionResponse).data)
            } catch (e: Exception) {
                e.localizedMessage
                DebugLog.log()
                e.printStackTrace()
            }
        } else {
            viewModel.handleError(listener, genericResponse.code)
        }
    }
}
