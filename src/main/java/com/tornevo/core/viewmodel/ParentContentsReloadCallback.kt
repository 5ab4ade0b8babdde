/*
 * On reload, hands the parent-level folder contents to the listener's setParentContents, after
 * always dismissing the wait dialog. Transport failures are sent to handleError as 500 and
 * unsuccessful responses with their HTTP code. A null body on success throws at the `!!`.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.FolderCourseContentsResponseModel
import screencallbacks.FolderContentsListener
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class ParentContentsReloadCallback(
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
