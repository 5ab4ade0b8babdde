package com.tornevo.core.viewmodel

import B6.DebugLog
import com.tornevo.core.model.VideoCompletionResponse
import q1.VideoCompletionListener
import v6.Call
import v6.Callback
import v6.Response

/**
 * Retrofit-style callback for the mark-as-completed request; transport failures and non-2xx codes
 * both go through viewModel.handleError with the listener.
 */
class FolderCourseViewModelMarkAsCompletedToggle1(
    private val listener: VideoCompletionListener?,
    private val viewModel: FolderCourseViewModel
) : Callback<VideoCompletionResponse> {
    override fun onFailure(call: Call<VideoCompletionResponse>, t: Throwable) {
        // No HTTP code exists on a transport failure, so 500 is passed in its place.
        viewModel.handleError(listener, 500)
    }

    override fun onResponse(
        call: Call<VideoCompletionResponse>,
        response: Response<VideoCompletionResponse>
    ) {
        val genericResponse = response.rawResponse

        if (genericResponse.isSuccessful) {
            try {
                val completionResponse = response.body
                // A null body fails this cast and lands in the catch below, so the listener is
                // never told.
                listener?.markedAsCompleted((completionResponse as VideoCompletionResponse).data)
            } catch (e: Exception) {
                e.localizedMessage
                DebugLog.log()
                e.printStackTrace()
            }
        } else {
            // The real HTTP status is passed on so handleError can tell cases apart.
            viewModel.handleError(listener, genericResponse.code)
        }
    }
}
