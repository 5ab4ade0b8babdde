package com.tornevo.core.viewmodel

import com.tornevo.core.model.FolderCourseContentsResponseModel
import quizPosition.FolderContentsListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Same handling as the first load; it exists as a separate type so reloads keep their own callback
 * instance.
 */
class ParentContentsReloadCallback(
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
            // Reloaded data goes through setParentContents, replacing rather than appending.
            listener.setParentContents(response.body()!!.data)
        } else {
            vm.handleError(listener, raw.code)
        }
    }
}
