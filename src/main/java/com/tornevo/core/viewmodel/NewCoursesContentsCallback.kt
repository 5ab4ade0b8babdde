/*
 * Delivers the contents of the folder identified by parentId to the listener, after closing the
 * wait dialog. A success with a null body throws at the `!!`. Failures are reported as 500, and
 * other responses pass their HTTP code to `handleError`.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.FolderCourseContentsResponseModel
import screencallbacks.FolderContentsListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class NewCoursesContentsCallback(
    private val listener: FolderContentsListener,
    private val parentId: String,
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
            // parentId is passed back so the listener can tell which folder's contents arrived.
            listener.setCourseContents(response.body!!.data, parentId)
        } else {
            vm.handleError(listener, raw.code)
        }
    }
}
