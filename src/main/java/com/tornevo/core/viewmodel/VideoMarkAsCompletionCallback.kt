package com.tornevo.core.viewmodel

import B6.DebugLog
import com.tornevo.core.model.VideoCompletionResponse
import quizPosition.VideoCompletionListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The listener is optional; with none, a success does nothing and errors still go to handleError.
 */
class VideoMarkAsCompletionCallback(
    private val listener: VideoCompletionListener?,
    private val vm: FolderCourseViewModel
) : Callback<VideoCompletionResponse> {

    override fun onFailure(call: Call<VideoCompletionResponse>, t: Throwable) {
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: Call<VideoCompletionResponse>,
        response: Response<VideoCompletionResponse>
    ) {
        val raw = response.raw()
        if (raw.isSuccessful) {
            // A missing body or a listener exception is logged here instead of crashing the
            // response thread.
            try {
                val body = response.body()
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
