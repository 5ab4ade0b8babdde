/*
 * Passes the subscription response body to the listener unchanged, even when it is null. Failures
 * are reported as 500, and unsuccessful responses are sent to handleError with their HTTP status.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.YoutubeSubsciptionData
import screencallbacks.YoutubeDataListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class YoutubeSubscriptionCallback(
    private val listener: YoutubeDataListener,
    private val vm: FolderCourseViewModel
) : ApiCallback<YoutubeSubsciptionData> {

    override fun onFailure(call: ApiCall<YoutubeSubsciptionData>, t: Throwable) {
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: ApiCall<YoutubeSubsciptionData>,
        response: ApiResponse<YoutubeSubsciptionData>
    ) {
        val raw = response.raw
        if (raw.isSuccessful) {
            listener.getYoutubeSubscriptionData(response.body)
        } else {
            vm.handleError(listener, raw.code)
        }
    }
}
