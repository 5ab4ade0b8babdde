package com.tornevo.core.viewmodel

import com.tornevo.core.model.FolderCourseContentsResponseModel
import quizPosition.FolderContentsListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers top-level contents; the wait dialog closes on success, error status and transport
 * failure alike.
 */
class ParentContentsCallback(
    private val listener: FolderContentsListener,
    private val vm: FolderCourseViewModel
) : Callback<FolderCourseContentsResponseModel> {

    override fun onFailure(call: Call<FolderCourseContentsResponseModel>, t: Throwable) {
        listener.dismissPleaseWaitDialog()
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: Call<FolderCourseContentsResponseModel>,
        response: Response<FolderCourseContentsResponseModel>
    ) {
        listener.dismissPleaseWaitDialog()
        val raw = response.raw()
        if (raw.isSuccessful) {
            // The body is asserted non-null, so a 2xx with no body throws.
            listener.setParentContents(response.body()!!.data)
        } else {
            vm.handleError(listener, raw.code)
        }
    }
}
