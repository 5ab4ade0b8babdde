package com.tornevo.core.viewmodel

import com.tornevo.core.model.YoutubeSubsciptionData
import quizPosition.YoutubeDataListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Forwards the subscription body to the listener unchanged, which may be null on a 2xx with no
 * body.
 */
class YoutubeSubscriptionCallback(
    private val listener: YoutubeDataListener,
    private val vm: FolderCourseViewModel
) : Callback<YoutubeSubsciptionData> {

    override fun onFailure(call: Call<YoutubeSubsciptionData>, t: Throwable) {
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: Call<YoutubeSubsciptionData>,
        response: Response<YoutubeSubsciptionData>
    ) {
        val raw = response.raw()
        if (raw.isSuccessful) {
            // The listener must accept a null body.
            listener.getYoutubeSubscriptionData(response.body())
        } else {
            vm.handleError(listener, raw.code)
        }
    }
}
