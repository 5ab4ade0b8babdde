/*
 * Delivers parent-level folder contents to the listener through setParentContents, closing the
 * wait dialog first on every outcome. A success with a null body throws at the `!!`. Transport
 * failures become 500 in `handleError`, and non-success responses pass their status code.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.FolderCourseContentsResponseModel
import screencallbacks.FolderContentsListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class ParentContentsCallback(
    private val listener: FolderContentsListener,
    private val vm: FolderCourseViewModel
) : ApiCallback<FolderCourseContentsResponseModel> {

    override fun onFailure(call: ApiCall<FolderCourseContentsResponseModel>, t: Throwable) {
        listener.dismissPleaseWaitDialog()
        vm.handleError(listener, 500)
    }

    override fun onResponse(
        call: ApiCall<FolderCourseContentsResponseModel>,
        response: ApiResponse<FolderCourseContentsResponseModel>
    ) {
        listener.dismissPleaseWaitDialog()
        val raw = response.raw
        if (raw.isSuccessful) {
            listener.setParentContents(response.body!!.data)
        } else {
            vm.handleError(listener, raw.code)
        }
    }
}
